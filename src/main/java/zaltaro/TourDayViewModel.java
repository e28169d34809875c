/*
 * Holds the state of one tour day: the date as a plain field, and the selected detail item and a
 * reload flag as LiveData. Both LiveData setters use postValue, so they may be called from any
 * thread, and if several values are posted before dispatch observers get only the last.
 */
package zaltaro;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.microservice.MonthlyZaltaRoDetails;

import java.util.Calendar;

/**
 *
 * Day details view model
 *
 */
public class TourDayViewModel extends ViewModel {
    /**
     * Not observable; readers must call getDate after setDate.
     */
    private Calendar date;
    private MutableLiveData<MonthlyZaltaRoDetails> selectedDetails;
    private final MutableLiveData<Boolean> reload;

    public TourDayViewModel() {
        reload = new MutableLiveData<>();
        selectedDetails = new MutableLiveData<>();
    }

    public LiveData<MonthlyZaltaRoDetails> getSelectedDetails() {
        return selectedDetails;
    }

    public Calendar getDate() {
        return date;
    }

    public LiveData<Boolean> getReload() {
        return reload;
    }

    public void setSelectedDetails(MonthlyZaltaRoDetails details) {
        selectedDetails.postValue(details);
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void setReload(Boolean reload) {
        this.reload.postValue(reload);
    }
}
