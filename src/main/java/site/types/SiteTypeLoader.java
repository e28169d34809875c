/*
 * Loads the list of site types and passes them to the listener as an ApiResult tagged with
 * requestKey. execute shows a progress indicator and queues the list call, and each callback hides
 * the indicator first. Success goes through handleSiteTypes, which extracts the content list as
 * ProjectTypeDto entries. Failures are reported as an EmptyResult, but only a failed response
 * check shows an error dialog; a transport failure does not.
 */
package site.types;

import android.content.Context;

import app.core.ApiClientProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.ProjectTypeDto;
import com.dalveno.generic.response.SiteTypeListResponse;
import com.dalveno.generic.response.SiteTypeListResponseData;

import app.api.SiteTypeApi;

import app.util.UiHelper;

import app.presenter.BasePresenter;
import app.presenter.ResponseCallback;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ApiResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.exception.MissingFieldException;

public class SiteTypeLoader extends BasePresenter {
    /**
     * Hash of the fully qualified class name, stable across runs because String.hashCode is fixed
     * by the language.
     */
    public static Integer requestKey = SiteTypeLoader.class.getName().hashCode();

    public SiteTypeLoader(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    @Override
    public void execute() {
        // This uses the microservice client rather than getInstance, so the request goes through
        // that client's configuration.
        Retrofit client = ApiClientProvider.getMicroserviceService(context);
        SiteTypeApi api = client.create(SiteTypeApi.class);
        // No criteria are sent, as the list call takes no arguments.
        Call<SiteTypeListResponse> call = api.list();
        showProgress();
        addCall(call);
        call.enqueue(new ResponseCallback<SiteTypeListResponse>(context) {
            @Override
            public void onSuccess(Response<SiteTypeListResponse> response) {
                hideProgress();
                handleSiteTypes(response.body());
            }

            @Override
            public void onError(Throwable t) {
                // Transport errors skip the error dialog that the response path shows. The
                // listener still gets an EmptyResult, or nothing at all if it is null.
                hideProgress();
                if (listener != null) {
                    listener.onResult(new ApiResult(new EmptyResult(), requestKey));
                }
            }
        });
    }

    /**
     * The response is checked with checkResponse. Null data or a null list
     * shows an error dialog and posts an EmptyResult.
     */
    private void handleSiteTypes(SiteTypeListResponse response) {
        try {
            checkResponse(response);
            SiteTypeListResponseData data = response.getData();
            if (data == null) throw new MissingFieldException(errorContext, "Data");
            List<ProjectTypeDto> list = data.getContent();
            if (list == null) throw new MissingFieldException(errorContext, "List");
            if (listener != null) listener.onResult(new ApiResult(list, requestKey));
        } catch (Exception ex) {
            UiHelper.showOkMessage(context, R.string.dialog_title_error, ex.getMessage());
            if (listener != null) listener.onResult(new ApiResult(new EmptyResult(), requestKey));
        }
    }
}
