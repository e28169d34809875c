/*
 * Retrofit interface with one call, which POSTs a BulkApprovalDTO body and gets a
 * BaseApproveResponse back.
 */
package app.api;

import com.dalveno.generic.dto.BulkApprovalDTO;
import com.dalveno.generic.response.BaseApproveResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The same endpoint as ExpenseClaimApi.bulkApproveExpenseClaims. */
public interface ApprovalApi {

    @POST("expenseClaim/bulkApprove")
    Call<BaseApproveResponse> bulkApprove(@Body final BulkApprovalDTO bulkApprovalDTO);
}
