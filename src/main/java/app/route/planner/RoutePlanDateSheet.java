/*
 * Bottom sheet that edits the parent fragment's route plan through its own view model and hands
 * the result back only on Apply. When the activity is created it gets its own RoutePlanViewModel
 * and the parent fragment's RoutePlanSelectionViewModel, seeds its plan from the parent's, wires
 * the buttons and hosts a market picker child fragment. The start and end date fields open a date
 * picker that starts on the plan's current date. Cancel only dismisses, so the parent's plan is
 * left as it was. Apply stores this sheet's plan in the parent and sets the confirmed flag.
 */
package app.route.planner;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

import app.ui.MarketSelectionFragment;
import x1.OrderVsDeliveryByUserFilterFragmentBinding;
import tour.TourDetail;

public class RoutePlanDateSheet extends BottomSheetDialogFragment {

    public static RoutePlanDateSheet newInstance() {
        return new RoutePlanDateSheet();
    }

    private OrderVsDeliveryByUserFilterFragmentBinding binding;
    /**
     * Scoped to the parent fragment, so its state outlives this sheet and is shared with the
     * parent.
     */
    private RoutePlanSelectionViewModel parentViewModel;
    /**
     * Scoped to this sheet; it holds the plan while it is being edited.
     */
    private RoutePlanViewModel viewModel;
    private Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        binding = OrderVsDeliveryByUserFilterFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RoutePlanViewModel.class);
        // requireParentFragment throws if the sheet was not shown from a fragment's child fragment
        // manager.
        parentViewModel = new ViewModelProvider(requireParentFragment()).get(RoutePlanSelectionViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // The parent's plan goes through RoutePlan.copyOf before it is stored here; the parent's
        // field is reassigned only in onApplyClick.
        viewModel.setRoutePlan(RoutePlan.copyOf(parentViewModel.getRoutePlan()));

        bindClickListeners();

        // showMarketFragment reads the plan through getValue, so it runs after the plan has been
        // seeded.
        showMarketFragment();
    }

    private void bindClickListeners() {
        binding.buttonLayout.cancelButton.setOnClickListener(this::onCancelClick);
        binding.buttonLayout.applyButton.setOnClickListener(this::onApplyClick);
        binding.dateLayout.startDate.setOnClickListener(this::onStartDateClick);
        binding.dateLayout.endDate.setOnClickListener(this::onEndDateClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onApplyClick(View view) {
        // The plan is stored before the flag is set, so anything reacting to the confirmed flag
        // reads the new plan; a null plan is passed on as is.
        parentViewModel.setRoutePlan(viewModel.getRoutePlan().getValue());
        parentViewModel.setConfirmed(true);
        dismiss();
    }

    private void onStartDateClick(View view) {
        // The start and end handlers share showDatePickerFor, which tells the two fields apart by
        // view id.
        showDatePickerFor(view.getId());
    }

    private void onEndDateClick(View view) {
        showDatePickerFor(view.getId());
    }

    private void showMarketFragment() {
        RoutePlan selectedRoutePlan = viewModel.getRoutePlan().getValue();
        MarketSelectionFragment marketFragment = MarketSelectionFragment.newInstance(
                selectedRoutePlan != null ? selectedRoutePlan.getSelectedTour() : null);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, marketFragment);
        transaction.commit();
        // The listener is given this sheet, which it can pass to setSelectedTour.
        marketFragment.setListener(new CalendarSelectionListener(this));
    }

    /**
     * Static hook that lets code outside the class set the market of this sheet's plan.
     */
    public static void setSelectedTour(RoutePlanDateSheet sheet, TourDetail tourDetail) {
        sheet.setSelectedTour(tourDetail);
    }

    /**
     * Creates an empty plan if none is held, then sets it on the held object in place; changing
     * that object does not emit a new LiveData value, so observers are not notified of the
     * change.
     */
    private void setSelectedTour(TourDetail tourDetail) {
        if (viewModel.getRoutePlan().getValue() == null) {
            viewModel.setRoutePlan(new RoutePlan());
        }
        viewModel.getRoutePlan().getValue().setSelectedTour(tourDetail);
    }

    private void showDatePickerFor(int viewId) {
        // Stays null when there is no plan or the id matches neither field, and the dialog then
        // opens on today.
        Calendar initialDate = null;
        if (viewModel.getRoutePlan().getValue() != null) {
            if (viewId == binding.dateLayout.startDate.getId()) {
                initialDate = viewModel.getRoutePlan().getValue().getFromDate();
            } else if (viewId == binding.dateLayout.endDate.getId()) {
                initialDate = viewModel.getRoutePlan().getValue().getToDate();
            }
        }
        showDatePickerDialog(viewId, initialDate);
    }

    private void showDatePickerDialog(int viewId, Calendar initialDate) {
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based like Calendar.MONTH, so March arrives as 2 and
                // is stored unchanged; the time of day stays at the current time because only
                // year, month and day are set.
                Calendar date = Calendar.getInstance();
                date.set(Calendar.YEAR, year);
                date.set(Calendar.MONTH, month);
                date.set(Calendar.DAY_OF_MONTH, day);

                if (viewModel.getRoutePlan().getValue() == null) {
                    viewModel.setRoutePlan(new RoutePlan());
                }
                if (viewId == binding.dateLayout.startDate.getId()) {
                    viewModel.getRoutePlan().getValue().setFromDate(date);
                } else if (viewId == binding.dateLayout.endDate.getId()) {
                    viewModel.getRoutePlan().getValue().setToDate(date);
                }
                viewModel.setRoutePlan(viewModel.getRoutePlan().getValue());
            }
        };

        // A missing date falls back to today.
        Calendar calendar = initialDate != null ? initialDate : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getContext(), listener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
