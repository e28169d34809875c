/*
 * Declares one Retrofit call that posts search criteria to list expense purposes; nothing is sent
 * until the Call runs.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ExpensePurposeListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ExpensePurposeApi {

    @POST("expensePurpose/list")
    Call<ExpensePurposeListResponse> listExpensePurposes(@Body final SearchCriteriaDTO searchCriteriaDTO);
}
