/*
 * Binds one day row of the monthly route plan. Three setters store the day, whether plans may be
 * added, and whether the day already has a plan, and each one requests a rebind. executeBindings
 * then sets the day label, enables it only when adding is allowed and the day is editable, and
 * shows or hides the market container.
 */
package x1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import model.CalendarDay;

/** Binding of layout route_plan_monthly_list_item (shape: see the stand-in ViewDataBinding). */
public class RoutePlanMonthlyListItemBinding extends ViewDataBinding {

    public final TextView layoutDay;
    public final View layoutPlan;
    public final LinearLayout llMarketContainer;
    private CalendarDay mDay;
    /**
     * Starts false, so a row stays disabled until setCanAddPlan(true) is called.
     */
    private boolean mCanAddPlan;
    private boolean mHasPlan;

    public RoutePlanMonthlyListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        layoutDay = root.findViewById(R.id.layout_day);
        layoutPlan = root.findViewById(R.id.layout_plan);
        llMarketContainer = root.findViewById(R.id.ll_market_container);
    }

    public void setDay(CalendarDay day) {
        mDay = day;
        requestRebind();
    }

    public void setCanAddPlan(boolean canAddPlan) {
        mCanAddPlan = canAddPlan;
        requestRebind();
    }

    public void setHasPlan(boolean hasPlan) {
        mHasPlan = hasPlan;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The pattern dd EEE gives a two-digit day and a short weekday name in the default locale,
        // for example 05 Tue in English.
        layoutDay.setText(mDay == null ? null
                : new SimpleDateFormat("dd EEE", Locale.getDefault()).format(mDay.getCalendar().getTime()));
        // The null check on mDay comes before isEditable, so a row with no day stays disabled
        // instead of throwing.
        layoutDay.setEnabled(mCanAddPlan && mDay != null && mDay.isEditable());
        // GONE removes the container from layout, so rows without a plan collapse instead of
        // keeping blank space.
        llMarketContainer.setVisibility(mHasPlan ? View.VISIBLE : View.GONE);
    }
}
