package app.bank;

import android.content.Context;

import api.BankApi;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.BankDTO;
import com.dalveno.generic.response.BankListResponse;
import com.dalveno.generic.response.BankListResponseData;

import errors.MissingFieldException;

import java.util.List;

import lc.b_2;
import lc.t_2;

import network.ApiClientProvider;

import presenter.ApiResult;
import presenter.BasePresenter;
import presenter.EmptyResult;
import presenter.PresenterEvent;
import presenter.ResponseCallback;

import app.util.UiHelper;

public class BankListPresenter extends BasePresenter {
    public static Integer tag = BasePresenter.class.getName().hashCode();

    public BankListPresenter(Context context, PresenterEvent presenterEvent) {
        super(context, presenterEvent);
    }

    @Override
    public void execute() {
        b_2<BankListResponse> call = ApiClientProvider.getClient(context)
                .b(BankApi.class).getBankList();
        // Loading is shown before the request is enqueued; each callback path below hides it
        // again.
        showLoading();
        addCall(call);
        call.x(new ResponseCallback<BankListResponse>(context) {
            @Override
            public void onError(Throwable exception) {
                // On error the listener still gets a result, an EmptyResult under this presenter's
                // tag, so callers waiting for onResult are not left hanging.
                BankListPresenter.this.hideLoading();
                if (BankListPresenter.this.listener != null)
                    BankListPresenter.this.listener.onResult(new ApiResult(new EmptyResult(), BankListPresenter.tag));
            }

            @Override
            public void onSuccess(t_2<BankListResponse> response) {
                BankListPresenter.this.hideLoading();
                BankListPresenter.this.handleBankListResponse(response.a());
            }
        });
    }

    /**
     * Null data or a null list becomes a MissingFieldException. That exception, like any thrown by
     * checkResponse, ends in an error dialog and an EmptyResult. An empty list is passed on as a
     * normal result.
     */
    private void handleBankListResponse(BankListResponse response) {
        try {
            checkResponse(response);
            BankListResponseData data = response.getData();
            if (data == null) {
                throw new MissingFieldException(appContext, "List");
            }
            List<BankDTO> details = data.getList();
            if (details == null) {
                throw new MissingFieldException(appContext, "Details");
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
