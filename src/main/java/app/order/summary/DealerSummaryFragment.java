package app.order.summary;

import androidx.lifecycle.LiveData;

import com.dalveno.afm.R;

import java.util.List;

import model.OrderSummaryItem;

/** The order summary tab of the dealers (the view model publishes them as customer summaries). */
public class DealerSummaryFragment extends OrderSummaryTabFragment {

    @Override
    protected int layout() {
        return R.layout.order_summary_by_dealer_fragment;
    }

    @Override
    protected LiveData<List<OrderSummaryItem>> summaries(OrderSummaryViewModel viewModel) {
        return viewModel.getCustomerSummaries();
    }

    @Override
    protected String name(OrderSummaryItem item) {
        return item.getDealer() == null ? null : item.getDealer().getName();
    }
}
