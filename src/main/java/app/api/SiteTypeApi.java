/*
 * Retrofit interface whose list call reads the site types from the project-type list endpoint.
 */
package app.api;

import com.dalveno.generic.response.SiteTypeListResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SiteTypeApi {

    @GET("f-base/api/project-type/list")
    Call<SiteTypeListResponse> list();
}
