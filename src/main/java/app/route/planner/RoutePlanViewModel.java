/*
 * Holds the route plan that RoutePlanDateSheet edits, exposed read-only as LiveData so that only
 * setRoutePlan replaces it.
 */
package app.route.planner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.util.EventLiveData;

public class RoutePlanViewModel extends ViewModel {

    private EventLiveData<RoutePlan> routePlan = new EventLiveData<>();

    public LiveData<RoutePlan> getRoutePlan() {
        return routePlan;
    }

    public void setRoutePlan(RoutePlan routePlan) {
        this.routePlan.setValue(routePlan);
    }
}
