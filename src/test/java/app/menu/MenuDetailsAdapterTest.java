/*
 * Drives MenuDetailsAdapter by hand inside a HomeActivity. One view holder is created once and
 * bound in turn to an entry with an intent, an entry with none and an entry with a request code.
 * Each bound row is clicked to see which start ShadowActivity records. A second adapter, built
 * without the activity argument, shows how an entry with a request code is started in that case.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.FrameLayout;

import com.dalveno.afm.R;
import com.dalveno.generic.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import app.menu.model.MenuItem;
import app.model.ColorPalette;

@RunWith(RobolectricTestRunner.class)
public class MenuDetailsAdapterTest {

    @Test
    public void tapOpensTheEntrysScreenAndDoesNothingForAnEntryWithout() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        Intent screen = new Intent(activity, HomeActivity.class).putExtra("k", "v");
        MenuDetailsAdapter adapter = new MenuDetailsAdapter(activity, activity, Arrays.asList(
                new MenuItem("Customers", R.drawable.ic_menu_entry, screen),
                new MenuItem("", R.drawable.ic_menu_entry, null),
                new MenuItem("Bank accounts", R.drawable.ic_menu_entry, screen, 7)));
        // The parent is a bare FrameLayout and the view type is 0; this one holder is reused for
        // every bind below, the way a RecyclerView recycles rows.
        MenuDetailsAdapter.MenuViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        adapter.onBindViewHolder(holder, 0);
        assertEquals("Customers", holder.label.getText().toString());
        // The icon is tinted with the palette colour for the bound position in SRC_IN mode, and
        // the check depends on PorterDuffColorFilter equality.
        assertEquals(new PorterDuffColorFilter(activity.getColor(ColorPalette.findByPosition(0).getColorCode()),
                PorterDuff.Mode.SRC_IN), holder.icon.getColorFilter());
        holder.itemView.performClick();
        // filterEquals compares action, data, type, component and categories, but not extras.
        assertTrue(screen.filterEquals(shadow.getNextStartedActivity()));

        // the same row recycled for the entry without an intent
        adapter.onBindViewHolder(holder, 1);
        assertEquals("-", holder.label.getText().toString());
        holder.itemView.performClick();
        // The null also shows that the click handler set for the first entry did not survive the
        // rebind.
        assertNull(shadow.getNextStartedActivity());

        adapter.onBindViewHolder(holder, 2);
        holder.itemView.performClick();
        assertEquals(7, shadow.getNextStartedActivityForResult().requestCode);

        // without an activity, an entry with a request code is started plainly
        MenuDetailsAdapter plain = new MenuDetailsAdapter(activity, Arrays.asList(
                new MenuItem("Bank accounts", R.drawable.ic_menu_entry, screen, 7)));
        plain.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        // Robolectric records a plain startActivity with request code -1, which tells this start
        // apart from the earlier forResult start with 7.
        assertEquals(-1, started.requestCode);
    }
}
