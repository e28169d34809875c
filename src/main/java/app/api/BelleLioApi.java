package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.BelleLioClaimDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BelleLioClaimListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Claiming uses belleLio/claim, which is a prefix of the list path, so the two are easy to
 * confuse.
 */
public interface BelleLioApi {

    @POST("belleLio/claim/list")
    Call<BelleLioClaimListResponse> listBelleLioClaims(@Body final SearchCriteriaDTO searchCriteriaDTO);

    @POST("belleLio/claim")
    Call<BaseAddResponse> claimBelleLio(@Body final BelleLioClaimDTO belleLioClaimDTO);

}
