/*
 * Builds the edit form from the fragment arguments and saves it through FridgeCalls. onViewCreated
 * loads the stored fridge and customer into FridgeEditViewModel, which holds the form values, and
 * copies them into the text fields. save() reads the fields back through the same view model and
 * builds a fresh FridgeDto. A ToggleViewModel holds whether the save button is enabled; save()
 * turns it off while a request is in flight. On success the form is replaced by the details
 * screen.
 */
package app.fridge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.microservice.FridgeDto;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.ui.HomeActivity;

import app.presenter.ResponseCallback;
import retrofit2.Call;
import retrofit2.Response;
import x1.FridgeImageEditFragmentBinding;

/**
 * The edit form of the fridge given under "FRIDGE_DETAIL"; without one, a blank form for a new
 * fridge at the customer given under CUSTOMER. Save sends the fields (an update, or an inject of
 * the new fridge) and opens the saved fridge's details. The save button is off while it sends.
 */
public class FridgeEditFragment extends Fragment {
    /**
     * Argument key for the fridge to edit. The details screen, this form and the stock survey
     * screen all use it to pass a FridgeDto.
     */
    public static final String FRIDGE_DETAIL = "FRIDGE_DETAIL";

    private FridgeEditViewModel viewModel;
    private ToggleViewModel saveEnabled;
    private FridgeImageEditFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fridge_image_edit_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both view models are scoped to this fragment, so they keep their values when the view is
        // recreated.
        viewModel = new ViewModelProvider(this).get(FridgeEditViewModel.class);
        saveEnabled = new ViewModelProvider(this).get(ToggleViewModel.class);
        // A missing arguments bundle is treated like an empty one, which gives a blank form with
        // no customer.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        FridgeDto fridge = (FridgeDto) args.getSerializable(FRIDGE_DETAIL);
        viewModel.setFridge(fridge);
        viewModel.setCustomer((CustomerDTO) args.getSerializable(FridgeListFragment.CUSTOMER));
        viewModel.fillFields(fridge);
        // Set after fillFields, so the code in place is the stored fridge's own code, or null for
        // a new fridge.
        viewModel.setCode(fridge == null ? null : fridge.getCode());
        binding.etCode.setText(viewModel.getCode().get());
        binding.etBrand.setText(viewModel.getBrand().get());
        binding.etModel.setText(viewModel.getModel().get());
        binding.etSize.setText(viewModel.getSize().get());
        // Only an explicit false disables the button; a null value, before anything is set, leaves
        // it enabled.
        saveEnabled.getEnabled().observe(getViewLifecycleOwner(), enabled -> binding.btnSave.setEnabled(!Boolean.FALSE.equals(enabled)));
        binding.btnSave.setOnClickListener(v -> save());
    }

    private void save() {
        // The current text of every field goes into the view model first; the DTO below is filled
        // from the view model, not from the views.
        viewModel.setCode(binding.etCode.getText().toString());
        viewModel.setBrand(binding.etBrand.getText().toString());
        viewModel.setModel(binding.etModel.getText().toString());
        viewModel.setSize(binding.etSize.getText().toString());
        FridgeDto stored = viewModel.getFridge().getValue();
        CustomerDTO customer = viewModel.getCustomer().getValue();
        // A new DTO is built rather than changing the stored one. Only id, customer id and image
        // URL carry over; the four text fields always come from the form.
        FridgeDto fridge = new FridgeDto();
        if (stored != null) {
            fridge.setId(stored.getId());
            fridge.setCustomerId(stored.getCustomerId());
            fridge.setImageUrl(stored.getImageUrl());
        } else if (customer != null) {
            fridge.setCustomerId(customer.getId());
        }
        fridge.setCode(viewModel.getCode().get());
        fridge.setBrand(viewModel.getBrand().get());
        fridge.setModel(viewModel.getModel().get());
        fridge.setSize(viewModel.getSize().get());
        // Having no stored fridge is what decides between inject (create) and update.
        Call<BaseAddResponse> call = stored == null ? FridgeCalls.api(requireContext()).injectFridge(fridge)
                : FridgeCalls.api(requireContext()).updateFridge(fridge);
        // Disabled before the request is queued. Both callbacks turn it back on, so a failed or
        // ignored response never leaves the button dead.
        saveEnabled.setEnabled(false);
        call.enqueue(new ResponseCallback<BaseAddResponse>(requireActivity()) {
            @Override
            public void onSuccess(Response<BaseAddResponse> response) {
                saveEnabled.setEnabled(true);
                BaseAddResponse body = response.body();
                // The isAdded check stops navigation when the fragment has left its activity while
                // the request ran.
                if (!FridgeCalls.succeeded(context, body) || !isAdded()) return;
                // For an inject this gives the new fridge its server id. When the response carries
                // no id, the stored id, or none, is kept.
                if (body.getData() != null && body.getData().getId() != null) fridge.setId(body.getData().getId());
                Bundle args = new Bundle();
                args.putSerializable(FRIDGE_DETAIL, fridge);
                // Popping dest_fridge_edit inclusively removes this form from the back stack, so
                // Back from the details does not return to the submitted form.
                NavHostFragment.findNavController(FridgeEditFragment.this).navigate(R.id.dest_fridge_detail, args,
                        new NavOptions.Builder().setPopUpTo(R.id.dest_fridge_edit, true).build());
            }

            @Override
            public void onError(Throwable t) {
                saveEnabled.setEnabled(true);
                FridgeCalls.showError(context, t.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        // The cast requires the host activity to be a HomeActivity; any other host throws
        // ClassCastException.
        super.onResume();
        ((HomeActivity) requireActivity()).onFragmentResumed();
    }
}
