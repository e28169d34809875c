/*
 * Binds the target achievement list screen to a MarketProductTargetAchievementViewModel.
 * setViewModel stores the model and requests a rebind; executeBindings then reads the model's date
 * and level-visible LiveData to set the month label and the refresh button's visibility. Both
 * LiveData are registered, so later changes run executeBindings again. The filter button, market
 * label and list are only looked up here, and other code handles them.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import targetachievement.MarketProductTargetAchievementViewModel;

/** Binding of layout market_product_target_achievement_list_fragment (shape: see the stand-in ViewDataBinding). */
public class MarketProductTargetAchievementListFragmentBinding extends ViewDataBinding {

    public final TextView tvMonth;
    public final Button btnFilter;
    public final Button btnRefresh;
    public final TextView tvMarket;
    public final RecyclerView rvList;
    /**
     * View model from setViewModel; it may be null, in which case executeBindings uses its
     * defaults.
     */
    private MarketProductTargetAchievementViewModel mViewModel;

    public MarketProductTargetAchievementListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvMonth = root.findViewById(R.id.tv_month);
        btnFilter = root.findViewById(R.id.btn_filter);
        btnRefresh = root.findViewById(R.id.btn_refresh);
        tvMarket = root.findViewById(R.id.tv_market);
        rvList = root.findViewById(R.id.rv_list);
    }

    /**
     * Goes through DataBindingUtil with no parent and attach false, so the caller adds the root to
     * its hierarchy.
     */
    public static MarketProductTargetAchievementListFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.market_product_target_achievement_list_fragment, null, false);
    }

    public void setViewModel(MarketProductTargetAchievementViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Both values start null, so with no view model the month text is cleared and the refresh
        // button is hidden.
        Calendar date = null;
        Boolean levelVisible = null;
        if (mViewModel != null) {
            // Slots 0 and 1 tie each LiveData to this binding, so a new value on either one
            // schedules another pass; repeating the call on each pass moves the observation over
            // when the view model changes.
            updateLiveDataRegistration(0, mViewModel.getDate());
            updateLiveDataRegistration(1, mViewModel.getLevelVisible());
            date = mViewModel.getDate().getValue();
            levelVisible = mViewModel.getLevelVisible().getValue();
        }
        // The pattern MMMM yyyy gives the full month name and the four-digit year, with the month
        // name in the device's default locale; a null date clears the text.
        tvMonth.setText(date == null ? null : new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(date.getTime()));
        // Boolean.TRUE.equals treats null the same as false, so refresh shows only for an exact
        // true value; GONE also removes the button's space from the layout.
        btnRefresh.setVisibility(Boolean.TRUE.equals(levelVisible) ? View.VISIBLE : View.GONE);
    }
}
