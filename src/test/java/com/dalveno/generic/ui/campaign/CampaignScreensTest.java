/*
 * Drives CampaignListActivity and CampaignDetailsActivity against the local backend from
 * TestBackend. One test taps the first campaign, takes the intent the list started and builds the
 * details screen from it, then checks its text fields and one offer row per offer. The others pass
 * extras that change which campaigns are listed, or type into the search view. The last one also
 * feeds an empty result straight into onResult to show that the list is replaced by it.
 */
package com.dalveno.generic.ui.campaign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CampaignDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.BackendServer;
import standin.ScreenWait;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class CampaignScreensTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the campaign names in adapter order, so the assertions also check the order in which
     * they are listed.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(((CampaignDTO) list.getAdapter().getItem(i)).getName());
        return names;
    }

    private static String text(CampaignDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theListOpensTheTappedCampaignWithItsConditionAndOffers() throws Exception {
        CampaignListActivity list = Robolectric.setupActivity(CampaignListActivity.class);
        ListView listView = list.findViewById(R.id.list);
        ScreenWait.until(() -> listView.getAdapter() != null && listView.getAdapter().getCount() > 0);
        // With the default extras the backend lists these two campaigns, in this order.
        assertEquals(List.of("Winter Bonanza", "Big Basket"), names(listView));

        shadowOf(listView).performItemClick(0);
        // Robolectric only records the started activity, so the details screen is built by hand
        // from the recorded intent.
        Intent next = shadowOf(list).getNextStartedActivity();
        CampaignDetailsActivity details = Robolectric.buildActivity(CampaignDetailsActivity.class, next).setup().get();
        assertEquals("Winter Bonanza", text(details, R.id.tv_name));
        assertEquals("Free cases for winter orders", text(details, R.id.tv_description));
        // The quantities appear with one decimal place (10.0, 1.0, 5.0), and these exact strings
        // pin that format down.
        assertEquals("Condition: Order 10.0 of Mango Juice 250ml", text(details, R.id.tv_condition));
        assertEquals("Product: Mango Juice 250ml", text(details, R.id.tv_product));
        LinearLayout offers = details.findViewById(R.id.ll_offer);
        // Each offer becomes its own TextView child of ll_offer: here one free-product offer and
        // one percentage discount.
        assertEquals(2, offers.getChildCount());
        assertEquals("1.0 Mango Juice 250ml free", ((TextView) offers.getChildAt(0)).getText().toString());
        assertEquals("5.0% off the product", ((TextView) offers.getChildAt(1)).getText().toString());
    }

    @Test
    public void secondaryAndDealerOrderCampaignsAreListedByTheirExtras() throws Exception {
        // IS_PRIMARY false together with FOR_DEALER_ORDER true selects another set of campaigns,
        // for which the backend returns only Dealer Days.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("IS_PRIMARY", false).putExtra("FOR_DEALER_ORDER", true);
        intent.setClassName("com.dalveno.afm", CampaignListActivity.class.getName());
        CampaignListActivity list = Robolectric.buildActivity(CampaignListActivity.class, intent).setup().get();
        ListView listView = list.findViewById(R.id.list);
        ScreenWait.until(() -> listView.getAdapter() != null && listView.getAdapter().getCount() > 0);
        assertEquals(List.of("Dealer Days"), names(listView));
    }

    @Test
    public void theSearchNarrowsTheListAndAnEmptyAnswerEmptiesIt() throws Exception {
        CampaignListActivity list = Robolectric.setupActivity(CampaignListActivity.class);
        ListView listView = list.findViewById(R.id.list);
        ScreenWait.until(() -> listView.getAdapter() != null && listView.getAdapter().getCount() > 0);
        ((androidx.appcompat.widget.SearchView) shadowOf(list).getOptionsMenu().findItem(R.id.action_search).getActionView())
                .setQuery("basket", false);
        ScreenWait.until(() -> listView.getAdapter().getCount() == 1);
        assertEquals(List.of("Big Basket"), names(listView));

        // An empty list is delivered through onResult under CAMPAIGN_LIST_ACTION without the
        // backend, and the adapter ends up empty, so a new result replaces the earlier contents.
        list.onResult(new app.presenter.ApiResult(new ArrayList<CampaignDTO>(), app.campaign.CampaignListPresenter.CAMPAIGN_LIST_ACTION));
        assertEquals(0, listView.getAdapter().getCount());
    }
}
