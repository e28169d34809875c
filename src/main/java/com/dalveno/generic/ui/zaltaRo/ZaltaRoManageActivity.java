/*
 * Shows one month of tour plan entries in a list and reloads them whenever the month selected in
 * the ZaltaRoViewModel changes. The month comes back from ZaltaRoManageFilterActivity through
 * onActivityResult and is stored in the view model. The view model's observer then calls load,
 * which sends a ZaltaRoListRequest for userId() and that month. The answer arrives in onResult,
 * which puts the entries into the view model, and so into the adapter, and into the cache.
 * ZaltaRoListActivity reuses all of this with a null user id.
 */
package com.dalveno.generic.ui.zaltaRo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.PjpZaltaRo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.presenter.ApiResult;
import app.presenter.PresenterEvent;
import helper.CurrentUserProvider;
import tourplanlist.ZaltaRoListRequest;
import zaltaro.ZaltaRoAdapter;
import zaltaro.ZaltaRoViewModel;

/**
 * The user's own PJP tour plan of a month, entry by entry; the filter (ZaltaRoManageFilterActivity)
 * picks the month. Each loaded plan is kept in the local cache.
 */
public class ZaltaRoManageActivity extends AppCompatActivity implements PresenterEvent {

    /**
     * Request code that onActivityResult checks to know that the answer came from the filter
     * screen.
     */
    static final int REQUEST_FILTER = 4101;

    private ZaltaRoViewModel viewModel;
    private ZaltaRoAdapter adapter;
    private TextView monthView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_plan_manage);
        monthView = findViewById(R.id.tv_month);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ZaltaRoAdapter(this);
        list.setAdapter(adapter);
        findViewById(R.id.btn_filter).setOnClickListener(v -> openFilter());
        viewModel = new ViewModelProvider(this).get(ZaltaRoViewModel.class);
        viewModel.getTourPlans().observe(this, adapter::setItems);
        // LiveData hands the current month to this observer once the activity is started, so the
        // first load needs no separate call, and each new month triggers another load.
        viewModel.getSelectedDate().observe(this, this::load);
    }

    /** The user whose plan is shown; null stands for the whole field force. */
    protected Long userId() {
        return CurrentUserProvider.getCurrentUserId(this);
    }

    private void load(Calendar month) {
        monthView.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        viewModel.clear();
        // Without view permission, no request is sent for the month.
        if (viewModel.getCanView()) {
            new ZaltaRoListRequest(this, this).execute(userId(), month);
        }
    }

    private void openFilter() {
        Intent intent = new Intent(this, ZaltaRoManageFilterActivity.class);
        // A copy is passed, so the filter screen's edits reach the view model only through
        // setSelectedDate on an OK result.
        intent.putExtra("FILTER_DATE", (Calendar) viewModel.getSelectedDate().getValue().clone());
        startActivityForResult(intent, REQUEST_FILTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK && data != null) {
            // Setting the date fires the observer registered in onCreate, which runs load for the
            // new month.
            viewModel.setSelectedDate((Calendar) data.getSerializableExtra("FILTER_DATE"));
        }
    }

    @Override
    public void onResult(ApiResult result) {
        // Results with another key, or without a PjpZaltaRo as data, are ignored here.
        if (ZaltaRoListRequest.KEY.equals(result.getKey()) && result.getData() instanceof PjpZaltaRo) {
            PjpZaltaRo plan = (PjpZaltaRo) result.getData();
            viewModel.setTourPlans(plan.getDetailsList());
            viewModel.savePlanToCache(plan.getDetailsList());
        }
    }
}
