/*
 * Holds references to the sales target screen. It has a title, previous and next month buttons
 * around a month label, a spinner for the target type, and a market label. Below these are three
 * sections, each a header label over a RecyclerView, for sales, product and miscellaneous targets.
 * Views are found by id once in the constructor, and no adapters, text or click handling are set
 * here.
 */
package x1;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;

/** Binding of layout sales_target_fragment (shape: see the stand-in ViewDataBinding). */
public class SalesTargetFragmentBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final Button btnPrevMonth;
    public final TextView tvMonth;
    public final Button btnNextMonth;
    public final Spinner spinnerTargetType;
    public final TextView tvMarket;
    public final TextView tvSalesHeader;
    /**
     * Each section list needs its own layout manager and adapter before it can show any rows. A
     * list left without them stays empty while its header still shows.
     */
    public final RecyclerView rvSales;
    public final TextView tvProductHeader;
    public final RecyclerView rvProduct;
    public final TextView tvMiscHeader;
    public final RecyclerView rvMisc;

    public SalesTargetFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTitle = root.findViewById(R.id.tv_title);
        btnPrevMonth = root.findViewById(R.id.btn_prev_month);
        tvMonth = root.findViewById(R.id.tv_month);
        btnNextMonth = root.findViewById(R.id.btn_next_month);
        spinnerTargetType = root.findViewById(R.id.spinner_target_type);
        tvMarket = root.findViewById(R.id.tv_market);
        tvSalesHeader = root.findViewById(R.id.tv_sales_header);
        rvSales = root.findViewById(R.id.rv_sales);
        tvProductHeader = root.findViewById(R.id.tv_product_header);
        rvProduct = root.findViewById(R.id.rv_product);
        tvMiscHeader = root.findViewById(R.id.tv_misc_header);
        rvMisc = root.findViewById(R.id.rv_misc);
    }
}
