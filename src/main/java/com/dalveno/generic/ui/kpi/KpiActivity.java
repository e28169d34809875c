package com.dalveno.generic.ui.kpi;

import android.widget.TextView;

import com.dalveno.afm.R;

import app.util.UiHelper;
import base.BaseActivity;
import data.UserDetails;

/** The KPI screen of one field-force member ("USER_DETAILS_KEY"): names the member it is for. */
public class KpiActivity extends BaseActivity {
    private UserDetails user;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_kpi);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        user = (UserDetails) getIntent().getSerializableExtra("USER_DETAILS_KEY");
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        TextView name = findViewById(R.id.tv_name);
        name.setText(UiHelper.getStringOrDummy(this, user == null ? null : user.getName()));
    }
}
