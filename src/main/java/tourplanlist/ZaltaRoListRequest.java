/*
 * Fetches a user's PJP tour plan for the month of the given date and reports the outcome to the
 * listener. execute builds the Retrofit call with the date formatted by DateUtils, shows progress,
 * hands the call to addCall and enqueues it. On success the body goes through checkResponse and
 * its data is delivered unchanged. Any exception in that path falls to onError, which hides
 * progress and delivers an EmptyResult holding the message.
 */
package tourplanlist;

import android.content.Context;

import app.api.TourPlanApi;
import app.core.ApiClientProvider;
import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;

import app.util.DateUtils;
import com.dalveno.generic.response.PjpZaltaRoResponse;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

/** Fetches a user's PJP tour plan of the month of the given date. The result, or an EmptyResult, reaches the listener under KEY. */
public class ZaltaRoListRequest extends BasePresenter {
    /**
     * String.hashCode depends only on the class name's characters, so this tag is the same for
     * every instance and run.
     */
    public static final Integer KEY = ZaltaRoListRequest.class.getName().hashCode();

    public ZaltaRoListRequest(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    public void execute(Long userId, Calendar month) {
        Call<PjpZaltaRoResponse> call = ApiClientProvider.getMicroserviceService(context)
                .create(TourPlanApi.class).getPjpTourPlan(userId, DateUtils.formatDate(month));
        showProgress();
        addCall(call);
        call.enqueue(new ResponseCallback<PjpZaltaRoResponse>(context) {
            @Override
            public void onSuccess(Response<PjpZaltaRoResponse> response) {
                hideProgress();
                try {
                    checkResponse(response.body());
                    // The data is passed on as received, so a null data field reaches the listener
                    // as a null payload.
                    deliver(response.body().getData());
                } catch (Exception ex) {
                    onError(ex);
                }
            }

            @Override
            public void onError(Throwable t) {
                hideProgress();
                EmptyResult empty = new EmptyResult();
                empty.setMessage(t.getMessage());
                // Failures arrive as an EmptyResult under the same KEY, so the listener tells
                // success from failure by the payload's type.
                deliver(empty);
            }
        });
    }

    private void deliver(Object data) {
        if (listener != null) listener.onResult(new ApiResult(data, KEY));
    }
}
