package app.api;

import com.dalveno.generic.dto.BulkApprovalDTO;
import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.ExpenseClaimDetailsResponse;
import com.dalveno.generic.response.ExpenseClaimListResponse;

import lc.b_2;
import nc.a_2;
import nc.f_2;
import nc.o_2;
import nc.s_2;

/**
 * Expense claim calls. Add and edit share ExpenseClaimDTO and both return BaseAddResponse.
 */
public interface ExpenseClaimApi {

    @f_2("expenseClaim/{id}")
    b_2<ExpenseClaimDetailsResponse> getExpenseClaim(@s_2(encoded = true, value = "id") final Long id);

    @o_2("expenseClaim/add")
    b_2<BaseAddResponse> addExpenseClaim(@a_2 final ExpenseClaimDTO expenseClaimDTO);

    @o_2("expenseClaim/edit")
    b_2<BaseAddResponse> editExpenseClaim(@a_2 final ExpenseClaimDTO expenseClaimDTO);

    @o_2("expenseClaim/list")
    b_2<ExpenseClaimListResponse> listExpenseClaims(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    /**
     * Approves several claims in one call through BulkApprovalDTO. There is no single-claim
     * approve here.
     */
    @o_2("expenseClaim/bulkApprove")
    b_2<BaseApproveResponse> bulkApproveExpenseClaims(@a_2 final BulkApprovalDTO bulkApprovalDTO);
}
