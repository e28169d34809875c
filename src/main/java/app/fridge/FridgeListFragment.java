/*
 * Lists fridges through FridgeListAdapter, fed by FridgeListViewModel. The view model holds the
 * customer from the arguments and the loaded list. onViewCreated wires the adapter to the view
 * model's fridges and sets up the inject button, then calls loadFridges. loadFridges asks
 * FridgeCalls for the customer's fridges and stores the answer back in the view model, which
 * redraws the list.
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

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.response.FridgeListResponse;
import com.dalveno.generic.ui.HomeActivity;

import app.presenter.ResponseCallback;
import retrofit2.Response;
import x1.FridgeListFragmentBinding;

/**
 * The fridges of the customer given under CUSTOMER (all the user's fridges without one). A row's
 * edit button opens the edit form; the inject action, shown only with its permission and a
 * customer, opens a blank form that places a new fridge at the customer.
 */
public class FridgeListFragment extends Fragment {
    public static final String CUSTOMER = "CUSTOMER";

    private FridgeListViewModel viewModel;
    private FridgeListFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fridge_list_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(FridgeListViewModel.class);
        // Without arguments the customer is left as the view model already holds it.
        if (getArguments() != null) viewModel.setCustomer((CustomerDTO) getArguments().getSerializable(CUSTOMER));
        FridgeListAdapter adapter = new FridgeListAdapter(requireActivity());
        binding.rvFridges.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvFridges.setAdapter(adapter);
        // The adapter is refilled on each change of the view model's fridge list, for as long as
        // this view lives.
        viewModel.getFridges().observe(getViewLifecycleOwner(), adapter::setFridges);
        // Since the button shows only with a customer, the blank edit form it opens always gets
        // one to attach the new fridge to.
        binding.btnInject.setVisibility(viewModel.isInjectAllowed() && viewModel.getCustomer() != null ? View.VISIBLE : View.GONE);
        binding.btnInject.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putSerializable(CUSTOMER, viewModel.getCustomer());
            NavHostFragment.findNavController(this).navigate(R.id.dest_fridge_edit, args);
        });
        // Runs on each view creation, including a return from the edit form, so saved changes are
        // fetched again.
        loadFridges();
    }

    private void loadFridges() {
        CustomerDTO customer = viewModel.getCustomer();
        // A null customer id asks for fridges without a customer filter.
        FridgeCalls.api(requireContext()).getFridges(customer == null ? null : customer.getId())
                .enqueue(new ResponseCallback<FridgeListResponse>(requireActivity()) {
                    @Override
                    public void onSuccess(Response<FridgeListResponse> response) {
                        FridgeListResponse body = response.body();
                        // Only a response that FridgeCalls.succeeded accepts and that carries data
                        // replaces the list; otherwise the list on screen stays.
                        if (FridgeCalls.succeeded(context, body) && body.getData() != null) {
                            viewModel.setFridges(body.getData().getList());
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
