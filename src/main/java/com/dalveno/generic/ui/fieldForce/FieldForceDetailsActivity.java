/*
 * Shows one user's avatar, name, code, role and market, with buttons that open that user's KPI
 * screen and tracking map. It works through BaseActivity hooks: readIntentExtras takes the
 * UserDetails from the intent, bindViews looks up the views, bindListeners wires the buttons, and
 * loadData fills the views. bindUser therefore needs the views bound and user set before loadData
 * runs. applyPermissions ties each button to its own permission.
 */
package com.dalveno.generic.ui.fieldForce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalveno.afm.R;
import com.dalveno.generic.ui.kpi.KpiActivity;
import com.dalveno.generic.ui.tracking.TrackingMapActivity;
import com.squareup.picasso.Picasso;

import app.model.Permission;
import app.util.CircleTransform;
import app.util.ListUtils;
import app.util.UiHelper;

import java.util.Calendar;

import base.BaseActivity;

import data.UserDetails;

public class FieldForceDetailsActivity extends BaseActivity {

    private Button kpiButton;
    private Button trackingButton;
    /**
     * Not null after readIntentExtras: it becomes an empty UserDetails when the intent has none.
     */
    private UserDetails user;
    private ImageView avatarView;
    private TextView nameView;
    private TextView codeView;
    private TextView roleView;
    private TextView marketView;

    /**
     * Passes the same user object on under the same key that this screen reads.
     */
    private void openKpi() {
        Intent kpiIntent = new Intent(this, KpiActivity.class);
        kpiIntent.putExtra("USER_DETAILS_KEY", user);
        startActivity(kpiIntent);
    }

    /**
     * The calendar is the current moment, so the map opens for the present time.
     */
    private void openTracking() {
        Intent trackingMapIntent = new Intent(this, TrackingMapActivity.class);
        trackingMapIntent.putExtra("CALENDAR_KEY", Calendar.getInstance());
        trackingMapIntent.putExtra("USER_DETAILS_KEY", user);
        startActivity(trackingMapIntent);
    }

    private void onKpiClicked(View v) {
        openKpi();
    }

    private void onTrackingClicked(View v) {
        openTracking();
    }

    private void bindUser() {
        if (user == null) return;
        // Builds the avatar URL from the user's image. ic_user is shown while the image loads and
        // when loading fails, and CircleTransform gives the picture a round shape.
        Picasso
                .get()
                .load(ListUtils.toImageUrl(user.getImage()))
                .placeholder(getResources().getDrawable(R.drawable.ic_user))
                .error(getResources().getDrawable(R.drawable.ic_user))
                .transform(new CircleTransform())
                .into(avatarView);
        nameView.setText(UiHelper.getStringOrDummy(this, user.getName()));
        codeView.setText(UiHelper.formatResourceWithArg(this, R.string.common_code_tv, UiHelper.getStringOrDummy(this, user.getCode())));
        roleView.setText(UiHelper.formatResourceWithArg(this, R.string.common_user_role_tv, UiHelper.getStringOrDummy(this, user.getRole())));
        // Unlike the other labels, the market value goes into the format string directly, without
        // the dummy fallback.
        marketView.setText(String.format(getResources().getString(R.string.common_market_tv), user.getMarket()));
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_field_force_details);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            user = (UserDetails) extras.getSerializable("USER_DETAILS_KEY");
        }
        // Without extras, or with no user under the key, the screen shows an empty UserDetails
        // instead of null.
        if (user == null) user = new UserDetails();
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        kpiButton.setOnClickListener(this::onKpiClicked);
        trackingButton.setOnClickListener(this::onTrackingClicked);
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        avatarView = findViewById(R.id.iv_user);
        nameView = findViewById(R.id.tv_name);
        codeView = findViewById(R.id.tv_code);
        roleView = findViewById(R.id.tv_user_role);
        marketView = findViewById(R.id.tv_user_market);
        kpiButton = findViewById(R.id.btn_kpi);
        trackingButton = findViewById(R.id.btn_tracking);
    }

    @Override
    protected void loadData() {
        super.loadData();
        bindUser();
    }

    @Override
    protected void applyPermissions() {
        super.applyPermissions();
        // The KPI button depends on the monthly person KPI report permission, and the tracking
        // button on the team tracking permission.
        applyPermission(kpiButton, Permission.REPORT_PERSON_WISE_MONTHLY_KPI);
        applyPermission(trackingButton, Permission.MONITOR_TEAM_TRACKING);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
