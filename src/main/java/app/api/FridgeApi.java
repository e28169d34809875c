package app.api;

import com.dalveno.generic.dto.microservice.FridgeDto;
import com.dalveno.generic.dto.microservice.FridgeStockSurveyRequestDto;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.FridgeListResponse;
import com.dalveno.generic.response.FridgeStockSurveyDetailsResponse;
import com.dalveno.generic.response.FridgeStockSurveyListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FridgeApi {

    /** The fridges of a customer; all the user's fridges when customerId is null. */
    @GET("f-party/api/fridge/list")
    Call<FridgeListResponse> getFridges(@Query("customerId") final Long customerId);

    @POST("f-party/api/fridge/update")
    Call<BaseAddResponse> updateFridge(@Body final FridgeDto fridge);

    /** Places a new fridge at the customer the body names. */
    @POST("f-party/api/fridge/inject")
    Call<BaseAddResponse> injectFridge(@Body final FridgeDto fridge);

    @POST("f-sales/api/fridge-stock-survey/create")
    Call<BaseAddResponse> submitStockSurvey(@Body final FridgeStockSurveyRequestDto survey);

    /** One page (1-based) of the surveys, of a customer when customerId is given. */
    @GET("f-sales/api/fridge-stock-survey/list")
    Call<FridgeStockSurveyListResponse> getStockSurveys(
            @Query("customerId") final Long customerId,
            @Query("pageNumber") final int pageNumber,
            @Query("recordsPerPage") final int recordsPerPage
    );

    @GET("f-sales/api/fridge-stock-survey/{id}")
    Call<FridgeStockSurveyDetailsResponse> getStockSurveyDetails(@Path("id") final Long id);
}
