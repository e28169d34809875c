/*
 * Holds the filter as a plain field that the dialog writes and the fragment reads, plus a LiveData
 * Boolean that the dialog sets to true to tell observers to reload; setRefreshSignal uses
 * setValue, so it must be called on the main thread.
 */
package app.route.planner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The by-brand fragment's date range and the signal its filter dialog raises to reload. */
public class OrderVsDeliveryFilterViewModel extends ViewModel {
    private OrderVsDeliveryFilter filter;
    private final MutableLiveData<Boolean> refreshSignal = new MutableLiveData<>();

    public OrderVsDeliveryFilter getFilter() {
        return filter;
    }

    public void setFilter(OrderVsDeliveryFilter filter) {
        this.filter = filter;
    }

    public LiveData<Boolean> getRefreshSignal() {
        return refreshSignal;
    }

    public void setRefreshSignal(boolean refresh) {
        refreshSignal.setValue(refresh);
    }
}
