/*
 * Retrofit interface with one call of the legacy server: the team order summary for a date, sent
 * as the Date query parameter.
 */
package app.api;

import com.dalveno.generic.response.RetailerOrderReportAppSummaryOfTeamResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Report calls of the legacy server. */
public interface ApiService {

    @GET("retailerOrderReport/appSummaryOfTeam")
    Call<RetailerOrderReportAppSummaryOfTeamResponse> getSummaryOfTeam(@Query("Date") final String date);
}
