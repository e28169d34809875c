/*
 * Binds one retailer type grid cell: setRetailerType stores the item and requests a rebind, and
 * executeBindings then writes the item's name into tvName.
 */
package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

import app.dashboard.RetailerType;

/** Binding of layout dashboard_retailer_type_grid_item (shape: see the stand-in ViewDataBinding). */
public class DashboardRetailerTypeGridItemBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvCount;
    private RetailerType mRetailerType;

    public DashboardRetailerTypeGridItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvName = root.findViewById(R.id.tv_name);
        tvCount = root.findViewById(R.id.tv_count);
    }

    public void setRetailerType(RetailerType retailerType) {
        mRetailerType = retailerType;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A null retailer type gives null text, which clears the name view instead of throwing; a
        // non-null type is read through getName on every rebind.
        tvName.setText(mRetailerType == null ? null : mRetailerType.getName());
    }
}
