package app.api;

import com.dalveno.generic.dto.microservice.TaDaClaimRequestDto;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.TaClaimRequestListResponse;
import com.dalveno.generic.response.TaDaClaimInfoResponse;

import lc.b_2;
import nc.a_2;
import nc.f_2;
import nc.o_2;
import nc.t_2;

/**
 * Travel and daily allowance claim calls, all under the hrws/api/ta-da-claim path.
 */
public interface TaDaClaimApi {

    @f_2("hrws/api/ta-da-claim/ta-claim-request/list")
    b_2<TaClaimRequestListResponse> listTaClaimRequests(
            @t_2("pageNumber") final Integer pageNumber,
            @t_2("recordsPerPage") final Integer recordsPerPage,
            @t_2("fromDate") final String fromDate,
            @t_2("toDate") final String toDate,
            @t_2("userId") final Long userId
    );

    /**
     * Shares TaDaClaimRequestDto with the claim call below, so a field added for one goes out with
     * both.
     */
    @o_2("hrws/api/ta-da-claim/ta-claim-form-with-da-and-mileage")
    b_2<TaDaClaimInfoResponse> fetchTaClaimInfo(@a_2 final TaDaClaimRequestDto taDaClaimInfoRequestDto);

    @o_2("hrws/api/ta-da-claim/claim-ta-using-form-with-da-and-mileage")
    b_2<BaseMicroServiceAddResponse> claimTaUsingFormWithDaAndMileage(@a_2 final TaDaClaimRequestDto taDaClaimRequestDto);

}
