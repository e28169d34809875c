/*
 * Fetches the distributor list from the microservice API and shows each distributor's name in a
 * plain ListView. When started with SELECT_ONLY, a tap returns the distributor at that position as
 * RESULT_OK and finishes the activity. Without that flag, taps do nothing.
 */
package com.dalveno.generic.ui.distributor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.response.DistributorSyncToAppListResponse;

import java.util.ArrayList;
import java.util.List;

import app.api.DistributorApi;
import app.core.ApiClientProvider;
import app.presenter.ResponseCallback;
import retrofit2.Response;

/**
 * The distributors from the server. Started with SELECT_ONLY, a tap hands the distributor back
 * under DISTRIBUTOR_DETAILS_KEY.
 */
public class DistributorListActivity extends AppCompatActivity {

    /**
     * Filled once from the response. Names are added to the list view in the same order, so a list
     * position indexes straight into this list.
     */
    private final List<DistributorDTO> distributors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.distributor);
        ListView list = new ListView(this);
        setContentView(list);
        // Defaults to false, so without the extra the list only displays distributors.
        boolean selectOnly = getIntent().getBooleanExtra("SELECT_ONLY", false);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The flag is checked on each tap, so a plain launch never returns a result.
            if (!selectOnly) return;
            // This relies on the adapter's positions matching this list, which holds because both
            // are built from the same loop.
            setResult(RESULT_OK, new Intent().putExtra("DISTRIBUTOR_DETAILS_KEY", distributors.get(position)));
            finish();
        });
        // Both paging arguments are null.
        ApiClientProvider.getMicroserviceService(this).create(DistributorApi.class)
                .listDistributorsToSync(null, null)
                .enqueue(new ResponseCallback<DistributorSyncToAppListResponse>(this) {
                    @Override
                    public void onSuccess(Response<DistributorSyncToAppListResponse> response) {
                        // A missing body, data or list leaves the distributor list empty. An
                        // adapter with no names is still set.
                        if (response.body() != null && response.body().getData() != null
                                && response.body().getData().getList() != null) {
                            distributors.addAll(response.body().getData().getList());
                        }
                        List<String> names = new ArrayList<>();
                        // A distributor with a null name still gets a row, so positions stay
                        // aligned with the distributor list.
                        for (DistributorDTO distributor : distributors) names.add(distributor.getName());
                        list.setAdapter(new ArrayAdapter<>(DistributorListActivity.this,
                                android.R.layout.simple_list_item_1, names));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On error, only a toast with the throwable's message is shown. The list
                        // stays without an adapter.
                        Toast.makeText(DistributorListActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
