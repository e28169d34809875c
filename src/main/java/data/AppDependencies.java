/*
 * Gives the screens one shared AppDependencies instance whose getAll fetches the market list from
 * TourPlanApi and exposes it as LiveData.
 */
package data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.response.MarketListResponse;

import java.util.List;

import app.api.TourPlanApi;
import app.core.ApiClientProvider;
import app.presenter.ResponseCallback;
import retrofit2.Response;
import tour.TourDetail;

/**
 * The market data the screens share. The markets come from the server: this build's local
 * database has no markets table.
 */
public class AppDependencies {

    private static AppDependencies instance;

    private AppDependencies() {
    }

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized AppDependencies getInstance(AppDatabase database) {
        if (instance == null) instance = new AppDependencies();
        return instance;
    }

    /** Every market of the user's market tree; loaded on each call. */
    public LiveData<List<TourDetail>> getAll() {
        // Each call makes a new LiveData and a new request; observers of an earlier call's
        // LiveData see none of the later answers.
        MutableLiveData<List<TourDetail>> markets = new MutableLiveData<>();
        DalveNoApplication app = DalveNoApplication.getInstance();
        ApiClientProvider.getMicroserviceService(app).create(TourPlanApi.class).getAllMarkets()
                .enqueue(new ResponseCallback<MarketListResponse>(app) {
                    @Override
                    public void onSuccess(Response<MarketListResponse> response) {
                        // A reply without a body or without data leaves the LiveData without a
                        // value, so its observers are never called.
                        if (response.body() != null && response.body().getData() != null) {
                            markets.setValue(response.body().getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
        return markets;
    }
}
