package filter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Calendar;

/** The month the target-achievement filter dialog picks, and the flag that asks for a reload. */
public class TargetAchievementFilterViewModel extends ViewModel {

    private Calendar date;
    private final MutableLiveData<Boolean> reloadFlag = new MutableLiveData<>(false);

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public LiveData<Boolean> getReloadFlag() {
        return reloadFlag;
    }

    public void setReloadFlag(boolean reload) {
        reloadFlag.setValue(reload);
    }
}
