package app.api;

import com.dalveno.generic.response.CustomerListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The customers (retailers) a device keeps in its customers table. */
public interface CustomerApi {

    /** Paged like the other sync-to-app calls, with boxed Integer values. */
    @GET("f-party/api/retailer/sync-to-app")
    Call<CustomerListResponse> listCustomersToSync(
            @Query("pageNumber") final Integer pageNumber,
            @Query("recordsPerPage") final Integer recordsPerPage
    );
}
