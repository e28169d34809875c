/*
 * Fetches the market level of the signed-in user from the microservice client and reports its id
 * to the listener as an ApiResult tagged with KEY. request looks up the current user id, registers
 * the call and enqueues it. The success callback hands the body to handle, which delivers the id
 * or an EmptyResult holding the failure's message. A transport error delivers an EmptyResult
 * without a message.
 */
package api;

import android.content.Context;

import com.dalveno.generic.response.UserMarketLevelResponse;

import app.api.KpiApi;
import app.core.ApiClientProvider;
import app.exception.MissingFieldException;
import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;
import helper.CurrentUserProvider;
import retrofit2.Call;
import retrofit2.Response;

/** Asks for the signed-in user's market level and hands its id (or an EmptyResult) over under KEY. */
public class UserMarketLevelApi extends BasePresenter {
    public static final Integer KEY = UserMarketLevelApi.class.getName().hashCode();

    public UserMarketLevelApi(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    public void request() {
        Call<UserMarketLevelResponse> call = ApiClientProvider.getMicroserviceService(context)
                .create(KpiApi.class).getUserMarketLevel(CurrentUserProvider.getCurrentUserId(context));
        addCall(call);
        call.enqueue(new ResponseCallback<UserMarketLevelResponse>(context) {
            @Override
            public void onSuccess(Response<UserMarketLevelResponse> response) {
                handle(response.body());
            }

            @Override
            public void onError(Throwable t) {
                // No message is set here, unlike the failures caught in handle.
                deliver(new EmptyResult());
            }
        });
    }

    private void handle(UserMarketLevelResponse response) {
        try {
            checkResponse(response);
            // A null data wrapper and a null id are both reported as the missing field id.
            if (response.getData() == null || response.getData().getId() == null) {
                throw new MissingFieldException(errorContext, "id");
            }
            // Only the id goes to the listener, not the rest of the market level data.
            deliver(response.getData().getId());
        } catch (Exception ex) {
            EmptyResult empty = new EmptyResult();
            empty.setMessage(ex.getMessage());
            deliver(empty);
        }
    }

    private void deliver(Object data) {
        // With no listener the result is dropped.
        if (listener != null) listener.onResult(new ApiResult(data, KEY));
    }
}
