/*
 * Pages through stock surveys and filters them on screen. FridgeStockSurveyFilterViewModel holds
 * the customer and the surveys loaded so far. loadPage asks for page nextPage and adds the answer
 * to the view model. Each change of the surveys refills FridgeStockSurveyListAdapter and
 * re-applies the search text through its filter.
 */
package app.fridge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.response.FridgeStockSurveyListResponse;
import com.dalveno.generic.ui.HomeActivity;

import app.presenter.ResponseCallback;
import retrofit2.Response;

/**
 * The fridge stock surveys (of the customer given under CUSTOMER, or all), a page at a time: load
 * more appends the next page. The search text narrows the list to the surveys whose retailer or
 * surveyor matches it by name or code; a tap opens a survey's details.
 */
public class FridgeStockSurveyListFragment extends Fragment {
    /**
     * Surveys requested per page.
     */
    static final int PAGE_SIZE = 10;

    private FridgeStockSurveyFilterViewModel viewModel;
    private FridgeStockSurveyListAdapter adapter;
    private EditText search;
    /**
     * Page numbers start at 1. The field lives on the fragment, while the loaded surveys live in
     * the view model.
     */
    private int nextPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fridge_stock_survey_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(FridgeStockSurveyFilterViewModel.class);
        if (getArguments() != null) viewModel.setCustomer((CustomerDTO) getArguments().getSerializable(FridgeListFragment.CUSTOMER));
        adapter = new FridgeStockSurveyListAdapter(requireActivity());
        RecyclerView list = view.findViewById(R.id.rv_surveys);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        search = view.findViewById(R.id.et_search);
        // Re-applying the current search text after each refill keeps the filter in force when a
        // new page arrives.
        viewModel.getSurveys().observe(getViewLifecycleOwner(), surveys -> {
            adapter.setSurveys(surveys);
            adapter.getFilter().filter(search.getText());
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.getFilter().filter(s);
            }
        });
        view.findViewById(R.id.btn_load_more).setOnClickListener(v -> loadPage());
        // The first page is fetched only while the view model has no surveys, so a recreated view
        // keeps the pages already loaded.
        if (viewModel.getSurveys().getValue() == null) loadPage();
    }

    private void loadPage() {
        CustomerDTO customer = viewModel.getCustomer();
        // nextPage advances when the request is sent, not when it succeeds, so the next tap always
        // asks for the following page.
        FridgeCalls.api(requireContext()).getStockSurveys(customer == null ? null : customer.getId(), nextPage++, PAGE_SIZE)
                .enqueue(new ResponseCallback<FridgeStockSurveyListResponse>(requireActivity()) {
                    @Override
                    public void onSuccess(Response<FridgeStockSurveyListResponse> response) {
                        FridgeStockSurveyListResponse body = response.body();
                        if (FridgeCalls.succeeded(context, body) && body.getData() != null) {
                            // Only a response that FridgeCalls.succeeded accepts and that carries
                            // data adds surveys.
                            viewModel.addSurveys(body.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        FridgeCalls.showError(context, t.getMessage());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).onFragmentResumed();
    }
}
