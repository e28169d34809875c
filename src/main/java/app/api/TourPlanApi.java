/*
 * Retrofit interface for tour and route planning. Reads take a user id and a date string as query
 * parameters. Writes send a request DTO body and return BaseAddResponse. A tour plan entry is
 * deleted by the id in its path. The other calls load lookup data: users, tour types, all markets
 * and the distributors of one market.
 */
package app.api;

import com.dalveno.generic.dto.microservice.PjpTourRequest;
import com.dalveno.generic.dto.microservice.UpdateRoutePlanForOneDateRequestDto;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.DeleteSingleZaltaRoResponse;
import com.dalveno.generic.response.MarketDistributorListResponse;
import com.dalveno.generic.response.MarketListResponse;
import com.dalveno.generic.response.PjpZaltaRoResponse;
import com.dalveno.generic.response.RoutePlanListResponse;
import com.dalveno.generic.response.TourTypeListResponse;
import com.dalveno.generic.response.UserListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Tour plans (PJP) and route plans: a month's plan of a user, adding, updating and deleting entries. */
public interface TourPlanApi {

    /**
     * The date goes out as plain text, so the caller must format it the way the server reads it.
     * Retrofit leaves out a null userId or date.
     */
    @GET("f-sales/api/tour-plan/pjp/list")
    Call<PjpZaltaRoResponse> getPjpTourPlan(@Query("userId") Long userId, @Query("date") String date);

    @POST("f-sales/api/tour-plan/pjp/add")
    Call<BaseAddResponse> addPjpTourPlan(@Body PjpTourRequest request);

    /**
     * Deletes through tour-plan/{id} itself, not under pjp, with the id placed in the path.
     */
    @DELETE("f-sales/api/tour-plan/{id}")
    Call<DeleteSingleZaltaRoResponse> deleteTourPlan(@Path("id") Long id);

    @GET("f-sales/api/route-plan/list")
    Call<RoutePlanListResponse> getRoutePlan(@Query("userId") Long userId, @Query("date") String date);

    /**
     * Replaces the route plan of a single date described by the body.
     */
    @POST("f-sales/api/route-plan/update-for-date")
    Call<BaseAddResponse> updateRoutePlanForDate(@Body UpdateRoutePlanForOneDateRequestDto request);

    @GET("f-base/api/user/list")
    Call<UserListResponse> getUsers();

    @GET("f-sales/api/tour-type/list")
    Call<TourTypeListResponse> getTourTypes();

    /**
     * Reads every market in one call, unlike MarketApi.listMarkets, which reads one level of the
     * tree.
     */
    @GET("f-base/api/market/all")
    Call<MarketListResponse> getAllMarkets();

    /**
     * A null marketId is left out of the query.
     */
    @GET("f-party/api/distributor/list-by-market")
    Call<MarketDistributorListResponse> getDistributorsOfMarket(@Query("marketId") Long marketId);
}
