package app.api;

import com.dalveno.generic.response.MelveNorDetailsResponse;
import com.dalveno.generic.response.MelveNorSummaryResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MelveNorApi {

    /**
     * The query name marketIds is what is sent; the Java name marketIdList is not. The date is a
     * plain string.
     */
    @GET("hrws/api/presence-report/app/team-presence-details")
    Call<MelveNorDetailsResponse> getMelveNorDetails(
            @Query("date") final String date,
            @Query("marketIds") final List<Long> marketIdList,
            @Query("roleId") final Long roleId
    );

    @GET("hrws/api/presence-report/app/team-presence-summary")
    Call<MelveNorSummaryResponse> getMelveNorSummary(@Query("date") final String date);
}
