/*
 * Requests the active settings of one organization, restricted to a list of setting names, and
 * hands them to the listener tagged with requestKey. The organization code and names are fixed at
 * construction. execute builds the search criteria from them, shows a progress indicator and
 * queues the call, and each callback hides the indicator before anything else. Successful
 * responses go through handleSettings, which checks the body, the data and the content list in
 * turn. A failed check shows an error dialog with the exception message and sends an EmptyResult,
 * while a transport failure sends an EmptyResult with no dialog.
 */
package organization.settings;

import android.content.Context;

import app.core.ApiClientProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.OrganizationSettingsDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.OrganizationSettingsListWithoutLoginResponse;
import com.dalveno.generic.response.OrganizationSettingsListWithoutLoginResponseData;

import app.api.OrganizationSettingsApi;

import app.util.UiHelper;

import app.presenter.BasePresenter;
import app.presenter.ResponseCallback;
import app.presenter.EmptyResult;
import app.presenter.ApiResult;
import app.presenter.PresenterEvent;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.exception.MissingFieldException;

/**
 * Loads only active settings for organizationCode, limited to settingsNames. Both fields are sent
 * exactly as they are when execute runs.
 */
public class OrganizationSettingsWithoutLoginLoader extends BasePresenter {
    /**
     * Derived from the class name's hash; String.hashCode is specified by the language, so the key
     * is stable across runs.
     */
    public static Integer requestKey = OrganizationSettingsWithoutLoginLoader.class.getName().hashCode();
    private String organizationCode;
    private List<String> settingsNames;

    @Override
    public void execute() {
        Retrofit client = ApiClientProvider.getInstance(context);
        OrganizationSettingsApi api = client.create(OrganizationSettingsApi.class);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        // Only active settings are asked for. The name restriction goes in the settings list, not
        // the name list used by the by-name search.
        searchCriteriaDTO.setActive(true);
        searchCriteriaDTO.setOrganizationCode(organizationCode);
        searchCriteriaDTO.setSettingsList(settingsNames);
        Call<OrganizationSettingsListWithoutLoginResponse> call = api.searchActive(searchCriteriaDTO);
        // Progress is shown only after the call is built, and both callbacks hide it first, so the
        // dialog or the listener runs with the indicator already gone.
        showProgress();
        addCall(call);
        call.enqueue(new ResponseCallback<OrganizationSettingsListWithoutLoginResponse>(context) {
            @Override
            public void onSuccess(Response<OrganizationSettingsListWithoutLoginResponse> response) {
                hideProgress();
                handleSettings(response.body());
            }

            @Override
            public void onError(Throwable t) {
                hideProgress();
                if (listener != null) {
                    listener.onResult(new ApiResult(new EmptyResult(), requestKey));
                }
            }
        });
    }

    private void handleSettings(OrganizationSettingsListWithoutLoginResponse response) {
        try {
            checkResponse(response);
            OrganizationSettingsListWithoutLoginResponseData data = response.getData();
            if (data == null) throw new MissingFieldException(errorContext, "Data");
            List<OrganizationSettingsDTO> details = data.getContent();
            if (details == null) throw new MissingFieldException(errorContext, "Details");
            if (listener != null) listener.onResult(new ApiResult(details, requestKey));
        } catch (Exception ex) {
            UiHelper.showOkMessage(context, R.string.dialog_title_error, ex.getMessage());
            if (listener != null) listener.onResult(new ApiResult(new EmptyResult(), requestKey));
        }
    }

    /**
     * The organization and the setting names are given here, as nothing else can set them.
     */
    public OrganizationSettingsWithoutLoginLoader(Context context, PresenterEvent listener, String organizationCode, List<String> settingsNames) {
        super(context, listener);
        this.organizationCode = organizationCode;
        this.settingsNames = settingsNames;
    }

}
