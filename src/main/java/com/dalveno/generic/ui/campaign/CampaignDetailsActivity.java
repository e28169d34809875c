/*
 * Shows the details of a single campaign passed in as a serializable extra. bindCampaign fills
 * each labelled text view by inserting a campaign value into a string resource through UiHelper.
 * bindOffers adds one text view per offer to the offer layout. If the extra is missing, both steps
 * return early and the views keep their layout contents.
 */
package com.dalveno.generic.ui.campaign;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CampaignDTO;
import com.dalveno.generic.dto.CampaignOfferDTO;

import app.campaign.CampaignTextHelper;
import app.util.ListUtils;
import app.util.UiHelper;

import base.BaseActivity;

public class CampaignDetailsActivity extends BaseActivity {
    private TextView nameText;
    private TextView startDateText;
    private TextView endDateText;
    private TextView descriptionText;
    private TextView conditionText;
    private TextView applicableForDistributorText;
    private TextView applicableForCustomerText;
    private TextView distributorTypeText;
    private TextView customerTypeText;
    private TextView productText;
    private TextView quantityText;
    private LinearLayout offerLayout;

    /**
     * Stays null when the launching intent has no extras or no CAMPAIGN_DETAILS_KEY entry.
     */
    private CampaignDTO campaign;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_campaign_details);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            campaign = (CampaignDTO) bundle.getSerializable("CAMPAIGN_DETAILS_KEY");
        }
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        nameText = findViewById(R.id.tv_name);
        startDateText = findViewById(R.id.tv_start_date);
        endDateText = findViewById(R.id.tv_end_date);
        descriptionText = findViewById(R.id.tv_description);
        conditionText = findViewById(R.id.tv_condition);
        applicableForDistributorText = findViewById(R.id.tv_applicable_for_distributor);
        applicableForCustomerText = findViewById(R.id.tv_applicable_for_customer);
        distributorTypeText = findViewById(R.id.tv_distributor_type);
        customerTypeText = findViewById(R.id.tv_customer_type);
        productText = findViewById(R.id.tv_product);
        quantityText = findViewById(R.id.tv_quantity);
        offerLayout = findViewById(R.id.ll_offer);
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        // The campaign fields are bound before the offers, and both steps skip all work when
        // campaign is null.
        bindCampaign();
        bindOffers();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private View createOfferView(CampaignOfferDTO offer) {
        // A null offer produces no view, and bindOffers skips it rather than adding null to the
        // layout.
        if (offer == null) {
            return null;
        }
        String offerStr = CampaignTextHelper.getOfferText(this, offer);
        TextView offerTv = new TextView(this);
        // The offer text is built by CampaignTextHelper and then passed through getStringOrDummy
        // before it is shown.
        offerTv.setText(UiHelper.getStringOrDummy(this, offerStr));
        return offerTv;
    }

    private void bindCampaign() {
        if (campaign == null) {
            return;
        }
        nameText.setText(UiHelper.getStringOrDummy(this, campaign.getName()));
        descriptionText.setText(UiHelper.getStringOrDummy(this, campaign.getDescription()));
        // The date labels insert the raw validFrom and validTo values into their string resources
        // through formatResourceWithArg.
        String date =
                UiHelper.formatResourceWithArg(
                        this, R.string.campaign_start_date_tv, campaign.getValidFrom());
        startDateText.setText(date);
        date =
                UiHelper.formatResourceWithArg(
                        this, R.string.campaign_end_date_tv, campaign.getValidTo());
        endDateText.setText(date);
        // The condition is first turned into text from the whole campaign, then wrapped in the
        // condition label.
        String condition = CampaignTextHelper.getConditionText(this, campaign);
        condition = UiHelper.formatResourceWithArg(this, R.string.campaign_condition_tv, condition);
        conditionText.setText(condition);
        // The two applicable-for flags use formatResourceTemplate instead of
        // formatResourceWithArg.
        String text =
                UiHelper.formatResourceTemplate(
                        this, R.string.campaign_applicable_for_distributor_tv, campaign.getForDistributor());
        applicableForDistributorText.setText(text);
        text =
                UiHelper.formatResourceTemplate(
                        this, R.string.campaign_applicable_for_customer_tv, campaign.getForCustomer());
        applicableForCustomerText.setText(text);
        // A missing distributor type, or later a missing customer type, passes null to the
        // formatter, which decides how the label reads.
        text = campaign.getDistributorType() != null ? campaign.getDistributorType().getName() : null;
        text = UiHelper.formatResourceWithArg(this, R.string.campaign_distributor_type_tv, text);
        distributorTypeText.setText(text);
        text = campaign.getCustomerType() != null ? campaign.getCustomerType().getCustomerTypeName() : null;
        text = UiHelper.formatResourceWithArg(this, R.string.campaign_customer_type_tv, text);
        customerTypeText.setText(text);
        // When there is no product, productText is left unchanged and keeps its layout text.
        if (campaign.getProduct() != null) {
            text = campaign.getProduct().getName();
            text = UiHelper.formatResourceWithArg(this, R.string.campaign_product_tv, text);
            productText.setText(text);
        }
        // The quantity is turned into display text by toDisplayString before it goes into its
        // label.
        text = UiHelper.toDisplayString(this, campaign.getQuantity());
        text = UiHelper.formatResourceWithArg(this, R.string.campaign_quantity_tv, text);
        quantityText.setText(text);
    }

    private void bindOffers() {
        if (campaign == null) {
            return;
        }
        // The layout is cleared first, so calling updateViews again replaces the offer rows
        // instead of adding copies.
        offerLayout.removeAllViews();
        if (ListUtils.isNotEmpty(campaign.getOfferList())) {
            for (CampaignOfferDTO offer : campaign.getOfferList()) {
                View view = createOfferView(offer);
                if (view != null) {
                    offerLayout.addView(view);
                }
            }
        }
    }
}
