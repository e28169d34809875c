/*
 * Loads the active sales campaigns from the getInstance client and hands them to the listener
 * under CAMPAIGN_LIST_ACTION. The two flags are set through chainable setters before execute,
 * which sends them as query parameters. execute shows progress and enqueues the call, and both
 * callbacks hide progress before reporting. handle checks the body and posts the campaign list. On
 * any failure it shows an error dialog and posts an EmptyResult instead.
 */
package app.campaign;

import android.content.Context;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CampaignDTO;
import com.dalveno.generic.response.CampaignListResponse;

import java.util.List;

import app.api.CampaignApi;
import app.core.ApiClientProvider;
import app.exception.MissingFieldException;
import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;
import app.util.UiHelper;
import retrofit2.Call;
import retrofit2.Response;

/** Loads the active campaigns for primary or secondary orders, or for dealer orders. */
public class CampaignListPresenter extends BasePresenter {
    public static final Integer CAMPAIGN_LIST_ACTION = CampaignListPresenter.class.getName().hashCode();

    /**
     * Defaults to true, so without setPrimary(false) the request asks for primary-order campaigns.
     */
    private boolean primary = true;
    private boolean forDealerOrder;

    public CampaignListPresenter(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    /**
     * Returns this so calls chain, e.g. new CampaignListPresenter(context,
     * listener).setPrimary(false).execute().
     */
    public CampaignListPresenter setPrimary(boolean primary) {
        this.primary = primary;
        return this;
    }

    /**
     * Defaults to false, so dealer-order campaigns are asked for only after
     * setForDealerOrder(true).
     */
    public CampaignListPresenter setForDealerOrder(boolean forDealerOrder) {
        this.forDealerOrder = forDealerOrder;
        return this;
    }

    @Override
    public void execute() {
        Call<CampaignListResponse> call = ApiClientProvider.getInstance(context)
                .create(CampaignApi.class)
                .listActiveCampaigns(primary, forDealerOrder);
        showProgress();
        addCall(call);
        call.enqueue(new ResponseCallback<CampaignListResponse>(context) {
            @Override
            public void onSuccess(Response<CampaignListResponse> response) {
                hideProgress();
                handle(response.body());
            }

            @Override
            public void onError(Throwable t) {
                hideProgress();
                // A transport failure posts an EmptyResult with no dialog and no message, unlike
                // the failures in handle.
                post(new EmptyResult());
            }
        });
    }

    private void handle(CampaignListResponse response) {
        try {
            checkResponse(response);
            // A missing data wrapper and missing content are reported under different field names,
            // Data and List.
            if (response.getData() == null) throw new MissingFieldException(errorContext, "Data");
            List<CampaignDTO> list = response.getData().getContent();
            if (list == null) throw new MissingFieldException(errorContext, "List");
            // An empty list is posted as it is, not as an EmptyResult.
            post(list);
        } catch (Exception ex) {
            // The dialog shows the exception's message. The EmptyResult posted after it carries no
            // message.
            UiHelper.showOkMessage(context, R.string.dialog_title_error, ex.getMessage());
            post(new EmptyResult());
        }
    }

    private void post(Object data) {
        if (listener != null) listener.onResult(new ApiResult(data, CAMPAIGN_LIST_ACTION));
    }
}
