/*
 * Holds the form state for creating a retailer return and turns it into a
 * RetailerReturnAddRequest. Views observe the customer, distributor, reasons and return date as
 * LiveData and bind refId and note as ObservableFields. The chosen reason, items, guid, attachment
 * and image id are plain fields set by callers. buildAddRequest reads all of this when it is
 * called, so every value the request needs must already have taken effect.
 */
package retailer.returns;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.Permission;

import helper.PermissionChecker;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.RetailerReturnAddRequest;
import com.dalveno.generic.dto.ReturnReasonDTO;

import app.util.ListUtils;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.attachment.Attachment;

public class RetailerReturnAddViewModel extends AndroidViewModel {

    /**
     * Public and mutable, but also exposed read-only through getReturnDate. setReturnDate uses
     * setValue, so it must run on the main thread, and the new value is visible immediately.
     */
    public MutableLiveData<Calendar> returnDate = new MutableLiveData<>();
    private MutableLiveData<CustomerDTO> customer = new MutableLiveData<>();
    private MutableLiveData<DistributorDTO> distributor = new MutableLiveData<>();
    private ObservableField<String> refId = new ObservableField<>();
    private MutableLiveData<ReturnReasonDTO> selectedReason = new MutableLiveData<>();
    private ObservableField<String> note = new ObservableField<>();
    private MutableLiveData<List<ReturnReasonDTO>> reasons = new MutableLiveData<>();
    private List<RetailerReturnAddRequest.ItemDto> items = new ArrayList<>();
    private ReturnReasonDTO reason;
    private String guid;
    /**
     * Read once from the permission checker in the constructor, so a permission change later in
     * the view model's life is not picked up.
     */
    private boolean reasonViewEnabled;
    private Attachment attachment;
    private Long imageId;

    public RetailerReturnAddViewModel(Application application) {
        super(application);
        this.reasonViewEnabled = PermissionChecker.hasPermission(application.getApplicationContext(), Permission.RETAILER_RETURN_REASON_VIEW);
    }

    public ObservableField<String> getNote() {
        return note;
    }

    public ObservableField<String> getRefId() {
        return refId;
    }

    /**
     * reason must be set beforehand, since its id is read without a null check. setCustomer and
     * setDistributor post their values, so this method sees a new value only once the main thread
     * has delivered it. Until then it uses the previous value, or leaves the id unset when there
     * is none.
     */
    public RetailerReturnAddRequest buildAddRequest() {
        RetailerReturnAddRequest requestDto = new RetailerReturnAddRequest();
        requestDto.setGuid(guid);
        if (customer.getValue() != null)
            requestDto.setCustomerId(customer.getValue().getId());
        if (distributor.getValue() != null)
            requestDto.setDistributorId(distributor.getValue().getId());
        requestDto.setReturnDate(DateUtils.formatDate(returnDate.getValue()));
        requestDto.setRefId(refId.get());
        requestDto.setReturnReasonId(reason.getId());
        requestDto.setItems(items);
        if (note.get() != null && ListUtils.isNotEmpty(note.get()))
            requestDto.setNote(note.get());
        // The image goes in only when both an attachment and an id exist, as the id's decimal
        // string; for example, imageId 42 becomes "42". An attachment without an id sends no
        // image.
        if (attachment != null && imageId != null) {
            requestDto.setImage(imageId.toString());
        }
        return requestDto;
    }

    public LiveData<Calendar> getReturnDate() {
        return returnDate;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    /**
     * Returns the same list that buildAddRequest puts into the request, so items are added by
     * changing this list.
     */
    public List<RetailerReturnAddRequest.ItemDto> getItems() {
        return items;
    }

    public LiveData<List<ReturnReasonDTO>> getReasons() {
        return reasons;
    }

    public LiveData<CustomerDTO> getCustomer() {
        return customer;
    }

    public LiveData<DistributorDTO> getDistributor() {
        return distributor;
    }

    public ReturnReasonDTO getReason() {
        return reason;
    }

    public Long getImageId() {
        return imageId;
    }

    public boolean isReasonViewEnabled() {
        return reasonViewEnabled;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setReturnDate(Calendar returnDate) {
        this.returnDate.setValue(returnDate);
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public void setReasons(List<ReturnReasonDTO> reasons) {
        this.reasons.postValue(reasons);
    }

    public void setCustomer(CustomerDTO customer) {
        this.customer.postValue(customer);
    }

    public void setDistributor(DistributorDTO distributor) {
        this.distributor.postValue(distributor);
    }

    public void setReason(ReturnReasonDTO reason) {
        this.reason = reason;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }
}
