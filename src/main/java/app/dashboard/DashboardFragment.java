/*
 * Builds the dashboard view, wires it to six view models and three loaders, and reloads the
 * figures when the configured market or date changes. Loaders report back through onResult, which
 * tells them apart by each loader's id and turns their data into setter calls on the
 * activity-scoped figures model; the views then update through that model's LiveData. load is the
 * single reload path: it clears the figures, cancels running loaders and starts only those the
 * user's flags allow. binding is null between onDestroyView and the next onCreateView, and the
 * asynchronous callbacks check for that.
 */
package app.dashboard;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.response.MelveNorSummaryResponseData;
import com.dalveno.generic.response.RetailerOrderReportAppSummaryOfTeamResponseData;
import com.dalveno.generic.response.RetailerTypeCountResponse;
import com.dalveno.generic.ui.sync.DataSyncActivity;
import com.google.gson.Gson;

import java.util.Calendar;

import app.api.RetailerTypeApi;
import app.cache.CacheEntry;
import app.core.ApiClientProvider;
import app.melvenor.MelveNorSummaryTask;
import app.observables.MarketSelection;
import app.payment.presenter.CustomerPaymentTotalPresenter;
import app.presenter.ApiResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;
import app.report.retailerorder.RetailerOrderSummaryTask;
import app.util.DateUtils;
import app.util.UiHelper;
import repository.MarketRepository;
import retrofit2.Response;
import x1.FragmentDashboardBinding;

/**
 * The dashboard, HomeActivity's first screen: the signed-in user, the figures of the configured
 * market and date (DashboardFiguresViewModel, shared with the filter sheet), the team presence
 * summary, the local customer count (MarketDashboardViewModel) and the market grid. Apply in the
 * filter sheet, or a date picked on the filter line, reloads the figures.
 */
public class DashboardFragment extends Fragment implements PresenterEvent {

    /**
     * This field is set in onCreateView and cleared in onDestroyView; results that can arrive
     * later test it for null before touching views.
     */
    private FragmentDashboardBinding binding;
    private DashboardViewModel viewModel;
    /**
     * This model is scoped to the activity, unlike the others, so its config and values survive a
     * recreated view of this fragment.
     */
    private DashboardFiguresViewModel figures;
    private MarketDashboardViewModel marketViewModel;
    private DashboardFilterViewModel filterViewModel;
    private DashboardDateViewModel dateViewModel;
    private FlagViewModel teamPresenceShown;
    private MarketGridAdapter marketGridAdapter;
    private RetailerTypeAdapter retailerTypeAdapter;
    /**
     * The three loaders are made again in each onViewCreated, cancelled and restarted by load, and
     * cancelled in onDestroyView.
     */
    private CustomerPaymentTotalPresenter paymentTotalPresenter;
    private RetailerOrderSummaryTask orderSummaryTask;
    private MelveNorSummaryTask teamPresenceTask;
    /** Whether the cached team presence summary is the one of the configured date. */
    private boolean teamPresenceOfDate;
    /** Whether the user was asked to sync on this screen already. */
    private boolean syncAsked;

