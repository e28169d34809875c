/*
 * Retrofit interface that lists distributor bank accounts by POSTing a SearchCriteriaDTO body, so
 * the criteria travel in the body, not in the query.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DistributorBankAccountListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DistributorBankAccountApi {

    @POST("distributorBankAccount/list")
    Call<DistributorBankAccountListResponse> getList(@Body final SearchCriteriaDTO searchCriteriaDTO);
}
