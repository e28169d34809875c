/*
 * Supplies the customer order summary tab with its layout, the view model's retailer summaries,
 * and each item's customer name.
 */
package app.order.summary;

import androidx.lifecycle.LiveData;

import com.dalveno.afm.R;

import java.util.List;

import model.OrderSummaryItem;

/** The order summary tab of the customers. */
public class CustomerSummaryFragment extends OrderSummaryTabFragment {

    @Override
    protected int layout() {
        return R.layout.order_summary_by_customer_fragment;
    }

    @Override
    protected LiveData<List<OrderSummaryItem>> summaries(OrderSummaryViewModel viewModel) {
        return viewModel.getRetailerSummaries();
    }

    @Override
    protected String name(OrderSummaryItem item) {
        // An item without a customer gives a null name.
        return item.getCustomer() == null ? null : item.getCustomer().getCustomerName();
    }
}
