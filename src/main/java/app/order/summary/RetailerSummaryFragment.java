package app.order.summary;

import androidx.lifecycle.LiveData;

import com.dalveno.afm.R;

import java.util.List;

import model.OrderSummaryItem;

/** The order summary tab of the retailers, for the dashboard order card. */
public class RetailerSummaryFragment extends OrderSummaryTabFragment {
    public static final String KEY = "KEY";

    /** key names where the summary is shown: "customer_summary" or "customer_summary_from_dashboard". */
    public static RetailerSummaryFragment newInstance(String key) {
        RetailerSummaryFragment fragment = new RetailerSummaryFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString(KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layout() {
        return R.layout.order_summary_by_retailer_fragment;
    }

    @Override
    protected LiveData<List<OrderSummaryItem>> summaries(OrderSummaryViewModel viewModel) {
        return viewModel.getRetailerSummaries();
    }

    @Override
    protected String name(OrderSummaryItem item) {
        return item.getCustomer() == null ? null : item.getCustomer().getCustomerName();
    }
}
