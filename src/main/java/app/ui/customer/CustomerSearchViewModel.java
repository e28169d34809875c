/*
 * Keeps the debounced search text, the customers found from zero-invoice data, and each such
 * customer's last sales date. search schedules publishQuery on a Handler bound to the main looper,
 * so query updates arrive on the main thread. onCleared cancels any pending update, so nothing is
 * published after the ViewModel is discarded.
 */
package app.ui.customer;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.microservice.ZeroInvoicedCustomerInfo;

import app.db.SalesCountRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Debounces the search query so it is only published once typing pauses (600 ms).
 */
public class CustomerSearchViewModel extends AndroidViewModel {

    private static final long DEBOUNCE_MS = 600L;

    private MutableLiveData<String> query = new MutableLiveData<>();
    private final MutableLiveData<List<CustomerDTO>> customers = new MutableLiveData<>();
    /**
     * Wrapped with Collections.synchronizedMap so each put and get is synchronized;
     * getInvoiceDates returns this same map, not a copy.
     */
    private Map<Long, String> invoiceDates = Collections.synchronizedMap(new HashMap<>());

    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingSearch;

    private SalesCountRepository repository;

    public CustomerSearchViewModel(Application application) {
        super(application);
        repository = new SalesCountRepository(application.getApplicationContext());
    }

    private void publishQuery(String s) {
        query.setValue(s);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (pendingSearch != null) {
            handler.removeCallbacks(pendingSearch);
        }
    }

    public LiveData<List<CustomerDTO>> getCustomers() {
        return customers;
    }

    public Map<Long, String> getInvoiceDates() {
        return invoiceDates;
    }

    public LiveData<String> getQuery() {
        return query;
    }

    /**
     * Registers a new query. Any previously pending (debounced) query is cancelled, and the
     * query is published after {@link #DEBOUNCE_MS} of inactivity.
     */
    public void search(String searchTerm) {
        if (pendingSearch != null) {
            handler.removeCallbacks(pendingSearch);
        }
        pendingSearch = () -> publishQuery(searchTerm);
        handler.postDelayed(pendingSearch, DEBOUNCE_MS);
    }

    /**
     * Records each customer's last sales date by id, a later duplicate id overwriting the earlier
     * date, then looks the ids up through the repository. A null list queries with no ids.
     * postValue lets this method run on any thread.
     */
    public void loadZeroInvoiced(List<ZeroInvoicedCustomerInfo> rawCustomers) {
        List<Long> ids = new ArrayList<>();
        if (rawCustomers != null) {
            for (ZeroInvoicedCustomerInfo c : rawCustomers) {
                ids.add(c.getId());
                invoiceDates.put(c.getId(), c.getLastSalesDate());
            }
        }
        customers.postValue(repository.findCustomers(ids));
    }

}
