/*
 * Loads the summary for one date, caches it locally as JSON under the key TEAM_PRESENCE_SUMMARY
 * stamped with the current time, and then passes the data object to the listener. loadSummary
 * enqueues the call without calling showProgress, and the callback routes the body to
 * handleSummaryResponse. Any exception while checking or saving, and any network error, ends in an
 * EmptyResult tagged with taskId; the former is also shown in an error dialog.
 */
package app.melvenor;

import android.content.Context;

import app.api.MelveNorApi;
import app.util.DateUtils;
import app.util.UiHelper;

import app.core.ApiClientProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.response.MelveNorSummaryResponse;
import com.dalveno.generic.response.MelveNorSummaryResponseData;
import com.google.gson.Gson;

import app.storage.LocalDatabase;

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

/** Presenter class for retrieving MelveNor Summary */
public class MelveNorSummaryTask extends BasePresenter {
    /**
     * Hash of the class name, used to tag every ApiResult this task sends.
     */
    public static Integer taskId = MelveNorSummaryTask.class.getName().hashCode();

    public MelveNorSummaryTask(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    /**
     * The cache is written before the listener is notified, so a failure while saving sends an
     * EmptyResult instead of the data. Gson serializes the whole data object, so a reader of the
     * cache parses it back as MelveNorSummaryResponseData.
     */
    private void handleSummaryResponse(MelveNorSummaryResponse responseBody) {
        try {
            checkResponse(responseBody);
            MelveNorSummaryResponseData data = responseBody.getData();
            if (data == null) throw new MissingFieldException(errorContext, "Data");
            LocalDatabase localDatabase =
                    LocalDatabase.getInstance(DalveNoApplication.getInstance().getDatabase());
            CacheEntry cacheEntry = new CacheEntry();
            cacheEntry.setKey("TEAM_PRESENCE_SUMMARY");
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
     * A null date returns without any request. Otherwise the date reaches the API as the string
     * produced by DateUtils.formatDate.
     */
    public void loadSummary(Calendar date) {
        if (date == null) return;
        Call<MelveNorSummaryResponse> apiCall =
                ApiClientProvider.getInstance(context)
                        .create(MelveNorApi.class)
                        .getMelveNorSummary(
                                DateUtils.formatDate(date));
        addCall(apiCall);
        apiCall.enqueue(
                new ResponseCallback<MelveNorSummaryResponse>(context) {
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
                            Response<MelveNorSummaryResponse>
                                    response) {
                        // The success path does not hide progress here; only onError calls
                        // hideProgress.
                        handleSummaryResponse(response.body());
                    }
                });
    }
}
