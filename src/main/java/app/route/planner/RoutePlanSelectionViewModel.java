/*
 * Shared state between a parent fragment and RoutePlanDateSheet: a route plan and a confirmed flag
 * that observers can watch.
 */
package app.route.planner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RoutePlanSelectionViewModel extends ViewModel {

    private MutableLiveData<Boolean> confirmed= new MutableLiveData<>();
    private MutableLiveData<Boolean> cancelled = new MutableLiveData<>();
    /**
     * A plain field, not LiveData, so setting it notifies no one; only the confirmed flag can be
     * observed.
     */
    private RoutePlan routePlan;

    public LiveData<Boolean> getConfirmed() {
        return confirmed;
    }

    public RoutePlan getRoutePlan() {
        return routePlan;
    }

    public void setConfirmed(Boolean confirmed) {
        this.confirmed.postValue(confirmed);
    }

    public void setRoutePlan(RoutePlan routePlan) {
        this.routePlan = routePlan;
    }

}
