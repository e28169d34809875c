/*
 * Offers the market levels from MarketRepository as single choices and preselects the level in the
 * filter held by the parent fragment's KpiFilterViewModel, which the report shares. Apply writes
 * the chosen level into that same filter object and sets filterApplied to true for the report to
 * observe. Cancel changes nothing.
 */
package kpi;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.MarketLevelDTO;

import java.util.List;

import repository.MarketRepository;

/**
 * Picks the market level the KPI report is shown at. Apply puts it into the report's KpiFilter and
 * marks the filter applied, which makes the report reload from that level.
 */
public class KpiFilterDialog extends DialogFragment {

    private int checked = -1;

    public static KpiFilterDialog newInstance() {
        return new KpiFilterDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Scoped to the parent fragment, so the report and this dialog get the same view model
        // instance.
        KpiFilterViewModel filterViewModel = new ViewModelProvider(requireParentFragment()).get(KpiFilterViewModel.class);
        List<MarketLevelDTO> levels = MarketRepository.getInstance(requireContext()).getMarketLevels();
        String[] names = new String[levels.size()];
        MarketLevelDTO current = filterViewModel.getFilter() != null ? filterViewModel.getFilter().getMarketLevel() : null;
        for (int i = 0; i < levels.size(); i++) {
            names[i] = levels.get(i).getMarketLevelName();
            // Levels are matched by id rather than by object, so a freshly loaded level still
            // preselects; each listed level's id must not be null.
            if (current != null && levels.get(i).getId().equals(current.getId())) checked = i;
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.kpi_filter_title)
                .setSingleChoiceItems(names, checked, (d, which) -> checked = which)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.kpi_filter_apply, (d, which) -> {
                    // When no filter is set yet or nothing is chosen, Apply does nothing and no
                    // reload is requested.
                    if (checked >= 0 && filterViewModel.getFilter() != null) {
                        filterViewModel.getFilter().setMarketLevel(levels.get(checked));
                        filterViewModel.setFilterApplied(true);
                    }
                })
                .create();
    }
}
