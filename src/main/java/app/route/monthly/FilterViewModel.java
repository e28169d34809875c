/*
 * Activity-level filter state: the selected month as a plain field that no one can observe, and an
 * apply flag that observers can watch.
 */
package app.route.monthly;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Calendar;

public class FilterViewModel extends ViewModel {

    private final MutableLiveData<Boolean> applyTrigger = new MutableLiveData<>();
    private Calendar selectedDate;

    public Calendar getSelectedDate() {
        // Returns the stored instance itself, so a caller that changes it also changes the
        // filter's state, as MonthlyFilterDialog does.
        return selectedDate;
    }

    public LiveData<Boolean> getApplyTrigger() {
        return applyTrigger;
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setApplyTrigger(Boolean applyTrigger) {
        this.applyTrigger.postValue(applyTrigger);
    }

}
