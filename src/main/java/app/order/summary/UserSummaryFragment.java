/*
 * Fills the shared summary tab with the view model's created-by summaries, one line per user,
 * titled by the user's name, or null when the item has no user.
 */
package app.order.summary;

import androidx.lifecycle.LiveData;

import com.dalveno.afm.R;

import java.util.List;

import model.OrderSummaryItem;

/** The order summary tab of the users who took the orders. */
public class UserSummaryFragment extends OrderSummaryTabFragment {

    @Override
    protected int layout() {
        return R.layout.order_summary_by_user_fragment;
    }

    @Override
    protected LiveData<List<OrderSummaryItem>> summaries(OrderSummaryViewModel viewModel) {
        return viewModel.getCreatedBySummaries();
    }

    @Override
    protected String name(OrderSummaryItem item) {
        return item.getUser() == null ? null : item.getUser().getName();
    }
}
