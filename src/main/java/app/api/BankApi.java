/*
 * Retrofit interface whose one call reads the bank list with a parameterless GET.
 */
package app.api;

import com.dalveno.generic.response.BankListResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface BankApi {

    @GET("bank/list")
    Call<BankListResponse> getBankList();
}
