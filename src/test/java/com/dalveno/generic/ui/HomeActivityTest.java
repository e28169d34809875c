package com.dalveno.generic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dalveno.afm.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsWithItsActionBarTitleAndNavHost() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        assertNotNull(activity.getSupportActionBar());
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle().toString());
        assertNotNull(activity.findViewById(R.id.my_nav_host_fragment));
    }
}
