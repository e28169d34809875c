/*
 * Shows the filter dialog for the returns list. It must be shown from the list's child fragment
 * manager, because onCreateView casts its parent fragment to RetailerReturnListFragment. On first
 * creation it copies the list's filter. The date pickers and the embedded market picker, through
 * handle, change only that copy. Apply hands the copy to the list, which reloads; Cancel just
 * closes the dialog.
 */
package retailer.returns;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dalveno.afm.R;

import java.util.Calendar;

import app.ui.MarketSelectionFragment;
import app.util.DateUtils;
import tour.TourDetail;
import x1.RetailerReturnListFilterFragmentBinding;

/**
 * The return list's filter screen: from and to dates and the market, picked in the market picker.
 * It edits a copy of the list's filter and hands it back to the list on Apply; Cancel drops it.
 */
public class ReturnsModule extends DialogFragment {

    private RetailerReturnListFilterFragmentBinding binding;
    /**
     * The copy being edited; it is made once, so it survives a rebuilt dialog view.
     */
    private RetailerReturnFilter filter;

    public static ReturnsModule newInstance() {
        return new ReturnsModule();
    }

    /** The market the picker reports becomes the filter's market. */
    public static void handle(ReturnsModule owner, TourDetail market) {
        // Only the copy changes; the list sees the new market only after Apply.
        owner.filter.setMarket(market);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.retailer_return_list_filter_fragment, container, false);
        RetailerReturnListFragment list = (RetailerReturnListFragment) requireParentFragment();
        // Copying keeps the list's own filter untouched until Apply.
        if (filter == null) filter = RetailerReturnFilter.copyOf(list.getFilter());
        // The picker opens on the market the filter already has.
        MarketSelectionFragment marketFragment = MarketSelectionFragment.newInstance(filter.getMarket());
        getChildFragmentManager().beginTransaction().replace(R.id.market_fragment_container, marketFragment).commit();
        marketFragment.setListener(new ModuleListener(this));
        binding.tvFromDate.setOnClickListener(v -> pickDate(true));
        binding.tvToDate.setOnClickListener(v -> pickDate(false));
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnApply.setOnClickListener(v -> {
            // After this the list holds this very object as its filter.
            list.applyFilter(filter);
            dismiss();
        });
        showDates();
        return binding.getRoot();
    }

    private void pickDate(boolean from) {
        Calendar date = from ? filter.getFromDate() : filter.getToDate();
        // A date not yet set opens the picker on today.
        if (date == null) date = Calendar.getInstance();
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            // The from date is normalised with DateUtils.defaultFromDate and the to date with
            // defaultToDate, as the list does for its default filter.
            if (from) filter.setFromDate(DateUtils.defaultFromDate(picked));
            else filter.setToDate(DateUtils.defaultToDate(picked));
            showDates();
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showDates() {
        binding.tvFromDate.setText(getString(R.string.retailer_return_from_date, DateUtils.toDisplayDate(filter.getFromDate())));
        binding.tvToDate.setText(getString(R.string.retailer_return_to_date, DateUtils.toDisplayDate(filter.getToDate())));
    }
}
