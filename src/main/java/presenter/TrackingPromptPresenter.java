/*
 * Loads the team tree with retailer counts under a market from the field-force API and posts the
 * list of rows under REQUEST_CODE. Callers set the market with setMarketId and then call show,
 * which reads marketId when it builds the call; a later setMarketId affects only later calls. A
 * bad response, or one missing its data or list, shows an error dialog and posts an EmptyResult. A
 * failed call posts an EmptyResult without a dialog.
 */
package presenter;

import android.content.Context;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.MarketWithFieldForceDto;
import com.dalveno.generic.response.MarketWiseFieldForceResponse;

import java.util.List;

import app.api.FieldForceApi;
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

/**
 * Loads the team tree under a market (setMarketId takes the market's id; null: the signed-in
 * user's own) and posts its rows, List of MarketWithFieldForceDto, under REQUEST_CODE.
 */
public class TrackingPromptPresenter extends BasePresenter {
    public static final Integer REQUEST_CODE = TrackingPromptPresenter.class.getName().hashCode();

    /**
     * Stays null until setMarketId is called and is sent to the API as it is, null included.
     */
    private Long marketId;

    public TrackingPromptPresenter(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public void show() {
        Call<MarketWiseFieldForceResponse> call = ApiClientProvider.getMicroserviceService(context)
                .create(FieldForceApi.class)
                .getTeamTreeWithRetailerCount(marketId);
        showProgress();
        addCall(call);
        call.enqueue(new ResponseCallback<MarketWiseFieldForceResponse>(context) {
            @Override
            public void onSuccess(Response<MarketWiseFieldForceResponse> response) {
                hideProgress();
                handle(response.body());
            }

            @Override
            public void onError(Throwable t) {
                hideProgress();
                post(new EmptyResult());
            }
        });
    }

    /**
     * Checks run in order: the envelope through checkResponse, then data, then its list. The first
     * failing check supplies the message shown in the dialog.
     */
    private void handle(MarketWiseFieldForceResponse response) {
        try {
            checkResponse(response);
            if (response.getData() == null) throw new MissingFieldException(errorContext, "Data");
            List<MarketWithFieldForceDto> list = response.getData().getList();
            if (list == null) throw new MissingFieldException(errorContext, "List");
            post(list);
        } catch (Exception ex) {
            UiHelper.showOkMessage(context, R.string.dialog_title_error, ex.getMessage());
            post(new EmptyResult());
        }
    }

    private void post(Object data) {
        if (listener != null) listener.onResult(new ApiResult(data, REQUEST_CODE));
    }
}
