/*
 * Fills the shared summary tab with the view model's product summaries, titled by product name, in
 * the by-product layout; an item without a product gets a null title.
 */
package app.order.summary;

import androidx.lifecycle.LiveData;

import com.dalveno.afm.R;

import java.util.List;

import model.OrderSummaryItem;

/** The order summary tab of the ordered products. */
public class ProductOrderedSummaryFragment extends OrderSummaryTabFragment {

    @Override
    protected int layout() {
        return R.layout.order_summary_by_product_fragment;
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
