/*
 * Sends one day's route-plan update over Retrofit and reports the outcome through the presenter's
 * listener. update builds the call from the microservice client and shows progress. It registers
 * the call with the base presenter through addCall, then enqueues it. Both callback branches hide
 * progress before delivering. A success whose body fails checkResponse, or lacks data, is passed
 * on to onError, so the listener gets an EmptyResult carrying the exception's message instead of
 * an id.
 */
package zaltaro;

import android.content.Context;

import app.api.TourPlanApi;
import app.core.ApiClientProvider;
import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;

import com.dalveno.generic.dto.microservice.UpdateRoutePlanForOneDateRequestDto;
import com.dalveno.generic.response.BaseAddResponse;

import retrofit2.Call;
import retrofit2.Response;

/** Sets the markets of one day of the route plan; the result is the server's id of the day's plan. The result, or an EmptyResult, reaches the listener under KEY. */
public class UpdateRoutePlanPresenter extends BasePresenter {
    /**
     * Results are tagged with the hash of the class name, so a listener shared by several
     * presenters can tell this reply from the others.
     */
    public static final Integer KEY = UpdateRoutePlanPresenter.class.getName().hashCode();

    public UpdateRoutePlanPresenter(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    public void update(UpdateRoutePlanForOneDateRequestDto request) {
        Call<BaseAddResponse> call = ApiClientProvider.getMicroserviceService(context)
                .create(TourPlanApi.class).updateRoutePlanForDate(request);
        showProgress();
        addCall(call);
        call.enqueue(new ResponseCallback<BaseAddResponse>(context) {
            @Override
            public void onSuccess(Response<BaseAddResponse> response) {
                hideProgress();
                try {
                    checkResponse(response.body());
                    // A null body or null data throws here, and the catch below turns that into an
                    // EmptyResult.
                    deliver(response.body().getData().getId());
                } catch (Exception ex) {
                    // Reached from a success, this calls hideProgress a second time before the
                    // EmptyResult goes out.
                    onError(ex);
                }
            }

            @Override
            public void onError(Throwable t) {
                hideProgress();
                EmptyResult empty = new EmptyResult();
                // The message is whatever the throwable holds, which may be null.
                empty.setMessage(t.getMessage());
                deliver(empty);
            }
        });
    }

    private void deliver(Object data) {
        // Without a listener the result is dropped.
        if (listener != null) listener.onResult(new ApiResult(data, KEY));
    }
}
