/*
 * Retrofit interface with one parameterless GET that returns the project status list.
 */
package app.api;

import com.dalveno.generic.response.ProjectStatusListResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ProjectStatusApi {

    @GET("f-base/api/project-status/list")
    Call<ProjectStatusListResponse> getProjectStatusList();
}
