/*
 * Checks ZaltaRoManageFilterActivity. It opens on the year of the Calendar passed as "FILTER_DATE"
 * and offers exactly twelve months. Its done button returns RESULT_OK with a Calendar set to day 1
 * of the chosen month and year.
 */
package com.dalveno.generic.ui.zaltaRo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.dalveno.afm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ZaltaRoManageFilterActivityTest {

    @Test
    public void returnsDayOneOfTheChosenMonthAndYear() {
        Calendar start = Calendar.getInstance();
        // Day 31 makes the day-1 check meaningful: a day kept as is would not fit February.
        start.set(Calendar.DAY_OF_MONTH, 31);
        Intent intent = new Intent().putExtra("FILTER_DATE", start);
        ZaltaRoManageFilterActivity activity = Robolectric.buildActivity(ZaltaRoManageFilterActivity.class,
                intent.setClassName("com.dalveno.afm", ZaltaRoManageFilterActivity.class.getName())).setup().get();
        Spinner year = activity.findViewById(R.id.spinner_year);
        assertEquals(String.valueOf(start.get(Calendar.YEAR)), year.getSelectedItem());

        ((Spinner) activity.findViewById(R.id.spinner_month)).setSelection(Calendar.FEBRUARY);
        // Position 2 is expected to be next year, one past the current year's position.
        year.setSelection(2);
        activity.findViewById(R.id.btn_done).performClick();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Calendar chosen = (Calendar) shadow.getResultIntent().getSerializableExtra("FILTER_DATE");
        assertEquals(1, chosen.get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.FEBRUARY, chosen.get(Calendar.MONTH));
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1, chosen.get(Calendar.YEAR));
    }

    @Test
    public void offersTheTwelveMonthsOnly() {
        // Started with no intent extras at all.
        ZaltaRoManageFilterActivity activity = Robolectric.buildActivity(ZaltaRoManageFilterActivity.class).setup().get();
        assertEquals(12, ((Spinner) activity.findViewById(R.id.spinner_month)).getCount());
    }
}
