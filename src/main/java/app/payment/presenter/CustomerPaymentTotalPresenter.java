/*
 * Presenter that fetches a day's customer payment total for an optional market and date, then
 * reports it to the listener. The execute method builds the request from the optional
 * MarketSelection, shows progress and enqueues the call. The callback hides progress and either
 * reports an empty result on failure or passes the body to handleResponse. That method validates
 * the body and reports the total; if validation fails, it shows an error dialog and reports an
 * empty result. Results carry classHash so a shared listener can tell which presenter sent them.
 */
package app.payment.presenter;

import android.content.Context;

import app.api.CustomerPaymentApi;
import app.observables.MarketSelection;
import app.util.DateUtils;
import app.util.UiHelper;

import app.core.ApiClientProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.response.CustomerPaymentTotalOfDayResponse;
import com.dalveno.generic.response.CustomerPaymentTotalOfDayResponseData;

import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import app.exception.MissingFieldException;

public class CustomerPaymentTotalPresenter extends BasePresenter {
    /**
     * The hash of the fully qualified class name, attached to every ApiResult as this presenter's
     * tag.
     */
    public static Integer classHash = CustomerPaymentTotalPresenter.class.getName().hashCode();
    public MarketSelection request;

    public CustomerPaymentTotalPresenter(Context context, PresenterEvent presenterEvent) {
        super(context, presenterEvent);
    }

    public void setRequest(MarketSelection request) {
        this.request = request;
    }

    @Override
    public void execute() {
        CustomerPaymentApi api = ApiClientProvider.getInstance(context).create(CustomerPaymentApi.class);
        // Both filters start as null, so with no request, market or date the API receives null for
        // each.
        String date = null;
        List<Long> marketIdList = null;
        if (request != null) {
            if (request.getMarket() != null) {
                // A single-element list holding the selected market's id.
                marketIdList = Collections.singletonList(request.getMarket().getId());
            }
            if (request.getDate() != null) {
                date = DateUtils.formatDate(request.getDate());
            }
        }
        Call<CustomerPaymentTotalOfDayResponse> call = api.getCustomerPaymentTotalOfDay(date, marketIdList);
        showProgress();
        // The call is registered with the base presenter before it is enqueued.
        addCall(call);
        call.enqueue(new ResponseCallback<CustomerPaymentTotalOfDayResponse>(context) {
            @Override
            public void onError(Throwable t) {
                hideProgress();
                // A failed call still produces an EmptyResult, so the listener receives a reply on
                // this path too.
                if(listener != null) {
                    listener.onResult(new ApiResult(new EmptyResult(), classHash));
                }
            }

            @Override
            public void onSuccess(Response<CustomerPaymentTotalOfDayResponse> response) {
                hideProgress();
                handleResponse(response.body());
            }
        });
    }

    /**
     * Checks in order: checkResponse, then non-null data, then non-null total. Any exception
     * thrown here, including MissingFieldException naming the missing field, is caught below. Only
     * null is rejected, so a total of 0.0 is reported as-is; for example, 1500.0 becomes
     * ApiResult(1500.0, classHash).
     */
    private void handleResponse(CustomerPaymentTotalOfDayResponse response) {
        try{
            checkResponse(response);
            CustomerPaymentTotalOfDayResponseData data = response.getData();
            if(data == null)
                throw new MissingFieldException(errorContext, "Data");
            Double total = data.getTotal();
            if(total == null)
                throw new MissingFieldException(errorContext, "Total");
            if(listener != null) {
                listener.onResult(new ApiResult(total, classHash));
            }
        } catch (Exception e) {
            // The dialog shows the exception's message, for example the field name given to
            // MissingFieldException, and the listener then gets an EmptyResult.
            UiHelper.showOkMessage(context, R.string.dialog_title_error, e.getMessage());
            if(listener != null) {
                listener.onResult(new ApiResult(new EmptyResult(), classHash));
            }
        }
    }
}
