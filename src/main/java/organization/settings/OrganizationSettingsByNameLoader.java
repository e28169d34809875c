package organization.settings;

import android.content.Context;

import app.api.OrganizationSettingsApi;

import app.core.ApiClientProvider;

import com.dalveno.generic.dto.OrganizationSettingsDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.OrganizationSettingsListByNameResponse;
import com.dalveno.generic.response.OrganizationSettingsListByNameResponseData;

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
 * Fetches organization settings whose names are in the given list and posts exactly one ApiResult
 * tagged with requestKey. A failure posts an EmptyResult, and no progress indicator or error
 * dialog is shown.
 */
public class OrganizationSettingsByNameLoader extends BasePresenter {
    /**
     * The key comes from the class name's hash, so listeners can tell this loader's results apart
     * from those of other loaders.
     */
    public static Integer requestKey = OrganizationSettingsByNameLoader.class.getName().hashCode();

    public OrganizationSettingsByNameLoader(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    public void loadByNames(List<String> settings) {
        u_2 client = ApiClientProvider.getService(context);
        OrganizationSettingsApi api = client.b(OrganizationSettingsApi.class);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setNameList(settings);
        b_2<OrganizationSettingsListByNameResponse> call = api.search(searchCriteriaDTO);
        track(call);
        call.x(new ResponseCallback<OrganizationSettingsListByNameResponse>(context) {
            @Override
            public void onSuccess(t_2<OrganizationSettingsListByNameResponse> response) {
                OrganizationSettingsListByNameResponse body = response.a();
                handleSettings(body);
            }

            @Override
            public void onError(Throwable t) {
                if (listener != null) {
                    listener.post(new ApiResult(new EmptyResult(), requestKey));
                }
            }
        });
    }

    /**
     * Both data and its list must be non-null. An empty list is still posted as a result. Any
     * exception, including one from checkResponse, is swallowed and becomes an EmptyResult.
     */
    private void handleSettings(OrganizationSettingsListByNameResponse response) {
        try {
            checkResponse(response);
            OrganizationSettingsListByNameResponseData data = response.getData();
            if (data == null) throw new MissingFieldException(this.className, "Data");
            List<OrganizationSettingsDTO> details = data.getList();
            if (details == null) throw new MissingFieldException(this.className, "Details");
            if (listener != null) listener.post(new ApiResult(details, requestKey));
        } catch (Exception ex) {
            if (listener != null) listener.post(new ApiResult(new EmptyResult(), requestKey));
        }
    }

}
