/*
 * Holds an order form and its validity flag; validity is published with postValue, so setValidity
 * works from any thread, while the form is a plain field whose changes are seen only through
 * OrderFormData's own notifications.
 */
package app.ui.customer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class OrderFormViewModel extends ViewModel {

    private final MutableLiveData<Boolean> validity = new MutableLiveData<>();
    private OrderFormData form;

    public LiveData<Boolean> getValidity() {
        return validity;
    }

    public OrderFormData getForm() {
        return form;
    }

    public void setValidity(Boolean validity) {
        this.validity.postValue(validity);
    }

    public void setForm(OrderFormData form) {
        this.form = form;
    }
}
