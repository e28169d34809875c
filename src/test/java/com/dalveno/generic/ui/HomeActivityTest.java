/*
 * Starts HomeActivity under Robolectric and checks its action bar title and navigation host. It
 * then adds a fragment destination to the live navigation graph and drives it through a menu entry
 * built by HomeActivity.fragmentEntry and bound in a MenuDetailsAdapter. Clicking the bound item
 * must navigate with the given arguments, hide the home menu and show the destination's label.
 * Navigating up must undo both.
 */
package com.dalveno.generic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Collections;

import app.menu.MenuDetailsAdapter;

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

    @Test
    public void fragmentEntryOpensItsDestinationInTheNavHost() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.my_nav_host_fragment)).getNavController();
        // The destination is made by the controller's own FragmentNavigator and added to the
        // current graph, so it needs no entry in the navigation resource.
        FragmentNavigator.Destination screen =
                nav.getNavigatorProvider().getNavigator(FragmentNavigator.class).createDestination();
        screen.setId(4242);
        // A plain Fragment is enough for the screen, since the test only inspects navigation
        // state, label and view visibility.
        screen.setClassName(Fragment.class.getName());
        screen.setLabel("Route plan");
        nav.getGraph().addDestination(screen);
        Bundle args = new Bundle();
        // marketId is read back from the back stack entry to show that fragmentEntry passes its
        // Bundle on to the navigation.
        args.putLong("marketId", 9L);

        MenuDetailsAdapter adapter = new MenuDetailsAdapter(activity, activity, Collections.singletonList(
                HomeActivity.fragmentEntry(activity, R.string.app_name, R.drawable.ic_menu_entry, 4242, args)));
        // One holder is created and bound by hand on a plain FrameLayout parent, so the click goes
        // through the adapter's own click handling.
        MenuDetailsAdapter.MenuViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();

        assertEquals(4242, nav.getCurrentDestination().getId());
        assertEquals(9L, nav.getCurrentBackStackEntry().getArguments().getLong("marketId"));
        assertEquals(View.GONE, activity.findViewById(R.id.home_menu).getVisibility());
        // The title switches to the label set on the destination above.
        assertEquals("Route plan", activity.getSupportActionBar().getTitle().toString());

        // Navigating up returns to the start destination, which brings back the home menu and the
        // app name title.
        activity.onSupportNavigateUp();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_menu).getVisibility());
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle().toString());
    }
}
