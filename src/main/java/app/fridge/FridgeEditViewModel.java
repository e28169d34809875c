/*
 * Backs a fridge edit form. The customer and the fridge are observable LiveData, while code,
 * brand, model and size are ObservableField strings for data binding. fillFields copies one
 * fridge's values into three of those fields. The Selection is a plain field that no observer
 * watches.
 */
package app.fridge;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.microservice.FridgeDto;

import app.data.Selection;

public class FridgeEditViewModel extends AndroidViewModel {
    private MutableLiveData<CustomerDTO> customer = new MutableLiveData<>();
    private final ObservableField<String> code = new ObservableField<>();
    private final ObservableField<String> brand = new ObservableField<>();
    private final ObservableField<String> model = new ObservableField<>();
    private final ObservableField<String> size = new ObservableField<>();
    private final MutableLiveData<FridgeDto> fridge = new MutableLiveData<>();
    private Selection selection;

    public LiveData<FridgeDto> getFridge() {
        return fridge;
    }

    public Selection getSelection() {
        return selection;
    }

    public void setSelection(Selection selection) {
        this.selection = selection;
    }

    public void setFridge(FridgeDto fridge) {
        // Posting only publishes the fridge and does not copy its values into the text fields;
        // that takes a separate fillFields call.
        this.fridge.postValue(fridge);
    }

    public ObservableField<String> getBrand() {
        return brand;
    }

    public ObservableField<String> getModel() {
        return model;
    }

    public ObservableField<String> getCode() {
        return code;
    }

    public ObservableField<String> getSize() {
        return size;
    }


    public void setCustomer(CustomerDTO customer) {
        // Delivered later on the main thread, like the fridge, so getCustomer may briefly hold the
        // old value.
        this.customer.postValue(customer);
    }

    public LiveData<CustomerDTO> getCustomer() {
        return customer;
    }

    public void setBrand(String brand) {
        this.brand.set(brand);
    }

    public void setModel(String model) {
        this.model.set(model);
    }

    public void setCode(String code) {
        this.code.set(code);
    }

    public void setSize(String size) {
        this.size.set(size);
    }

    /**
     * A null fridge clears brand, size and model, and code is never touched. For example, a fridge
     * with brand "X" and size null sets brand to "X", clears size and leaves code as it was.
     */
    public void fillFields(FridgeDto fridge) {
        String brand = null;
        String size = null;
        String model = null;
        if (fridge != null) {
            brand = fridge.getBrand();
            size = fridge.getSize();
            model = fridge.getModel();
        }
        setBrand(brand);
        setSize(size);
        setModel(model);
    }

    public FridgeEditViewModel(Application application) {
        super(application);
    }
}