    /**
     * The markets use a two-column grid and the retailer types a three-column grid, and both
     * adapters are made new with each view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        marketGridAdapter = new MarketGridAdapter(requireContext());
        binding.rvMarketGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvMarketGrid.setAdapter(marketGridAdapter);
        retailerTypeAdapter = new RetailerTypeAdapter(requireContext());
        binding.rvRetailerTypes.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvRetailerTypes.setAdapter(retailerTypeAdapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment-scoped models survive a recreated view but not a new fragment instance.
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        figures = new ViewModelProvider(requireActivity()).get(DashboardFiguresViewModel.class);
        marketViewModel = new ViewModelProvider(this).get(MarketDashboardViewModel.class);
        filterViewModel = new ViewModelProvider(this).get(DashboardFilterViewModel.class);
        dateViewModel = new ViewModelProvider(this).get(DashboardDateViewModel.class);
        teamPresenceShown = new ViewModelProvider(this).get(FlagViewModel.class);
        // Only the first view under this activity builds a config. Later views reuse the one in
        // figures and keep the market and date picked before.
        if (figures.getConfig() == null) {
            MarketSelection config = new MarketSelection();
            // config holds this same Calendar object, and the date observer below relies on that.
            config.setDate(filterViewModel.getDate().getValue());
            // the signed-in user's own market, the one the figures start with
            config.setMarket(MarketRepository.getInstance(requireContext()).getUserMarket(requireContext()));
            figures.setConfig(config);
        }
        paymentTotalPresenter = new CustomerPaymentTotalPresenter(requireContext(), this);
        orderSummaryTask = new RetailerOrderSummaryTask(requireContext(), this);
        teamPresenceTask = new MelveNorSummaryTask(requireContext(), this);

        // All observers are bound to the view lifecycle, so they stop with the view and do not
        // touch a cleared binding.
        viewModel.getUserName().observe(getViewLifecycleOwner(), binding.layoutTopInfo.tvUserName::setText);
        viewModel.getUserRole().observe(getViewLifecycleOwner(), binding.layoutTopInfo.tvUserRole::setText);
        viewModel.getDisplayName().observe(getViewLifecycleOwner(), binding.layoutTopInfo.tvDisplayName::setText);
        viewModel.getHeaderText().observe(getViewLifecycleOwner(), binding.layoutTopInfo.tvHeader::setText);
        viewModel.getSubtitleText().observe(getViewLifecycleOwner(), binding.layoutTopInfo.tvSubtitle::setText);
        viewModel.getFooterText().observe(getViewLifecycleOwner(), binding.tvFooter::setText);
        viewModel.getForceSyncState().observe(getViewLifecycleOwner(), this::askToSync);
        // The flag was fixed when figures was created, so granting or revoking the permission
        // shows here only with a new activity.
        binding.tvOrderDay.setVisibility(figures.isViewSecondaryOrderEnabled() ? View.VISIBLE : View.GONE);
        binding.tvVisitDay.setVisibility(figures.isViewSecondaryOrderEnabled() ? View.VISIBLE : View.GONE);
        // Both figures feed one line, so either change redraws it, and showOrders reads the other
        // figure's current value.
        figures.getOrderCountDay().observe(getViewLifecycleOwner(), count -> showOrders());
        figures.getOrderAmountDay().observe(getViewLifecycleOwner(), amount -> showOrders());
        figures.getVisitCountDay().observe(getViewLifecycleOwner(), count ->
                binding.tvVisitDay.setText(getString(R.string.dashboard_visit_day, count == null ? 0 : count)));
        figures.getCollectionAmountDay().observe(getViewLifecycleOwner(), amount ->
                binding.tvCollectionDay.setText(getString(R.string.dashboard_collection_day, amount == null ? 0d : amount)));
        figures.getDaysLeftInMonth().observe(getViewLifecycleOwner(), days ->
                binding.tvDaysLeft.setText(getString(R.string.dashboard_days_left, days)));
        teamPresenceShown.getFlag().observe(getViewLifecycleOwner(), shown ->
                binding.tvTeamPresence.setVisibility(Boolean.TRUE.equals(shown) ? View.VISIBLE : View.GONE));
        // The observer is attached first, so setting the flag here immediately updates the team
        // line's visibility.
        teamPresenceShown.setFlag(viewModel.isShowMelveNor());
        binding.tvCustomerCount.setVisibility(marketViewModel.isMarketAndPartyInfoEnabled() ? View.VISIBLE : View.GONE);
        marketViewModel.getTotalCount().observe(getViewLifecycleOwner(), count ->
                binding.tvCustomerCount.setText(getString(R.string.dashboard_customer_count, count == null ? 0 : count)));
        binding.rvRetailerTypes.setVisibility(viewModel.isCanViewRetailerCount() ? View.VISIBLE : View.GONE);
        viewModel.getMelveNor().observe(getViewLifecycleOwner(), this::showTeamPresence);
        marketViewModel.getMarketItems().observe(getViewLifecycleOwner(), entries ->
                marketGridAdapter.updateItems(entries, marketViewModel.getMarketLevelsById()));
        figures.isOrderAchieved().observe(getViewLifecycleOwner(), applied -> {
            if (Boolean.TRUE.equals(applied)) {
                // The flag is set back to false before reloading so that a later view observing
                // the same activity-scoped model does not react again to a stale true.
                figures.setOrderAchieved(false);
                load();
            }
        });
        binding.btnFilter.setOnClickListener(v ->
                DashboardFilterDialog.newInstance().show(getChildFragmentManager(), "dashboard_filter"));
        // the filter line picks the date: the picked day becomes the filter's date, which reloads
        binding.tvFilter.setOnClickListener(v -> pickDate());
        // The date passes from the picker to dateViewModel, then to filterViewModel, and its
        // observer writes it into config and reloads.
        dateViewModel.getDate().observe(getViewLifecycleOwner(), filterViewModel::setDate);
        filterViewModel.getDate().observe(getViewLifecycleOwner(), date -> {
            // The comparison is by object identity. The picker always makes a new Calendar, so
            // picking the same day still reloads, while an emission of the very object config
            // already holds does not.
            if (date != figures.getConfig().getDate()) {
                figures.getConfig().setDate(date);
                load();
            }
        });
        // This starts the first load for this view; the date observer skips that same date, so no
        // second load starts.
        load();
    }

    private void askToSync(CacheEntry forceSync) {
        // The dialog comes up at most once per fragment instance, and only when the cached entry's
        // value is exactly the text "true".
        if (syncAsked || forceSync == null || !"true".equals(forceSync.getValue())) return;
        syncAsked = true;
        UiHelper.showYesNoDialog(requireContext(), R.string.sync_title, R.string.dashboard_force_sync,
                (dialog, which) -> startActivity(new Intent(requireContext(), DataSyncActivity.class)), null);
    }

    private void pickDate() {
        Calendar date = figures.getConfig().getDate();
        // Calendar and DatePickerDialog both count months from 0, so the month value passes
        // through unchanged in both directions.
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            // Only year, month and day are set, so the picked date keeps the current time of day.
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            dateViewModel.setDate(picked);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Loads the figures of the configured market and date. */
    private void load() {
        MarketSelection config = figures.getConfig();
        MarketDTO market = config.getMarket();
        // With no market, or a market without a name, the name part is an empty string.
        binding.tvFilter.setText(getString(R.string.dashboard_filter_text,
                market == null || market.getName() == null ? "" : market.getName(), DateUtils.toDisplayDate(config.getDate())));
        // The figures are cleared before any loader starts, so the previous selection's values do
        // not show while new ones load.
        figures.resetAll();
        // The team line stays empty until the new date's own summary request reports back.
        teamPresenceOfDate = false;
        binding.tvTeamPresence.setText(null);
        // Running loaders are cancelled first so that late results for the old market or date
        // cannot land after the new ones.
        paymentTotalPresenter.cancel();
        orderSummaryTask.cancel();
        teamPresenceTask.cancel();
        paymentTotalPresenter.setRequest(config);
        paymentTotalPresenter.execute();
        if (figures.isViewSecondaryOrderEnabled()) {
            orderSummaryTask.loadSummary(config.getDate());
        }
        if (viewModel.isShowMelveNor()) {
            teamPresenceTask.loadSummary(config.getDate());
        }
        if (viewModel.isCanViewRetailerCount()) {
            // With no market, a null id is passed to the request.
            loadRetailerTypes(market == null ? null : market.getId());
        }
    }

