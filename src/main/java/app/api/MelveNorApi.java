package app.api;

import com.dalveno.generic.response.MelveNorDetailsResponse;
import com.dalveno.generic.response.MelveNorSummaryResponse;

import java.util.List;

import lc.b_2;
import nc.f_2;
import nc.t_2;

public interface MelveNorApi {

    /**
     * The query name marketIds is what is sent; the Java name marketIdList is not. The date is a
     * plain string.
     */
    @f_2("hrws/api/presence-report/app/team-presence-details")
    b_2<MelveNorDetailsResponse> getMelveNorDetails(
            @t_2("date") final String date,
            @t_2("marketIds") final List<Long> marketIdList,
            @t_2("roleId") final Long roleId
    );

    @f_2("hrws/api/presence-report/app/team-presence-summary")
    b_2<MelveNorSummaryResponse> getMelveNorSummary(@t_2("date") final String date);
}
