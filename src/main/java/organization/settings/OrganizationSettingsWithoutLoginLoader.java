package organization.settings;

import app.core.ApiClientProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.OrganizationSettingsDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.OrganizationSettingsListWithoutLoginResponse;
import com.dalveno.generic.response.OrganizationSettingsListWithoutLoginResponseData;

import app.api.OrganizationSettingsApi;

import app.util.UiHelper;

import app.base.BasePresenter;
import app.base.ResponseCallback;
import app.base.EmptyResult;
import app.base.ApiResult;

import java.util.List;

import lc.b_2;
import lc.t_2;
import lc.u_2;

import app.exception.MissingFieldException;

/**
 * Loads only active settings for organizationCode, limited to settingsNames. Both fields are sent
 * exactly as they are when load runs.
 */
public class OrganizationSettingsWithoutLoginLoader extends BasePresenter {
    public static Integer requestKey = OrganizationSettingsWithoutLoginLoader.class.getName().hashCode();
    private String organizationCode;
    private List<String> settingsNames;

    @Override
    public void load() {
        u_2 client = ApiClientProvider.getService(context);
        OrganizationSettingsApi api = client.b(OrganizationSettingsApi.class);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setActive(true);
        searchCriteriaDTO.setOrganizationCode(organizationCode);
        searchCriteriaDTO.setSettingsList(settingsNames);
        b_2<OrganizationSettingsListWithoutLoginResponse> call = api.searchActive(searchCriteriaDTO);
        // The indicator is shown before the call is queued. Both callbacks hide it first, so it is
        // dismissed on failure as well.
        showProgress();
        track(call);
        call.x(new ResponseCallback<OrganizationSettingsListWithoutLoginResponse>(context) {
            @Override
            public void onSuccess(t_2<OrganizationSettingsListWithoutLoginResponse> response) {
                hideProgress();
                OrganizationSettingsListWithoutLoginResponse body = response.a();
                handleSettings(body);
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
     * Here the list comes from getContent rather than getList. On any failure an error dialog
     * shows the exception message before the EmptyResult is posted.
     */
    private void handleSettings(OrganizationSettingsListWithoutLoginResponse response) {
        try {
            checkResponse(response);
            OrganizationSettingsListWithoutLoginResponseData data = response.getData();
            if (data == null) throw new MissingFieldException(this.className, "Data");
            List<OrganizationSettingsDTO> details = data.getContent();
            if (details == null) throw new MissingFieldException(this.className, "Details");
            if (listener != null) listener.post(new ApiResult(details, requestKey));
        } catch (Exception ex) {
            UiHelper.showOkMessage(context, R.string.dialog_title_error, ex.getMessage());
            if (listener != null) listener.post(new ApiResult(new EmptyResult(), requestKey));
        }
    }

    /**
     * Context and listener are passed up as null, which is why every listener use is null-checked.
     */
    protected OrganizationSettingsWithoutLoginLoader() {
        super(null, null);
    }

}
