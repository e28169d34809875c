/*
 * Lets the user pick a month and a year for a tour plan filter and hands the choice back to the
 * calling activity. The incoming "FILTER_DATE" Calendar, or the current time if there is none,
 * sets the starting spinner selections. The year spinner offers only three years: the one before
 * the current year, the current year and the one after. Done writes both spinner positions back
 * into that same Calendar and finishes with RESULT_OK, returning it under the same key.
 */
package com.dalveno.generic.ui.zaltaRo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.dalveno.afm.R;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.Locale;

import base.BaseActivity;

public class ZaltaRoManageFilterActivity extends BaseActivity {
    private Spinner monthSpinner;
    private Spinner yearSpinner;
    private Button doneButton;
    /**
     * The current year, taken once in loadData. Year spinner position p stands for baseYear - 1
     * + p, so populateYears and applyFilter both need it set first.
     */
    private int baseYear;
    // data
    private Calendar filterDate;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_tour_plan_manage_filter);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            filterDate = (Calendar) bundle.getSerializable("FILTER_DATE");
        }
        if (filterDate == null) {
            filterDate = Calendar.getInstance();
        }
        // Fixing the day at 1 stops the later MONTH change from rolling over. With day 31,
        // choosing a 30-day month would otherwise move the date into the following month.
        filterDate.set(Calendar.DATE, 1);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        doneButton.setOnClickListener(this::onDoneClicked);
    }

    private void onDoneClicked(View v) {
        applyFilter();
    }

    private void applyFilter() {
        Intent intent = new Intent();
        // The spinner position matches Calendar's zero-based month because the list comes straight
        // from DateFormatSymbols.getMonths(), which starts with January.
        filterDate.set(Calendar.MONTH, monthSpinner.getSelectedItemPosition());
        // This reverses the mapping in populateYears. If the current year is Y, position 0 gives Y
        // - 1, position 1 gives Y and position 2 gives Y + 1.
        filterDate.set(Calendar.YEAR, baseYear + yearSpinner.getSelectedItemPosition() - 1);
        intent.putExtra("FILTER_DATE", filterDate);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void loadData() {
        super.loadData();
        Calendar calendar = Calendar.getInstance();
        baseYear = calendar.get(Calendar.YEAR);
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        monthSpinner = findViewById(R.id.spinner_month);
        yearSpinner = findViewById(R.id.spinner_year);
        doneButton = findViewById(R.id.btn_done);
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        // Both lists take their initial selection from filterDate, so readIntentExtras must have
        // run before this.
        populateMonths();
        populateYears();
    }

    private void populateYears() {
        String[] years =
                new String[]{
                        String.format(Locale.US, "%d", baseYear - 1),
                        String.format(Locale.US, "%d", baseYear),
                        String.format(Locale.US, "%d", baseYear + 1)
                };
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                years);
        yearSpinner.setAdapter(adapter);
        // A filter year equal to baseYear gives 1 + 0 = position 1, the middle entry; one year
        // earlier gives position 0.
        yearSpinner.setSelection(1 + filterDate.get(Calendar.YEAR) - baseYear);
    }

    private void populateMonths() {
        DateFormatSymbols dfs = new DateFormatSymbols();
        LinkedList<String> months = new LinkedList<>(Arrays.asList(dfs.getMonths()).subList(0, 12));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                months);
        monthSpinner.setAdapter(adapter);
        // Calendar.MONTH is zero-based, so it can be used directly as the index into the month
        // list.
        monthSpinner.setSelection(filterDate.get(Calendar.MONTH));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
