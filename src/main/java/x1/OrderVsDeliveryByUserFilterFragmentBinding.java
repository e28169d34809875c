/*
 * Binds a filter screen made of a date-range include, a container for a market fragment and an
 * include holding cancel and apply buttons. The constructor builds a nested DateLayoutBinding and
 * a plain ButtonLayout holder over the include roots. setViewModel stores a RoutePlanViewModel and
 * requests a rebind. executeBindings() then observes the view model's route-plan LiveData and
 * writes the plan's from and to dates into the date include.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

import app.route.planner.RoutePlan;
import app.route.planner.RoutePlanViewModel;
import app.util.DateUtils;

/** Binding of layout order_vs_delivery_by_user_filter_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryByUserFilterFragmentBinding extends ViewDataBinding {

    /** The views of the include button_layout. */
    public static class ButtonLayout {
        public final Button cancelButton;
        public final Button applyButton;

        /**
         * Package-private, so only the enclosing binding builds it, from the include's root view.
         */
        ButtonLayout(View root) {
            cancelButton = root.findViewById(R.id.cancel_button);
            applyButton = root.findViewById(R.id.apply_button);
        }
    }

    public final DateLayoutBinding dateLayout;
    public final FrameLayout marketFragmentContainer;
    public final ButtonLayout buttonLayout;
    private RoutePlanViewModel mViewModel;

    public OrderVsDeliveryByUserFilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The date include gets its own binding that shares this binding's component, while the
        // button include only needs view lookups.
        dateLayout = new DateLayoutBinding(bindingComponent, root.findViewById(R.id.date_layout));
        marketFragmentContainer = root.findViewById(R.id.market_fragment_container);
        buttonLayout = new ButtonLayout(root.findViewById(R.id.button_layout));
    }

    /**
     * Inflates with a null parent and no attachment, so the caller must add the root to a
     * container or dialog itself.
     */
    public static OrderVsDeliveryByUserFilterFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.order_vs_delivery_by_user_filter_fragment, null, false);
    }

    public void setViewModel(RoutePlanViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        RoutePlan plan = null;
        if (mViewModel != null) {
            // Registering the route-plan LiveData in slot 0 makes its later changes trigger a
            // rebind. Repeating the call on each pass keeps slot 0 tied to the current view
            // model's LiveData.
            updateLiveDataRegistration(0, mViewModel.getRoutePlan());
            plan = mViewModel.getRoutePlan().getValue();
        }
        // With no view model or no plan value yet, null is passed to DateUtils.toDisplayDate for
        // both the start and end dates.
        dateLayout.startDate.setText(DateUtils.toDisplayDate(plan == null ? null : plan.getFromDate()));
        dateLayout.endDate.setText(DateUtils.toDisplayDate(plan == null ? null : plan.getToDate()));
    }
}
