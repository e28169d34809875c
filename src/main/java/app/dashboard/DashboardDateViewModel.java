/*
 * Holds a dashboard date as observable LiveData and an enabled flag as a plain field. setDate uses
 * setValue, so it has to be called on the main thread. Changes to enabled notify no one and are
 * read only through isEnabled.
 */
package app.dashboard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;

public class DashboardDateViewModel extends AndroidViewModel {

    private MutableLiveData<Calendar> date = new MutableLiveData<>();
    private boolean enabled;
    private MutableLiveData<Boolean> enabledState = new MutableLiveData<>();


    public DashboardDateViewModel(@NonNull Application application) {
        super(application);
    }


    public LiveData<Calendar> getDate() {
        return date;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDate(Calendar date) {
        this.date.setValue(date);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
