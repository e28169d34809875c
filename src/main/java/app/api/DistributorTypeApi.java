package app.api;

import com.dalveno.generic.response.DistributorTypeListResponse;

import lc.b_2;
import nc.f_2;
import nc.t_2;

public interface DistributorTypeApi {

    /**
     * Paged like the other sync-to-app calls, here with boxed Integer values.
     */
    @f_2("f-party/api/distributor-type/sync-to-app")
    b_2<DistributorTypeListResponse> listDistributorTypesToSync(
            @t_2("pageNumber") final Integer pageNumber,
            @t_2("recordsPerPage") final Integer recordsPerPage
    );
}
