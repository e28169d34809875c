/*
 * Retrofit interface that POSTs one location point as the body and gets a generic success response
 * back.
 */
package app.api;

import com.dalveno.generic.dto.LocationPointDTO;
import com.dalveno.generic.response.BaseSwaggerSuccessResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LocationApi {

    @POST("hrws/api/location/add")
    Call<BaseSwaggerSuccessResponse> addLocation(@Body final LocationPointDTO locationPointDTO);
}
