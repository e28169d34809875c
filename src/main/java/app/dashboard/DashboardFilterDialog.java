/*
 * Bottom sheet that lets the user pick a market and apply it to the dashboard's shared filter. On
 * creation it reads the current market from the activity-scoped DashboardFiguresViewModel and
 * shows it in a child MarketSelectionFragment. Each pick is recorded in this dialog's own
 * SelectedMarketViewModel through MarketSelectionListener. Only Apply copies that pick into the
 * shared config; Close leaves the config untouched.
 */
package app.dashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.mapper.MarketMapper;
import app.observables.MarketSelection;
import app.ui.MarketSelectionFragment;
import tour.TourDetail;

import com.dalveno.afm.R;
import x1.DashboardV2FilterDialogFragmentBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DashboardFilterDialog extends BottomSheetDialogFragment {

    private DashboardV2FilterDialogFragmentBinding binding;
    private DashboardFiguresViewModel activityViewModel;
    private SelectedMarketViewModel marketViewModel;
    private Context context;

    private void bindClicks() {
        binding.layoutActions.btnClose.setOnClickListener(this::onCloseClicked);
        binding.layoutActions.btnApply.setOnClickListener(this::onApplyClicked);
    }

    private void onCloseClicked(View v) { dismiss(); }

    /**
     * The pick is copied only when a config exists and a market was chosen; otherwise the sheet
     * just closes with the config unchanged. setOrderAchieved(true) is called only when the market
     * was copied.
     */
    private void onApplyClicked(View v) {
        MarketSelection selection = activityViewModel.getConfig();
        if (selection != null && marketViewModel.getSelected().getValue() != null
                && marketViewModel.getSelected().getValue().getMarket() != null) {
            selection.setMarket(marketViewModel.getSelected().getValue().getMarket());
            activityViewModel.setOrderAchieved(true);
        }
        dismiss();
    }

    /**
     * Runs when the dialog is shown and opens the sheet fully instead of leaving it collapsed. If
     * the design_bottom_sheet view is not found, nothing changes.
     */
    private static void expandBottomSheet(DialogInterface dialog) {
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Static entry point that MarketSelectionListener uses to reach the private saveMarket.
     */
    public static void selectMarket(DashboardFilterDialog dashboardFilterDialog, TourDetail market) {

        dashboardFilterDialog.saveMarket(market);
    }

    /**
     * Creates an empty selection when none exists, so there is an object to write into. The market
     * is set on the held object in place, which does not re-emit to observers; onApplyClicked
     * reads the value directly.
     */
    private void saveMarket(TourDetail market) {
        if (marketViewModel.getSelected().getValue() == null) {
            marketViewModel.setSelected(new MarketSelection());
        }
        marketViewModel.getSelected().getValue().setMarket(MarketMapper.toMarketDTO(market));
    }

    public static DashboardFilterDialog newInstance() {
        return new DashboardFilterDialog();
    }

    private void setupChildFragment() {
        // set up market selection fragment
        MarketSelection selection = activityViewModel.getConfig();
        // With no config, toMarket is given null.
        TourDetail market = MarketMapper.toMarket((selection != null) ? selection.getMarket() : null);
        MarketSelectionFragment marketSelectionFragment = MarketSelectionFragment.newInstance(market);
        FragmentTransaction marketModelFragmentTransaction =
                getChildFragmentManager().beginTransaction();
        marketModelFragmentTransaction.replace(R.id.market_fragment_container, marketSelectionFragment);
        marketModelFragmentTransaction.commit();
        // commit schedules the transaction rather than running it, so the child is not yet
        // attached when its listener is set.
        marketSelectionFragment.setListener(new MarketSelectionListener(this));

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pick is scoped to this dialog and is discarded with it. DashboardFiguresViewModel is
        // scoped to the activity, so Apply changes what the dashboard sees. Both view models must
        // exist before setupChildFragment reads the config.
        marketViewModel = new ViewModelProvider(this).get(SelectedMarketViewModel.class);
        activityViewModel = new ViewModelProvider(requireActivity()).get(DashboardFiguresViewModel.class);
        setupChildFragment();
        // binding was created in onCreateView, which runs before onActivityCreated, so the buttons
        // exist here.
        bindClicks();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(d -> expandBottomSheet(d));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dashboard_v2_filter_dialog_fragment, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }
}
