/*
 * Looks up the invoice list filter screen's controls once in the constructor: the from and to date
 * views, search field, summary and create buttons, and the invoice list. Callers read these final
 * fields to set listeners and fill values; nothing is bound from data here.
 */
package x1;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout fragment_customer_invoice_list_filter (shape: see the stand-in ViewDataBinding). */
public class FragmentCustomerInvoiceListFilterBinding extends ViewDataBinding {

    public final TextView tvFromDate;
    public final TextView tvToDate;
    public final EditText etSearch;
    public final Button btnSummary;
    public final Button btnCreateInvoices;
    public final ListView lvInvoices;

    public FragmentCustomerInvoiceListFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Lookups are scoped to root, and a missing id leaves its field null.
        tvFromDate = root.findViewById(R.id.tv_from_date);
        tvToDate = root.findViewById(R.id.tv_to_date);
        etSearch = root.findViewById(R.id.et_search);
        btnSummary = root.findViewById(R.id.btn_summary);
        btnCreateInvoices = root.findViewById(R.id.btn_create_invoices);
        lvInvoices = root.findViewById(R.id.lv_invoices);
    }
}
