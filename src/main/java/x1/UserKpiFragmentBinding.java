/*
 * Binds the user KPI screen: it looks up its views once from the root, keeps four bound values set
 * through setters, and in executeBindings writes the date range, the day-of-month and db-count
 * texts, then shows the empty message and the clear-market button from two LiveData flags of the
 * view model. Each setter only stores its value and asks for a rebind, so the views change at the
 * next binding pass, not inside the setter.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.ui.common.LinearProgressWithIconView;

import kpi.UserKpiViewModel;

/** Binding of layout user_kpi_fragment (shape: see the stand-in ViewDataBinding). */
public class UserKpiFragmentBinding extends ViewDataBinding {

    public final View dateRangeLayout;
    public final TextView tvDateRange;
    public final TextView tvCurrentDay;
    public final LinearProgressWithIconView monthProgress;
    public final Guideline progressGuideline;
    public final TextView tvMarketSummary;
    public final Button clearMarketButton;
    public final TextView tvDbCount;
    public final TextView tvEmpty;
    public final RecyclerView recyclerView;
    private UserKpiViewModel mViewModel;
    private int mCurrentDay;
    private String mDateRange;
    private int mDbCount;

    public UserKpiFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dateRangeLayout = root.findViewById(R.id.date_range_layout);
        tvDateRange = root.findViewById(R.id.tv_date_range);
        tvCurrentDay = root.findViewById(R.id.tv_current_day);
        monthProgress = root.findViewById(R.id.month_progress);
        progressGuideline = root.findViewById(R.id.progress_guideline);
        tvMarketSummary = root.findViewById(R.id.tv_market_summary);
        clearMarketButton = root.findViewById(R.id.clear_market_button);
        tvDbCount = root.findViewById(R.id.tv_db_count);
        tvEmpty = root.findViewById(R.id.tv_empty);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned binding's
     * root to a container itself.
     */
    public static UserKpiFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.user_kpi_fragment, null, false);
    }

    public void setViewModel(UserKpiViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public void setCurrentDay(int currentDay) {
        mCurrentDay = currentDay;
        requestRebind();
    }

    public void setDateRange(String dateRange) {
        mDateRange = dateRange;
        requestRebind();
    }

    public void setDbCount(int dbCount) {
        mDbCount = dbCount;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        View root = getRoot();
        tvDateRange.setText(mDateRange);
        // mCurrentDay and mDbCount start at 0, so until their setters run both format strings are
        // filled with 0.
        tvCurrentDay.setText(root.getContext().getString(R.string.kpi_day_of_month, mCurrentDay));
        tvDbCount.setText(root.getContext().getString(R.string.kpi_db_count, mDbCount));
        Boolean empty = null;
        Boolean marketMode = null;
        // Slot 0 tracks the empty flag and slot 1 the market-mode flag; with no view model neither
        // is registered and both flags stay null.
        if (mViewModel != null) {
            updateLiveDataRegistration(0, mViewModel.getEmpty());
            updateLiveDataRegistration(1, mViewModel.getMarketMode());
            empty = mViewModel.getEmpty().getValue();
            marketMode = mViewModel.getMarketMode().getValue();
        }
        // Only a flag that is true shows its view; null (no model or no value yet) and false both
        // give GONE.
        tvEmpty.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE);
        clearMarketButton.setVisibility(Boolean.TRUE.equals(marketMode) ? View.VISIBLE : View.GONE);
    }
}
