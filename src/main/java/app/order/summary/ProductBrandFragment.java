/*
 * Lists the view model's retailer orders grouped by brand. It observes the activity-scoped
 * OrderSummaryViewModel, and on each new value it rebuilds list_container with one
 * order_summary_item line per row showing the brand name, count and amount. It repeats the
 * rendering of the shared tab fragment but works on RetailerOrderByBrandDto rows instead of
 * OrderSummaryItem.
 */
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.RetailerOrderByBrandDto;

import java.util.List;

import app.util.AmountFormatter;

/** The order summary tab of the retailer orders by brand (or category). */
public class ProductBrandFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.retailer_order_summary_by_brand_fragment, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner stops the updates when the view is destroyed, so
        // show never runs without a view.
        new ViewModelProvider(requireActivity()).get(OrderSummaryViewModel.class)
                .getRetailerOrdersByBrand().observe(getViewLifecycleOwner(), this::show);
    }

    private void show(List<RetailerOrderByBrandDto> rows) {
        LinearLayout list = requireView().findViewById(R.id.list_container);
        // Clearing first makes each update replace the lines instead of appending to them; a null
        // list leaves the list empty.
        list.removeAllViews();
        if (rows == null) return;
        for (RetailerOrderByBrandDto row : rows) {
            View line = DataBindingUtil.inflate(getLayoutInflater(), R.layout.order_summary_item, list, false).getRoot();
            ((TextView) line.findViewById(R.id.title_text)).setText(row.getBrandName());
            ((TextView) line.findViewById(R.id.figures_text)).setText(getString(R.string.order_summary_count_amount,
                    AmountFormatter.format(row.getCount()), AmountFormatter.format(row.getAmount())));
            list.addView(line);
        }
    }
}
