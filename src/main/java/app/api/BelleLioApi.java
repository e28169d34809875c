package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.BelleLioClaimDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BelleLioClaimListResponse;

import lc.b_2;
import nc.a_2;
import nc.o_2;

/**
 * Claiming uses belleLio/claim, which is a prefix of the list path, so the two are easy to
 * confuse.
 */
public interface BelleLioApi {

    @o_2("belleLio/claim/list")
    b_2<BelleLioClaimListResponse> listBelleLioClaims(@a_2 final SearchCriteriaDTO searchCriteriaDTO);

    @o_2("belleLio/claim")
    b_2<BaseAddResponse> claimBelleLio(@a_2 final BelleLioClaimDTO belleLioClaimDTO);

}
