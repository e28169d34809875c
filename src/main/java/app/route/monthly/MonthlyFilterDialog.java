/*
 * Bottom sheet that picks a month and year and writes the first day of that month into the
 * activity-scoped FilterViewModel. Both spinners are filled from MonthYearViewModel and
 * preselected from the filter's current date when it has one. Apply builds the date from the two
 * spinner positions, stores it and raises the apply trigger for observers in the activity. Cancel
 * only dismisses.
 */
package app.route.monthly;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

import x1.RoutePlanMonthlyFilterDialogFragmentBinding;

public class MonthlyFilterDialog extends BottomSheetDialogFragment {

    public static MonthlyFilterDialog newInstance() {
        return new MonthlyFilterDialog();
    }

    private RoutePlanMonthlyFilterDialogFragmentBinding binding;
    private MonthYearViewModel viewModel;
    /**
     * Activity-scoped, so the chosen date survives after the dialog closes and is shared with the
     * activity's other screens.
     */
    private FilterViewModel filterViewModel;
    private Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.route_plan_monthly_filter_dialog_fragment, container,
                        false);
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MonthYearViewModel.class);
        filterViewModel = new ViewModelProvider(requireActivity()).get(FilterViewModel.class);
        // Both spinner setups read the two view models, so those must be fetched first.
        setupMonthSpinner();
        setupYearSpinner();
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.buttonLayout.cancelButton.setOnClickListener(this::onCancelClick);
        binding.buttonLayout.applyButton.setOnClickListener(this::onApplyClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onApplyClick(View view) {
        // When the filter already holds a date, that same Calendar instance is changed in place; a
        // new one is created only when it is null.
        Calendar calendar = filterViewModel.getSelectedDate();
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // The day is set to 1 before the month changes, so a stored 31st does not roll into the
        // following month when a shorter month is chosen.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, binding.filterLayout.monthLayout.spinner.getSelectedItemPosition());
        calendar.set(Calendar.YEAR,
                viewModel.getCurrentYear() + binding.filterLayout.yearLayout.spinner.getSelectedItemPosition() - 1);
        filterViewModel.setSelectedDate(calendar);
        filterViewModel.setApplyTrigger(true);
        dismiss();
    }

    private void setupYearSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_dropdown_item, viewModel.getYears());
        binding.filterLayout.yearLayout.spinner.setAdapter(adapter);
        if (filterViewModel.getSelectedDate() != null){
            binding.filterLayout.yearLayout.spinner.setSelection(
                    filterViewModel.getSelectedDate().get(Calendar.YEAR) - viewModel.getCurrentYear() + 1);
        }
    }

    private void setupMonthSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_dropdown_item, viewModel.getMonths());
        binding.filterLayout.monthLayout.spinner.setAdapter(adapter);
        if (filterViewModel.getSelectedDate() != null) {
            // Calendar.MONTH is zero-based, which matches the position of the month names in the
            // list, January first.
            binding.filterLayout.monthLayout.spinner.setSelection(filterViewModel.getSelectedDate().get(Calendar.MONTH));
        }
    }
}
