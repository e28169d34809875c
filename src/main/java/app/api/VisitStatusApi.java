/*
 * Retrofit interface that lists visit statuses by POSTing a SearchCriteriaDTO body.
 */
package app.api;

import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.VisitStatusListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VisitStatusApi {

    @POST("visitStatus/list")
    Call<VisitStatusListResponse> list(@Body final SearchCriteriaDTO searchCriteriaDTO);
}
