/*
 * Lists campaigns and opens one in CampaignDetailsActivity when it is tapped. The list is
 * requested from CampaignListPresenter with the IS_PRIMARY and FOR_DEALER_ORDER flags from the
 * intent. The presenter reports back through onResult, which keeps only campaign list results and
 * then rebuilds the adapter. Search text filters the current adapter, and the filter menu item is
 * hidden.
 */
package com.dalveno.generic.ui.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CampaignDTO;

import app.campaign.CampaignListPresenter;
import app.presenter.ApiResult;
import app.presenter.PresenterEvent;
import app.util.ListUtils;

import java.util.List;

import base.BaseListActivity;

public class CampaignListActivity extends BaseListActivity implements PresenterEvent {
    private CampaignAdapter adapter;
    private List<CampaignDTO> campaigns;

    /**
     * Both flags keep these defaults unless the intent extras set them, and they are only used to
     * configure the presenter.
     */
    private boolean isPrimary = true;
    private boolean forDealerOrder = false;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_campaign_list);
    }

    @Override
    protected void onItemClick(int index) {
        Intent intent = new Intent(this, CampaignDetailsActivity.class);
        // Without an adapter the details screen still opens, but with no campaign extra, so it
        // shows only its layout defaults.
        if (adapter != null) {
            intent.putExtra("CAMPAIGN_DETAILS_KEY", adapter.getItem(index));
        }
        startActivity(intent);
    }

    @Override
    protected void onSearchQuery(String query) {
        if (adapter != null) {
            // Ignored until the first result has created an adapter.
            adapter.getFilter().filter(query);
        }
    }

    @Override
    protected void setupAdapter() {
        adapter = new CampaignAdapter(this, campaigns);
        listView.setAdapter(adapter);
    }

    @Override
    protected void hideSecondaryItem(MenuItem searchItem, MenuItem filterItem) {
        // Only the filter item is hidden; the search item stays visible.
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
        // The activity is passed twice, once as the context and once as the PresenterEvent that
        // receives the result.
        new CampaignListPresenter(this, this).setPrimary(isPrimary).setForDealerOrder(forDealerOrder).execute();
    }

    @Override
    public void onResult(ApiResult value) {
        if (value == null) {
            return;
        }
        // Results for any other key are ignored.
        if (ListUtils.isEqual(value.getKey(), CampaignListPresenter.CAMPAIGN_LIST_ACTION)) {
            try {
                Object obj = value.getData();
                // An empty list, or one whose first element is a CampaignDTO, replaces the
                // campaigns; a failure (an EmptyResult) leaves the shown list as is.
                if (obj instanceof List) {
                    if (((List<?>) obj).size() == 0 || ((List<?>) obj).get(0) instanceof CampaignDTO) {
                        // Only the first element is checked, so the cast accepts the rest of the
                        // list as CampaignDTO without checking each item.
                        campaigns = (List<CampaignDTO>) obj;
                        setupAdapter();
                    }
                }
            } catch (Exception ex) {
                // Exceptions here are printed only, and the user sees no dialog.
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
