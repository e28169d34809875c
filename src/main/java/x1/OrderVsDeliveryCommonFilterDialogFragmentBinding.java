/*
 * Binds a shared filter dialog by wrapping its two included sub-layouts in their own binding
 * objects instead of exposing raw views.
 */
package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout order_vs_delivery_common_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryCommonFilterDialogFragmentBinding extends ViewDataBinding {

    public final DateLayoutBinding dateLayout;
    public final OrderVsDeliveryByUserFilterFragmentBinding.ButtonLayout buttonLayout;

    public OrderVsDeliveryCommonFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The date sub-binding gets this binding's component. The button wrapper is built from its
        // view alone and is the nested type declared in the by-user filter binding.
        dateLayout = new DateLayoutBinding(bindingComponent, root.findViewById(R.id.date_layout));
        buttonLayout = new OrderVsDeliveryByUserFilterFragmentBinding.ButtonLayout(root.findViewById(R.id.button_layout));
    }
}
