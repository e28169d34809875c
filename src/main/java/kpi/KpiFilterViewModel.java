/*
 * Shared state between the KPI report and its filter dialog, scoped to the report fragment. The
 * filter object itself is shared, and the dialog changes it in place. Only filterApplied is
 * observable, so a change to the filter alone goes unnoticed until the flag is set.
 */
package kpi;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The KPI filter, shared by the report and its filter dialog, and the user's market level. */
public class KpiFilterViewModel extends ViewModel {

    private KpiFilter filter;
    private Long userMarketLevelId;
    /**
     * Starts false, so observers get a defined value before any filter is applied.
     */
    private final MutableLiveData<Boolean> filterApplied = new MutableLiveData<>(false);

    public KpiFilter getFilter() {
        return filter;
    }

    public void setFilter(KpiFilter filter) {
        this.filter = filter;
    }

    public Long getUserMarketLevelId() {
        return userMarketLevelId;
    }

    public void setUserMarketLevelId(Long userMarketLevelId) {
        this.userMarketLevelId = userMarketLevelId;
    }

    public LiveData<Boolean> getFilterApplied() {
        return filterApplied;
    }

    public void setFilterApplied(boolean applied) {
        filterApplied.setValue(applied);
    }
}
