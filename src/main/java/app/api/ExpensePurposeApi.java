package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.ExpensePurposeListResponse;

import lc.b_2;
import nc.a_2;
import nc.o_2;

public interface ExpensePurposeApi {

    /**
     * Expense purposes are listed through the shared SearchCriteriaDTO.
     */
    @o_2("expensePurpose/list")
    b_2<ExpensePurposeListResponse> listExpensePurposes(@a_2 final SearchCriteriaDTO searchCriteriaDTO);
}
