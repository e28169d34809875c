/*
 * Requests the user list each time load() is called and hands the outcome to the listener as an
 * ApiResult tagged with KEY. A progress indicator is shown before the call and hidden on either
 * outcome, and the call is registered with the presenter through addCall. A response that
 * checkResponse rejects, or one without data, goes to onError. In that case the listener gets an
 * EmptyResult carrying the error message instead of a list.
 */
package loader;

import android.content.Context;

import app.api.TourPlanApi;
import app.core.ApiClientProvider;
import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;

import com.dalveno.generic.response.UserListResponse;

import retrofit2.Call;
import retrofit2.Response;

/** Loads the users the current user can tour with (a List of data.UserDetails). The result, or an EmptyResult, reaches the listener under KEY. */
public class UserLoader extends BasePresenter {
    /**
     * Derived from the class name so that listeners can tell this loader's results apart from
     * others.
     */
    public static final Integer KEY = UserLoader.class.getName().hashCode();

    public UserLoader(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    public void load() {
        Call<UserListResponse> call = ApiClientProvider.getMicroserviceService(context)
                .create(TourPlanApi.class).getUsers();
        showProgress();
        addCall(call);
        call.enqueue(new ResponseCallback<UserListResponse>(context) {
            @Override
            public void onSuccess(Response<UserListResponse> response) {
                hideProgress();
                try {
                    checkResponse(response.body());
                    // A null body or null data throws here and ends up in the catch below.
                    deliver(response.body().getData().getList());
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
        // Without a listener, the result is dropped.
        if (listener != null) listener.onResult(new ApiResult(data, KEY));
    }
}
