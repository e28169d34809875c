/*
 * Holds a stock survey details id and its loaded details as two separate LiveData values. Both
 * setters post, so observers receive each value later on the main thread, and neither value sets
 * the other.
 */
package app.fridge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.microservice.FridgeStockSurveyDetailsDto;

public class FridgeStockSurveyDetailsViewModel extends ViewModel {
    private MutableLiveData<Long> detailsId = new MutableLiveData<>();
    private MutableLiveData<FridgeStockSurveyDetailsDto> details = new MutableLiveData<>();

    public LiveData<FridgeStockSurveyDetailsDto> getDetails() {
        return details;
    }

    public LiveData<Long> getDetailsId() {
        return detailsId;
    }


    public void setDetails(FridgeStockSurveyDetailsDto details) {
        this.details.postValue(details);
    }

    public void setDetailsId(Long detailsId) {
        this.detailsId.postValue(detailsId);
    }

    public FridgeStockSurveyDetailsViewModel() {
    }
}
