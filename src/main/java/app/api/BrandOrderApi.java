/*
 * Posts an order-against-delivery-by-brand request on the ApiClientProvider.getInstance client and
 * reports the answer to the listener under REQUEST_CODE. execute registers the call, shows
 * progress and enqueues it, and both callbacks hide progress before delivering. On success the
 * body is checked and its data delivered. An exception there is routed into onError, so every
 * failure is built into an EmptyResult in one place.
 */
package app.api;

import android.content.Context;

import com.dalveno.generic.dto.OrderVsDeliveryByBrandRequest;
import com.dalveno.generic.response.OrderVsDeliveryByBrandResponse;

import app.core.ApiClientProvider;
import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the order against delivery by brand rows and hands the list to the listener under
 * REQUEST_CODE; a failed request hands an EmptyResult carrying the reason.
 */
public class BrandOrderApi extends BasePresenter {
    /**
     * The hash of the class name, used as the tag that listeners match results on.
     */
    public static Integer REQUEST_CODE = BrandOrderApi.class.getName().hashCode();

    public BrandOrderApi(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    /**
     * Uses the getInstance client, not the microservice client that the KPI presenters use.
     */
    public void execute(OrderVsDeliveryByBrandRequest request) {
        Call<OrderVsDeliveryByBrandResponse> call = ApiClientProvider.getInstance(context)
                .create(OrderVsDeliveryApi.class).getOrderVsDeliveryByBrand(request);
        addCall(call);
        showProgress();
        call.enqueue(new ResponseCallback<OrderVsDeliveryByBrandResponse>(context) {
            @Override
            public void onSuccess(Response<OrderVsDeliveryByBrandResponse> response) {
                hideProgress();
                try {
                    // checkResponse runs before getData, so an exception from it skips delivery.
                    // getData is delivered as it is, with no null check.
                    checkResponse(response.body());
                    deliver(response.body().getData());
                } catch (Exception ex) {
                    // The EmptyResult then holds this exception's message. onError also calls
                    // hideProgress again.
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
        if (listener != null) {
            listener.onResult(new ApiResult(data, REQUEST_CODE));
        }
    }
}
