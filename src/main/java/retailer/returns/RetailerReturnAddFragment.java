/*
 * Shows the form for a new retailer return and sends it. Picked values and added items go into a
 * fragment-scoped RetailerReturnAddViewModel, so they outlive a rebuilt view. Three requests load
 * the lists: reasons go into the view model, while customers and products go into fields whose
 * order matches their spinners. addProduct checks each product line and then appends it to the
 * view model's item list and to the screen. save checks that the return is complete, copies the
 * free text fields and posts the built request.
 */
package retailer.returns;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.RetailerReturnAddRequest;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.CustomerListResponse;
import com.dalveno.generic.response.ProductListResponse;
import com.dalveno.generic.response.ReturnReasonListResponse;
import com.dalveno.generic.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import app.api.RetailerReturnApi;
import app.core.ApiClientProvider;
import app.presenter.ResponseCallback;
import app.util.DateUtils;
import retrofit2.Response;
import x1.RetailerReturnAddFragmentBinding;
import x1.RetailerReturnAddProductItemBinding;

/**
 * The form of a new retailer return: date, customer, reason, reference, note and the returned
 * products with their quantities and values. Save sends the request RetailerReturnAddViewModel
 * builds and goes back to the list.
 */
public class RetailerReturnAddFragment extends Fragment {

