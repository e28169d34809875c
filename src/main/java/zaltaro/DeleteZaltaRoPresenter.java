/*
 * Sends one delete request for a tour plan entry by id and reports the outcome to the listener as
 * an ApiResult tagged with KEY, showing progress while the request runs. Success delivers the
 * response data; any failure, including a failed check or a null body on the success path,
 * delivers an EmptyResult carrying the error message.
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

import com.dalveno.generic.response.DeleteSingleZaltaRoResponse;

import retrofit2.Call;
import retrofit2.Response;

/** Deletes one tour plan or route plan entry. The result, or an EmptyResult, reaches the listener under KEY. */
public class DeleteZaltaRoPresenter extends BasePresenter {
    /**
     * The hash of the class name, the same for every instance, so the listener can tell this
     * presenter's results from others.
     */
    public static final Integer KEY = DeleteZaltaRoPresenter.class.getName().hashCode();

    public DeleteZaltaRoPresenter(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    public void delete(Long id) {
        Call<DeleteSingleZaltaRoResponse> call = ApiClientProvider.getMicroserviceService(context)
                .create(TourPlanApi.class).deleteTourPlan(id);
        showProgress();
        addCall(call);
        call.enqueue(new ResponseCallback<DeleteSingleZaltaRoResponse>(context) {
            @Override
            public void onSuccess(Response<DeleteSingleZaltaRoResponse> response) {
                hideProgress();
                try {
                    checkResponse(response.body());
                    deliver(response.body().getData());
                } catch (Exception ex) {
                    // Reaching onError from here calls hideProgress a second time after the call
                    // above.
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
        // With no listener the result is dropped.
        if (listener != null) listener.onResult(new ApiResult(data, KEY));
    }
}
