/*
 * Binds the zero-sales customer info list screen: it exposes the filter button and the breadcrumb
 * and market containers, found by id, for the screen to fill and wire. The view model is only
 * stored; nothing here reads it or asks for a rebind.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

import app.ui.customer.MarketSalesViewModel;

/** Binding of layout zero_sales_customer_info_list_fragment (shape: see the stand-in ViewDataBinding). */
public class ZeroSalesCustomerInfoListFragmentBinding extends ViewDataBinding {
    public final View filterButton;
    public final LinearLayout breadCrumbContainer;
    public final LinearLayout marketContainer;
    private MarketSalesViewModel mViewModel;

    public ZeroSalesCustomerInfoListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        filterButton = root.findViewById(R.id.filter_button);
        breadCrumbContainer = root.findViewById(R.id.bread_crumb_container);
        marketContainer = root.findViewById(R.id.market_container);
    }

    public static ZeroSalesCustomerInfoListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // DataBindingUtil inflates the layout and returns this binding for it; with attach true
        // the layout is also added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.zero_sales_customer_info_list_fragment, parent, attach);
    }

    public void setViewModel(MarketSalesViewModel viewModel) {
        mViewModel = viewModel;
    }
}
