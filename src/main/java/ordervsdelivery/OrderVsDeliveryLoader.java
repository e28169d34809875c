/*
 * Posts a market filter to the zero-sales API and hands the listener an ApiResult tagged with
 * RESULT_CODE. The result holds either the response data or an EmptyResult. load only registers
 * and enqueues the call, with no progress indicator shown or hidden.
 */
package ordervsdelivery;

import android.content.Context;

import com.dalveno.generic.dto.microservice.CustomerListFilterDto;
import com.dalveno.generic.response.ZeroSalesByMarketResponse;

import app.api.ZeroSalesApi;
import app.core.ApiClientProvider;
import app.exception.MissingFieldException;
import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;
import retrofit2.Call;
import retrofit2.Response;

/** Loads the zero-sales report by market; the listener gets the rows, or an EmptyResult. */
public class OrderVsDeliveryLoader extends BasePresenter {
    public static final Integer RESULT_CODE = OrderVsDeliveryLoader.class.getName().hashCode();

    public OrderVsDeliveryLoader(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    public void load(CustomerListFilterDto filter) {
        Call<ZeroSalesByMarketResponse> call = ApiClientProvider.getMicroserviceService(context)
                .create(ZeroSalesApi.class).listByMarket(filter);
        addCall(call);
        call.enqueue(new ResponseCallback<ZeroSalesByMarketResponse>(context) {
            @Override
            public void onSuccess(Response<ZeroSalesByMarketResponse> response) {
                try {
                    checkResponse(response.body());
                    // A body that passes checkResponse can still lack data. Throwing
                    // MissingFieldException sends that case to onError, so the listener gets an
                    // EmptyResult rather than a null.
                    if (response.body().getData() == null) throw new MissingFieldException(errorContext, "data");
                    deliver(response.body().getData());
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable t) {
                // The error's message, which may be null, rides on the EmptyResult so the listener
                // can show why the load failed.
                EmptyResult empty = new EmptyResult();
                empty.setMessage(t.getMessage());
                deliver(empty);
            }
        });
    }

    private void deliver(Object data) {
        if (listener != null) listener.onResult(new ApiResult(data, RESULT_CODE));
    }
}
