/*
 * Asks the target-achievement API for one field's rows by market and product for a month, narrowed
 * by a market id and a market level id. The result reaches the listener in an ApiResult tagged
 * with KEY. setMarket has to come before fetch, because fetch reads both ids when it builds the
 * call. A failed call, a bad response or a missing list each yield an EmptyResult with no message
 * and no dialog.
 */
package request;

import android.content.Context;

import com.dalveno.generic.response.MarketProductTargetAchievementResponse;

import java.util.Calendar;

import app.api.TargetAchievementApi;
import app.core.ApiClientProvider;
import app.exception.MissingFieldException;
import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches a field's target and achievement rows per market and product for a month, for a market
 * or a market level, and hands them (or an EmptyResult) over under KEY.
 */
public class MarketProductTargetAchievementRequest extends BasePresenter {
    public static final Integer KEY = MarketProductTargetAchievementRequest.class.getName().hashCode();

    /**
     * Both ids are null until setMarket is called, and are sent as they are, so leaving them unset
     * sends nulls for both.
     */
    private Long marketId;
    private Long marketLevelId;

    public MarketProductTargetAchievementRequest(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    public void setMarket(Long marketId, Long marketLevelId) {
        this.marketId = marketId;
        this.marketLevelId = marketLevelId;
    }

    /** The API counts months from 1, Calendar from 0. */
    public void fetch(Calendar date, Long fieldId) {
        // For a date in March, Calendar.MONTH is 2 and the call sends 3; the year goes as
        // Calendar.YEAR reads it.
        Call<MarketProductTargetAchievementResponse> call = ApiClientProvider.getMicroserviceService(context)
                .create(TargetAchievementApi.class).getMarketProductTargetAchievement(
                        fieldId, date.get(Calendar.MONTH) + 1, date.get(Calendar.YEAR), marketId, marketLevelId);
        addCall(call);
        call.enqueue(new ResponseCallback<MarketProductTargetAchievementResponse>(context) {
            @Override
            public void onSuccess(Response<MarketProductTargetAchievementResponse> response) {
                try {
                    checkResponse(response.body());
                    if (response.body().getData() == null || response.body().getData().getList() == null) {
                        throw new MissingFieldException(errorContext, "list");
                    }
                    deliver(response.body().getData().getList());
                } catch (Exception ex) {
                    deliver(new EmptyResult());
                }
            }

            @Override
            public void onError(Throwable t) {
                deliver(new EmptyResult());
            }
        });
    }

    private void deliver(Object data) {
        if (listener != null) listener.onResult(new ApiResult(data, KEY));
    }
}
