/*
 * STAND-IN for the map screen that tracks one field-force member's route of a day: maps (a
 * device service) can't be had here. It opens and shows the user ("USER_DETAILS_KEY", a
 * data.UserDetails) and the day ("CALENDAR_KEY", a Calendar) it was given, nothing more.
 */
package com.dalveno.generic.ui.tracking;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import data.UserDetails;

public class TrackingMapActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserDetails user = (UserDetails) getIntent().getSerializableExtra("USER_DETAILS_KEY");
        Calendar day = (Calendar) getIntent().getSerializableExtra("CALENDAR_KEY");
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText("Tracking: " + (user == null ? "" : user.getName() != null ? user.getName() : "user " + user.getId())
                + (day == null ? "" : " on " + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime())));
        setContentView(text);
    }
}
