/*
 * A bottom sheet with month and year spinners. onViewCreated takes a MonthYearViewModel scoped to
 * the sheet and a TourDayViewModel scoped to the activity, so the choice outlives the dismissed
 * sheet. Both spinners start on the shared date, or on today when none is set. The year position p
 * stands for currentYear + p - 1 in both directions. Cancel dismisses without touching the shared
 * model. Apply writes the date and the reload flag, and whatever observes TourDayViewModel picks
 * them up.
 */
package zaltaro;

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

import app.route.monthly.MonthYearViewModel;
import x1.PjpMonthlyZaltaRoFilterDialogFragmentBinding;

/**
 * Picks the month and year of the PJP tour plan: Apply puts day 1 of that month into the
 * activity's TourDayViewModel and raises its reload flag.
 */
public class ZaltaRoFilterDialog extends BottomSheetDialogFragment {

    private PjpMonthlyZaltaRoFilterDialogFragmentBinding binding;
    private MonthYearViewModel monthYear;
    private TourDayViewModel tourDay;

    public static ZaltaRoFilterDialog newInstance() {
        return new ZaltaRoFilterDialog();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.pjp_monthly_tour_plan_filter_dialog_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        monthYear = new ViewModelProvider(this).get(MonthYearViewModel.class);
        // Scoped to the activity, so the screen behind the sheet reads the same instance.
        tourDay = new ViewModelProvider(requireActivity()).get(TourDayViewModel.class);
        // With no date chosen yet, the spinners open on the current month and year.
        Calendar date = tourDay.getDate() != null ? tourDay.getDate() : Calendar.getInstance();
        binding.filterLayout.monthLayout.spinner.setAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_dropdown_item, monthYear.getMonths()));
        // Calendar.MONTH is zero-based (January is 0), so it is used directly as the spinner
        // position, as apply reads it back.
        binding.filterLayout.monthLayout.spinner.setSelection(date.get(Calendar.MONTH));
        binding.filterLayout.yearLayout.spinner.setAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_dropdown_item, monthYear.getYears()));
        // Inverse of apply's year mapping. With current year 2026, a 2026 date selects position 1
        // and a 2025 date position 0.
        binding.filterLayout.yearLayout.spinner.setSelection(date.get(Calendar.YEAR) - monthYear.getCurrentYear() + 1);
        binding.buttonLayout.cancelButton.setOnClickListener(v -> dismiss());
        binding.buttonLayout.applyButton.setOnClickListener(v -> apply());
    }

    private void apply() {
        // Only the date fields are overwritten below. Hour, minute and the rest keep the values of
        // the moment Apply was pressed.
        Calendar date = Calendar.getInstance();
        // Day 1 is set first so that a lenient Calendar cannot overflow. If today were the 31st
        // and February were picked, the date would roll into March.
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.MONTH, binding.filterLayout.monthLayout.spinner.getSelectedItemPosition());
        // Position 0 gives the year before the current one. For example, with current year 2026,
        // position 2 gives 2027.
        date.set(Calendar.YEAR, monthYear.getCurrentYear() + binding.filterLayout.yearLayout.spinner.getSelectedItemPosition() - 1);
        tourDay.setDate(date);
        // The flag is what asks observers to fetch the plan for the new month, not the date change
        // alone.
        tourDay.setReload(true);
        dismiss();
    }
}
