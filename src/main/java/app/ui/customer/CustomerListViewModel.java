/*
 * Holds the loaded customers in LiveData. mergeCustomers combines the current value with a new
 * batch through ListUtils.merge and publishes the result, and clearCustomers publishes null. Every
 * change goes through setCustomers, which uses setValue and so must run on the main thread.
 */
package app.ui.customer;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.CustomerDTO;

import app.util.ListUtils;

import java.util.List;

public class CustomerListViewModel extends AndroidViewModel {

    private MutableLiveData<List<CustomerDTO>> customers = new MutableLiveData<>();

    public CustomerListViewModel(Application application) {
        super(application);
    }

    public void mergeCustomers(List<CustomerDTO> customers) {
        List<CustomerDTO> currentList = this.customers.getValue();
        List<CustomerDTO> merged = ListUtils.merge(currentList, customers);
        setCustomers(merged);
    }

    public MutableLiveData<List<CustomerDTO>> getCustomers() {
        return customers;
    }

    public void clearCustomers() {
        setCustomers(null);
    }

    public void setCustomers(List<CustomerDTO> customers) {
        this.customers.setValue(customers);
    }
}
