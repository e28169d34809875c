/*
 * Holds an existing retailer return being viewed or edited and turns the edited state into a
 * RetailerReturnEditRequest. Callers fill it through the setters with details, items, reason,
 * return code, date, reference id and note. buildEditRequest takes the return id from details and
 * the reason's id, adds the date, reference id and note, and rebuilds each item as a
 * ReturnItemDto. The reasons offered for selection are posted as LiveData, while the chosen reason
 * is kept as the details DTO's own nested reason type.
 */
package retailer.returns;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.Permission;

import helper.PermissionChecker;

import com.dalveno.generic.dto.RetailerReturnDetailsDTO;
import com.dalveno.generic.dto.RetailerReturnEditRequest;
import com.dalveno.generic.dto.ReturnReasonDTO;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RetailerReturnDetailsViewModel extends AndroidViewModel {

    public MutableLiveData<Calendar> returnDate = new MutableLiveData<>();
    private boolean reasonViewEnabled;
    private RetailerReturnDetailsDTO details;
    private ObservableField<String> refId = new ObservableField<>();
    private MutableLiveData<List<ReturnReasonDTO>> reasons = new MutableLiveData<>();
    private List<RetailerReturnDetailsDTO.DetailsItemDto> items = new ArrayList<>();
    private String returnCode;
    private RetailerReturnDetailsDTO.ReturnReasonDto reason;
    private ObservableField<String> note = new ObservableField<>();

    public RetailerReturnDetailsViewModel(Application application) {
        super(application);
        // Read once at construction, so a later permission change is not reflected.
        this.reasonViewEnabled = PermissionChecker.hasPermission(application.getApplicationContext(), Permission.RETAILER_RETURN_REASON_VIEW);
    }

    public ObservableField<String> getNote() {
        return note;
    }

    /**
     * details and reason must both be set first, as their ids are read directly. Unlike the add
     * form, the note is sent even when null or empty, and returnCode is not part of the request.
     */
    public RetailerReturnEditRequest buildEditRequest() {
        RetailerReturnEditRequest requestDto = new RetailerReturnEditRequest();
        requestDto.setReturnId(details.getId());
        requestDto.setReturnReasonId(reason.getId());
        requestDto.setReturnDate(DateUtils.formatDate(returnDate.getValue()));
        requestDto.setRefId(refId.get());
        requestDto.setNote(note.get());
        List<RetailerReturnEditRequest.ReturnItemDto> itemList = new ArrayList<>();
        for (RetailerReturnDetailsDTO.DetailsItemDto item : items) {
            RetailerReturnEditRequest.ReturnItemDto itemDto = new RetailerReturnEditRequest.ReturnItemDto();
            // Lines with no returnDetailsId leave that field unset. Each line needs a product,
            // whose id is read without a check.
            if (item.getReturnDetailsId() != null) {
                itemDto.setReturnDetailsId(item.getReturnDetailsId());
            }
            itemDto.setProductId(item.getProduct().getId());
            itemDto.setQuantity(item.getQuantity());
            itemDto.setValue(item.getValue());
            itemList.add(itemDto);
        }
        requestDto.setItems(itemList);
        return requestDto;
    }

    public ObservableField<String> getRefId() {
        return refId;
    }

    public RetailerReturnDetailsDTO getDetails() {
        return details;
    }

    public LiveData<Calendar> getReturnDate() {
        return returnDate;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public List<RetailerReturnDetailsDTO.DetailsItemDto> getItems() {
        return items;
    }

    public LiveData<List<ReturnReasonDTO>> getReasons() {
        return reasons;
    }

    public RetailerReturnDetailsDTO.ReturnReasonDto getReason() {
        return reason;
    }

    public boolean isReasonViewEnabled() {
        return reasonViewEnabled;
    }

    /**
     * ObservableField.set notifies bound views only when the new value is a different object from
     * the stored one.
     */
    public void setNote(String note) {
        this.note.set(note);
    }

    public void setRefId(String refId) {
        this.refId.set(refId);
    }

    public void setDetails(RetailerReturnDetailsDTO details) {
        this.details = details;
    }

    public void setReturnDate(Calendar returnDate) {
        this.returnDate.setValue(returnDate);
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * Replaces the list reference, so getItems and buildEditRequest then work on the caller's
     * list.
     */
    public void setItems(List<RetailerReturnDetailsDTO.DetailsItemDto> items) {
        this.items = items;
    }

    public void setReasons(List<ReturnReasonDTO> reasons) {
        this.reasons.postValue(reasons);
    }

    public void setReason(RetailerReturnDetailsDTO.ReturnReasonDto reason) {
        this.reason = reason;
    }

}
