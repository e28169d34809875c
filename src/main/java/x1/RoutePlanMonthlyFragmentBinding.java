/*
 * Binds the monthly route plan screen to a MonthlyZaltaRoViewModel. setViewModel stores the model
 * and requests a rebind. executeBindings then reads the model's calendar LiveData, registers it
 * for observation and writes the month heading. The filter button and the route plan list are
 * exposed only as plain references for the fragment to wire up.
 */
package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Binding of layout route_plan_monthly_fragment (shape: see the stand-in ViewDataBinding). */
public class RoutePlanMonthlyFragmentBinding extends ViewDataBinding {

    public final TextView tvMonth;
    public final View btnFilter;
    public final RecyclerView rvRoutePlan;
    /**
     * Null until setViewModel is called, and executeBindings treats that as having no month to
     * show.
     */
    private app.route.monthly.MonthlyZaltaRoViewModel mViewModel;

    public RoutePlanMonthlyFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvMonth = root.findViewById(R.id.tv_month);
        btnFilter = root.findViewById(R.id.btn_filter);
        rvRoutePlan = root.findViewById(R.id.rv_route_plan);
    }

    public void setViewModel(app.route.monthly.MonthlyZaltaRoViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        LiveData<Calendar> month = mViewModel == null ? null : mViewModel.getCalendar();
        // Registering under local id 0 makes later changes to this LiveData trigger another
        // rebind. Passing null when there is no model drops any earlier registration.
        updateLiveDataRegistration(0, month);
        Calendar value = month == null ? null : month.getValue();
        // The format uses the default locale, so the heading shows the full month name and the
        // four-digit year. A missing model or an unset calendar value clears the text.
        tvMonth.setText(value == null ? null
                : new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(value.getTime()));
    }
}
