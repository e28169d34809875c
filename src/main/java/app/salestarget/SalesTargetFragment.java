/*
 * Shows a month's targets and achievements for one market in one of three lists, chosen by the
 * target type. onViewCreated seeds the view model's selection on first creation (current month,
 * the user's market, type 1), wires the observers and inputs, then calls load. The market picker,
 * the month buttons and the spinner each change the shared selection or type and call load again.
 * load builds the criteria for the whole selected month, cancels any request still running and
 * sends the request that fits the type. Its answer goes through applyReport into the view model,
 * whose LiveData the observers turn into rows for the three adapters.
 */
package app.salestarget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MiscSalesTargetAchievementDTO;
import com.dalveno.generic.dto.ProductSalesTargetDTO;
import com.dalveno.generic.dto.SalesTargetDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.TargetAchievementReportResponse;
import com.dalveno.generic.response.TargetAchievementReportResponseData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.api.TargetAchievementApi;
import app.core.ApiClientProvider;
import app.mapper.MarketMapper;
import app.model.AchievementRow;
import app.observables.MarketSelectionWithLevel;
import app.presenter.ResponseCallback;
import app.ui.MarketSelectionFragment;
import app.util.DateUtils;
import app.util.ListUtils;
import repository.MarketRepository;
import retrofit2.Call;
import retrofit2.Response;
import x1.SalesTargetFragmentBinding;

/**
 * Targets against achievements of a market and month. Creates SalesTargetViewModel, whose
 * selection holds the market and month; the target type picks the report: 1 sales, 2 product
 * wise, 3 to 7 the misc family (misc, product line, group, type, brand).
 */
public class SalesTargetFragment extends Fragment {

