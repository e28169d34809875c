/*
 * Retrofit interface for organization settings, both calls POSTing a SearchCriteriaDTO body.
 * search reads the settings through listByName. searchActive goes to listWithoutLogin and has its
 * own response type.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.OrganizationSettingsListByNameResponse;
import com.dalveno.generic.response.OrganizationSettingsListWithoutLoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrganizationSettingsApi {

    /**
     * The criteria body decides which settings are selected by name.
     */
    @POST("organizationSettings/listByName")
    Call<OrganizationSettingsListByNameResponse> search(@Body final SearchCriteriaDTO searchCriteriaDTO);

    /** Answered before sign-in, for the organization given in the criteria. */
    @POST("organizationSettings/listWithoutLogin")
    Call<OrganizationSettingsListWithoutLoginResponse> searchActive(@Body final SearchCriteriaDTO searchCriteriaDTO);
}
