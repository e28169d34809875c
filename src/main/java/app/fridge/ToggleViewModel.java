/*
 * Holds one observable on-or-off flag as LiveData; setEnabled posts the value, so observers
 * receive it later on the main thread.
 */
package app.fridge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ToggleViewModel extends ViewModel {
    // Enabled or Disabled
    private MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public LiveData<Boolean> getEnabled() { return enabled; }

    public void setEnabled(Boolean enabled) { this.enabled.postValue(enabled); }

    public ToggleViewModel() {
    }
}
