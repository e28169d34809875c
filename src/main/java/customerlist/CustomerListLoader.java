/*
 * Fetches one page of zero-invoiced customers for a filter from the ZeroSalesApi and hands the
 * outcome to the listener through deliver, tagged with RESULT_CODE. Results are cached per filter
 * and page in a map shared by every instance. For that reason, setPage and setForceRefresh must be
 * called before load to take effect.
 */
package customerlist;

import android.content.Context;

import com.dalveno.generic.dto.microservice.CustomerListFilterDto;
import com.dalveno.generic.dto.microservice.ZeroInvoicedCustomerInfo;
import com.dalveno.generic.response.ZeroInvoicedCustomerListResponse;

import app.api.ZeroSalesApi;
import app.core.ApiClientProvider;
import app.exception.MissingFieldException;
import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the zero-invoiced customers of the filter; the listener gets them, or an EmptyResult.
 * Without a forced refresh, a filter loaded before is answered from the last result for it.
 * The customers come a page (of PAGE_SIZE) at a time; a shorter page is the last.
 */
public class CustomerListLoader extends BasePresenter {
    /**
     * The class name's hash is the same on every run and lets a listener tell this loader's
     * results apart; customer lists and EmptyResults share this code, so the listener tells them
     * apart by the data's type.
     */
    public static final Integer RESULT_CODE = CustomerListLoader.class.getName().hashCode();

    public static final int PAGE_SIZE = 20;
    /**
     * Static, so cached pages outlive any one loader; a key is the filter as JSON followed by the
     * page number, so page 3 gives the JSON with "3" appended.
     */
    private static final Map<String, List<ZeroInvoicedCustomerInfo>> loaded = new HashMap<>();
    private boolean forceRefresh;
    private int page = 1;

    public CustomerListLoader(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    /** The page to load, from 1. */
    public void setPage(int page) {
        this.page = page;
    }

    public void load(CustomerListFilterDto filter) {
        String key = new Gson().toJson(filter) + page;
        // A forced refresh skips only this lookup: its answer still replaces the cached page.
        if (!forceRefresh && loaded.containsKey(key)) {
            deliver(loaded.get(key));
            return;
        }
        Call<ZeroInvoicedCustomerListResponse> call = ApiClientProvider.getMicroserviceService(context)
                .create(ZeroSalesApi.class).listZeroInvoicedCustomers(filter, page, PAGE_SIZE);
        addCall(call);
        call.enqueue(new ResponseCallback<ZeroInvoicedCustomerListResponse>(context) {
            @Override
            public void onSuccess(Response<ZeroInvoicedCustomerListResponse> response) {
                try {
                    checkResponse(response.body());
                    // A body without data is treated as a failure: it goes to onError and is not
                    // cached, so a later load asks the server again.
                    if (response.body().getData() == null) throw new MissingFieldException(errorContext, "data");
                    loaded.put(key, response.body().getData());
                    deliver(response.body().getData());
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable t) {
                EmptyResult empty = new EmptyResult();
                empty.setMessage(t.getMessage());
                deliver(empty);
            }
        });
    }

    private void deliver(Object data) {
        // With no listener, the result is dropped.
        if (listener != null) listener.onResult(new ApiResult(data, RESULT_CODE));
    }
}
