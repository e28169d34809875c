package app.api;

import com.dalveno.generic.response.MarketListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The market tree, read one level at a time by the market picker.
 */
public interface MarketApi {

    /** The markets directly under parentId; a null parentId gives the top markets. */
    @GET("f-base/api/market/list")
    Call<MarketListResponse> listMarkets(@Query("parentId") final Long parentId);
}
