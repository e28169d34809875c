/*
 * Keeps one selected CustomerDTO in a plain field with no LiveData, so readers must call
 * getCustomer to see the current choice.
 */
package app.ui.customer;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.dalveno.generic.dto.CustomerDTO;

public class SelectedCustomerViewModel extends AndroidViewModel {

    private CustomerDTO customer;

    public SelectedCustomerViewModel(Application application) {
        super(application);
    }

    public CustomerDTO getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerDTO customer) {
        this.customer = customer;
    }
}
