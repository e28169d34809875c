/*
 * Binds the return list filter form: two labels for the from and to dates, a frame that hosts the
 * market selection, and cancel and apply buttons. Views are found by id once. Setting the dates,
 * filling the frame and reacting to the buttons are all done by the owner.
 */
package x1;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout retailer_return_list_filter_fragment (shape: see the stand-in ViewDataBinding). */
public class RetailerReturnListFilterFragmentBinding extends ViewDataBinding {

    public final TextView tvFromDate;
    public final TextView tvToDate;
    /**
     * Only the container itself is referenced; whatever is placed inside it is managed outside
     * this binding.
     */
    public final FrameLayout marketFragmentContainer;
    public final Button btnCancel;
    public final Button btnApply;

    public RetailerReturnListFilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvFromDate = root.findViewById(R.id.tv_from_date);
        tvToDate = root.findViewById(R.id.tv_to_date);
        marketFragmentContainer = root.findViewById(R.id.market_fragment_container);
        btnCancel = root.findViewById(R.id.btn_cancel);
        btnApply = root.findViewById(R.id.btn_apply);
    }
}
