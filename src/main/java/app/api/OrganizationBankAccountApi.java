/*
 * Retrofit interface that lists the organization's bank accounts by POSTing a SearchCriteriaDTO
 * body, the same request shape as the distributor account list.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.OrganizationBankAccountListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrganizationBankAccountApi {

    @POST("organizationBankAccount/list")
    Call<OrganizationBankAccountListResponse> getList(@Body final SearchCriteriaDTO searchCriteriaDTO);
}
