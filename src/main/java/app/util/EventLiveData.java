package app.util;

import androidx.lifecycle.MutableLiveData;

/** A LiveData whose holder sets each new value (an edited object is set again to tell observers). */
public class EventLiveData<T> extends MutableLiveData<T> {
}
