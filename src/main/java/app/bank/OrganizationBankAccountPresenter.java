/*
 * Loads the active bank accounts that match an optional distributor and product line, and delivers
 * them to the listener. Callers set distributorId and productLineId before calling execute.
 * execute copies the non-null ones into a SearchCriteriaDTO, marks it active and enqueues the
 * request with a progress indicator. The callback hides progress and passes the body to
 * handleAccountListResponse. A valid but empty list is still delivered as a list after a notice,
 * while network errors, failed checks and missing fields deliver an EmptyResult tagged with this
 * class's tag.
 */
package app.bank;

import android.content.Context;

import app.api.OrganizationBankAccountApi;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.OrganizationBankAccountDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.OrganizationBankAccountListResponse;
import com.dalveno.generic.response.OrganizationBankAccountListResponseData;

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

public class OrganizationBankAccountPresenter extends BasePresenter {
    /**
     * Class-name hash that identifies this presenter's results to a shared listener.
     */
    public static Integer tag = OrganizationBankAccountPresenter.class.getName().hashCode();

    /**
     * Optional filters read only when execute runs, so changing them later affects only the next
     * request; null leaves that criterion unset in the search.
     */
    public Long distributorId;
    public Long productLineId;

    public OrganizationBankAccountPresenter(Context context, PresenterEvent presenterEvent) {
        super(context, presenterEvent);
    }

    @Override
    public void execute() {
        OrganizationBankAccountApi api = ApiClientProvider.getInstance(
                context).create(OrganizationBankAccountApi.class);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        if (distributorId != null) {
            searchCriteria.setDistributorId(distributorId);
        }
        if (productLineId != null) {
            searchCriteria.setProductLineId(productLineId);
        }
        // Every request asks only for active accounts, whichever filters are set.
        searchCriteria.setActive(true);
        Call<OrganizationBankAccountListResponse> call = api.getList(searchCriteria);
        showProgress();
        addCall(call);
        call.enqueue(new ResponseCallback<OrganizationBankAccountListResponse>(context) {
            @Override
            public void onError(Throwable exception) {
                hideProgress();
                if (listener != null)
                    listener.onResult(new ApiResult(new EmptyResult(), tag));
            }

            @Override
            public void onSuccess(Response<OrganizationBankAccountListResponse> response) {
                hideProgress();
                handleAccountListResponse(response.body());
            }
        });
    }

    private void handleAccountListResponse(OrganizationBankAccountListResponse response) {
        try {
            checkResponse(response);
            OrganizationBankAccountListResponseData data = response.getData();
            if (data == null) {
                throw new MissingFieldException(errorContext, "List");
            }
            List<OrganizationBankAccountDTO> details = data.getContent();
            if (details == null) {
                throw new MissingFieldException(errorContext, "Details");
            }
            // An empty list is not treated as an error. The user sees a no-bank-account message
            // under a success title, and the empty list itself still reaches the listener, unlike
            // the EmptyResult sent on failure.
            if (details.size() == 0) {
                showMessage(R.string.dialog_title_success,
                        R.string.payment_no_bank_account);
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
