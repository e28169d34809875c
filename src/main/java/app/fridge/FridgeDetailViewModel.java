/*
 * Holds the fridge shown on a detail screen as observable LiveData, plus a plain Selection field
 * whose changes notify no observers.
 */
package app.fridge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.microservice.FridgeDto;

import app.data.Selection;

public class FridgeDetailViewModel extends ViewModel {
    private final MutableLiveData<FridgeDto> fridge = new MutableLiveData<>();

    private Selection selection;

    public void setFridge(FridgeDto fridge) {
        // postValue delivers on the main thread later, so getValue called right after this may
        // still return the previous fridge.
        this.fridge.postValue(fridge);
    }

    public LiveData<FridgeDto> getFridge() {
        return fridge;
    }

    public Selection getSelection() {
        return selection;
    }

    public void setSelection(Selection selection) {
        this.selection = selection;
    }

    public FridgeDetailViewModel() {
    }
}
