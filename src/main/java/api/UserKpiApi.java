/*
 * Fetches the plan, visit, order and invoice KPI rows for a request from the microservice client
 * and reports the outcome to the listener as an ApiResult tagged with KEY. request builds the
 * call, registers it with addCall and enqueues it. The success callback passes the body to handle,
 * which checks it and either delivers the list or turns the failure into an EmptyResult holding
 * the exception message. Every path ends in deliver.
 */
package api;

import android.content.Context;

import com.dalveno.generic.dto.microservice.PlanVisitOrderInvoiceKpiDto;
import com.dalveno.generic.dto.microservice.UserKpiRequestDto;
import com.dalveno.generic.response.UserKpiResponse;

import java.util.List;

import app.api.KpiApi;
import app.core.ApiClientProvider;
import app.exception.MissingFieldException;
import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;
import retrofit2.Call;
import retrofit2.Response;

/** Asks for the KPI rows of a request and hands them (or an EmptyResult) over under KEY. */
public class UserKpiApi extends BasePresenter {
    /**
     * The hash of the class name, so a listener shared by several presenters can tell this
     * presenter's results apart by key.
     */
    public static final Integer KEY = UserKpiApi.class.getName().hashCode();

    public UserKpiApi(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    public void request(UserKpiRequestDto dto) {
        Call<UserKpiResponse> call = ApiClientProvider.getMicroserviceService(context)
                .create(KpiApi.class).getUserKpi(dto);
        addCall(call);
        call.enqueue(new ResponseCallback<UserKpiResponse>(context) {
            @Override
            public void onSuccess(Response<UserKpiResponse> response) {
                handle(response.body());
            }

            @Override
            public void onError(Throwable t) {
                // A transport failure delivers an EmptyResult with no message, unlike the failures
                // in handle, which carry one.
                deliver(new EmptyResult());
            }
        });
    }

    private void handle(UserKpiResponse response) {
        try {
            checkResponse(response);
            if (response.getData() == null || response.getData().getList() == null) {
                // A null data wrapper and a null list are both reported as the missing field list.
                throw new MissingFieldException(errorContext, "list");
            }
            List<PlanVisitOrderInvoiceKpiDto> list = response.getData().getList();
            deliver(list);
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
