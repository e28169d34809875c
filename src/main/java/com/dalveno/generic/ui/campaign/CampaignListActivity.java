package com.dalveno.generic.ui.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CampaignDTO;

import app.util.ListUtils;

import j2.ApiResult;
import j2.PresenterEvent;

import java.util.List;

import r2.CampaignListPresenter;

import r6.BaseListActivity;

import x6.CampaignAdapter;

public class CampaignListActivity extends BaseListActivity implements PresenterEvent {
    private CampaignAdapter adapter;
    private List<CampaignDTO> campaigns;

    private boolean isPrimary = true;
    private boolean forDealerOrder = false;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_campaign_list);
    }

    @Override
    protected void onListItemSelected(int index) {
        Intent intent = new Intent(this, CampaignDetailsActivity.class);
        // If no adapter has been built yet, the details screen opens without a campaign and shows
        // only its layout text.
        if (adapter != null) {
            intent.putExtra("CAMPAIGN_DETAILS_KEY", adapter.getItem(index));
        }
        startActivity(intent);
    }

    @Override
    protected void onSearch(String query) {
        if (adapter != null) {
            adapter.getFilter().filter(query);
        }
    }

    @Override
    protected void updateList() {
        // A new adapter is built each time, so an active search query is not reapplied.
        adapter = new CampaignAdapter(this, campaigns);
        listView.setAdapter(adapter);
    }

    @Override
    protected void setupMenuItems(MenuItem searchItem, MenuItem filterItem) {
        if (filterItem != null) {
            filterItem.setVisible(false);
        }
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isPrimary = bundle.getBoolean("IS_PRIMARY", true);
            forDealerOrder = bundle.getBoolean("FOR_DEALER_ORDER", false);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadCampaigns();
    }

    private void loadCampaigns() {
        // Uses the extras read earlier, which default to primary and not for a dealer order.
        new CampaignListPresenter(this, this).setPrimary(isPrimary).setForDealerOrder(forDealerOrder).execute();
    }

    @Override
    public void onEvent(ApiResult value) {
        if (value == null) {
            return;
        }
        // Events with any other key are ignored.
        if (ListUtils.isEqual(value.getKey(), CampaignListPresenter.CAMPAIGN_LIST_ACTION)) {
            try {
                Object obj = value.getData();
                // Only a non-empty list whose first element is a CampaignDTO replaces the
                // campaigns. An empty list leaves the previously shown list as is.
                if (obj instanceof List) {
                    if (((List<?>) obj).size() > 0) {
                        if (((List<?>) obj).get(0) instanceof CampaignDTO) {
                            campaigns = (List<CampaignDTO>) obj;
                            updateList();
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
