/*
 * Lists the target-achievement report fields from the target-achievement API and hands the list to
 * the listener in an ApiResult tagged with KEY. fetch takes no arguments and shows no progress; it
 * keeps no state besides the call registered with the base presenter. A failed call, a bad
 * response, or missing data or list each give an EmptyResult without a message.
 */
package request;

import android.content.Context;

import com.dalveno.generic.response.MarketTargetAchievementFieldListResponse;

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

/** Fetches the target-achievement fields (reports) and hands them (or an EmptyResult) over under KEY. */
public class TargetAchievementFieldRequest extends BasePresenter {
    public static final Integer KEY = TargetAchievementFieldRequest.class.getName().hashCode();

    public TargetAchievementFieldRequest(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    public void fetch() {
        Call<MarketTargetAchievementFieldListResponse> call = ApiClientProvider.getMicroserviceService(context)
                .create(TargetAchievementApi.class).listMarketProductTargetReports();
        addCall(call);
        call.enqueue(new ResponseCallback<MarketTargetAchievementFieldListResponse>(context) {
            @Override
            public void onSuccess(Response<MarketTargetAchievementFieldListResponse> response) {
                try {
                    checkResponse(response.body());
                    // Both levels are checked so that getList is never called on null data; either
                    // one missing becomes an exception caught just below.
                    if (response.body().getData() == null || response.body().getData().getList() == null) {
                        throw new MissingFieldException(errorContext, "list");
                    }
                    deliver(response.body().getData().getList());
                } catch (Exception ex) {
                    // The exception is dropped here rather than passed on, so the listener cannot
                    // tell a bad response from a failed call.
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
