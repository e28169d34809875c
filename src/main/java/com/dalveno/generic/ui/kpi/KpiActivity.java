package com.dalveno.generic.ui.kpi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalveno.afm.R;
import com.dalveno.generic.ui.HomeActivity;

import model.MenuItemData;

/**
 * The KPI screen of one field-force member ("USER_DETAILS_KEY"): HomeActivity, which hosts the KPI
 * report (UserKpiFragment), opens it for that member (its "DETAILS_KEY").
 */
public class KpiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = new Bundle();
        args.putSerializable("DETAILS_KEY", getIntent().getSerializableExtra("USER_DETAILS_KEY"));
        startActivity(new Intent(this, HomeActivity.class).putExtra("AS_MIDDLEWARE", true).putExtra("MIDDLEWARE_BUNDLE",
                new MenuItemData(R.string.ff_kpi_title, R.drawable.ic_menu_entry, R.id.dest_user_kpi, args)));
        finish();
    }
}
