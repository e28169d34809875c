package app.salestarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.ui.HomeActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.core.ApiClientProvider;
import standin.BackendServer;
import standin.TestBackend;
import x1.SalesTargetFragmentBinding;

@RunWith(RobolectricTestRunner.class)
public class SalesTargetFragmentTest {

    private BackendServer server;
    private String thisMonth;
    private String lastMonth;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-01 00:00:00", Locale.US);
        Calendar month = Calendar.getInstance();
        thisMonth = format.format(month.getTime());
        month.add(Calendar.MONTH, -1);
        lastMonth = format.format(month.getTime());
        server.records("salesTargetAchievements").add(row(71, "North", thisMonth, "\"primaryTargetAmount\": 500, \"primaryAchievedAmount\": 300"));
        server.records("salesTargetAchievements").add(row(71, "North last", lastMonth, "\"primaryTargetAmount\": 400, \"primaryAchievedAmount\": 390"));
        server.records("salesTargetAchievements").add(row(72, "South", thisMonth, "\"secondaryTargetAmount\": 200, \"secondaryAchievedAmount\": 150"));
        server.records("productSalesTargetAchievements").add(JsonParser.parseString("{\"marketId\": 71, \"productName\": \"Soda\", \"date\": \""
                + thisMonth + "\", \"primaryTargetQuantity\": 40, \"primaryAchievedQuantity\": 25}"));
        server.records("miscSalesTargetAchievements").add(JsonParser.parseString("{\"marketId\": 71, \"targetType\": 3, \"name\": \"Campaign\", \"date\": \""
                + thisMonth + "\", \"primaryTargetAmount\": 90, \"primaryAchievedAmount\": 45}"));
        server.records("miscSalesTargetAchievements").add(JsonParser.parseString("{\"marketId\": 71, \"targetType\": 4, \"name\": \"Drinks line\", \"date\": \""
                + thisMonth + "\", \"primaryTargetAmount\": 300, \"primaryAchievedAmount\": 210}"));
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClientProvider.setBaseUrl(null);
    }

    @Test
    public void showsTargetsAndAchievementsOfTheMarketAndMonth() {
        SalesTargetFragment fragment = open();
        fragment.selectMarket(market(71));
        SalesTargetFragmentBinding binding = binding(fragment);
        waitFor(() -> texts(binding.rvSales).contains("North"));
        assertEquals(List.of("North", "Target 500.00", "Achieved 300.00"), texts(binding.rvSales));
        assertEquals("Primary Sales Target Vs. Achievement (Amount)", binding.tvTitle.getText().toString());
    }

    @Test
    public void reloadsForAnotherMonthOrMarket() {
        SalesTargetFragment fragment = open();
        fragment.selectMarket(market(71));
        SalesTargetFragmentBinding binding = binding(fragment);
        waitFor(() -> texts(binding.rvSales).contains("North"));

        binding.btnPrevMonth.performClick();
        waitFor(() -> texts(binding.rvSales).contains("North last"));
        assertEquals(List.of("North last", "Target 400.00", "Achieved 390.00"), texts(binding.rvSales));

        binding.btnNextMonth.performClick();
        waitFor(() -> texts(binding.rvSales).contains("North"));
        fragment.selectMarket(market(72));
        waitFor(() -> texts(binding.rvSales).contains("South"));
        assertEquals(List.of("South", "Target 200.00", "Achieved 150.00"), texts(binding.rvSales));
        assertEquals("Secondary Sales Target Vs. Achievement (Amount)", binding.tvTitle.getText().toString());
    }

    @Test
    public void keepsTheMiscAndProductListsApart() {
        SalesTargetFragment fragment = open();
        fragment.selectMarket(market(71));
        SalesTargetFragmentBinding binding = binding(fragment);

        binding.spinnerTargetType.setSelection(1);
        waitFor(() -> texts(binding.rvProduct).contains("Soda"));
        assertEquals(List.of("Soda", "Target 40.00", "Achieved 25.00"), texts(binding.rvProduct));
        assertEquals(View.GONE, binding.rvMisc.getVisibility());
        assertEquals("Primary Product wise Target Vs. Achievement (Quantity)", binding.tvTitle.getText().toString());

        binding.spinnerTargetType.setSelection(3);
        waitFor(() -> texts(binding.rvMisc).contains("Drinks line"));
        assertEquals(List.of("Drinks line", "Target 300.00", "Achieved 210.00"), texts(binding.rvMisc));
        assertEquals(View.GONE, binding.rvProduct.getVisibility());
        assertEquals(0, binding.rvProduct.getAdapter().getItemCount());
    }

    private SalesTargetFragment open() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        Navigation.findNavController(activity, R.id.my_nav_host_fragment).navigate(R.id.dest_sales_target);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        return (SalesTargetFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static SalesTargetFragmentBinding binding(SalesTargetFragment fragment) {
        return new SalesTargetFragmentBinding(null, fragment.requireView());
    }

    private static MarketDTO market(long id) {
        MarketDTO market = new MarketDTO();
        market.setId(id);
        return market;
    }

    private static com.google.gson.JsonElement row(long marketId, String name, String date, String figures) {
        return JsonParser.parseString("{\"marketId\": " + marketId + ", \"marketName\": \"" + name + "\", \"date\": \"" + date + "\", " + figures + "}");
    }

    /** The texts of the list's rows, laid out. */
    private static List<String> texts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            for (int id : new int[]{R.id.tv_name, R.id.tv_target, R.id.tv_achieved}) {
                texts.add(((TextView) row.findViewById(id)).getText().toString());
            }
        }
        return texts;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
