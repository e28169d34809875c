/*
 * Turns a campaign and each of its offers into display sentences built from string resources. Both
 * methods turn the type name into an enum and return null when the input is null or the name
 * matches no type. Each then picks a resource by type and fills it with numbers formatted by
 * UiHelper.toDisplayString and, where the type names a product, that product's name.
 */
package app.campaign;

import android.content.Context;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CampaignDTO;
import com.dalveno.generic.dto.CampaignOfferDTO;

import app.model.OfferType;
import app.model.SalesCampaignType;
import app.util.UiHelper;

/** Puts a campaign's condition and its offers into sentences. */
public class CampaignTextHelper {

    /** What an order must hold for the campaign to apply, by the campaign's type. */
    public static String getConditionText(Context context, CampaignDTO campaign) {
        if (campaign == null) return null;
        SalesCampaignType type = SalesCampaignType.findByName(campaign.getCampaignType());
        // An unknown campaign type name gives null, not a default text.
        if (type == null) return null;
        // A campaign without a product passes null as the product name into the text.
        String product = campaign.getProduct() != null ? campaign.getProduct().getName() : null;
        switch (type) {
            case PRODUCT_QUANTITY_SALES_CAMPAIGN:
                return UiHelper.formatResourceWithTwoArgs(context, R.string.campaign_condition_product_quantity,
                        UiHelper.toDisplayString(context, campaign.getQuantity()), product);
            case PRODUCT_AMOUNT_SALES_CAMPAIGN:
                return UiHelper.formatResourceWithTwoArgs(context, R.string.campaign_condition_product_amount,
                        UiHelper.toDisplayString(context, campaign.getAmount()), product);
            // Every other campaign type is shown as a total order amount condition, so only its
            // amount is used. For example, an amount of 500 fills campaign_condition_total_amount
            // with the display string of 500.
            default:
                return UiHelper.formatResourceWithArg(context, R.string.campaign_condition_total_amount,
                        UiHelper.toDisplayString(context, campaign.getAmount()));
        }
    }

    /** What the buyer gets from one offer, by the offer's type. */
    public static String getOfferText(Context context, CampaignOfferDTO offer) {
        if (offer == null) return null;
        OfferType type = OfferType.findByName(offer.getOfferType());
        // An unknown offer type name gives null, not a default text.
        if (type == null) return null;
        // Formatted once up front because every case but the free product one shows the amount.
        // The free product case shows the quantity and the product name instead.
        String amount = UiHelper.toDisplayString(context, offer.getAmount());
        switch (type) {
            case PRODUCT_QUANTITY_OFFER:
                return UiHelper.formatResourceWithTwoArgs(context, R.string.campaign_offer_free_product,
                        UiHelper.toDisplayString(context, offer.getQuantity()),
                        offer.getProduct() != null ? offer.getProduct().getName() : null);
            case AMOUNT_DISCOUNT_ON_PRODUCT_ORDER_AMOUNT:
                return UiHelper.formatResourceWithArg(context, R.string.campaign_offer_product_amount_discount, amount);
            case AMOUNT_DISCOUNT_ON_PRODUCT_UNIT_PRICE:
                return UiHelper.formatResourceWithArg(context, R.string.campaign_offer_unit_price_discount, amount);
            case PRODUCT_PERCENTAGE_DISCOUNT_OFFER:
                return UiHelper.formatResourceWithArg(context, R.string.campaign_offer_product_percentage_discount, amount);
            case DISCOUNT_AMOUNT_ON_TOTAL_ORDER_AMOUNT:
                return UiHelper.formatResourceWithArg(context, R.string.campaign_offer_total_amount_discount, amount);
            default:
                // Every remaining offer type lands here and is shown as a percentage discount on
                // the total. For example, an amount of 5 fills
                // campaign_offer_total_percentage_discount with the display string of 5.
                return UiHelper.formatResourceWithArg(context, R.string.campaign_offer_total_percentage_discount, amount);
        }
    }
}
