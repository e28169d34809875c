/*
 * Binds the order-versus-delivery-by-brand screen. The static inflate goes through DataBindingUtil
 * for this layout. The constructor looks up the filter button, list container and two total text
 * views. Setters store a view model and four total strings, and each one calls requestRebind().
 * executeBindings() then rebuilds both totals from all four strings on every pass, so the order in
 * which the totals are set does not change the final text.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

import app.route.planner.OrderVsDeliveryByBrandViewModel;

/** Binding of layout order_vs_delivery_by_brand_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryByBrandFragmentBinding extends ViewDataBinding {

    public final Button filterButton;
    public final LinearLayout listContainer;
    public final TextView totalOrderText;
    public final TextView totalDeliveryText;
    private OrderVsDeliveryByBrandViewModel mViewModel;
    private String mTotalOrderValue;
    private String mTotalOrderTp;
    private String mTotalDeliveryValue;
    private String mTotalDeliveryTp;

    public OrderVsDeliveryByBrandFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        filterButton = root.findViewById(R.id.filter_button);
        listContainer = root.findViewById(R.id.list_container);
        totalOrderText = root.findViewById(R.id.total_order_text);
        totalDeliveryText = root.findViewById(R.id.total_delivery_text);
    }

    /**
     * When attach is true the root is added to parent; with a null parent nothing is attached and
     * the caller places the root itself.
     */
    public static OrderVsDeliveryByBrandFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.order_vs_delivery_by_brand_fragment, parent, attach);
    }

    public void setViewModel(OrderVsDeliveryByBrandViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public void setTotalOrderValue(String totalOrderValue) {
        mTotalOrderValue = totalOrderValue;
        requestRebind();
    }

    public void setTotalOrderTp(String totalOrderTp) {
        mTotalOrderTp = totalOrderTp;
        requestRebind();
    }

    public void setTotalDeliveryValue(String totalDeliveryValue) {
        mTotalDeliveryValue = totalDeliveryValue;
        requestRebind();
    }

    public void setTotalDeliveryTp(String totalDeliveryTp) {
        mTotalDeliveryTp = totalDeliveryTp;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Each total takes two format arguments in a fixed order, the Tp string first and the
        // Value string second; for example, Tp "120" and Value "5,400" are passed as ("120",
        // "5,400").
        totalOrderText.setText(getRoot().getContext().getString(R.string.order_vs_delivery_total_order,
                mTotalOrderTp, mTotalOrderValue));
        // The delivery total uses the same argument order as the order total, with its own
        // resource.
        totalDeliveryText.setText(getRoot().getContext().getString(R.string.order_vs_delivery_total_delivery,
                mTotalDeliveryTp, mTotalDeliveryValue));
    }
}
