/*
 * Holds the market picked in the filter dialog, which scopes this view model to itself.
 * getSelected exposes it as read-only LiveData; setSelected replaces the held selection, and
 * callers may also change the held object in place.
 */
package app.dashboard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.observables.MarketSelection;
import app.util.SingleLiveEvent;

public class SelectedMarketViewModel extends AndroidViewModel {

    private SingleLiveEvent<MarketSelection> selected = new SingleLiveEvent<>();

    public SelectedMarketViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<MarketSelection> getSelected() {
        return selected;
    }

    public void setSelected(MarketSelection selected) {
        this.selected.setValue(selected);
    }
}
