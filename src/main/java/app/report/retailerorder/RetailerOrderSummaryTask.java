/*
 * Loads the team summary for a given date through ApiService, caches the data object locally as
 * JSON under SUMMARY_OF_TEAM_WITH_VISIT with the current time, and then passes the data to the
 * listener. loadSummary registers the call with addCall and enqueues it without showing progress;
 * a successful response goes through handleSummaryResponse. A network error, or any exception
 * while checking or caching, ends in an EmptyResult tagged with taskId, and such an exception is
 * also shown in an error dialog.
 */
package app.report.retailerorder;

import android.content.Context;

import app.util.DateUtils;
import app.util.UiHelper;

import app.core.ApiClientProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.response.RetailerOrderReportAppSummaryOfTeamResponse;
import com.dalveno.generic.response.RetailerOrderReportAppSummaryOfTeamResponseData;
import com.google.gson.Gson;

import app.storage.LocalDatabase;

import app.api.ApiService;

import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

import app.cache.CacheEntry;

import app.exception.MissingFieldException;

/** Presenter class for retrieving RetailerOrder Summary */
public class RetailerOrderSummaryTask extends BasePresenter {
    /**
     * Hash of the class name, used to tag every ApiResult this task sends.
     */
    public static Integer taskId = RetailerOrderSummaryTask.class.getName().hashCode();

    public RetailerOrderSummaryTask(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    /**
     * Saving comes before notification: if getData is null or save throws, the listener gets an
     * EmptyResult and nothing is cached. The stored value is Gson's JSON of
     * RetailerOrderReportAppSummaryOfTeamResponseData, so a reader of the cache parses it back
     * into that type.
     */
    private void handleSummaryResponse(RetailerOrderReportAppSummaryOfTeamResponse responseBody) {
        try {
            checkResponse(responseBody);
            RetailerOrderReportAppSummaryOfTeamResponseData data = responseBody.getData();
            if (data == null) throw new MissingFieldException(errorContext, "Data");
            LocalDatabase localDatabase =
                    LocalDatabase.getInstance(DalveNoApplication.getInstance().getDatabase());
            CacheEntry cacheEntry = new CacheEntry();
            cacheEntry.setKey("SUMMARY_OF_TEAM_WITH_VISIT");
            cacheEntry.setDate(Calendar.getInstance());
            cacheEntry.setValue(new Gson().toJson(data));
            localDatabase.save(cacheEntry);
            if (listener != null) {
                listener.onResult(new ApiResult(data, taskId));
            }
        } catch (Exception ex) {
            UiHelper.showOkMessage(context, R.string.dialog_title_error, ex.getMessage());
            if (listener != null) {
                listener.onResult(new ApiResult(new EmptyResult(), taskId));
            }
        }
    }

    /**
     * Returns without a request when the date is null; otherwise the date is sent as the string
     * produced by DateUtils.formatDate.
     */
    public void loadSummary(Calendar date) {
        if (date == null) return;
        Call<RetailerOrderReportAppSummaryOfTeamResponse> apiCall =
                ApiClientProvider.getInstance(context)
                        .create(ApiService.class)
                        .getSummaryOfTeam(
                                DateUtils.formatDate(date));
        addCall(apiCall);
        apiCall.enqueue(
                new ResponseCallback<RetailerOrderReportAppSummaryOfTeamResponse>(context) {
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
                            Response<RetailerOrderReportAppSummaryOfTeamResponse>
                                    response) {
                        handleSummaryResponse(response.body());
                    }
                });
    }
}