    /**
     * Set to null in onDestroyView; the network callbacks test it so a late reply does not touch a
     * destroyed view.
     */
    private RetailerReturnAddFragmentBinding binding;
    private RetailerReturnAddViewModel viewModel;
    private RetailerReturnApi api;
    /**
     * Replaced when the customer list arrives; its order matches the names in the customer
     * spinner, so a spinner position indexes it directly.
     */
    private List<CustomerDTO> customers = new ArrayList<>();
    /**
     * Replaced when the product list arrives. Spinner positions index it, and showItem looks up
     * names in it.
     */
    private List<ProductDTO> products = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.retailer_return_add_fragment, container, false);
        // Scoping the view model to this fragment keeps the date, reason, customer and items while
        // the view is destroyed and rebuilt.
        viewModel = new ViewModelProvider(this).get(RetailerReturnAddViewModel.class);
        api = ApiClientProvider.getMicroserviceService(requireContext()).create(RetailerReturnApi.class);
        // A fresh random id is set each time the view is created.
        viewModel.setGuid(UUID.randomUUID().toString());
        // A date already chosen is kept; only the first creation defaults it to today.
        if (viewModel.getReturnDate().getValue() == null) viewModel.setReturnDate(Calendar.getInstance());
        // Runs on every date change, including a pick in the date dialog, so the label follows the
        // view model.
        viewModel.getReturnDate().observe(getViewLifecycleOwner(), date -> binding.tvReturnDate.setText(
                getString(R.string.retailer_return_date, DateUtils.toDisplayDate(date))));
        viewModel.getReasons().observe(getViewLifecycleOwner(), reasons ->
                binding.spReason.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, reasons)));
        // The position indexes the view model's current reason list, which is the same list the
        // spinner's adapter shows.
        binding.spReason.setOnItemSelectedListener(new Selection(position ->
                viewModel.setReason(viewModel.getReasons().getValue().get(position))));
        // customers and the spinner names are built in the same loop, so position n is customer n.
        binding.spCustomer.setOnItemSelectedListener(new Selection(position -> viewModel.setCustomer(customers.get(position))));
        binding.tvReturnDate.setOnClickListener(v -> pickDate());
        binding.btnAddProduct.setOnClickListener(v -> addProduct());
        binding.btnSave.setOnClickListener(this::save);
        // Items kept in the view model get their rows back after the view is rebuilt; if products
        // has not loaded yet, a row shows the product id in place of a name.
        for (RetailerReturnAddRequest.ItemDto item : viewModel.getItems()) showItem(item);
        // The three requests run independently and may answer in any order.
        loadChoices();
        return binding.getRoot();
    }

    private void loadChoices() {
        api.listReturnReasons().enqueue(new ResponseCallback<ReturnReasonListResponse>(requireContext()) {
            @Override
            public void onSuccess(Response<ReturnReasonListResponse> response) {
                // A reply without a body or data leaves the reasons unchanged.
                if (response.body() != null && response.body().getData() != null) viewModel.setReasons(response.body().getData());
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // The list passes a market id only when its filter has a market; otherwise marketId stays
        // null and the customer request carries no market.
        Long marketId = getArguments() != null && getArguments().containsKey(RetailerReturnListFragment.MARKET_ID_KEY)
                ? getArguments().getLong(RetailerReturnListFragment.MARKET_ID_KEY) : null;
        api.listCustomers(marketId).enqueue(new ResponseCallback<CustomerListResponse>(requireContext()) {
            @Override
            public void onSuccess(Response<CustomerListResponse> response) {
                // Nothing changes if the reply is empty or the view is already gone.
                if (response.body() == null || response.body().getData() == null || binding == null) return;
                customers = response.body().getData();
                List<String> names = new ArrayList<>();
                for (CustomerDTO customer : customers) names.add(customer.getCustomerName());
                binding.spCustomer.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        api.listProducts().enqueue(new ResponseCallback<ProductListResponse>(requireContext()) {
            @Override
            public void onSuccess(Response<ProductListResponse> response) {
                if (response.body() == null || response.body().getData() == null || binding == null) return;
                products = response.body().getData();
                List<String> names = new ArrayList<>();
                for (ProductDTO product : products) names.add(product.getName());
                binding.spProduct.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void pickDate() {
        Calendar date = viewModel.getReturnDate().getValue();
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            viewModel.setReturnDate(picked);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Adds the product picked with the quantity and value entered to the return's items. */
    private void addProduct() {
        // The position is -1 when the product spinner has no selection, for example before the
        // product list arrives.
        int position = binding.spProduct.getSelectedItemPosition();
        Double quantity = parse(binding.etQuantity.getText().toString());
        Double value = parse(binding.etValue.getText().toString());
        // Example: product 0 chosen, quantity "3" and value "" gives a null value, so only the
        // message shows and nothing is added.
        if (position < 0 || position >= products.size() || quantity == null || value == null) {
            Toast.makeText(requireContext(), R.string.retailer_return_no_quantity, Toast.LENGTH_SHORT).show();
            return;
        }
        RetailerReturnAddRequest.ItemDto item = new RetailerReturnAddRequest.ItemDto();
        item.setProductId(products.get(position).getId());
        item.setQuantity(quantity);
        item.setValue(value);
        // The item goes into the view model's list, which onCreateView replays after the view is
        // rebuilt.
        viewModel.getItems().add(item);
        showItem(item);
        // The inputs are cleared so the next product starts from empty fields.
        binding.etQuantity.setText("");
        binding.etValue.setText("");
    }

    private void showItem(RetailerReturnAddRequest.ItemDto item) {
        // With attachToRoot set to true, each call appends one row below the earlier rows.
        RetailerReturnAddProductItemBinding row = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.retailer_return_add_product_item, binding.llItems, true);
        // The id text is the fallback name. Example: a product id of 42 that is not in products
        // shows as "42".
        String name = String.valueOf(item.getProductId());
        for (ProductDTO product : products) if (product.getId().equals(item.getProductId())) name = product.getName();
        row.tvProductName.setText(name);
        row.tvQuantity.setText(String.valueOf(item.getQuantity()));
        row.tvValue.setText(String.valueOf(item.getValue()));
    }

    private void save(View view) {
        // The checks run in order: with no items and no reason, only the missing-product message
        // appears.
        if (viewModel.getItems().isEmpty()) {
            Toast.makeText(requireContext(), R.string.retailer_return_no_product, Toast.LENGTH_SHORT).show();
            return;
        }
        if (viewModel.getReason() == null) {
            Toast.makeText(requireContext(), R.string.retailer_return_no_reason, Toast.LENGTH_SHORT).show();
            return;
        }
        // The reference and note are read from the inputs only at save time; typing alone does not
        // update the view model.
        viewModel.getRefId().set(binding.etRefId.getText().toString());
        viewModel.getNote().set(binding.etNote.getText().toString());
        api.addRetailerReturn(viewModel.buildAddRequest()).enqueue(new ResponseCallback<BaseMicroServiceAddResponse>(requireContext()) {
            @Override
            public void onSuccess(Response<BaseMicroServiceAddResponse> response) {
                // Only an explicit false in success counts as a refusal, and the server's message
                // is shown; a null body or null flag is treated as saved.
                if (response.body() != null && Boolean.FALSE.equals(response.body().getSuccess())) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(context, R.string.retailer_return_saved, Toast.LENGTH_SHORT).show();
                // The clicked button's view finds the navigation controller and goes back,
                // normally to the list.
                Navigation.findNavController(view).navigateUp();
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns null for any text Double.valueOf cannot read, including the empty string. Example:
     * "2.5" gives 2.5 and "abc" gives null.
     */
    private static Double parse(String text) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets the callbacks' binding == null checks see that the view is
        // gone.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).onFragmentResumed();
    }

    /** A spinner listener that hands on the picked position. */
    static class Selection implements AdapterView.OnItemSelectedListener {
        /**
         * Receives the selected position from the spinner.
         */
        interface Picked {
            void on(int position);
        }

        private final Picked picked;

        Selection(Picked picked) {
            this.picked = picked;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            picked.on(position);
        }

        /**
         * A cleared selection is ignored, so the view model keeps the previous pick.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