    private SalesTargetFragmentBinding binding;
    private SalesTargetViewModel viewModel;
    /**
     * One adapter per list; onCreateView attaches each to its RecyclerView, and the show methods
     * replace their rows.
     */
    private final TargetRowAdapter salesAdapter = new TargetRowAdapter();
    private final TargetRowAdapter productAdapter = new TargetRowAdapter();
    private final TargetRowAdapter miscAdapter = new TargetRowAdapter();
    /**
     * The request load sent last, kept so that the next load can cancel it before starting
     * another.
     */
    private Call<TargetAchievementReportResponse> call;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sales_target_fragment, container, false);
        binding.rvSales.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSales.setAdapter(salesAdapter);
        binding.rvProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvProduct.setAdapter(productAdapter);
        binding.rvMisc.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMisc.setAdapter(miscAdapter);
        binding.spinnerTargetType.setAdapter(ArrayAdapter.createFromResource(requireContext(),
                R.array.sales_target_types, android.R.layout.simple_spinner_dropdown_item));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the selection and target type survive a rebuild of the view;
        // the null check below seeds them only the first time.
        viewModel = new ViewModelProvider(this).get(SalesTargetViewModel.class);
        if (viewModel.getSelection() == null) {
            MarketSelectionWithLevel selection = new MarketSelectionWithLevel();
            selection.setDate(Calendar.getInstance());
            selection.setMarket(MarketRepository.getInstance(requireContext()).getUserMarket(requireContext()));
            viewModel.setSelection(selection);
            viewModel.setTargetType(1);
        }
        viewModel.getTitle().observe(getViewLifecycleOwner(), binding.tvTitle::setText);
        // Each flag shows or hides a header together with its list; show treats null as hidden.
        viewModel.getPrimaryVisible().observe(getViewLifecycleOwner(), visible -> show(visible, binding.tvSalesHeader, binding.rvSales));
        viewModel.getProductWiseVisible().observe(getViewLifecycleOwner(), visible -> show(visible, binding.tvProductHeader, binding.rvProduct));
        viewModel.getMiscVisible().observe(getViewLifecycleOwner(), visible -> show(visible, binding.tvMiscHeader, binding.rvMisc));
        viewModel.getSalesTargets().observe(getViewLifecycleOwner(), this::showSales);
        viewModel.getProductSalesTargets().observe(getViewLifecycleOwner(), this::showProducts);
        // The five misc LiveData all feed the one misc list; the number says which target type
        // owns each, so only data of the current type is drawn there.
        observeMisc(viewModel.getMiscSalesData(), 3);
        observeMisc(viewModel.getMiscSalesSecond(), 4);
        observeMisc(viewModel.getMiscSalesThird(), 5);
        observeMisc(viewModel.getMiscSalesFourth(), 6);
        observeMisc(viewModel.getMiscSalesFifth(), 7);
        // The picker starts at the selected market; each market it reports replaces the market in
        // the selection and reloads.
        MarketSelectionFragment picker = MarketSelectionFragment.newInstance(MarketMapper.toMarket(viewModel.getSelection().getMarket()));
        getChildFragmentManager().beginTransaction().replace(R.id.market_fragment_container, picker).commit();
        picker.setListener(market -> selectMarket(MarketMapper.toMarketDTO(market)));
        binding.btnPrevMonth.setOnClickListener(v -> changeMonth(-1));
        binding.btnNextMonth.setOnClickListener(v -> changeMonth(1));
        // Types count from 1 and spinner positions from 0, so type 1 is position 0. The position
        // is set before the listener is attached, without animation; if the spinner later reports
        // the position it already holds, selectTargetType drops the report.
        binding.spinnerTargetType.setSelection(viewModel.getTargetType().getValue() - 1, false);
        binding.spinnerTargetType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                selectTargetType(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // First request, for the seeded or restored selection.
        load();
    }

    /** The market picked for the report; reloads it. */
    public void selectMarket(MarketDTO market) {
        viewModel.getSelection().setMarket(market);
        load();
    }

    public void selectTargetType(int type) {
        // Same type as held: no reload, so a spinner report of the current position costs no
        // request.
        if (ListUtils.isEqual(viewModel.getTargetType().getValue(), type)) return;
        viewModel.setTargetType(type);
        load();
    }

    /** Moves the report month by the given number of months and reloads it. */
    public void changeMonth(int months) {
        // Cloned so the Calendar already in the selection is not changed in place before setDate.
        // Calendar.add keeps the day within the new month: the 31st moved forward into a 30-day
        // month lands on the 30th.
        Calendar month = (Calendar) viewModel.getSelection().getDate().clone();
        month.add(Calendar.MONTH, months);
        viewModel.getSelection().setDate(month);
        load();
    }

    /**
     * Sends the report request for the current selection and type; the month and market labels are
     * set at once, before any answer arrives.
     */
    private void load() {
        MarketSelectionWithLevel selection = viewModel.getSelection();
        MarketDTO market = selection.getMarket();
        binding.tvMonth.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(selection.getDate().getTime()));
        // A missing market or market name shows as an empty name.
        binding.tvMarket.setText(getString(R.string.sales_target_market, market == null || market.getName() == null ? "" : market.getName()));
        int type = viewModel.getTargetType().getValue();
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        // Without a market the criteria carry a null market id.
        criteria.setMarketId(market == null ? null : market.getId());
        criteria.setTargetType(type);
        // Spans the 1st to the last day of the selected month: for the 15th of a 30-day month,
        // from is the 1st and to the 30th; for February of a leap year getActualMaximum gives 29.
        // formatDate writes date and time, and toDateOnly keeps the part before the space, so the
        // criteria hold whole days.
        Calendar from = (Calendar) selection.getDate().clone();
        from.set(Calendar.DAY_OF_MONTH, 1);
        Calendar to = (Calendar) from.clone();
        to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH));
        criteria.setFromDate(DateUtils.toDateOnly(DateUtils.formatDate(from)));
        criteria.setToDate(DateUtils.toDateOnly(DateUtils.formatDate(to)));
        TargetAchievementApi api = ApiClientProvider.getInstance(requireContext()).create(TargetAchievementApi.class);
        // Once the older request is cancelled, its callbacks return early on isCanceled, so a slow
        // older answer cannot overwrite a newer one.
        if (call != null) call.cancel();
        // Type 1 asks for sales, 2 for product sales, and every other type (3 to 7) uses the misc
        // request, which differs between those types only by the targetType in the criteria.
        Call<TargetAchievementReportResponse> call = type == 1 ? api.getSalesTargetAchievement(criteria)
                : type == 2 ? api.getProductSalesTargetAchievement(criteria)
                : api.getMiscSalesTargetAchievement(criteria);
        this.call = call;
        // The callbacks test the local call, not the field, so each one checks whether its own
        // request was cancelled.
        call.enqueue(new ResponseCallback<TargetAchievementReportResponse>(requireContext()) {
            @Override
            public void onSuccess(Response<TargetAchievementReportResponse> response) {
                TargetAchievementReportResponse body = response.body();
                // Drops the answer when the fragment is no longer added or a newer load cancelled
                // this request.
                if (!isAdded() || call.isCanceled()) return;
                // A missing body or data goes through onError, so the lists are cleared and the
                // no-response message is shown, as for a failed request.
                if (body == null || body.getData() == null) {
                    onError(new Exception(context.getString(R.string.presenter_no_response)));
                    return;
                }
                applyReport(type, body.getData());
            }

            @Override
            public void onError(Throwable t) {
                if (!isAdded() || call.isCanceled()) return;
                // On failure the lists are cleared rather than left showing the previous market or
                // month.
                viewModel.clearAll();
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Clears everything first, then fills only the data and totals of the given type. The cases
     * match the numbers passed to observeMisc, and default takes 7 and any other value. The title
     * is built last, after the data is in place.
     */
    private void applyReport(int type, TargetAchievementReportResponseData data) {
        viewModel.clearAll();
        List<MiscSalesTargetAchievementDTO> misc = data.getMiscSalesTargets();
        switch (type) {
            case 1:
                viewModel.setSalesTargets(data.getSalesTargets());
                viewModel.computeSales(data.getSalesTargets());
                break;
            case 2:
                viewModel.setProductSalesTargets(data.getProductSalesTargets());
                viewModel.computeProductSales(data.getProductSalesTargets());
                break;
            case 3:
                viewModel.setMiscSalesData(misc);
                viewModel.loadMiscSalesPrimary(misc);
                break;
            case 4:
                viewModel.setMiscSalesSecond(misc);
                viewModel.loadMiscSalesSecond(misc);
                break;
            case 5:
                viewModel.setMiscSalesThird(misc);
                viewModel.loadMiscSalesThird(misc);
                break;
            case 6:
                viewModel.setMiscSalesFourth(misc);
                viewModel.loadMiscSalesFourth(misc);
                break;
            default:
                viewModel.setMiscSalesFifth(misc);
                viewModel.loadMiscSalesFifth(misc);
                break;
        }
        viewModel.buildTitle();
    }

    /**
     * The misc family shares one list, so each LiveData draws only while its type is the current
     * target type; otherwise a leftover value of another type could replace the rows.
     */
    private void observeMisc(LiveData<List<MiscSalesTargetAchievementDTO>> list, int type) {
        list.observe(getViewLifecycleOwner(), items -> {
            if (!ListUtils.isEqual(viewModel.getTargetType().getValue(), type)) return;
            List<String> names = new ArrayList<>();
            List<AchievementRow> rows = new ArrayList<>();
            // A null list gives empty rows, which clears the misc list.
            if (items != null) {
                for (MiscSalesTargetAchievementDTO item : items) {
                    names.add(item.getName());
                    rows.add(new AchievementRow(item.getPrimaryTargetAmount(), item.getPrimaryAchievedAmount(),
                            item.getSecondaryTargetAmount(), item.getSecondaryAchievedAmount(),
                            item.getPrimaryTargetQuantity(), item.getPrimaryAchievedQuantity(),
                            item.getSecondaryTargetQuantity(), item.getSecondaryAchievedQuantity()));
                }
            }
            // Names and rows are built in the same order, so index i of both belongs to one item;
            // the primary and quantity flags are read at the moment of drawing.
            miscAdapter.setRows(names, rows, viewModel.getPrimarySelected().getValue(), viewModel.getQuantityMode().getValue());
        });
    }

    private void showSales(List<SalesTargetDTO> items) {
        List<String> names = new ArrayList<>();
        List<AchievementRow> rows = new ArrayList<>();
        if (items != null) {
            for (SalesTargetDTO item : items) {
                names.add(item.getMarketName());
                // Sales targets carry only amounts; the four quantities are null, which the
                // adapter shows as 0 in quantity mode.
                rows.add(new AchievementRow(item.getPrimaryTargetAmount(), item.getPrimaryAchievedAmount(),
                        item.getSecondaryTargetAmount(), item.getSecondaryAchievedAmount(), null, null, null, null));
            }
        }
        salesAdapter.setRows(names, rows, viewModel.getPrimarySelected().getValue(), viewModel.getQuantityMode().getValue());
    }

    private void showProducts(List<ProductSalesTargetDTO> items) {
        List<String> names = new ArrayList<>();
        List<AchievementRow> rows = new ArrayList<>();
        if (items != null) {
            for (ProductSalesTargetDTO item : items) {
                names.add(item.getProductName());
                rows.add(new AchievementRow(item.getPrimaryTargetAmount(), item.getPrimaryAchievedAmount(),
                        item.getSecondaryTargetAmount(), item.getSecondaryAchievedAmount(),
                        item.getPrimaryTargetQuantity(), item.getPrimaryAchievedQuantity(),
                        item.getSecondaryTargetQuantity(), item.getSecondaryAchievedQuantity()));
            }
        }
        productAdapter.setRows(names, rows, viewModel.getPrimarySelected().getValue(), viewModel.getQuantityMode().getValue());
    }

    /**
     * Only Boolean.TRUE shows the pair; false and null both give GONE, which also frees the space.
     */
    private static void show(Boolean visible, View header, View list) {
        int visibility = ListUtils.isTrue(visible) ? View.VISIBLE : View.GONE;
        header.setVisibility(visibility);
        list.setVisibility(visibility);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host screen this fragment has resumed, only when the host is HomeActivity.
        if (getActivity() instanceof com.dalveno.generic.ui.HomeActivity) {
            ((com.dalveno.generic.ui.HomeActivity) getActivity()).onFragmentResumed();
        }
    }
}
