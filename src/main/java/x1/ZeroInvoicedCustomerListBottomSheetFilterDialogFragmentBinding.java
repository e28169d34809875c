/*
 * Binds the bottom-sheet filter of the zero-invoiced customer list: the constructor finds the
 * buttons and dates rows inside their included layouts and the other views by id, and
 * executeBindings copies the filter held by the view model into the date, distributor, brand and
 * product texts. setViewModel stores the model and asks for a rebind; the spinners and clear
 * buttons are only exposed for the caller to wire up.
 */
package x1;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

import app.ui.customer.OrderDetailViewModel;
import app.ui.customer.OrderFormData;
import app.util.DateUtils;

/** Binding of layout zero_invoiced_customer_list_bottom_sheet_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class ZeroInvoicedCustomerListBottomSheetFilterDialogFragmentBinding extends ViewDataBinding {

    /** The Cancel and Apply buttons' row. */
    public static class Buttons {
        public final View btnCancel;
        public final View btnApply;

        Buttons(View root) {
            btnCancel = root.findViewById(R.id.btn_cancel);
            btnApply = root.findViewById(R.id.btn_apply);
        }
    }

    /** The from and to dates' row. */
    public static class Dates {
        public final TextView tvFromDate;
        public final TextView tvToDate;

        Dates(View root) {
            tvFromDate = root.findViewById(R.id.tv_from_date);
            tvToDate = root.findViewById(R.id.tv_to_date);
        }
    }

    public final Buttons layoutButtons;
    public final Dates layoutDates;
    public final TextView tvDistributor;
    public final View btnClearDistributor;
    public final TextView tvBrand;
    public final View btnClearBrand;
    public final TextView tvProduct;
    public final View btnClearProduct;
    public final Spinner spDistributor;
    public final Spinner spRegion;
    private OrderDetailViewModel mViewModel;

    public ZeroInvoicedCustomerListBottomSheetFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each row helper searches only inside its included layout, so its ids must sit under
        // layout_buttons and layout_dates.
        layoutButtons = new Buttons(root.findViewById(R.id.layout_buttons));
        layoutDates = new Dates(root.findViewById(R.id.layout_dates));
        tvDistributor = root.findViewById(R.id.tv_distributor);
        btnClearDistributor = root.findViewById(R.id.btn_clear_distributor);
        tvBrand = root.findViewById(R.id.tv_brand);
        btnClearBrand = root.findViewById(R.id.btn_clear_brand);
        tvProduct = root.findViewById(R.id.tv_product);
        btnClearProduct = root.findViewById(R.id.btn_clear_product);
        spDistributor = root.findViewById(R.id.sp_distributor);
        spRegion = root.findViewById(R.id.sp_region);
    }

    public void setViewModel(OrderDetailViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        OrderFormData form = null;
        if (mViewModel != null) {
            // Slot 0 registers the filter LiveData and slot 1 the form object itself; with no
            // model the form stays null and slot 1 is registered with null.
            updateLiveDataRegistration(0, mViewModel.getFilter());
            form = mViewModel.getFilter().getValue();
        }
        updateRegistration(1, form);
        // A null form clears all five texts; otherwise each text is null when its part of the form
        // is missing.
        layoutDates.tvFromDate.setText(form == null ? null : DateUtils.formatDate(form.getStartDate()));
        layoutDates.tvToDate.setText(form == null ? null : DateUtils.formatDate(form.getEndDate()));
        tvDistributor.setText(form == null || form.getDistributor() == null ? null : form.getDistributor().getName());
        // tvBrand shows the form's territory name and tvProduct its route name.
        tvBrand.setText(form == null || form.getTerritory() == null ? null : form.getTerritory().getName());
        tvProduct.setText(form == null || form.getRoute() == null ? null : form.getRoute().getName());
    }
}
