/*
 * Lists the current month and the eleven before it as single choices and preselects the month
 * already held by the shared filter view model. The view model belongs to the parent fragment, so
 * the dialog and the report use the same instance. On Apply, the chosen month goes into it and the
 * reload flag is set to true for the report to observe. Cancel, or Apply with nothing chosen,
 * leaves the filter as it was.
 */
package filter;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks the month of the target-achievement report among the last twelve. Apply sets it in the
 * shared filter view model and asks the report to reload.
 */
public class TargetAchievementFilterDialog extends DialogFragment {

    private static final int MONTHS = 12;

    /**
     * Index into months of the chosen entry; -1 means none, so no entry starts checked.
     */
    private int checked = -1;

    public static TargetAchievementFilterDialog newInstance() {
        return new TargetAchievementFilterDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        TargetAchievementFilterViewModel filterViewModel =
                new ViewModelProvider(requireParentFragment()).get(TargetAchievementFilterViewModel.class);
        Calendar[] months = new Calendar[MONTHS];
        String[] names = new String[MONTHS];
        SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        Calendar current = filterViewModel.getDate();
        for (int i = 0; i < MONTHS; i++) {
            months[i] = Calendar.getInstance();
            // Every entry is the first day of its month: from 31 March, i = 1 gives 1 March and
            // then 1 February.
            months[i].set(Calendar.DAY_OF_MONTH, 1);
            months[i].add(Calendar.MONTH, -i);
            names[i] = format.format(months[i].getTime());
            // Only year and month are compared, so a stored date matches whatever day it holds.
            if (current != null && current.get(Calendar.YEAR) == months[i].get(Calendar.YEAR)
                    && current.get(Calendar.MONTH) == months[i].get(Calendar.MONTH)) checked = i;
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.target_filter_title)
                .setSingleChoiceItems(names, checked, (d, which) -> checked = which)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.kpi_filter_apply, (d, which) -> {
                    // With no choice made, Apply does nothing and no reload is requested.
                    if (checked >= 0) {
                        filterViewModel.setDate(months[checked]);
                        filterViewModel.setReloadFlag(true);
                    }
                })
                .create();
    }
}
