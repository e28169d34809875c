/*
 * Supplies SummaryTabFragment with the dealer layouts, the view model's dealer summaries, and the
 * dealer name for each row.
 */
package app.invoice;

import androidx.lifecycle.LiveData;

import com.dalveno.afm.R;

import java.util.List;

import model.InvoiceSummary;

/** The invoice summary tab by dealer. */
public class DealerSummaryFragment extends SummaryTabFragment {

    public DealerSummaryFragment() {
        // The tab's own layout, then the layout of each list row.
        super(R.layout.invoice_summary_by_dealer_fragment, R.layout.invoice_summary_by_dealer_list_item);
    }

    @Override
    LiveData<List<InvoiceSummary>> summaries(InvoiceSummaryViewModel viewModel) {
        return viewModel.getDealerSummaries();
    }

    @Override
    String nameOf(InvoiceSummary summary) {
        // A summary without a dealer gives a null name.
        return summary.getDealer() == null ? null : summary.getDealer().getName();
    }
}
