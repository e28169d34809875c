/*
 * Fetches the team's field-force users from the server the first time getFieldForces() is called
 * and keeps them in a LiveData the screen observes. The LiveData is created and the request sent
 * together, so later calls return the same object without a new request. Whatever the outcome (an
 * empty body, missing data or a failed call), the LiveData is set to a list, empty when nothing
 * usable came back, so observers are never handed null.
 */
package fieldforce;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.response.FieldForceUserListResponse;

import java.util.ArrayList;
import java.util.List;

import app.api.FieldForceUserApi;
import app.core.ApiClientProvider;
import data.UserDetails;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The field-force users of the signed-in user's team, fetched once from the server. */
public class FieldForceViewModel extends AndroidViewModel {
    private MutableLiveData<List<UserDetails>> fieldForces;

    public FieldForceViewModel(Application application) {
        super(application);
    }

    public LiveData<List<UserDetails>> getFieldForces() {
        // Null means nothing has been requested yet; the field must be set before load() because
        // its callbacks write into it.
        if (fieldForces == null) {
            fieldForces = new MutableLiveData<>();
            load();
        }
        return fieldForces;
    }

    private void load() {
        ApiClientProvider.getMicroserviceService(getApplication())
                .create(FieldForceUserApi.class)
                .listFieldForceUsers()
                .enqueue(new Callback<FieldForceUserListResponse>() {
                    @Override
                    public void onResponse(Call<FieldForceUserListResponse> call, Response<FieldForceUserListResponse> response) {
                        FieldForceUserListResponse body = response.body();
                        // Any missing layer (no body, no data) gives null, which the next line
                        // turns into an empty list.
                        List<UserDetails> list = body != null && body.getData() != null ? body.getData().getList() : null;
                        fieldForces.setValue(list != null ? list : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(Call<FieldForceUserListResponse> call, Throwable t) {
                        // A network failure shows as an empty team rather than as an error.
                        fieldForces.setValue(new ArrayList<>());
                    }
                });
    }
}
