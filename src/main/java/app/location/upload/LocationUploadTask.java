/*
 * Sends a batch of recorded location points to the server and, when the server reports success,
 * logs those points and deletes them from local storage by id. uploadLocation builds the API call,
 * registers it through addCall, sets the shared logger and enqueues the call; the callback routes
 * the body to handleUploadResponse. A network error, or any exception while checking the body,
 * reaches the listener as an EmptyResult tagged with taskId, and a checking exception is also
 * shown in an error dialog.
 */
package app.location.upload;

import android.content.Context;

import app.api.LocationApi;
import app.db.LocationRecordRemover;
import app.util.ListUtils;
import app.util.UiHelper;

import app.core.ApiClientProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.LocationPointDTO;
import com.dalveno.generic.response.BaseSwaggerSuccessResponse;

import app.local.AppLogger;

import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import app.exception.MissingFieldException;

public class LocationUploadTask extends BasePresenter {

    /**
     * Hash of the class name, attached to every ApiResult this task sends so a listener can tell
     * which task answered.
     */
    public static Integer taskId = LocationUploadTask.class.getName().hashCode();
    /**
     * Set in uploadLocation before the call is enqueued, which is what lets handleUploadResponse
     * log when the response arrives.
     */
    private AppLogger logger;

    public LocationUploadTask(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    /**
     * The success branch notifies no listener; only a thrown exception produces a result. Ids are
     * taken from the uploaded DTO itself, so exactly the points that were sent are the ones
     * deleted.
     */
    private void handleUploadResponse(BaseSwaggerSuccessResponse responseBody, LocationPointDTO uploadLocationData) {
        try {
            checkResponse(responseBody);
            if (responseBody.getData() == null) {
                throw new MissingFieldException(errorContext, "Data");
            }

            // Unless the server's success flag passes ListUtils.isTrue, nothing is logged or
            // deleted and the points stay stored.
            if(ListUtils.isTrue(responseBody.getData().isSuccess())) {
                if(uploadLocationData!=null&&ListUtils.isNotEmpty(uploadLocationData.getPoints())) {
                    List<Long> ids = new ArrayList<>();
                    for(LocationPointDTO.PointDTO point : uploadLocationData.getPoints()) {
                        ids.add(point.getId());
                    }

                    String message = "LocationServiceImpl : Location add api response successfully received. This location uploaded -> "
                            + describePoints(uploadLocationData) + " &  deleted";
                    logger.log(message);

                    // uploaded points are removed from local storage
                    LocationRecordRemover recordRemover = new LocationRecordRemover(context);
                    recordRemover.deleteByIds(ids);
                }
            }
        } catch (Exception ex) {
            UiHelper.showOkMessage(context, R.string.dialog_title_error, ex.getMessage());
            if (listener != null) {
                listener.onResult(new ApiResult(new EmptyResult(), taskId));
            }
        }
    }

    public void uploadLocation(LocationPointDTO location) {
        LocationApi api = ApiClientProvider.getInstance(context).create(LocationApi.class);

        DalveNoApplication app = (DalveNoApplication) context.getApplicationContext();
        logger = AppLogger.getInstance(app.getDatabase());

        Call<BaseSwaggerSuccessResponse> call = api.addLocation(location);
        addCall(call);
        call.enqueue(
                new ResponseCallback<BaseSwaggerSuccessResponse>(context) {
                    @Override
                    public void onError(Throwable t) {
                        if (listener != null) {
                            EmptyResult result = new EmptyResult();
                            result.setMessage(t.getMessage());
                            listener.onResult(new ApiResult(result, taskId));
                        }

                    }

                    @Override
                    public void onSuccess(Response<BaseSwaggerSuccessResponse> response) {
                        handleUploadResponse(response.body(), location);
                    }
                });
    }

    /**
     * Returns an empty string for a null DTO or one with no points. Each point adds "lat: .., lon:
     * .., time: ..; ", and trim drops the final space, so the text ends in "...; lat: 1.0, lon:
     * 2.0, time: T;".
     */
    public String describePoints(LocationPointDTO location) {
        if((location==null)
                ||(ListUtils.isEmpty(location.getPoints()))) return "";
        StringBuilder sb = new StringBuilder();
        for(LocationPointDTO.PointDTO point : location.getPoints()) {
            sb.append("lat: ");
            sb.append(point.getLatitude());
            sb.append(", lon: ");
            sb.append(point.getLongitude());
            sb.append(", time: ");
            sb.append(point.getLocationTime());
            sb.append("; ");
        }
        return sb.toString().trim();
    }
}