    private void loadRetailerTypes(Long marketId) {
        ApiClientProvider.getMicroserviceService(requireContext()).create(RetailerTypeApi.class)
                .getTypeWiseRetailerCount(marketId).enqueue(new ResponseCallback<RetailerTypeCountResponse>(requireContext()) {
                    @Override
                    public void onSuccess(Response<RetailerTypeCountResponse> response) {
                        // An empty body clears the retailer type grid, the same as an error does.
                        if (binding != null) retailerTypeAdapter.setRetailerTypes(response.body() == null ? null : response.body().getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (binding != null) retailerTypeAdapter.setRetailerTypes(null);
                    }
                });
    }

    @Override
    public void onResult(ApiResult result) {
        // Results after the view is gone, and results without data, are dropped.
        if (binding == null || result.getData() == null) return;
        Object data = result.getData();
        // The payment total is used only when it comes as a Double; it fills the day collection
        // amount.
        if (CustomerPaymentTotalPresenter.classHash.equals(result.getKey()) && data instanceof Double) {
            figures.setCollectionAmountDay((Double) data);
        } else if (RetailerOrderSummaryTask.taskId.equals(result.getKey())
                && data instanceof RetailerOrderReportAppSummaryOfTeamResponseData) {
            RetailerOrderReportAppSummaryOfTeamResponseData summary = (RetailerOrderReportAppSummaryOfTeamResponseData) data;
            // A missing count becomes 0, while the amount is passed on as it is, and showOrders
            // shows a null amount as 0.
            figures.setOrderCountDay(summary.getOrderCount() == null ? 0 : summary.getOrderCount().intValue());
            figures.setOrderAmountDay(summary.getOrderAmount());
            figures.setVisitCountDay(summary.getVisitCount() == null ? 0 : summary.getVisitCount().intValue());
        } else if (RetailerOrderSummaryTask.taskId.equals(result.getKey())) {
            // no summary for the date: its order and visit lines show none
            figures.setOrderCountDay(null);
            figures.setOrderAmountDay(null);
            figures.setVisitCountDay(null);
        } else if (MelveNorSummaryTask.taskId.equals(result.getKey())) {
            // the cached summary is the date's only once its own request brought one
            teamPresenceOfDate = data instanceof MelveNorSummaryResponseData;
        }
    }

    private void showOrders() {
        Integer count = figures.getOrderCountDay().getValue();
        Double amount = figures.getOrderAmountDay().getValue();
        binding.tvOrderDay.setText(getString(R.string.dashboard_order_day,
                count == null ? 0 : count, amount == null ? 0d : amount));
    }

    private void showTeamPresence(CacheEntry entry) {
        // Nothing is parsed unless a cache entry exists and the current date's request has
        // confirmed a summary; any other case clears the line.
        MelveNorSummaryResponseData summary = entry == null || !teamPresenceOfDate ? null
                : new Gson().fromJson(entry.getValue(), MelveNorSummaryResponseData.class);
        if (summary == null) {
            binding.tvTeamPresence.setText(null);
            return;
        }
        binding.tvTeamPresence.setText(getString(R.string.dashboard_team_presence,
                value(summary.getPresent()), value(summary.getAbsent()), value(summary.getOnLeave()), value(summary.getTotal())));
    }

    /**
     * A missing number counts as 0 in the team presence text.
     */
    private static long value(Long number) {
        return number == null ? 0 : number;
    }

    @Override
    public void onDestroyView() {
        // The loaders are cancelled before binding is cleared, so none of them reports into this
        // view again.
        paymentTotalPresenter.cancel();
        orderSummaryTask.cancel();
        teamPresenceTask.cancel();
        binding = null;
        super.onDestroyView();
    }
}
