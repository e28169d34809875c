/*
 * Holds one Boolean in LiveData so a screen's observers can react to it; it has no value until
 * setFlag is first called.
 */
package app.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FlagViewModel extends ViewModel {

    private MutableLiveData<Boolean> flag;

    public FlagViewModel() {
        flag = new MutableLiveData<>();
    }

    public LiveData<Boolean> getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag.setValue(flag);
    }
}
