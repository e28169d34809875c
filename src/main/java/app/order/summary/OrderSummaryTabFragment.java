package app.order.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;

import java.util.List;

import app.util.AmountFormatter;
import model.OrderSummaryItem;

/**
 * A tab of the order summary: lists one of the summaries of the activity's OrderSummaryViewModel,
 * a line an item with its name, its count and its amount.
 */
public abstract class OrderSummaryTabFragment extends Fragment {

    /** The layout the tab inflates; it holds a list_container. */
    protected abstract int layout();

    /** The summary the tab lists. */
    protected abstract LiveData<List<OrderSummaryItem>> summaries(OrderSummaryViewModel viewModel);

    /** The name of an item's party, product or user. */
    protected abstract String name(OrderSummaryItem item);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OrderSummaryViewModel viewModel = new ViewModelProvider(requireActivity()).get(OrderSummaryViewModel.class);
        summaries(viewModel).observe(getViewLifecycleOwner(), this::show);
    }

    private void show(List<OrderSummaryItem> items) {
        LinearLayout list = requireView().findViewById(R.id.list_container);
        list.removeAllViews();
        if (items == null) return;
        for (OrderSummaryItem item : items) {
            View line = DataBindingUtil.inflate(getLayoutInflater(), R.layout.order_summary_item, list, false).getRoot();
            ((TextView) line.findViewById(R.id.title_text)).setText(name(item));
            ((TextView) line.findViewById(R.id.figures_text)).setText(getString(R.string.order_summary_count_amount,
                    AmountFormatter.format(item.getCount()), AmountFormatter.format(item.getAmount())));
            list.addView(line);
        }
    }
}
