/*
 * Opens the year-and-month bottom sheet from the last home menu entry, then checks what its
 * spinners offer and what it hands back. The sheet is looked up among the child fragments of the
 * navigation host. Its views are reached through the x1 binding wrapped around its root view. The
 * pick comes back as a fragment result under YearMonthFilterSheet.RESULT_KEY, and the sheet then
 * closes.
 */
package app.menu;

import static standin.ScreenWait.findText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalveno.afm.R;
import com.dalveno.generic.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

import x1.CommonYearMonthFilterBottomSheetDialogFragmentBinding;

@RunWith(RobolectricTestRunner.class)
public class YearMonthFilterSheetTest {

    @Test
    public void homeMenuEntryOffersTheMonthsAndYearsAndHandsBackThePick() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        androidx.recyclerview.widget.RecyclerView menu = activity.findViewById(R.id.home_menu);
        // The entry sits at the end of the menu, so the list is scrolled there and the main looper
        // drained before the row can be found by its text.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        ((View) findText(activity.findViewById(R.id.home_menu), "Year and month").getParent()).performClick();
        ShadowLooper.idleMainLooper();

        FragmentManager host = activity.getSupportFragmentManager()
                .findFragmentById(R.id.my_nav_host_fragment).getChildFragmentManager();
        YearMonthFilterSheet sheet = null;
        // If several fragments match, the last one is kept; the assertion below fails when none is
        // found.
        for (Fragment fragment : host.getFragments()) {
            if (fragment instanceof YearMonthFilterSheet) sheet = (YearMonthFilterSheet) fragment;
        }
        assertNotNull(sheet);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_menu).getVisibility());
        CommonYearMonthFilterBottomSheetDialogFragmentBinding binding = new CommonYearMonthFilterBottomSheetDialogFragmentBinding(null, sheet.requireView());

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        assertEquals(12, binding.monthSpinner.getCount());
        // DateFormatSymbols.getMonths returns thirteen names, the last one empty, so a count of 12
        // means only the real months are listed, named in the default locale.
        assertEquals(new DateFormatSymbols().getMonths()[11], binding.monthSpinner.getItemAtPosition(11));
        // The current month is preselected; both the spinner position and Calendar.MONTH count
        // from 0.
        assertEquals(now.get(Calendar.MONTH), binding.monthSpinner.getSelectedItemPosition());
        assertEquals(3, binding.yearSpinner.getCount());
        assertEquals(Arrays.asList(String.valueOf(year - 1), String.valueOf(year), String.valueOf(year + 1)),
                Arrays.asList(binding.yearSpinner.getItemAtPosition(0), binding.yearSpinner.getItemAtPosition(1),
                        binding.yearSpinner.getItemAtPosition(2)));
        assertEquals(String.valueOf(year), binding.yearSpinner.getSelectedItem());

        // A one-slot array lets the listener lambda store the bundle it receives.
        Bundle[] picked = new Bundle[1];
        host.setFragmentResultListener(YearMonthFilterSheet.RESULT_KEY, activity, (key, result) -> picked[0] = result);
        binding.monthSpinner.setSelection(2);
        binding.yearSpinner.setSelection(0);
        binding.btnApply.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(year - 1, picked[0].getInt(YearMonthFilterSheet.YEAR));
        // Spinner position 2 comes back unchanged as month 2, and year position 0 comes back as
        // the previous year.
        assertEquals(2, picked[0].getInt(YearMonthFilterSheet.MONTH));
        assertFalse(sheet.isAdded());
        assertTrue(activity.findViewById(R.id.home_menu).isShown());
    }
}
