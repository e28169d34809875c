package app.fridge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.microservice.FridgeStockSurveyListDto;

import app.util.ListUtils;

import java.util.Calendar;
import java.util.List;

/**
 * Customer and date range are plain fields read by callers. Only the survey list is observable.
 */
public class FridgeStockSurveyFilterViewModel extends ViewModel {
    private CustomerDTO customer;
    private Calendar fromDate;
    private Calendar toDate;
    private final MutableLiveData<List<FridgeStockSurveyListDto>> surveys = new MutableLiveData<>();

    /**
     * Sets the to date.
     *
     * @param toDate the new to date
     */
    public void setToDate(Calendar toDate) {
        this.toDate = toDate;
    }


    /**
     * Sets the from date.
     *
     * @param fromDate the new from date
     */
    public void setFromDate(Calendar fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * Sets the customer.
     *
     * @param customer the new customer
     */
    public void setCustomer(CustomerDTO customer) {
        this.customer = customer;
    }

    /**
     * Appends newSurveys to the list already held through ListUtils.merge and publishes the
     * result. The held value is null until setSurveys has been called.
     */
    public void addSurveys(List<FridgeStockSurveyListDto> newSurveys) {
        List<FridgeStockSurveyListDto> oldSurveys = surveys.getValue();
        // This local variable shadows the field, but setSurveys still writes the LiveData field.
        List<FridgeStockSurveyListDto> surveys = ListUtils.merge(oldSurveys, newSurveys);
        setSurveys(surveys);
    }

    /**
     * Gets the customer.
     *
     * @return the customer
     */
    public CustomerDTO getCustomer() {
        return customer;
    }

    /**
     * Gets the to date.
     *
     * @return the to date
     */
    public Calendar getToDate() {
        return toDate;
    }

    public void setSurveys(List<FridgeStockSurveyListDto> surveys) {
        this.surveys.setValue(surveys);
    }

    public LiveData<List<FridgeStockSurveyListDto>> getSurveys() {
        return surveys;
    }

    /**
     * Gets the from date.
     *
     * @return the from date
     */
    public Calendar getFromDate() {
        return fromDate;
    }

}
