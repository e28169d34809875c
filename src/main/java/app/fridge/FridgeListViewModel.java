/*
 * Holds the state of a fridge list screen. The fridges are observable LiveData, the customer is a
 * plain field, and a flag tells whether fridge injection is allowed. That flag is read from
 * PermissionChecker once, in the constructor, using the application context.
 */
package app.fridge;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import helper.PermissionChecker;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.microservice.FridgeDto;

import java.util.List;

import app.model.Permission;

public class FridgeListViewModel extends AndroidViewModel {
    private CustomerDTO customer;
    private final MutableLiveData<List<FridgeDto>> fridges = new MutableLiveData<>();

    private boolean injectAllowed;

    private void loadInjectPermission(Context context) {
        injectAllowed = PermissionChecker.canInjectFridge(context, Permission.INJECT_FRIDGE);
    }

    public boolean isInjectAllowed() {
        return injectAllowed;
    }

    public CustomerDTO getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerDTO customer) {
        this.customer = customer;
    }

    public void setFridges(List<FridgeDto> fridges) {
        // Posted to the main thread, so observers receive the list later rather than during this
        // call.
        this.fridges.postValue(fridges);
    }

    public LiveData<List<FridgeDto>> getFridges() {
        return fridges;
    }


    public FridgeListViewModel(Application application) {
        super(application);
        loadInjectPermission(application.getApplicationContext());
    }
}
