/*
 * Shows a deprecated choice screen with two buttons. One opens ZaltaRoManageActivity for the
 * user's own plan, and the other opens ZaltaRoListActivity for the field force. Both buttons are
 * checked against Permission.VIEW_TOUR_PLAN. The field-force button also depends on whether the
 * current user has a field force, a flag read in loadPermissions that applyPermissions uses.
 */
package com.dalveno.generic.ui.zaltaRo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.model.Permission;

import helper.CurrentUserProvider;

import com.dalveno.afm.R;

import base.BaseActivity;

/**
 * Tour Plan Option.
 */
@Deprecated
public class ZaltaRoOptionActivity extends BaseActivity {
    private Button myZaltaRoButton;
    private Button fieldForceZaltaRoButton;
    /**
     * Stays false until loadPermissions reads the value from CurrentUserProvider.
     */
    private boolean fieldForce = false;

    private void openZaltaRoList() {
        Intent intent = new Intent(this, ZaltaRoListActivity.class);
        startActivity(intent);
    }

    private void onMyZaltaRoClicked(View v) {
        // The "my tour plan" button leads to the manage screen, not to the list.
        openZaltaRoManage();
    }

    private void openZaltaRoManage() {
        Intent intent = new Intent(this, ZaltaRoManageActivity.class);
        startActivity(intent);
    }

    private void onFieldForceClicked(View v) {
        openZaltaRoList();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_tour_plan_option);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        myZaltaRoButton.setOnClickListener(this::onMyZaltaRoClicked);
        fieldForceZaltaRoButton.setOnClickListener(this::onFieldForceClicked);
    }

    @Override
    protected void loadPermissions() {
        super.loadPermissions();
        fieldForce = CurrentUserProvider.hasFieldForce(this);
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        myZaltaRoButton = findViewById(R.id.btn_my_tour_plan);
        fieldForceZaltaRoButton = findViewById(R.id.btn_field_force_tour_plan);
    }

    @Override
    protected void applyPermissions() {
        super.applyPermissions();
        applyPermission(myZaltaRoButton, Permission.VIEW_TOUR_PLAN);
        // fieldForce is passed as the condition, so this relies on loadPermissions having loaded it
        // already.
        applyPermissionIf(fieldForceZaltaRoButton, Permission.VIEW_TOUR_PLAN, fieldForce);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
