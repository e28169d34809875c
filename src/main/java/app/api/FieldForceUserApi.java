/*
 * Retrofit interface with one parameterless GET that returns the field force user list.
 */
package app.api;

import com.dalveno.generic.response.FieldForceUserListResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface FieldForceUserApi {

    @GET("f-base/api/user/field-force-list")
    Call<FieldForceUserListResponse> listFieldForceUsers();
}
