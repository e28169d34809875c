/*
 * Shows one month of PJP tour plans as a vertical list of calendar days and lets the user add or
 * delete plan details. ZaltaRoListRequest loads the plan for the current user and date, and
 * onResult stores it in the fragment-scoped MonthlyZaltaRoViewModel. Every plan change recomputes
 * the calendar days, and the observer of those days refills the adapter. The activity-scoped
 * TourDayViewModel carries the date, a reload flag and newly created details between this fragment
 * and other screens. Deleting goes through a details dialog and DeleteZaltaRoPresenter, and the
 * item is removed locally only after the server reports success.
 */
package com.dalveno.generic.ui.zaltaRo.pjp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ListUtils;
import app.util.UiHelper;

import helper.CurrentUserProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.MonthlyZaltaRoDetails;
import com.dalveno.generic.dto.microservice.PjpZaltaRo;
import com.dalveno.generic.response.DeleteSingleZaltaRoResponseData;
import com.dalveno.generic.ui.HomeActivity;

import tourplanlist.ZaltaRoListRequest;

import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;

import zaltaro.DeleteZaltaRoPresenter;

import model.CalendarDay;

import zaltaro.MonthlyZaltaRoViewModel;
import zaltaro.TourDayViewModel;
import zaltaro.ZaltaRoFilterDialog;

import x1.DetailsDialogBinding;
import x1.PjpMonthlyZaltaRoFragmentBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * The type Pjp monthly tour plan fragment.
 */
public class PjpMonthlyZaltaRoFragment extends Fragment implements PresenterEvent {
    /**
     * Scoped to this fragment, while sharedViewModel is scoped to the host activity, so only the
     * latter is seen by other screens.
     */
    private MonthlyZaltaRoViewModel zaltaRoViewModel;
    private TourDayViewModel sharedViewModel;
    // adapter
    private PjpZaltaRoAdapter adapter;
    // data binding
    private PjpMonthlyZaltaRoFragmentBinding binding;
    /**
     * Stored in onAttach and used for the requests, the adapter and dialogs.
     */
    private Context context;
    // dialog
    private AlertDialog dialog;
    // local
    private boolean initialized = false;
    /**
     * Set from the last delete response only.
     */
    private boolean deleteSuccess;

    /**
     * Last step of the chain: plan changes, then updateCalendarDays, then this observer, then the
     * adapter.
     */
    private void onMonthlyPlansChanged(List<CalendarDay> calendarDays) {
        updateAdapter(calendarDays);
    }

