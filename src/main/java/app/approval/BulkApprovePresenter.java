/*
 * Sends one bulk approve-or-reject request and reports the outcome to a PresenterEvent listener.
 * approve stores the requested decision, builds a Retrofit call through ApiClientProvider and
 * ApprovalApi, shows progress and enqueues the call. The callback hides progress and hands the
 * body to handleResponse. Every result is tagged with requestCode. A confirmed success carries the
 * stored decision, while an error response, a missing or unsuccessful data block, or a transport
 * failure carries an EmptyResult.
 */
package app.approval;

import android.content.Context;

import app.core.ApiClientProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.BulkApprovalDTO;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseApproveResponseData;

import app.api.ApprovalApi;

import app.util.UiHelper;

import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

import app.exception.MissingFieldException;

public class BulkApprovePresenter extends BasePresenter {
    /**
     * Copied from the DTO in approve so that the success result can echo which decision was sent.
     */
    private Boolean isApproved;

    /**
     * Hash of the fully qualified class name, so it is the same on every run and tags each
     * ApiResult this presenter sends.
     */
    public static Integer requestCode = BulkApprovePresenter.class.getName().hashCode();

    public BulkApprovePresenter(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    private void handleResponse(BaseApproveResponse response) {
        try {
            checkResponse(response);
            BaseApproveResponseData data = response.getData();
            if (data == null) {
                throw new MissingFieldException(errorContext, "Data");
            }
            if (!data.getSuccess()) {
                throw new MissingFieldException(errorContext, "Details");
            }
            if (listener != null) {
                ApiResult result = new ApiResult(isApproved, requestCode);
                listener.onResult(result);
            }
        } catch (Exception ex) {
            // Any failure in the checks above shows its message in an error dialog, then still
            // notifies the listener with an empty result so the caller is not left without an
            // answer.
            UiHelper.showOkMessage(context, R.string.dialog_title_error, ex.getMessage());
            if (listener != null) {
                ApiResult result = new ApiResult(new EmptyResult(), requestCode);
                listener.onResult(result);
            }
        }
    }

    public void approve(BulkApprovalDTO bulkApprovalDTO) {
        // A null DTO sends nothing and never calls the listener.
        if (bulkApprovalDTO == null) {
            return;
        }
        this.isApproved = bulkApprovalDTO.getIsApproved();
        Call<BaseApproveResponse> apiCall = ApiClientProvider.getInstance(context)
                .create(ApprovalApi.class).bulkApprove(bulkApprovalDTO);
        // Progress is shown before the call is enqueued, and both callbacks below hide it again.
        showProgress();
        addCall(apiCall);
        apiCall.enqueue(new ResponseCallback<BaseApproveResponse>(context) {
            @Override
            public void onSuccess(Response<BaseApproveResponse> response) {
                hideProgress();
                handleResponse(response.body());
            }

            @Override
            public void onError(Throwable t) {
                hideProgress();
                // Transport failures show no dialog here and report only an empty result.
                if (listener != null) {
                    ApiResult result = new ApiResult(new EmptyResult(), requestCode);
                    listener.onResult(result);
                }
            }
        });
    }
}
