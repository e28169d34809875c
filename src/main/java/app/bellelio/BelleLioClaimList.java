/*
 * Asks the server for claims that match a date range and an approval filter, and passes the
 * returned list to the listener. The setters store the criteria, and execute copies them into a
 * SearchCriteriaDTO, shows progress, registers the call and enqueues it. The callback hides
 * progress and hands the body to handleListResponse, which validates it and reports. Parse errors
 * raise a dialog, while transport errors only report an EmptyResult.
 */
package app.bellelio;

import android.content.Context;

import app.api.BelleLioApi;
import app.core.ApiClientProvider;
import app.exception.MissingFieldException;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.BelleLioClaimDTO;
import com.dalveno.generic.response.BelleLioClaimListResponse;
import com.dalveno.generic.response.BelleLioClaimListResponseData;

import java.util.Calendar;
import java.util.List;

/**
 * Fetches active tour allowance claims in a date range. It delivers either a
 * List<BelleLioClaimDTO> or an EmptyResult, always tagged with taskId.
 */
public class BelleLioClaimList extends BasePresenter {

    /**
     * Separates this presenter's results from other presenters' results when they share one
     * listener.
     */
    public static Integer taskId = BelleLioClaimList.class.getName().hashCode();
    private Calendar fromDate;
    private Calendar toDate;
    private String approveFilter;

    public BelleLioClaimList(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    /**
     * A null data block or a null content list throws into the catch, so the listener sees an
     * EmptyResult and never a null list. An empty list is passed through as a normal result.
     */
    private void handleListResponse(BelleLioClaimListResponse response) {
        try {
            checkResponse(response);
            BelleLioClaimListResponseData data = response.getData();
            if (data == null) throw new MissingFieldException(errorContext, "Data");
            List<BelleLioClaimDTO> list = data.getContent();
            if (list == null) throw new MissingFieldException(errorContext, "Details");

            if (listener != null) listener.onResult(new ApiResult(list, taskId));
        } catch (Exception ex) {
            UiHelper.showOkMessage(context, R.string.dialog_title_error, ex.getMessage());

            if (listener != null) listener.onResult(new ApiResult(new EmptyResult(), taskId));
        }
    }

    public void setApproveFilter(String approveFilter) {
        this.approveFilter = approveFilter;
    }

    public void setFromDate(Calendar fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(Calendar toDate) {
        this.toDate = toDate;
    }

    @Override
    public void execute() {
        Retrofit client = ApiClientProvider.getInstance(context);
        SearchCriteriaDTO dto = new SearchCriteriaDTO();
        // The active flag and the response field list are fixed here; only the dates and the
        // approval filter vary between calls.
        dto.setActive(true);
        dto.setResponseFields("Id,Date,Amount,IsApproved");
        // Both dates are formatted when execute runs, so setFromDate and setToDate have to be
        // called before execute.
        dto.setFromDate(DateUtils.formatDate(fromDate));
        dto.setToDate(DateUtils.formatDate(toDate));
        // approveFilter is passed as stored, which is null if setApproveFilter was never called.
        dto.setApproveFilter(approveFilter);
        Call<BelleLioClaimListResponse> call = client.create(BelleLioApi.class).listBelleLioClaims(dto);
        showProgress();
        addCall(call);
        call.enqueue(new ResponseCallback<BelleLioClaimListResponse>(context) {
            @Override
            public void onSuccess(Response<BelleLioClaimListResponse> response) {
                hideProgress();
                handleListResponse(response.body());
            }

            @Override
            public void onError(Throwable t) {
                hideProgress();
                if (listener != null) listener.onResult(new ApiResult(new EmptyResult(), taskId));
            }
        });
    }
}
