package site.types;

import android.content.Context;

import app.core.ApiClientProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.ProjectTypeDto;
import com.dalveno.generic.response.SiteTypeListResponse;
import com.dalveno.generic.response.SiteTypeListResponseData;

import app.api.SiteTypeApi;

import app.util.UiHelper;

import app.base.BasePresenter;
import app.base.ResponseCallback;
import app.base.EmptyResult;
import app.base.PresenterEvent;
import app.base.ApiResult;

import java.util.List;

import lc.b_2;
import lc.t_2;
import lc.u_2;

import app.exception.MissingFieldException;

/**
 * Loads the site type list, typed as ProjectTypeDto, and posts it under requestKey. A failure
 * posts an EmptyResult.
 */
public class SiteTypeLoader extends BasePresenter {
    public static Integer requestKey = SiteTypeLoader.class.getName().hashCode();

    public SiteTypeLoader(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    @Override
    public void load() {
        // This uses the microservice client rather than getService, so the request goes through
        // that client's configuration.
        u_2 client = ApiClientProvider.getMicroserviceService(context);
        SiteTypeApi api = client.b(SiteTypeApi.class);
        b_2<SiteTypeListResponse> call = api.list();
        showProgress();
        track(call);
        call.x(new ResponseCallback<SiteTypeListResponse>(context) {
            @Override
            public void onSuccess(t_2<SiteTypeListResponse> response) {
                // Progress is hidden before handling on both paths, so the indicator never stays
                // up.
                hideProgress();
                SiteTypeListResponse body = response.a();
                handleSiteTypes(body);
            }

            @Override
            public void onError(Throwable t) {
                hideProgress();
                if (listener != null) {
                    listener.post(new ApiResult(new EmptyResult(), requestKey));
                }
            }
        });
    }

    /**
     * The response is checked with validateResponse, not checkResponse. Null data or a null list
     * shows an error dialog and posts an EmptyResult.
     */
    private void handleSiteTypes(SiteTypeListResponse response) {
        try {
            validateResponse(response);
            SiteTypeListResponseData data = response.getData();
            if (data == null) throw new MissingFieldException(this.className, "Data");
            List<ProjectTypeDto> list = data.getContent();
            if (list == null) throw new MissingFieldException(this.className, "List");
            if (listener != null) listener.post(new ApiResult(list, requestKey));
        } catch (Exception ex) {
            UiHelper.showOkMessage(context, R.string.dialog_title_error, ex.getMessage());
            if (listener != null) listener.post(new ApiResult(new EmptyResult(), requestKey));
        }
    }
}
