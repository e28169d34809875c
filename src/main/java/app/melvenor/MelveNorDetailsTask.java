/*
 * Fetches the detail list for one date, optionally narrowed by one status code and one designation
 * id taken from a ScheduleFilter, and hands that list to the listener. loadDetails shows progress,
 * then registers and enqueues the call; both callback paths hide progress before doing anything
 * else. handleDetailsResponse checks the body and delivers the list, while any failure, whether
 * network or missing data, reaches the listener as an EmptyResult tagged with taskId.
 */
package app.melvenor;

import android.content.Context;

import app.api.MelveNorApi;
import app.observables.ScheduleFilter;
import app.util.DateUtils;
import app.util.UiHelper;

import app.core.ApiClientProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.MelveNorDetailsDto;
import com.dalveno.generic.response.MelveNorDetailsResponse;
import com.dalveno.generic.response.MelveNorDetailsResponseData;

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

/** Presenter class for retrieving MelveNor Details */
public class MelveNorDetailsTask extends BasePresenter {
    /**
     * Hash of the class name, attached to every ApiResult so the listener can tell this task's
     * results apart.
     */
    public static Integer taskId = MelveNorDetailsTask.class.getName().hashCode();

    public MelveNorDetailsTask(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    /**
     * A missing data object and a null list both raise MissingFieldException naming "Data"; the
     * catch turns it into an error dialog plus an EmptyResult. An empty list is still a valid
     * result and is delivered as is.
     */
    private void handleDetailsResponse(MelveNorDetailsResponse responseBody) {
        try {
            checkResponse(responseBody);
            MelveNorDetailsResponseData data = responseBody.getData();
            if (data == null) throw new MissingFieldException(errorContext, "Data");
            List<MelveNorDetailsDto> resultList = data.getList();
            if (resultList == null) throw new MissingFieldException(errorContext, "Data");
            if (listener != null) {
                listener.onResult(new ApiResult(resultList, taskId));
            }
        } catch (Exception ex) {
            UiHelper.showOkMessage(context, R.string.dialog_title_error, ex.getMessage());
            if (listener != null) {
                listener.onResult(new ApiResult(new EmptyResult(), taskId));
            }
        }
    }

    /**
     * A null filter returns before any request or progress is shown. Without an option the status
     * list is null rather than empty, and without a choice the designation id is null, so those
     * parts go to the API as null. With an option, the list holds only its code.
     */
    public void loadDetails(ScheduleFilter filter) {
        if (filter == null) return;
        List<String> status = filter.getOption() != null ? Collections.singletonList(
                filter.getOption().getCode()) : null;
        Long designationId = filter.getChoice() != null ? filter.getChoice().getId() : null;
        Call<MelveNorDetailsResponse> apiCall =
                ApiClientProvider.getInstance(context)
                        .create(MelveNorApi.class)
                        .getMelveNorDetails(
                                DateUtils.formatDate(filter.getDate()), status, designationId);
        showProgress();
        addCall(apiCall);
        apiCall.enqueue(
                new ResponseCallback<MelveNorDetailsResponse>(context) {
                    @Override
                    public void onError(Throwable t) {
                        hideProgress();
                        if (listener != null) {
                            listener.onResult(
                                    new ApiResult(new EmptyResult(), taskId));
                        }
                    }

                    @Override
                    public void onSuccess(
                            Response<MelveNorDetailsResponse>
                                    response) {
                        hideProgress();
                        handleDetailsResponse(response.body());
                    }
                });
    }
}
