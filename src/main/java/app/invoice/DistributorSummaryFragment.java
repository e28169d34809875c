/*
 * Supplies SummaryTabFragment with the distributor layouts, the view model's distributor
 * summaries, and the distributor name for each row.
 */
package app.invoice;

import androidx.lifecycle.LiveData;

import com.dalveno.afm.R;

import java.util.List;

import model.InvoiceSummary;

/** The invoice summary tab by distributor. */
public class DistributorSummaryFragment extends SummaryTabFragment {

    public DistributorSummaryFragment() {
        // The tab's own layout, then the layout of each list row.
        super(R.layout.invoice_summary_by_distributor_fragment, R.layout.invoice_summary_by_distributor_list_item);
    }

    @Override
    LiveData<List<InvoiceSummary>> summaries(InvoiceSummaryViewModel viewModel) {
        return viewModel.getDistributorSummaries();
    }

    @Override
    String nameOf(InvoiceSummary summary) {
        // A summary without a distributor gives a null name.
        return summary.getDistributor() == null ? null : summary.getDistributor().getName();
    }
}
