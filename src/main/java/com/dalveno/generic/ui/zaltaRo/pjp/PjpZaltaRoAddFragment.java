/*
 * Runs the form that adds one detail to a tour-plan day, using a CalendarDay passed as the
 * "TOUR_PLAN_DATA" argument. onCreateView inflates the binding. onActivityCreated then gets a
 * fragment-scoped PjpZaltaRoViewModel and an activity-scoped TourDayViewModel, reads the
 * arguments, wires the buttons, places the market child fragment and starts observing LiveData.
 * Market, distributor, tour users and tour type live in the view model and are chosen through
 * SelectionDialogFragment pickers, the market fragment and the spinner. Submit validates them and
 * sends a PjpTourRequest through TourPlanSubmitter. Results come back to onResult by key, and a
 * successful submit builds a MonthlyZaltaRoDetails from the same state for the activity view
 * model.
 */
package com.dalveno.generic.ui.zaltaRo.pjp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.MonthlyZaltaRoDetails;
import com.dalveno.generic.dto.microservice.PjpTourRequest;
import com.dalveno.generic.ui.HomeActivity;

import tour.TourDetail;
import data.TourType;
import data.UserDetails;

import x1.PjpZaltaRoAddFragmentBinding;

import dialog.SelectionDialogFragment;

import helper.ViewUtils;

import loader.UserLoader;

import app.ui.MarketSelectionFragment;

import model.CalendarDay;
import model.SelectionItem;

import submission.TourPlanSubmitter;

import zaltaro.PjpZaltaRoViewModel;
import zaltaro.TourDayViewModel;

import app.util.DateUtils;
import app.util.ListUtils;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Implements PresenterEvent so that UserLoader and TourPlanSubmitter can hand their results back
 * to onResult.
 */
public class PjpZaltaRoAddFragment extends Fragment implements PresenterEvent {

    /**
     * Set in onAttach and used for toasts, spinner adapters, created TextViews and the loaders.
     */
    private Context context;
    private PjpZaltaRoAddFragmentBinding binding;
    private PjpZaltaRoViewModel viewModel;
    /**
     * Scoped to the activity, so the details built after a successful submit reach whatever else
     * shares this view model.
     */
    private TourDayViewModel activityViewModel;

    private boolean activityCreated = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Must run after viewModel and binding are set, as onActivityCreated does. A missing "IS_TRUE"
     * reads as false, so the form opened from the adapter counts as not embedded, while
     * newInstance sets it true.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            CalendarDay calendarDay = (CalendarDay) bundle.getSerializable("TOUR_PLAN_DATA");

            boolean embedded = bundle.getBoolean("IS_TRUE");
            viewModel.setEmbedded(embedded);

