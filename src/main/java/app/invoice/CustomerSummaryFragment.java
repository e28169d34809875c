/*
 * Supplies SummaryTabFragment with the customer layouts, the view model's customer summaries, and
 * the customer name for each row.
 */
package app.invoice;

import androidx.lifecycle.LiveData;

import com.dalveno.afm.R;

import java.util.List;

import model.InvoiceSummary;

/** The invoice summary tab by customer. */
public class CustomerSummaryFragment extends SummaryTabFragment {

    public CustomerSummaryFragment() {
        // The tab's own layout, then the layout of each list row.
        super(R.layout.invoice_summary_by_customer_fragment, R.layout.invoice_summary_by_customer_list_item);
    }

    @Override
    LiveData<List<InvoiceSummary>> summaries(InvoiceSummaryViewModel viewModel) {
        return viewModel.getCustomerSummaries();
    }

    @Override
    String nameOf(InvoiceSummary summary) {
        // A summary without a customer gives a null name.
        return summary.getCustomer() == null ? null : summary.getCustomer().getCustomerName();
    }
}
