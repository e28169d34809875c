/*
 * Fills the shared summary tab with the view model's product summaries on the by-product layouts,
 * naming each row after its product.
 */
package app.invoice;

import androidx.lifecycle.LiveData;

import com.dalveno.afm.R;

import java.util.List;

import model.InvoiceSummary;

/** The invoice summary tab by product. */
public class ProductSummaryFragment extends SummaryTabFragment {

    public ProductSummaryFragment() {
        super(R.layout.invoice_summary_by_product_fragment, R.layout.invoice_summary_by_product_list_item);
    }

    @Override
    LiveData<List<InvoiceSummary>> summaries(InvoiceSummaryViewModel viewModel) {
        return viewModel.getProductSummaries();
    }

    @Override
    String nameOf(InvoiceSummary summary) {
        // A summary without a product gives null, which the base class passes through
        // UiHelper.getStringOrDummy.
        return summary.getProduct() == null ? null : summary.getProduct().getName();
    }
}