    /**
     * Any new or edited plan invalidates the day list, which is rebuilt from it.
     */
    private void onPlanChanged(PjpZaltaRo pjpZaltaRo) {
        zaltaRoViewModel.updateCalendarDays();
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                context, layoutManager.getOrientation());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        // Row clicks pass the item id to onItemClicked, which opens the details dialog.
        adapter = new PjpZaltaRoAdapter(context);
        adapter.setListener(this::onItemClicked);
        binding.recyclerView.setAdapter(adapter);
    }

    private void deleteZaltaRo(Long id) {
        DeleteZaltaRoPresenter deleteZaltaRoRequest = new DeleteZaltaRoPresenter(getContext(), this);
        // The outcome arrives in onResult under DeleteZaltaRoPresenter.KEY.
        deleteZaltaRoRequest.delete(id);
    }

    // region Data

    private void fetchTourPlans() {
        // Uses whatever date the view model holds right now, so it must be set first. The response
        // comes back through onResult.
        ZaltaRoListRequest planListRequest = new ZaltaRoListRequest(context, this);
        planListRequest.execute(
                CurrentUserProvider.getCurrentUserId(context),
                zaltaRoViewModel.getDate().getValue());
    }

    // endregion

    // region data

    private void addDetailsToPlan(MonthlyZaltaRoDetails details) {
        // Creates the plan and its list if missing, then appends with no duplicate check.
        // setZaltaRo re-emits the value, which triggers onPlanChanged.
        PjpZaltaRo pjpZaltaRo = zaltaRoViewModel.getZaltaRo().getValue();
        if (pjpZaltaRo == null) {
            pjpZaltaRo = new PjpZaltaRo();
        }
        List<MonthlyZaltaRoDetails> detailsList = pjpZaltaRo.getDetailsList();
        if (detailsList == null) {
            detailsList = new ArrayList<>();
        }
        detailsList.add(details);
        pjpZaltaRo.setDetailsList(detailsList);
        zaltaRoViewModel.setZaltaRo(pjpZaltaRo);
    }

    // endregion

    private void removeDetailsById(Long id) {
        PjpZaltaRo pjpZaltaRo = zaltaRoViewModel.getZaltaRo().getValue();
        if (pjpZaltaRo == null) {
            pjpZaltaRo = new PjpZaltaRo();
        }
        List<MonthlyZaltaRoDetails> details = pjpZaltaRo.getDetailsList();
        MonthlyZaltaRoDetails delete = null;
        // Only the first entry with a non-null matching id is removed, and an id with no match
        // leaves the list unchanged.
        for (MonthlyZaltaRoDetails detail : details) {
            if (detail.getId() != null && detail.getId().equals(id)) {
                delete = detail;
                break;
            }
        }
        if (delete != null) {
            details.remove(delete);
        }
        pjpZaltaRo.setDetailsList(details);
        // Re-emits the plan so the day list is rebuilt without the removed item.
        zaltaRoViewModel.setZaltaRo(pjpZaltaRo);
    }

    private void showDetailsDialog(Long id) {
        // Rows without an id cannot be deleted, so no dialog is shown.
        if (id == null) {
            return;
        }
        DetailsDialogBinding detailsDialogBinding =
                DetailsDialogBinding.inflate(LayoutInflater.from(getContext()));
        AlertDialog.Builder builder = new AlertDialog
                .Builder(getContext(), R.style.PreferenceDialogLight)
                .setView(detailsDialogBinding.getRoot());
        // Kept in a field so that both the cancel handler and a successful delete response can
        // dismiss it.
        dialog = builder.create();
        dialog.show();
        detailsDialogBinding.btnCancel.setOnClickListener(this::onDialogCancel);
        // The lambda captures this row's id for the delete.
        detailsDialogBinding.btnDelete.setOnClickListener(v -> onDeleteClicked(id, v));
    }

    // ui handlers

    private void showFilterDialog() {
        // Uses the child fragment manager, so the filter dialog belongs to this fragment.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        ZaltaRoFilterDialog dialogFragment = ZaltaRoFilterDialog.newInstance();
        dialogFragment.show(fragmentTransaction, "filter");
    }

    /**
     * All observers are tied to the view lifecycle, so they stop when the view is destroyed and
     * are registered again with the next view.
     */
    private void observeViewModels() {
        observePlan(zaltaRoViewModel.getZaltaRo());
        observeMonthlyPlans(zaltaRoViewModel.getCalendarDays());
        observeLoading(sharedViewModel.getReload());
        observeDetails(sharedViewModel.getSelectedDetails());
    }

    // region observers

    private void observeDetails(LiveData<MonthlyZaltaRoDetails> live) {
        live.observe(
                getViewLifecycleOwner(),
                this::onDetailsChanged);
    }

    private void observeLoading(LiveData<Boolean> live) {
        live.observe(
                getViewLifecycleOwner(),
                this::onReloadChanged);
    }

    private void observeMonthlyPlans(LiveData<List<CalendarDay>> live) {
        live.observe(
                getViewLifecycleOwner(),
                this::onMonthlyPlansChanged);
    }

    private void observePlan(LiveData<PjpZaltaRo> live) {
        live.observe(
                getViewLifecycleOwner(),
                this::onPlanChanged);
    }

    // endregion

    // region helpers

    private void updateAdapter(List<CalendarDay> calendarDays) {
        // The adapter null check covers days arriving before setupRecycler has run. For today
        // being the 15th, the target is position 14, and the scroll runs only when there are at
        // least 15 rows.
        if (adapter != null) {
            adapter.setTourPlans(calendarDays);
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DATE);
            int itemCount = adapter.getItemCount();
            // scroll so that today's row is at the top
            if (itemCount > day - 1) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(context) {
                    @Override
                    protected int getVerticalSnapPreference() {
                        return SNAP_TO_START;
                    }
                };
                smoothScroller.setTargetPosition(day - 1);
                Objects.requireNonNull(binding.recyclerView.getLayoutManager()).startSmoothScroll(smoothScroller);
            }
        }
    }

    /**
     * Runs only on the first view creation, so a recreated view keeps the chosen date. Both view
     * models receive the same Calendar object. Clearing details drops any leftover entry so it is
     * not added to the new plan.
     */
    private void initDate() {
        if (!initialized) {
            Calendar calendar = Calendar.getInstance();
            zaltaRoViewModel.setDate(calendar);
            sharedViewModel.setDate(calendar);
            sharedViewModel.setSelectedDetails(null);
        }
    }

    private void setupClickListeners() {
        binding.filterButton.setOnClickListener(this::onFilterClicked);
    }

    private void fetchIfNotInitialized() {
        // Avoids a second network fetch when only the view is recreated.
        if (!initialized) {
            fetchTourPlans();
        }
    }

    // endregion

    private void onFilterClicked(View v) {
        showFilterDialog();
    }

    private void onItemClicked(Long id) {
        showDetailsDialog(id);
    }

    private void onDialogCancel(View v) {
        dialog.dismiss();
    }

    private void onDeleteClicked(Long id, View v) {
        // The id is kept in the view model because the delete response does not carry it, and
        // onResult needs it to remove the row.
        deleteZaltaRo(id);
        zaltaRoViewModel.setDeleteId(id);
    }

    private void onDetailsChanged(MonthlyZaltaRoDetails monthlyZaltaRoDetails) {
        if (monthlyZaltaRoDetails != null) {
            addDetailsToPlan(monthlyZaltaRoDetails);
            // Resetting to null consumes the value. Without it, the same details would be appended
            // again whenever the observer is registered again and LiveData delivers the latest
            // value.
            sharedViewModel.setSelectedDetails(null);
        }
    }

    private void onReloadChanged(Boolean reload) {
        // A true reload flag makes this fragment adopt the shared date, refetch, and reset the
        // flag so the reload is not repeated on re-observation.
        if (ListUtils.isTrue(reload)) {
            zaltaRoViewModel.setDate(sharedViewModel.getDate());
            fetchTourPlans();
            sharedViewModel.setReload(false);
        }
    }

    @Override
    public void onResult(ApiResult val) {
        if (val == null) {
            return;
        }
        if (ListUtils.isEqual(val.getKey(), ZaltaRoListRequest.KEY)) {
            PjpZaltaRo pjpZaltaRo = null;
            try {
                if (val.getData() instanceof EmptyResult) {
                    throw new Exception();
                }
                pjpZaltaRo = ((PjpZaltaRo) val.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
            zaltaRoViewModel.setZaltaRo(pjpZaltaRo);
        }
        if (ListUtils.isEqual(val.getKey(), DeleteZaltaRoPresenter.KEY)) {
            try {
                if (val.getData() instanceof EmptyResult) {
                    throw new Exception();
                }
                DeleteSingleZaltaRoResponseData responseData = ((DeleteSingleZaltaRoResponseData) val.getData());
                deleteSuccess = responseData.isSuccess();
                // The dialog is dismissed, a success message is shown and the row is removed
                // locally only on success; a failure leaves the dialog open.
                if (deleteSuccess) {
                    dialog.dismiss();
                    UiHelper.showOkDialog(
                            context,
                            R.string.dialog_title_success,
                            R.string.dialog_delete_successful);
                    removeDetailsById(zaltaRoViewModel.getDeleteId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The order matters. The view models must exist before binding, and initDate must run
        // before fetchIfNotInitialized because the fetch reads the date. initialized is set last
        // so that a later view recreation skips the date reset and the fetch.
        super.onActivityCreated(savedInstanceState);
        zaltaRoViewModel =
                new ViewModelProvider(this)
                        .get(MonthlyZaltaRoViewModel.class);
        sharedViewModel =
                new ViewModelProvider(requireActivity())
                        .get(TourDayViewModel.class);
        binding.setViewModel(zaltaRoViewModel);
        zaltaRoViewModel.updateCalendarDays();
        initDate();
        setupClickListeners();
        fetchIfNotInitialized();
        observeViewModels();
        setupRecycler();
        initialized = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.pjp_monthly_tour_plan_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // itself.
        binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.pjp_monthly_tour_plan_fragment,
                        container,
                        false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setHasOptionsMenu(true);
        if (getActivity() != null) {
            // Shows a back arrow on the host's action bar; requireNonNull throws if the host has
            // none.
            Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar())
                    .setHomeAsUpIndicator(R.drawable.ic_back_black);
        }
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showFilterDialog();
            return true;
        }
        // Other items are reported as not handled here.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).onFragmentResumed();
    }
}
