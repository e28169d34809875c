/*
 * Lists users from FieldForceViewModel through a UserDetailsAdapter and shows how many there are.
 * Each emission of the view model's LiveData builds a new adapter from the current value. Tapping
 * a row opens FieldForceDetailsActivity for that user, a search query filters the adapter, and
 * with tracking permission a toolbar item opens the current-location map.
 */
package com.dalveno.generic.ui.fieldForce;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import helper.PermissionChecker;

import com.dalveno.afm.R;
import com.dalveno.generic.ui.tracking.FieldForceCurrentLocationMapActivity;

import fieldforce.FieldForceViewModel;
import fieldforce.UserDetailsAdapter;

import java.util.List;
import java.util.Locale;

import app.model.Permission;

import base.BaseListActivity;

import data.UserDetails;

public class FieldForceListActivity extends BaseListActivity {
    private FieldForceViewModel viewModel;
    private UserDetailsAdapter adapter;
    private TextView countView;

    /**
     * The delivered list is ignored because setupAdapter reads the view model's current value
     * again.
     */
    private void onListChanged(List<UserDetails> users) {
        setupAdapter();
    }

    private void openCurrentLocationMap() {
        startActivity(new Intent(this, FieldForceCurrentLocationMapActivity.class));
    }

    private void observeFieldForces(LiveData<List<UserDetails>> fieldForces) {
        fieldForces.observe(this, this::onListChanged);
    }

    @Override
    protected void observeData() {
        observeFieldForces(viewModel.getFieldForces());
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_field_force_list);
    }

    @Override
    protected void onItemClick(int position) {
        Intent detailsIntent = new Intent(this, FieldForceDetailsActivity.class);
        // Before the first emission there is no adapter, and the details screen then opens with no
        // user extra and falls back to an empty user.
        if (adapter != null) detailsIntent.putExtra("USER_DETAILS_KEY", adapter.getItem(position));
        startActivity(detailsIntent);
    }

    @Override
    protected void onSearchQuery(String query) {
        // Queries typed before the first list arrives are dropped.
        if (adapter != null) {
            adapter.getFilter().filter(query);
        }
    }

    @Override
    protected void setupAdapter() {
        List<UserDetails> items = viewModel.getFieldForces().getValue();
        // A fresh adapter on every update means any active search filter is lost when the list
        // changes.
        adapter = new UserDetailsAdapter(this, items);
        listView.setAdapter(adapter);
        int count = (items != null) ? items.size() : 0;
        // Locale.US keeps the count in ASCII digits whatever the device locale is.
        countView.setText(String.format(Locale.US, "%d", count));
    }

    @Override
    protected void hideSecondaryItem(MenuItem openItem, MenuItem saveItem) {
        // Only the save item is hidden; openItem is left as it is.
        if (saveItem != null) {
            saveItem.setVisible(false);
        }
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel = new ViewModelProvider(this).get(FieldForceViewModel.class);
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        countView = findViewById(R.id.tv_count);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (PermissionChecker.hasPermission(this, Permission.MONITOR_TEAM_TRACKING)) {
            // Item id 0 marks the map entry, which onOptionsItemSelected matches. The item is
            // added only when the user has tracking permission.
            menu.add(Menu.NONE, 0, Menu.NONE,
                            getResources().getString(R.string.ff_current_location))
                    .setIcon(R.drawable.google_map)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            openCurrentLocationMap();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
