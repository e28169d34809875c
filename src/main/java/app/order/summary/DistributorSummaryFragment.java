/*
 * Fills the shared summary tab with the view model's distributor summaries, one line per item
 * titled by its distributor's name, in the by-distributor layout.
 */
package app.order.summary;

import androidx.lifecycle.LiveData;

import com.dalveno.afm.R;

import java.util.List;

import model.OrderSummaryItem;

/** The order summary tab of the distributors. */
public class DistributorSummaryFragment extends OrderSummaryTabFragment {

    @Override
    protected int layout() {
        return R.layout.order_summary_by_distributor_fragment;
    }

    @Override
    protected LiveData<List<OrderSummaryItem>> summaries(OrderSummaryViewModel viewModel) {
        return viewModel.getDistributorSummaries();
    }

    @Override
    protected String name(OrderSummaryItem item) {
        // An item without a distributor gets a null title instead of throwing.
        return item.getDistributor() == null ? null : item.getDistributor().getName();
    }
}
