/*
 * Shows the month held by the view model's date LiveData as a heading above a list. setViewModel
 * stores the model and requests a rebind. executeBindings then watches the date in slot 0, so
 * later date changes rebind on their own, and writes the formatted month into tvMonth.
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

/** Binding of layout pjp_monthly_tour_plan_fragment (shape: see the stand-in ViewDataBinding). */
public class PjpMonthlyZaltaRoFragmentBinding extends ViewDataBinding {

    public final TextView tvMonth;
    public final View filterButton;
    public final RecyclerView recyclerView;
    private zaltaro.MonthlyZaltaRoViewModel mViewModel;

    public PjpMonthlyZaltaRoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvMonth = root.findViewById(R.id.tv_month);
        filterButton = root.findViewById(R.id.filter_button);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public void setViewModel(zaltaro.MonthlyZaltaRoViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // With no view model the LiveData is null, and registering null in slot 0 stops watching
        // any earlier date source.
        LiveData<Calendar> month = mViewModel == null ? null : mViewModel.getDate();
        updateLiveDataRegistration(0, month);
        Calendar value = month == null ? null : month.getValue();
        // A new formatter on each bind writes the full month name and a four-digit year in the
        // device's default locale. A null value clears the text.
        tvMonth.setText(value == null ? null
                : new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(value.getTime()));
    }
}
