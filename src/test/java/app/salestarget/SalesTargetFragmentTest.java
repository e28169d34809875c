/*
 * Opens the sales target screen inside the home activity by navigation and checks the lists and
 * labels it shows for a market, a month and a target type, against a test backend. open()
 * navigates, idles the looper, takes the fragment from the nav host and pins the selection's date
 * to the month of the backend's report rows. binding() wraps the fragment's view so tests read
 * views by field. Tests choose a market or target type through the fragment's methods, then poll
 * with until() until the laid-out rows show the expected texts.
 */
package app.salestarget;

import static standin.ScreenWait.until;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.ui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import app.core.ApiClientProvider;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;
import standin.SignInStandIn;
import standin.TestBackend;
import x1.SalesTargetFragmentBinding;

@RunWith(RobolectricTestRunner.class)
public class SalesTargetFragmentTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears any base URL set during the test so it does not carry into the next one.
        ApiClientProvider.setBaseUrl(null);
    }

    @Test
    public void showsTargetsAndAchievementsOfTheMarketAndMonth() throws Exception {
        SalesTargetFragment fragment = open();
        SalesTargetFragmentBinding binding = binding(fragment);
        // Only the id is set; the name shown in the row comes from the backend's reply.
        fragment.selectMarket(market(31));
        List<String> mirpur = List.of("Mirpur", "Target 500000.00", "Achieved 312500.00");
        // Rows load asynchronously, so the check polls until the texts match exactly.
        until(() -> texts(binding.rvSales).equals(mirpur));
        assertEquals("Primary Sales Target Vs. Achievement (Amount)", binding.tvTitle.getText().toString());
    }

    @Test
    public void startsAtTheSignedInUsersMarketByName() throws Exception {
        // Signing in before open() makes the fragment start at that user's market.
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), "demo");
        SalesTargetFragmentBinding binding = binding(open());
        assertEquals("Market: Mirpur", binding.tvMarket.getText().toString());
    }

    @Test
    public void reloadsForAnotherMonthOrMarket() throws Exception {
        SalesTargetFragment fragment = open();
        SalesTargetFragmentBinding binding = binding(fragment);
        fragment.selectMarket(market(31));
        until(() -> texts(binding.rvSales).size() == 3);

        // The previous-month button reloads for the month before the pinned one, and the month
        // label shows its full name and year.
        binding.btnPrevMonth.performClick();
        until(() -> texts(binding.rvSales).contains("Target 480000.00"));
        assertEquals("November 2026", binding.tvMonth.getText().toString());

        // Next month returns to the pinned month before the market changes, so the second check is
        // on the original month.
        binding.btnNextMonth.performClick();
        fragment.selectMarket(market(32));
        List<String> uttara = List.of("Uttara", "Target 250000.00", "Achieved 198000.00");
        until(() -> texts(binding.rvSales).equals(uttara));
        // The title changes with the selected market, here to secondary.
        assertEquals("Secondary Sales Target Vs. Achievement (Amount)", binding.tvTitle.getText().toString());
    }

    @Test
    public void keepsTheMiscAndProductListsApart() throws Exception {
        SalesTargetFragment fragment = open();
        SalesTargetFragmentBinding binding = binding(fragment);
        fragment.selectMarket(market(31));

        // Target type 2 fills the product list with quantities and hides the misc list.
        fragment.selectTargetType(2);
        until(() -> texts(binding.rvProduct).contains("Mango Juice 1L"));
        assertEquals(List.of("Lemon Soda 250ml", "Target 1200.00", "Achieved 840.00",
                "Mango Juice 1L", "Target 600.00", "Achieved 610.00"), texts(binding.rvProduct));
        assertEquals(View.GONE, binding.rvMisc.getVisibility());
        assertEquals("Primary Product wise Target Vs. Achievement (Quantity)", binding.tvTitle.getText().toString());

        // Type 4 fills the misc list and must also empty the product list, not just hide it, so
        // old product rows cannot come back.
        fragment.selectTargetType(4);
        until(() -> texts(binding.rvMisc).contains("Soft drinks"));
        assertEquals(List.of("Soft drinks", "Target 300000.00", "Achieved 210000.00"), texts(binding.rvMisc));
        assertEquals(View.GONE, binding.rvProduct.getVisibility());
        assertEquals(0, binding.rvProduct.getAdapter().getItemCount());
    }

    private SalesTargetFragment open() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        Navigation.findNavController(activity, R.id.my_nav_host_fragment).navigate(R.id.dest_sales_target);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        SalesTargetFragment fragment = (SalesTargetFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // the month of the stand-in's report rows
        new ViewModelProvider(fragment).get(SalesTargetViewModel.class).getSelection()
                .setDate(new GregorianCalendar(2026, Calendar.DECEMBER, 18));
        return fragment;
    }

    private static SalesTargetFragmentBinding binding(SalesTargetFragment fragment) {
        // Wraps the view the fragment already inflated, so views read through the binding are the
        // ones on screen.
        return new SalesTargetFragmentBinding(null, fragment.requireView());
    }

    private static MarketDTO market(long id) {
        MarketDTO market = new MarketDTO();
        market.setId(id);
        return market;
    }

    /** The texts of the list's rows, laid out. */
    private static List<String> texts(RecyclerView list) {
        // A RecyclerView only creates row views during layout, so the list is measured 1000 px
        // wide with unbounded height and laid out at that height, which makes every row a child
        // that can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row adds three texts in order: name, target, achieved.
            for (int id : new int[]{R.id.tv_name, R.id.tv_target, R.id.tv_achieved}) {
                texts.add(((TextView) row.findViewById(id)).getText().toString());
            }
        }
        return texts;
    }
}
