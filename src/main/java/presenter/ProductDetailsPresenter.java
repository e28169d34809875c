/*
 * Fetches one product's details from the product API and posts the result to the listener tagged
 * with FETCH_PRODUCT_EVENT. A null id is answered at once with an EmptyResult and no request is
 * made. Otherwise the call runs with progress shown. Success posts the data; a bad or empty
 * response shows an error dialog and posts an EmptyResult; a failed call posts an EmptyResult with
 * no dialog.
 */
package presenter;

import android.content.Context;

import com.dalveno.afm.R;
import com.dalveno.generic.response.ProductDetailsResponse;

import app.api.ProductApi;
import app.core.ApiClientProvider;
import app.exception.MissingFieldException;
import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;
import app.util.UiHelper;
import retrofit2.Call;
import retrofit2.Response;

/** Fetches one product by id and posts the ProductDTO under FETCH_PRODUCT_EVENT. */
public class ProductDetailsPresenter extends BasePresenter {
    public static final Integer FETCH_PRODUCT_EVENT = ProductDetailsPresenter.class.getName().hashCode();

    public ProductDetailsPresenter(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    public void fetchProduct(Long id) {
        if (id == null) {
            post(new EmptyResult());
            return;
        }
        // This uses ApiClientProvider.getInstance rather than the microservice client that the
        // other loaders here use, so the request goes through that client instead.
        Call<ProductDetailsResponse> call = ApiClientProvider.getInstance(context)
                .create(ProductApi.class)
                .getProduct(id);
        showProgress();
        addCall(call);
        call.enqueue(new ResponseCallback<ProductDetailsResponse>(context) {
            @Override
            public void onSuccess(Response<ProductDetailsResponse> response) {
                hideProgress();
                try {
                    checkResponse(response.body());
                    if (response.body().getData() == null) throw new MissingFieldException(errorContext, "Data");
                    post(response.body().getData());
                } catch (Exception ex) {
                    // The dialog shows the exception's message and the EmptyResult still follows,
                    // so each request ends in exactly one post.
                    UiHelper.showOkMessage(context, R.string.dialog_title_error, ex.getMessage());
                    post(new EmptyResult());
                }
            }

            @Override
            public void onError(Throwable t) {
                hideProgress();
                post(new EmptyResult());
            }
        });
    }

    private void post(Object data) {
        if (listener != null) listener.onResult(new ApiResult(data, FETCH_PRODUCT_EVENT));
    }
}
