/*
 * Holds the customer selection screen's search text, market and level filters and from/to ids,
 * exposes all customers as live data from CustomerDao, and reports whether the filter choices are
 * complete. The setters only store values; validate must be called afterwards to publish a new
 * validity, and reset publishes false.
 */
package app.ui.customer;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.dao.CustomerDao;

import java.util.List;

import app.data.FilterOption;

import app.entity.Customer;

public class CustomerSelectionViewModel extends AndroidViewModel {

    private String searchText;
    private FilterOption marketFilter;
    private FilterOption levelFilter;
    private Long fromId;
    private Long toId;

    private MutableLiveData<Boolean> validity = new MutableLiveData<>();
    private LiveData<List<Customer>> customers;

    public CustomerSelectionViewModel(Application application) {
        super(application);
        // The cast requires the app's Application class to be DalveNoApplication.
        AppDatabase db = ((DalveNoApplication) application).getDatabase();
        CustomerDao dao = CustomerDao.from(db);
        customers = dao.getAllLive();
    }

    public LiveData<List<Customer>> getCustomers() {
        return customers;
    }

    public LiveData<Boolean> getValidity() {
        return validity;
    }

    public String getSearchText() {
        return searchText;
    }

    public FilterOption getMarketFilter() {
        return marketFilter;
    }

    public FilterOption getLevelFilter() {
        return levelFilter;
    }

    public Long getFromId() {
        return fromId;
    }

    public Long getToId() {
        return toId;
    }

    public void reset() {
        validity.postValue(false);
    }

    /**
     * A chosen market filter needs fromId and a chosen level filter needs toId; for example a
     * market filter with fromId null gives false, while no filters at all gives true.
     */
    public void validate() {
        boolean validMarket = marketFilter == null || fromId != null;
        boolean validLevel = levelFilter == null || toId != null;
        boolean validity = validMarket && validLevel;
        this.validity.postValue(validity);
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setMarketFilter(FilterOption marketFilter) {
        this.marketFilter = marketFilter;
    }

    public void setLevelFilter(FilterOption levelFilter) {
        this.levelFilter = levelFilter;
    }

    public void setFromId(Long fromId) {
        this.fromId = fromId;
    }

    public void setToId(Long toId) {
        this.toId = toId;
    }
}
