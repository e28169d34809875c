/*
 * STAND-IN for the map screen of the field force's current locations: maps (a device service)
 * can't be had here. Its callers give it no users, so it opens and shows its title, nothing more.
 */
package com.dalveno.generic.ui.tracking;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class FieldForceCurrentLocationMapActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setPadding(32, 32, 32, 32);
        view.setText("Current locations of the field force");
        setContentView(view);
    }
}
