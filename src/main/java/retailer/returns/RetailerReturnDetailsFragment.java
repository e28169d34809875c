/*
 * Shows one stored retailer return. onCreateView reads the id from the arguments and calls load,
 * which fetches the return and fills a RetailerReturnDetailsViewModel. It then runs a callback,
 * here show, which builds the screen from the view model. load is static and takes its fragment,
 * view model and callback as parameters, so the edit form uses it with its own show. Edit passes
 * the same id on under the same key.
 */
package retailer.returns;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.RetailerReturnDetailsDTO;
import com.dalveno.generic.response.RetailerReturnDetailsResponse;
import com.dalveno.generic.ui.HomeActivity;

import app.api.RetailerReturnApi;
import app.core.ApiClientProvider;
import app.presenter.ResponseCallback;
import app.util.DateUtils;
import retrofit2.Response;
import x1.RetailerReturnDetailsFragmentBinding;
import x1.RetailerReturnDetailsProductItemBinding;

/**
 * One retailer return, read by the id the list hands over under DETAILS_ID_KEY; Edit opens the
 * edit form of the same return.
 */
public class RetailerReturnDetailsFragment extends Fragment {

    /**
     * The list hands the id to this screen under this key, and this screen hands it on to the edit
     * form under the same key.
     */
    public static final String DETAILS_ID_KEY = "DETAILS_ID_KEY";

    private RetailerReturnDetailsFragmentBinding binding;
    private RetailerReturnDetailsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.retailer_return_details_fragment, container, false);
        viewModel = new ViewModelProvider(this).get(RetailerReturnDetailsViewModel.class);
        // requireArguments throws when no arguments were given; a Bundle without the key yields 0.
        long id = requireArguments().getLong(DETAILS_ID_KEY);
        binding.btnEdit.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putLong(DETAILS_ID_KEY, id);
            // The edit form reads the id back under DETAILS_ID_KEY.
            Navigation.findNavController(v).navigate(R.id.dest_retailer_return_edit, args);
        });
        load(this, id, viewModel, () -> show());
        return binding.getRoot();
    }

    /** Reads the return with this id into the view model, then runs shown. */
    static void load(Fragment fragment, long id, RetailerReturnDetailsViewModel viewModel, Runnable shown) {
        // Each call builds its own API instance from the fragment's context.
        ApiClientProvider.getMicroserviceService(fragment.requireContext()).create(RetailerReturnApi.class)
                .getRetailerReturn(id).enqueue(new ResponseCallback<RetailerReturnDetailsResponse>(fragment.requireContext()) {
                    @Override
                    public void onSuccess(Response<RetailerReturnDetailsResponse> response) {
                        RetailerReturnDetailsDTO details = response.body() == null ? null : response.body().getData();
                        // An empty reply, or a fragment whose view is already gone, stops here, so
                        // shown never runs against a destroyed view.
                        if (details == null || fragment.getView() == null) return;
                        // Every field is copied into the view model before shown runs, because the
                        // display callbacks read only the view model.
                        viewModel.setDetails(details);
                        viewModel.setReturnCode(details.getReturnCode());
                        viewModel.setReason(details.getReturnReason());
                        viewModel.setRefId(details.getRefId());
                        viewModel.setNote(details.getNote());
                        viewModel.setItems(details.getItems());
                        // The server's return date is turned into a Calendar, which the date text
                        // and the date picker use.
                        viewModel.setReturnDate(DateUtils.toCalendar(details.getReturnDate()));
                        shown.run();
                    }

                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void show() {
        RetailerReturnDetailsDTO details = viewModel.getDetails();
        // Fields are read from the view model that load filled; show is only called after that.
        binding.tvReturnCode.setText(viewModel.getReturnCode());
        binding.tvReturnDate.setText(getString(R.string.retailer_return_date, DateUtils.toDisplayDate(viewModel.getReturnDate().getValue())));
        // A missing customer or distributor shows the label with an empty name.
        binding.tvCustomer.setText(getString(R.string.retailer_return_customer,
                details.getCustomer() == null ? "" : details.getCustomer().getCustomerName()));
        binding.tvDistributor.setText(getString(R.string.retailer_return_distributor,
                details.getDistributor() == null ? "" : details.getDistributor().getName()));
        // Whether the reason row is shown at all depends on the view model.
        binding.tvReason.setVisibility(viewModel.isReasonViewEnabled() ? View.VISIBLE : View.GONE);
        binding.tvReason.setText(getString(R.string.retailer_return_reason,
                viewModel.getReason() == null ? "" : viewModel.getReason().getName()));
        binding.tvRefId.setText(getString(R.string.retailer_return_ref_id_tv, viewModel.getRefId().get()));
        binding.tvNote.setText(getString(R.string.retailer_return_note_tv, viewModel.getNote().get()));
        // Old rows are removed first, so a second call rebuilds the list without duplicates.
        binding.llItems.removeAllViews();
        for (RetailerReturnDetailsDTO.DetailsItemDto item : viewModel.getItems()) {
            RetailerReturnDetailsProductItemBinding row = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.retailer_return_details_product_item, binding.llItems, true);
            // A missing product leaves the name empty.
            row.tvProductName.setText(item.getProduct() == null ? null : item.getProduct().getName());
            // String.valueOf prints the number as stored; for example, a quantity of 3 shows as
            // "3.0".
            row.tvQuantity.setText(String.valueOf(item.getQuantity()));
            row.tvValue.setText(String.valueOf(item.getValue()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so nothing keeps the destroyed view alive.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).onFragmentResumed();
    }
}
