/*
 * Requests one user's route plan from the tour-plan API for the month of a given date and reports
 * the outcome to the listener. fetch shows progress, registers the call with the base presenter
 * and enqueues it. The callback hides progress and delivers either the response data or, on any
 * failure, an EmptyResult carrying the error message, wrapped in an ApiResult tagged with KEY.
 */
package monthlyplan;

import android.content.Context;

import app.api.TourPlanApi;
import app.core.ApiClientProvider;
import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;

import app.util.DateUtils;
import com.dalveno.generic.response.RoutePlanListResponse;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

/** Fetches a user's route plan of the month of the given date. The result, or an EmptyResult, reaches the listener under KEY. */
public class MonthlyRoutePlanPresenter extends BasePresenter {
    /**
     * The hash of the class name tags each result, so a listener shared by several presenters can
     * tell this one's results apart.
     */
    public static final Integer KEY = MonthlyRoutePlanPresenter.class.getName().hashCode();

    public MonthlyRoutePlanPresenter(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    public void fetch(Long userId, Calendar month) {
        Call<RoutePlanListResponse> call = ApiClientProvider.getMicroserviceService(context)
                .create(TourPlanApi.class).getRoutePlan(userId, DateUtils.formatDate(month));
        showProgress();
        addCall(call);
        call.enqueue(new ResponseCallback<RoutePlanListResponse>(context) {
            @Override
            public void onSuccess(Response<RoutePlanListResponse> response) {
                hideProgress();
                try {
                    // Any exception from checking or reading the body goes to onError, so a bad
                    // response ends the same way as a failed call.
                    checkResponse(response.body());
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
                deliver(empty);
            }
        });
    }

    private void deliver(Object data) {
        if (listener != null) listener.onResult(new ApiResult(data, KEY));
    }
}
