/*
 * Lets the user pick a from date and a to date and hands them to the filter view model of the
 * parent fragment. It starts from the dates already in that view model, or today for any that is
 * missing, and updates its own copies as dates are picked. On Apply it stores a new
 * OrderVsDeliveryFilter and sets the refresh signal to true before dismissing; Cancel dismisses
 * without writing anything.
 */
package app.route.planner;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;

import java.util.Calendar;

import app.util.DateUtils;
import x1.OrderVsDeliveryCommonFilterDialogFragmentBinding;

/**
 * The date range filter of the by-brand fragment: Apply stores the picked range in the parent
 * fragment's OrderVsDeliveryFilterViewModel and raises its refresh signal; Cancel changes nothing.
 */
public class OrderVsDeliveryFilterDialog extends DialogFragment {
    private OrderVsDeliveryCommonFilterDialogFragmentBinding binding;
    private OrderVsDeliveryFilterViewModel filterViewModel;
    private Calendar fromDate;
    private Calendar toDate;

    public static OrderVsDeliveryFilterDialog newInstance() {
        return new OrderVsDeliveryFilterDialog();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_vs_delivery_common_filter_dialog_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the parent fragment, so the dialog has to be shown from the child fragment
        // manager of the fragment that owns the filter; requireParentFragment throws otherwise.
        filterViewModel = new ViewModelProvider(requireParentFragment()).get(OrderVsDeliveryFilterViewModel.class);
        OrderVsDeliveryFilter filter = filterViewModel.getFilter();
        // These are the same Calendar objects the stored filter holds; picking a date replaces
        // them with new objects instead of changing them.
        fromDate = filter != null && filter.getFromDate() != null ? filter.getFromDate() : Calendar.getInstance();
        toDate = filter != null && filter.getToDate() != null ? filter.getToDate() : Calendar.getInstance();
        showDates();
        binding.dateLayout.startDate.setOnClickListener(v -> pickDate(true));
        binding.dateLayout.endDate.setOnClickListener(v -> pickDate(false));
        binding.buttonLayout.cancelButton.setOnClickListener(v -> dismiss());
        binding.buttonLayout.applyButton.setOnClickListener(v -> apply());
    }

    private void showDates() {
        binding.dateLayout.startDate.setText(DateUtils.toDisplayDate(fromDate));
        binding.dateLayout.endDate.setText(DateUtils.toDisplayDate(toDate));
    }

    private void pickDate(boolean start) {
        Calendar shown = start ? fromDate : toDate;
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            // Cloning leaves the date currently held, which may be the filter's own object,
            // unchanged until the new value is assigned.
            Calendar date = (Calendar) shown.clone();
            date.set(year, month, day);
            // From and to dates go through separate DateUtils helpers before they are kept.
            if (start) fromDate = DateUtils.defaultFromDate(date);
            else toDate = DateUtils.defaultToDate(date);
            showDates();
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * A fresh filter is stored instead of changing the old one, and the signal is set afterwards,
     * so an observer that reacts to it reads the new dates.
     */
    private void apply() {
        OrderVsDeliveryFilter filter = new OrderVsDeliveryFilter();
        filter.setFromDate(fromDate);
        filter.setToDate(toDate);
        filterViewModel.setFilter(filter);
        filterViewModel.setRefreshSignal(true);
        dismiss();
    }
}
