/*
 * Fetches the bank list from the server and hands it to the presenter's listener. execute builds
 * the request through ApiClientProvider, shows progress and enqueues the call. The callback hides
 * progress and, on success, passes the body to handleBankListResponse, which validates it and
 * delivers the list. A network error, a failed check and a missing field each end with an
 * EmptyResult carrying this class's tag, so a set listener gets one result per run.
 */
package app.bank;

import android.content.Context;

import app.api.BankApi;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.BankDTO;
import com.dalveno.generic.response.BankListResponse;
import com.dalveno.generic.response.BankListResponseData;

import app.exception.MissingFieldException;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import app.core.ApiClientProvider;

import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;

import app.util.UiHelper;

public class BankListPresenter extends BasePresenter {
    /**
     * Hash of the fully qualified class name, attached to every ApiResult so a listener shared by
     * several presenters can tell which one answered.
     */
    public static Integer tag = BankListPresenter.class.getName().hashCode();

    public BankListPresenter(Context context, PresenterEvent presenterEvent) {
        super(context, presenterEvent);
    }

    @Override
    public void execute() {
        Call<BankListResponse> call = ApiClientProvider.getInstance(context)
                .create(BankApi.class).getBankList();
        showProgress();
        addCall(call);
        call.enqueue(new ResponseCallback<BankListResponse>(context) {
            @Override
            public void onError(Throwable exception) {
                hideProgress();
                if (listener != null)
                    listener.onResult(new ApiResult(new EmptyResult(), tag));
            }

            @Override
            public void onSuccess(Response<BankListResponse> response) {
                hideProgress();
                handleBankListResponse(response.body());
            }
        });
    }

    /**
     * Anything thrown here, including a null body or missing data, is caught below. The exception
     * message is shown in an error dialog, and the listener then gets an EmptyResult instead of a
     * list.
     */
    private void handleBankListResponse(BankListResponse response) {
        try {
            checkResponse(response);
            BankListResponseData data = response.getData();
            if (data == null) {
                throw new MissingFieldException(errorContext, "List");
            }
            List<BankDTO> details = data.getList();
            if (details == null) {
                throw new MissingFieldException(errorContext, "Details");
            }
            if (listener != null) {
                listener.onResult(new ApiResult(details, tag));
            }
        } catch (Exception exception) {
            UiHelper.showOkMessage(context, R.string.dialog_title_error,
                    exception.getMessage());
            if (listener != null) {
                listener.onResult(new ApiResult(new EmptyResult(), tag));
            }
        }
    }
}
