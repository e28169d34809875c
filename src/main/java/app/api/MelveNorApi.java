package app.api;

import com.dalveno.generic.response.MelveNorDetailsResponse;
import com.dalveno.generic.response.MelveNorSummaryResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MelveNorApi {

    /**
     * Filtered by the day, the presence status codes and the role. The date is a plain string.
     */
    @GET("hrws/api/presence-report/app/team-presence-details")
    Call<MelveNorDetailsResponse> getMelveNorDetails(
            @Query("date") final String date,
            @Query("statusList") final List<String> statusList,
            @Query("roleId") final Long roleId
    );

    @GET("hrws/api/presence-report/app/team-presence-summary")
    Call<MelveNorSummaryResponse> getMelveNorSummary(@Query("date") final String date);
}