            if (calendarDay != null) {
                viewModel.setDate(calendarDay.getCalendar());

                viewModel.setZaltaRo(calendarDay);

                binding.setDate(calendarDay.getCalendar());
            }
        }
    }

    private void bindClickListeners() {
        binding.btnDistributor.setOnClickListener(this::onDistributorClick);
        binding.btnTourWith.setOnClickListener(this::onTourUserClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Gathers every market id and every distributor id from the day's existing details into two
     * sets. The selection counts as a duplicate when its market id is in the first set and its
     * distributor id is in the second, even if the two came from different details. For example,
     * existing pairs (1, 10) and (2, 20) make a new (1, 20) a duplicate.
     */
    private boolean isDuplicateZaltaRo() {
        CalendarDay calendarDay = viewModel.getZaltaRo();
        if (calendarDay == null) return false;
        List<MonthlyZaltaRoDetails> monthlyZaltaRoDetails = calendarDay.getDetails();
        if (monthlyZaltaRoDetails == null) return false;

        Set<Long> marketIds = new HashSet<>();
        Set<Long> distributorIds = new HashSet<>();
        for (MonthlyZaltaRoDetails item : monthlyZaltaRoDetails) {
            if (item.getMarket() != null) {
                marketIds.add(item.getMarket().getId());
            }
            if (item.getDistributor() != null) {
                distributorIds.add(item.getDistributor().getId());
            }
        }
        TourDetail market = viewModel.getMarket().getValue();
        SelectionItem distributor = viewModel.getDistributor().getValue();
        return market != null && marketIds.contains(market.getId())
                && distributor != null && distributorIds.contains(distributor.getId());
    }

    /**
     * Only one distributor is kept: the first selected item is used, and an empty or null list
     * clears it.
     */
    private void onDistributorsSelected(List<SelectionItem> selectionItems, int identifier) {
        if (ListUtils.isNotEmpty(selectionItems)) {
            viewModel.setDistributor(selectionItems.get(0));
        }else {
            viewModel.setDistributor(null);
        }
    }

    private void onTourUsersSelected(List<SelectionItem> selectionItems, int identifier) {
        viewModel.setTourWithUsers(selectionItems);
    }

    private void onDistributorClick(View view) {
        openDistributorPicker();
    }

    private void onTourUserClick(View view) {
        openTourUserPicker();
    }

    private void onSubmitClick(View view) {
        onSubmit();
    }

    /**
     * The market argument is ignored, and the view model reacts to the change itself.
     */
    private void onMarketChanged(TourDetail market) {
        viewModel.onMarketChanged();
    }

    /**
     * Builds the spinner only when ViewUtils.hasLocalData is true and the list is non-null.
     * Otherwise it requests users through UserLoader, whose answer arrives in onResult under
     * UserLoader.KEY.
     */
    private void onTourTypesChanged(List<TourType> tourTypes) {
        if (ViewUtils.hasLocalData(context) && tourTypes != null) {
            setupTourTypeSpinner(tourTypes);
        } else {
            loadUsers();
        }
    }

    private void onMarketUsersChanged(List<UserDetails> users) {
        viewModel.setUsers(users);
    }

    /**
     * Used for the embedded form: it sets "IS_TRUE", which suppresses the success dialog after a
     * submit.
     */
    public static PjpZaltaRoAddFragment newInstance(CalendarDay calendarDay) {
        PjpZaltaRoAddFragment fragment = new PjpZaltaRoAddFragment();

        Bundle args = new Bundle();
        args.putSerializable("TOUR_PLAN_DATA", calendarDay);
        args.putBoolean("IS_TRUE", true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears the container first, so each update replaces the old list. Only non-null items whose
     * selected flag is true get a TextView.
     */
    private void showTourUsers(final LinearLayout container, List<SelectionItem> selectionItems) {
        container.removeAllViews();
        if (ListUtils.isNotEmpty(selectionItems)) {
            for (SelectionItem item : selectionItems) {
                if (item != null && ListUtils.isTrue(item.getSelected())) {
                    TextView textView = new TextView(context);
                    textView.setText(item.getName());
                    container.addView(textView);
                }
            }
        }
    }

    /**
     * Same rule as showTourUsers for one item: clear, then show it only if it is marked selected.
     */
    private void showItemText(final LinearLayout container, SelectionItem item) {
        container.removeAllViews();
        if (item != null && ListUtils.isTrue(item.getSelected())) {
            TextView textView = new TextView(context);
            textView.setText(item.getName());
            container.addView(textView);
        }
    }

    private void showDistributor(SelectionItem item) {
        showItemText(binding.llDistributor, item);
    }

    /**
     * replace stops repeated calls from stacking market fragments. A market chosen in the child
     * goes to viewModel.setMarket, which fires the market observer.
     */
    private void showMarketFragment() {
        MarketSelectionFragment fragment = MarketSelectionFragment.newInstance(viewModel.getMarketListArgs());
        fragment.setListener(viewModel::setMarket);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.market_fragment_container, fragment);
        transaction.commit();
    }

    /**
     * Changes the passed list itself by putting a null "please select" entry at index 0, so labels
     * and selections stay aligned with tourTypes by position.
     */
    private void setupTourTypeSpinner(List<TourType> tourTypes) {
        if (tourTypes == null) {
            tourTypes = new ArrayList<>();
        }

        // Add null on top only once
        if (tourTypes.isEmpty() || tourTypes.get(0) != null) {
            tourTypes.add(0, null);
        }

        final List<Long> tourTypeId = new ArrayList<>();
        final List<String> tourTypeLabel = new ArrayList<>();
        for (final TourType item : tourTypes) {
            String label;
            if (item == null) {
                tourTypeId.add(null);
                label = getResources().getString(R.string.common_please_select);
            } else {
                tourTypeId.add(item.getId());
                label = UiHelper.getStringOrDummy(context, item.getName());
            }

            tourTypeLabel.add(label);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, tourTypeLabel);
        binding.spTourType.setAdapter(adapter);

        // With exactly one real type the list is [null, type], so index 1 is preselected;
        // otherwise the placeholder stays selected.
        int defaultSelection = 0;
        if (tourTypes.size() == 2) {
            defaultSelection = 1;
        }
        binding.spTourType.setSelection(defaultSelection);

        final List<TourType> tourTypeList = tourTypes;
        binding.spTourType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the placeholder sets the tour type to null, which validateInputs then
                // rejects.
                viewModel.setTourType(tourTypeList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initMarketFragment() {
        showMarketFragment();
    }

    private void showTourUsersList(List<SelectionItem> selectionItems) {
        showTourUsers(binding.llTourWith, selectionItems);
    }

    /**
     * A new submitter is made for each submit, and its result returns to onResult under
     * TourPlanSubmitter.KEY.
     */
    private void submitZaltaRo() {
        TourPlanSubmitter submitter = new TourPlanSubmitter(context, this);
        PjpTourRequest pjpTourRequest = buildRequest();
        submitter.submit(pjpTourRequest);
    }

    private void loadUsers() {
        UserLoader userLoader = new UserLoader(context, this);
        userLoader.load();
    }

    /**
     * Both pickers use this method and share the tag "distributor"; isReadonly is passed straight
     * to the dialog.
     */
    private void showSelectionDialog(List<SelectionItem> selectionItems, List<SelectionItem> defaultItems, SelectionDialogFragment.SelectionListener handler, boolean isReadonly) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        SelectionDialogFragment popUp = SelectionDialogFragment.newInstance(selectionItems, defaultItems, isReadonly);
        popUp.show(transaction, "distributor");
        popUp.setListener(handler);
    }

    /**
     * All observers are tied to the view lifecycle, so they stop when the view is destroyed. The
     * users LiveData comes from viewModel.loadUsers(context).
     */
    private void observeViewModel() {
        observeTourTypes(viewModel.getTourTypes());
        observeUsers(viewModel.loadUsers(context));
        observeDistributor(viewModel.getDistributor());
        observeTourUsers(viewModel.getTourWithUsers());
        observeMarket(viewModel.getMarket());
    }

    private void observeDistributor(LiveData<SelectionItem> distributor) {
        distributor.observe(getViewLifecycleOwner(), distributor1 -> {
            showDistributor(distributor1);
        });
    }

    private void observeMarket(LiveData<TourDetail> marketLiveData) {
        marketLiveData.observe(getViewLifecycleOwner(), market -> {
            onMarketChanged(market);
        });
    }

    private void observeTourUsers(LiveData<List<SelectionItem>> selectionItems) {
        selectionItems.observe(getViewLifecycleOwner(), selectionItems1 -> {
            showTourUsersList(selectionItems1);
        });
    }

    private void observeTourTypes(@NonNull LiveData<List<TourType>> tourTypes) {
        tourTypes.observe(getViewLifecycleOwner(), this::onTourTypesChanged);
    }

    private void observeUsers(@NonNull LiveData<List<UserDetails>> users) {
        users.observe(getViewLifecycleOwner(), this::onMarketUsersChanged);
    }

    /**
     * Checks market, tour type, distributor and duplicates in that order. Only the first failing
     * check shows its toast, and submit goes ahead only when all pass.
     */
    private boolean validateInputs() {
        boolean status = false;
        if (viewModel.getMarket().getValue() == null) {
            UiHelper.showLongToastRes(context, R.string.tour_plan_no_market_validation);
        } else if (viewModel.getTourType() == null) {
            UiHelper.showLongToastRes(context, R.string.tour_plan_no_tour_type_validation);
        } else if (viewModel.getDistributor().getValue() == null) {
            UiHelper.showLongToastRes(context, R.string.tour_plan_no_distributor_validation);
        } else if (isDuplicateZaltaRo()) {
            UiHelper.showLongToastRes(context, R.string.tour_plan_same_tour_plan);
        } else {
            status = true;
        }
        return status;
    }

    /**
     * Mirrors buildRequest but copies names, codes and the market level as well as ids, so the new
     * detail can be shown without reloading. Null tour users are skipped.
     */
    private MonthlyZaltaRoDetails buildZaltaRoDetails() {
        MonthlyZaltaRoDetails item = new MonthlyZaltaRoDetails();
        item.setTourDate(DateUtils.formatDate(viewModel.getDate()));

        List<SelectionItem> tourUsers = viewModel.getTourWithUsers().getValue();
        if (ListUtils.isNotEmpty(tourUsers)) {
            List<MonthlyZaltaRoDetails.TourUser> tourWithUsers = new ArrayList<>();
            for (SelectionItem user : tourUsers) {
                if (user == null) continue;
                MonthlyZaltaRoDetails.TourUser newItem = new MonthlyZaltaRoDetails.TourUser();
                newItem.setId(user.getId());
                newItem.setName(user.getName());
                newItem.setCode(user.getCode());
                tourWithUsers.add(newItem);
            }
            item.setTourWithUsers(tourWithUsers);
        }

        SelectionItem distributor = viewModel.getDistributor().getValue();
        if (distributor != null) {
            MonthlyZaltaRoDetails.Distributor newDistributor = new MonthlyZaltaRoDetails.Distributor();
            newDistributor.setId(distributor.getId());
            newDistributor.setName(distributor.getName());
            newDistributor.setCode(distributor.getCode());
            item.setDistributor(newDistributor);
        }

        TourDetail market = viewModel.getMarket().getValue();
        if (market != null) {
            MonthlyZaltaRoDetails.Market newMarket = new MonthlyZaltaRoDetails.Market();
            newMarket.setId(market.getId());
            newMarket.setName(market.getName());
            newMarket.setCode(market.getCode());
            MonthlyZaltaRoDetails.MarketLevel marketLevel = new MonthlyZaltaRoDetails.MarketLevel();
            marketLevel.setId(market.getLevelId());
            marketLevel.setName(market.getLevelName());
            newMarket.setMarketLevel(marketLevel);
            item.setMarket(newMarket);
        }

        if (viewModel.getTourType() != null) {
            MonthlyZaltaRoDetails.TourType newTourType = new MonthlyZaltaRoDetails.TourType();
            newTourType.setId(viewModel.getTourType().getId());
            newTourType.setName(viewModel.getTourType().getName());
            item.setTourType(newTourType);
        }

        item.setComment(viewModel.getComment().getValue());
        return item;
    }

    /**
     * Returns an empty list for null or empty input and skips null users.
     */
    private List<SelectionItem> toTourUsers(List<UserDetails> users) {
        List<SelectionItem> selectionItems = new ArrayList<>();
        if (ListUtils.isNotEmpty(users)) {
            for (UserDetails user : users) {
                if (user == null) continue;
                selectionItems.add(viewModel.createSelectionItem(user.getId(), user.getName(), user.getCode()));
            }
        }
        return selectionItems;
    }

    /**
     * Carries only ids, the formatted date and the comment. Null tour users are skipped, and
     * fields with no selection stay unset.
     */
    private PjpTourRequest buildRequest() {
        PjpTourRequest request = new PjpTourRequest();
        List<SelectionItem> tourUsers = viewModel.getTourWithUsers().getValue();
        if (ListUtils.isNotEmpty(tourUsers)) {
            List<Long> tourUserIds = new ArrayList<>();
            for (SelectionItem user : tourUsers) {
                if (user == null) continue;
                tourUserIds.add(user.getId());
            }
            request.setTourWithUserIds(tourUserIds);
        }

        SelectionItem distributor = viewModel.getDistributor().getValue();
        if (distributor != null) {
            request.setDistributorId(distributor.getId());
        }

        TourDetail market = viewModel.getMarket().getValue();
        if (market != null) {
            request.setMarketId(market.getId());
        }

        request.setDate(DateUtils.formatDate(viewModel.getDate()));

        if (viewModel.getTourType() != null) {
            request.setTourTypeId(viewModel.getTourType().getId());
        }

        request.setComment(viewModel.getComment().getValue());
        return request;
    }

    /**
     * The current distributor, if any, is passed as a one-element list of defaults. The dialog
     * opens with the read-only flag set to true.
     */
    private void openDistributorPicker() {
        List<SelectionItem> selectionItems = viewModel.getDistributors();
        List<SelectionItem> selectedItems = null;
        if (viewModel.getDistributor().getValue() != null) {
            List<SelectionItem> list = new ArrayList<>();
            list.add(viewModel.getDistributor().getValue());
            selectedItems = list;
        }
        showSelectionDialog(selectionItems, selectedItems, (selectionItems1, identifier) -> {
            onDistributorsSelected(selectionItems1, identifier);
        }, true);
    }

    private void onSubmit() {
        boolean isValid = validateInputs();
        if (isValid) {
            submitZaltaRo();
        }
    }

    /**
     * Requires a selected market; otherwise it only shows a toast. The current tour-user selection
     * is passed as the defaults, and the dialog is not read-only.
     */
    private void openTourUserPicker() {
        TourDetail market = viewModel.getMarket().getValue();
        if (market != null) {
            List<SelectionItem> selectionItems = toTourUsers(viewModel.getUsers());
            showSelectionDialog(selectionItems, viewModel.getTourWithUsers().getValue(), (selectionItems1, identifier) -> {
                onTourUsersSelected(selectionItems1, identifier);
            }, false);
        } else {
            UiHelper.showLongToastRes(context, R.string.market_no_market_selected);
        }
    }

    /**
     * A null result is ignored, and other keys are dispatched by key. An EmptyResult is thrown so
     * it lands in the same catch as a failed cast. That catch logs and tells the user that the
     * request failed, leaving the form unchanged.
     */
    @Override
    public void onResult(ApiResult result) {
        if (result == null) return;
        if (ListUtils.isEqual(result.getKey(), UserLoader.KEY)) {
            try {
                if (result.getData() instanceof EmptyResult) {
                    throw new Exception();
                } else {
                    @SuppressWarnings("unchecked")
                    List<UserDetails> list = (List<UserDetails>) result.getData();
                    // The unchecked cast fails at once only if the data is not a List; element
                    // types are not checked here.
                    viewModel.onUsersLoaded(list);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                UiHelper.showLongToastRes(context, R.string.presenter_request_failed);
            }
        } else if (ListUtils.isEqual(result.getKey(), TourPlanSubmitter.KEY)) {
            try {
                if (result.getData() instanceof EmptyResult) {
                    throw new Exception();
                } else {
                    // Stays null when the result data is not a Long.
                    Long insertedItemId = null;
                    if (result.getData() instanceof Long) {
                        insertedItemId = (Long) result.getData();
                    }
                    // Built from the view model's current selections before viewModel.onSubmitted
                    // runs.
                    MonthlyZaltaRoDetails item = buildZaltaRoDetails();
                    item.setId(insertedItemId);
                    activityViewModel.setSelectedDetails(item);

                    viewModel.onSubmitted();
                    // The embedded form shows no success dialog.
                    if (!viewModel.isEmbedded()) {
                        UiHelper.showDialogNavigateUp(context, binding.getRoot(), R.string.dialog_title_success, R.string.submit_successful);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                UiHelper.showLongToastRes(context, R.string.presenter_request_failed);
            }
        }
    }

    /**
     * The binding already exists from onCreateView. The view model must be set on it and in the
     * field before readArguments and the observers, which all use it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PjpZaltaRoViewModel.class);
        activityViewModel = new ViewModelProvider(requireActivity()).get(TourDayViewModel.class);

        binding.setViewModel(viewModel);

        readArguments();
        bindClickListeners();
        initMarketFragment();
        observeViewModel();
        activityCreated = true;
    }

    /**
     * setLifecycleOwner lets LiveData bound in the layout update the views. requireNonNull throws
     * if the activity has no support action bar.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.pjp_tour_plan_add_fragment, container, false);
        binding.setLifecycleOwner(this);
        setHasOptionsMenu(true);

        // Show back button
        if (getActivity() != null) {
            ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
            Objects.requireNonNull(ab).setHomeAsUpIndicator(R.drawable.ic_back_black);
        }

        return binding.getRoot();
    }

    /**
     * The host activity must be a HomeActivity, or the cast in this method fails.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).onFragmentResumed();
    }
}
