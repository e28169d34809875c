/*
 * Declares Retrofit calls for expense claims: fetching one by id, adding and editing with the same
 * ExpenseClaimDTO (both answer with an add response), listing with search criteria, and approving
 * many claims in one post.
 */
package app.api;

import com.dalveno.generic.dto.BulkApprovalDTO;
import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.ExpenseClaimDetailsResponse;
import com.dalveno.generic.response.ExpenseClaimListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ExpenseClaimApi {

    @GET("expenseClaim/{id}")
    Call<ExpenseClaimDetailsResponse> getExpenseClaim(@Path(encoded = true, value = "id") final Long id);

    @POST("expenseClaim/add")
    Call<BaseAddResponse> addExpenseClaim(@Body final ExpenseClaimDTO expenseClaimDTO);

    @POST("expenseClaim/edit")
    Call<BaseAddResponse> editExpenseClaim(@Body final ExpenseClaimDTO expenseClaimDTO);

    @POST("expenseClaim/list")
    Call<ExpenseClaimListResponse> listExpenseClaims(@Body final SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Takes a BulkApprovalDTO rather than the ApproveDisapproveDTO used for single approvals
     * elsewhere, and returns one approve response for the whole batch.
     */
    @POST("expenseClaim/bulkApprove")
    Call<BaseApproveResponse> bulkApproveExpenseClaims(@Body final BulkApprovalDTO bulkApprovalDTO);
}
