/*
 * Edits a stored retailer return. RetailerReturnDetailsFragment.load fills a
 * RetailerReturnDetailsViewModel and then calls show, which builds one editable row per item. At
 * the same time a separate request loads the reason list. The reasons and the loaded return can
 * arrive in either order; both show and the reasons callback call showReasons, so the return's
 * reason ends up selected. save copies the edited rows and fields back into the view model and
 * posts its edit request.
 */
package retailer.returns;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.RetailerReturnDetailsDTO;
import com.dalveno.generic.dto.ReturnReasonDTO;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.ReturnReasonListResponse;
import com.dalveno.generic.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.api.RetailerReturnApi;
import app.core.ApiClientProvider;
import app.presenter.ResponseCallback;
import app.util.DateUtils;
import retrofit2.Response;
import x1.RetailerReturnEditFragmentBinding;
import x1.RetailerReturnEditProductItemBinding;

/**
 * The edit form of a stored retailer return: its date, reason, reference, note and the quantity
 * and value of each product. Save sends the edit request RetailerReturnDetailsViewModel builds.
 */
public class RetailerReturnEditFragment extends Fragment {

    private RetailerReturnEditFragmentBinding binding;
    private RetailerReturnDetailsViewModel viewModel;
    /**
     * Row i edits item i of the view model: show builds both in the same order and clears them
     * together, and save relies on this when it writes back by index.
     */
    private final List<RetailerReturnEditProductItemBinding> rows = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.retailer_return_edit_fragment, container, false);
        viewModel = new ViewModelProvider(this).get(RetailerReturnDetailsViewModel.class);
        binding.btnSave.setOnClickListener(this::save);
        binding.tvReturnDate.setOnClickListener(v -> pickDate());
        // show runs only after the stored return has been copied into the view model.
        RetailerReturnDetailsFragment.load(this, requireArguments().getLong(RetailerReturnDetailsFragment.DETAILS_ID_KEY),
                viewModel, this::show);
        ApiClientProvider.getMicroserviceService(requireContext()).create(RetailerReturnApi.class)
                .listReturnReasons().enqueue(new ResponseCallback<ReturnReasonListResponse>(requireContext()) {
                    @Override
                    public void onSuccess(Response<ReturnReasonListResponse> response) {
                        // The reply is dropped when it is empty or the view is gone.
                        if (response.body() == null || response.body().getData() == null || binding == null) return;
                        // The reasons are stored as well, so a show that runs later can still
                        // select the return's reason.
                        viewModel.setReasons(response.body().getData());
                        showReasons(response.body().getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        return binding.getRoot();
    }

    private void show() {
        binding.tvReturnCode.setText(viewModel.getReturnCode());
        showDate();
        binding.etRefId.setText(viewModel.getRefId().get());
        binding.etNote.setText(viewModel.getNote().get());
        // Views and rows are cleared together so they stay matched to the items by index.
        binding.llItems.removeAllViews();
        rows.clear();
        for (RetailerReturnDetailsDTO.DetailsItemDto item : viewModel.getItems()) {
            RetailerReturnEditProductItemBinding row = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.retailer_return_edit_product_item, binding.llItems, true);
            row.tvProductName.setText(item.getProduct() == null ? null : item.getProduct().getName());
            row.etQuantity.setText(String.valueOf(item.getQuantity()));
            row.etValue.setText(String.valueOf(item.getValue()));
            rows.add(row);
        }
        // If the reasons arrived first, they are listed now; otherwise the reasons callback lists
        // them when they come.
        if (viewModel.getReasons().getValue() != null) showReasons(viewModel.getReasons().getValue());
    }

    private void showDate() {
        binding.tvReturnDate.setText(getString(R.string.retailer_return_date, DateUtils.toDisplayDate(viewModel.getReturnDate().getValue())));
    }

    /** Lists the reasons with the return's own reason picked. */
    private void showReasons(List<ReturnReasonDTO> reasons) {
        // The spinner starts on the first reason, and that stays selected when the return has no
        // reason or its id is not in the list.
        binding.spReason.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, reasons));
        for (int i = 0; i < reasons.size(); i++) {
            // Reasons are matched by id, not by object. Example: a stored reason with id 5 at
            // index 2 selects entry 2.
            if (viewModel.getReason() != null && reasons.get(i).getId().equals(viewModel.getReason().getId())) {
                binding.spReason.setSelection(i);
            }
        }
    }

    private void pickDate() {
        // Falls back to today when the return has not loaded yet.
        Calendar date = viewModel.getReturnDate().getValue() == null ? Calendar.getInstance() : viewModel.getReturnDate().getValue();
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            viewModel.setReturnDate(picked);
            // No observer watches the date here, so the label is updated by hand.
            showDate();
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void save(View view) {
        // Save does nothing until the return has loaded.
        if (viewModel.getDetails() == null) return;
        List<RetailerReturnDetailsDTO.DetailsItemDto> items = viewModel.getItems();
        // Rows are checked in order and written into the view model's items as they pass. If a
        // later row is invalid, the earlier rows keep their new numbers in the view model, and
        // nothing is sent.
        for (int i = 0; i < rows.size(); i++) {
            Double quantity = parse(rows.get(i).etQuantity.getText().toString());
            Double value = parse(rows.get(i).etValue.getText().toString());
            if (quantity == null || value == null) {
                Toast.makeText(requireContext(), R.string.retailer_return_no_quantity, Toast.LENGTH_SHORT).show();
                return;
            }
            items.get(i).setQuantity(quantity);
            items.get(i).setValue(value);
        }
        // getSelectedItem is null while the spinner has no adapter or no entries; then the loaded
        // reason is kept.
        Object picked = binding.spReason.getSelectedItem();
        // The cast holds because showReasons fills the spinner with ReturnReasonDTO objects.
        if (picked != null) viewModel.setReason((ReturnReasonDTO) picked);
        viewModel.setRefId(binding.etRefId.getText().toString());
        viewModel.setNote(binding.etNote.getText().toString());
        ApiClientProvider.getMicroserviceService(requireContext()).create(RetailerReturnApi.class)
                .editRetailerReturn(viewModel.buildEditRequest()).enqueue(new ResponseCallback<BaseMicroServiceAddResponse>(requireContext()) {
                    @Override
                    public void onSuccess(Response<BaseMicroServiceAddResponse> response) {
                        // Only an explicit false in success counts as a refusal; a null body or
                        // null flag is treated as saved.
                        if (response.body() != null && Boolean.FALSE.equals(response.body().getSuccess())) {
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(context, R.string.retailer_return_saved, Toast.LENGTH_SHORT).show();
                        Navigation.findNavController(view).navigateUp();
                    }

                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Returns null for text Double.valueOf cannot read, such as "" or "x"; "4" gives 4.0.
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
        // The reasons callback tests for null here, so a late reply does not touch a destroyed
        // view.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).onFragmentResumed();
    }
}
