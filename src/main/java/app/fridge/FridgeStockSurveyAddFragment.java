/*
 * Records one fridge's product counts in FridgeStockSurveyViewModel and sends them as a
 * FridgeStockSurveyRequestDto. Adding a product wraps it in a one-entry StockSurvey and passes it
 * to applySurvey. The list redraws whenever the view model's refreshing value changes. The inner
 * ProductAdapter reads the ids for this fridge from the view model's selected-id map and each
 * count from getProduct. submit() collects the same ids, sends the survey, and goes back on
 * success.
 */
package app.fridge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.FridgeDto;
import com.dalveno.generic.dto.microservice.FridgeStockSurveyRequestDto;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.data.StockSurvey;
import app.presenter.ResponseCallback;
import app.util.DateUtils;
import app.util.UiHelper;
import retrofit2.Response;
import x1.FridgeProductItemLayoutBinding;
import x1.FridgeStockSurveyAddFragmentBinding;

/**
 * The stock survey of the fridge given under "FRIDGE_DETAIL": each product code is added with its
 * count (or removed again), and submit sends the counted products.
 */
public class FridgeStockSurveyAddFragment extends Fragment {

    private FridgeStockSurveyViewModel viewModel;
    private FridgeStockSurveyAddFragmentBinding binding;
    private FridgeDto fridge;
    /**
     * Created with the fragment rather than the view. Its rows call the current viewModel, so they
     * see whichever view model onViewCreated last set.
     */
    private final ProductAdapter adapter = new ProductAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fridge_stock_survey_add_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(FridgeStockSurveyViewModel.class);
        fridge = getArguments() == null ? null : (FridgeDto) getArguments().getSerializable(FridgeEditFragment.FRIDGE_DETAIL);
        // A blank FridgeDto stands in when none is given, so later code can call its getters
        // without a null check.
        if (fridge == null) fridge = new FridgeDto();
        // Each missing fridge field is shown through getStringOrDummy instead of as null.
        binding.tvFridge.setText(getString(R.string.fridge_row_text, UiHelper.getStringOrDummy(requireContext(), fridge.getCode()),
                UiHelper.getStringOrDummy(requireContext(), fridge.getBrand()),
                UiHelper.getStringOrDummy(requireContext(), fridge.getModel()),
                UiHelper.getStringOrDummy(requireContext(), fridge.getSize())));
        binding.rvProducts.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvProducts.setAdapter(adapter);
        // The refreshing value itself is ignored; any change just makes the adapter re-read this
        // fridge's ids.
        viewModel.getRefreshing().observe(getViewLifecycleOwner(), refreshing -> adapter.setProductIds(surveyedIds()));
        binding.btnAdd.setOnClickListener(v -> addProduct());
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    /** The product ids counted for this fridge, in order. */
    private List<String> surveyedIds() {
        // Selected ids are kept per fridge id, so only this fridge's products are listed and
        // submitted.
        Set<String> ids = viewModel.getSelectedIds().get(fridge.getId());
        // The TreeSet drops duplicates and sorts the ids as strings: {"P2","P10"} gives
        // ["P10","P2"], since '1' sorts before '2'. No entry for the fridge gives an empty list.
        return ids == null ? new ArrayList<>() : new ArrayList<>(new TreeSet<>(ids));
    }

    private void addProduct() {
        String productId = binding.etProduct.getText().toString().trim();
        // The amount is parsed by the view model from this text; getAmount gives null when it
        // yields no number, which stops the add.
        viewModel.getAmountText().set(binding.etAmount.getText().toString());
        Double amount = viewModel.getAmount();
        if (productId.isEmpty() || amount == null) {
            UiHelper.showShortToast(requireContext(), getString(R.string.fridge_survey_need_product));
            return;
        }
        StockSurvey survey = new StockSurvey();
        // A one-product survey for this fridge; applySurvey combines it with what the view model
        // already holds.
        survey.getSelectedIds().put(fridge.getId(), new HashSet<>(Collections.singleton(productId)));
        survey.getProducts().put(productId, new FridgeStockSurveyRequestDto.StockSurveyProduct(productId, amount));
        viewModel.applySurvey(survey);
        // Both fields are cleared only after a successful add, so a rejected entry stays for
        // correction.
        binding.etProduct.setText("");
        binding.etAmount.setText("");
    }

    private void submit() {
        List<FridgeStockSurveyRequestDto.StockSurveyProduct> products = new ArrayList<>();
        // Ids without a product entry in the view model are skipped, so the request lists only
        // counted products, in sorted id order.
        for (String id : surveyedIds()) {
            if (viewModel.getProduct(id) != null) products.add(viewModel.getProduct(id));
        }
        // Nothing is sent when no product is counted.
        if (products.isEmpty()) {
            UiHelper.showShortToast(requireContext(), getString(R.string.fridge_survey_need_product));
            return;
        }
        FridgeStockSurveyRequestDto request = new FridgeStockSurveyRequestDto(fridge.getCustomerId(), fridge.getId(),
                DateUtils.formatDate(Calendar.getInstance()), products);
        FridgeCalls.api(requireContext()).submitStockSurvey(request).enqueue(new ResponseCallback<BaseAddResponse>(requireActivity()) {
            @Override
            public void onSuccess(Response<BaseAddResponse> response) {
                // The isAdded check keeps the toast and navigateUp from running on a fragment that
                // has left its activity.
                if (!FridgeCalls.succeeded(context, response.body()) || !isAdded()) return;
                UiHelper.showShortToast(context, getString(R.string.fridge_survey_submitted));
                NavHostFragment.findNavController(FridgeStockSurveyAddFragment.this).navigateUp();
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

    /** The counted products, each with its count and a remove button. */
    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.Holder> {
        private List<String> productIds = new ArrayList<>();

        void setProductIds(List<String> productIds) {
            // The whole list is replaced and redrawn. This is its only writer, called from the
            // refreshing observer.
            this.productIds = productIds;
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.fridge_product_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            String productId = productIds.get(position);
            FridgeStockSurveyRequestDto.StockSurveyProduct product = viewModel.getProduct(productId);
            holder.binding.tvProduct.setText(productId);
            // A product id with no entry in the view model shows a blank count.
            holder.binding.tvCount.setText(product == null ? "" : UiHelper.formatDouble(requireContext(), product.getQuantity()));
            // Removing goes only to the view model; the row disappears once the refreshing value
            // changes and the observer refills the list.
            holder.binding.btnRemove.setOnClickListener(v -> viewModel.removeProducts(Collections.singletonList(productId)));
        }

        @Override
        public int getItemCount() {
            return productIds.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final FridgeProductItemLayoutBinding binding;

            Holder(FridgeProductItemLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
