/*
 * Fetches organization settings whose names are in a given list and reports them to the listener
 * as an ApiResult tagged with requestKey. loadByNames builds the search criteria and queues the
 * call asynchronously. The callback routes success through handleSettings, which checks the body
 * before passing the settings list on. Failure on either path ends in an EmptyResult with the same
 * key, and no progress indicator or error dialog is shown.
 */
package organization.settings;

import android.content.Context;

import app.api.OrganizationSettingsApi;

import app.core.ApiClientProvider;

import com.dalveno.generic.dto.OrganizationSettingsDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.OrganizationSettingsListByNameResponse;
import com.dalveno.generic.response.OrganizationSettingsListByNameResponseData;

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

public class OrganizationSettingsByNameLoader extends BasePresenter {
    /**
     * Results carry this key, the hash of the fully qualified class name, so listeners can tell
     * this loader's answers apart; String.hashCode is fixed by the language, so the value is the
     * same on every run.
     */
    public static Integer requestKey = OrganizationSettingsByNameLoader.class.getName().hashCode();

    public OrganizationSettingsByNameLoader(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    /**
     * Returns at once, and the result arrives later through listener.onResult. The given list goes
     * into the criteria's name list.
     */
    public void loadByNames(List<String> settings) {
        Retrofit client = ApiClientProvider.getInstance(context);
        OrganizationSettingsApi api = client.create(OrganizationSettingsApi.class);
        SearchCriteriaDTO searchCriteriaDTO = new SearchCriteriaDTO();
        searchCriteriaDTO.setNameList(settings);
        Call<OrganizationSettingsListByNameResponse> call = api.search(searchCriteriaDTO);
        addCall(call);
        call.enqueue(new ResponseCallback<OrganizationSettingsListByNameResponse>(context) {
            @Override
            public void onSuccess(Response<OrganizationSettingsListByNameResponse> response) {
                handleSettings(response.body());
            }

            @Override
            public void onError(Throwable t) {
                // When the listener is null, a network failure is dropped with no report at all.
                if (listener != null) {
                    listener.onResult(new ApiResult(new EmptyResult(), requestKey));
                }
            }
        });
    }

    /**
     * Any exception in the try, including one from checkResponse or a NullPointerException from a
     * null body, is caught, and the listener gets an EmptyResult instead of the exception.
     */
    private void handleSettings(OrganizationSettingsListByNameResponse response) {
        try {
            checkResponse(response);
            OrganizationSettingsListByNameResponseData data = response.getData();
            if (data == null) throw new MissingFieldException(errorContext, "Data");
            List<OrganizationSettingsDTO> details = data.getList();
            if (details == null) throw new MissingFieldException(errorContext, "Details");
            if (listener != null) listener.onResult(new ApiResult(details, requestKey));
        } catch (Exception ex) {
            if (listener != null) listener.onResult(new ApiResult(new EmptyResult(), requestKey));
        }
    }

}
