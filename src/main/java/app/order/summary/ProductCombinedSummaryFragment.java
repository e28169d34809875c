/*
 * Fills the shared summary tab with the view model's product summaries, titled by product name, in
 * the retailer by-product layout; it reads the same LiveData as ProductOrderedSummaryFragment and
 * differs from it only in layout.
 */
package app.order.summary;

import androidx.lifecycle.LiveData;

import com.dalveno.afm.R;

import java.util.List;

import model.OrderSummaryItem;

/** The order summary tab of the products over all the retailer orders. */
public class ProductCombinedSummaryFragment extends OrderSummaryTabFragment {

    @Override
    protected int layout() {
        return R.layout.retailer_order_summary_by_product_fragment;
    }

    @Override
    protected LiveData<List<OrderSummaryItem>> summaries(OrderSummaryViewModel viewModel) {
        return viewModel.getProductSummaries();
    }

    @Override
    protected String name(OrderSummaryItem item) {
        return item.getProduct() == null ? null : item.getProduct().getName();
    }
}
