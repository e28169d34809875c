/*
 * Holds dashboard filter state: an observable date that starts at the moment of construction, an
 * applied flag and a count. Observers get that initial date as soon as they subscribe. Only the
 * date is LiveData; filtersApplied and count are plain fields, so changes to them notify no
 * observer and have to be read through the getters.
 */
package app.dashboard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;

public class DashboardFilterViewModel extends AndroidViewModel {

    private MutableLiveData<Calendar> date = new MutableLiveData<>();
    private boolean filtersApplied;
    private int count = 0;

    public DashboardFilterViewModel(@NonNull Application application) {
        super(application);
        // set initial values
        setDate(Calendar.getInstance());

    }

    public LiveData<Calendar> getDate() {
        return date;
    }

    public int getCount() {
        return count;
    }

    public boolean isFiltersApplied() {
        return filtersApplied;
    }

    public void setDate(Calendar date) {
        this.date.setValue(date);
    }


    public void setFiltersApplied(boolean filtersApplied) {
        this.filtersApplied = filtersApplied;
    }


    public void setCount(int count) {
        this.count = count;
    }
}
