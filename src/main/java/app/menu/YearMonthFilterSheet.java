/*
 * Builds both spinners from YearFilterModel's month and year strings, then preselects the current
 * month by position and the model's current year by its text. On Apply it posts the pick through
 * the parent fragment manager, so the caller must listen for RESULT_KEY on that manager.
 */
package app.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

import x1.CommonYearMonthFilterBottomSheetDialogFragmentBinding;

/**
 * Lets the user pick a month and a year from the choices of {@link YearFilterModel}, this month
 * and year first; Apply hands the pick to the caller as the fragment result {@link #RESULT_KEY}
 * ({@link #YEAR}, and {@link #MONTH} from 0 for January).
 */
public class YearMonthFilterSheet extends BottomSheetDialogFragment {

    public static final String RESULT_KEY = "year_month_filter";
    public static final String YEAR = "year";
    public static final String MONTH = "month";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonYearMonthFilterBottomSheetDialogFragmentBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.common_year_month_filter_bottom_sheet_dialog_fragment, container, false);
        // The model is scoped to this sheet, so its lists last as long as the sheet does.
        YearFilterModel model = new ViewModelProvider(this).get(YearFilterModel.class);
        binding.monthSpinner.setAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_dropdown_item, model.getMonths()));
        binding.yearSpinner.setAdapter(new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_dropdown_item, model.getYears()));
        // Calendar.MONTH counts from 0 for January and is used directly as the position, which
        // requires getMonths to list January first.
        binding.monthSpinner.setSelection(Calendar.getInstance().get(Calendar.MONTH));
        // The current year is turned into text to find its place among the year strings.
        binding.yearSpinner.setSelection(model.getYears().indexOf(String.valueOf(model.getCurrentYear())));
        binding.btnApply.setOnClickListener(v -> {
            Bundle result = new Bundle();
            // The selected year is a string and is parsed back to an int, while the month goes out
            // as the spinner position.
            result.putInt(YEAR, Integer.parseInt((String) binding.yearSpinner.getSelectedItem()));
            result.putInt(MONTH, binding.monthSpinner.getSelectedItemPosition());
            getParentFragmentManager().setFragmentResult(RESULT_KEY, result);
            dismiss();
        });
        return binding.getRoot();
    }
}
