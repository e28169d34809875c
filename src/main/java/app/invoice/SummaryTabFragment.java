/*
 * A base tab that inflates its layout, finds the ll_summaries container and observes one LiveData
 * list from the activity's InvoiceSummaryViewModel. Subclasses choose which list and how a summary
 * is named. On every change the rows are rebuilt, one item layout for each summary, showing its
 * name, count and amount.
 */
package app.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;

import java.util.List;

import app.util.AmountFormatter;
import app.util.UiHelper;
import model.InvoiceSummary;

/**
 * A tab of the invoice summary: one row per summary of the activity's InvoiceSummaryViewModel
 * (name, count, amount), on the tab's own layouts.
 */
abstract class SummaryTabFragment extends Fragment {

    private final int layout;
    private final int itemLayout;

    /**
     * Both layouts must hold the ids looked up in onCreateView: ll_summaries in layout, and
     * tv_name, tv_count and tv_amount in itemLayout.
     */
    SummaryTabFragment(int layout, int itemLayout) {
        this.layout = layout;
        this.itemLayout = itemLayout;
    }

    /** The summaries the tab shows. */
    abstract LiveData<List<InvoiceSummary>> summaries(InvoiceSummaryViewModel viewModel);

    /** The name a row shows for its summary. */
    abstract String nameOf(InvoiceSummary summary);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(layout, container, false);
        LinearLayout rows = root.findViewById(R.id.ll_summaries);
        // The model is scoped to the activity, so every tab reads the same instance the activity
        // loaded.
        InvoiceSummaryViewModel viewModel = new ViewModelProvider(requireActivity()).get(InvoiceSummaryViewModel.class);
        summaries(viewModel).observe(getViewLifecycleOwner(), list -> {
            // Clearing first stops rows from piling up on each emission; a null list leaves the
            // tab empty.
            rows.removeAllViews();
            if (list == null) return;
            for (InvoiceSummary summary : list) {
                View row = inflater.inflate(itemLayout, rows, false);
                ((TextView) row.findViewById(R.id.tv_name)).setText(UiHelper.getStringOrDummy(getContext(), nameOf(summary)));
                ((TextView) row.findViewById(R.id.tv_count)).setText(getString(R.string.invoice_summary_count,
                        UiHelper.formatDouble(getContext(), summary.getCount())));
                ((TextView) row.findViewById(R.id.tv_amount)).setText(AmountFormatter.format(summary.getTotalAmount()));
                rows.addView(row);
            }
        });
        return root;
    }
}
