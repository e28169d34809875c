/*
 * Gives a details dialog typed access to three text views, for market name, market level and date
 * range, found by id from the root in the constructor. It holds no bound values, so the caller
 * sets their text directly.
 */
package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout order_vs_delivery_by_user_details_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryByUserDetailsDialogFragmentBinding extends ViewDataBinding {

    public final TextView marketNameText;
    public final TextView marketLevelText;
    public final TextView dateRangeText;

    public OrderVsDeliveryByUserDetailsDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        marketNameText = root.findViewById(R.id.market_name_text);
        marketLevelText = root.findViewById(R.id.market_level_text);
        dateRangeText = root.findViewById(R.id.date_range_text);
    }
}
