/*
 * Shows one stock survey fetched by id. The id lives in FridgeStockSurveyDetailsViewModel, and
 * observing it starts loadDetails. A successful load stores the details in the same view model,
 * and observing them calls showDetails, which writes the text and loads the image. Because both
 * steps go through view model values, a recreated view redelivers them, so it fetches again and
 * redraws.
 */
package app.fridge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.FridgeStockSurveyDetailsDto;
import com.dalveno.generic.dto.microservice.FridgeStockSurveyListDto;
import com.dalveno.generic.dto.microservice.FridgeStockSurveyRequestDto;
import com.dalveno.generic.response.FridgeStockSurveyDetailsResponse;
import com.dalveno.generic.ui.HomeActivity;
import com.squareup.picasso.Picasso;

import app.presenter.ResponseCallback;
import app.util.ListUtils;
import app.util.UiHelper;
import retrofit2.Response;
import x1.FridgeStockSurveyDetailsFragmentBinding;

/** The details of the survey whose id is given under "DETAILS_ID_KEY": who, where, when and the counts. */
public class FridgeStockSurveyDetailsFragment extends Fragment {

    private FridgeStockSurveyDetailsViewModel viewModel;
    private FridgeStockSurveyDetailsFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fridge_stock_survey_details_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(FridgeStockSurveyDetailsViewModel.class);
        // The argument must hold a Long, or null; any other Serializable type makes this cast
        // throw.
        if (getArguments() != null) viewModel.setDetailsId((Long) getArguments().getSerializable("DETAILS_ID_KEY"));
        viewModel.getDetailsId().observe(getViewLifecycleOwner(), this::loadDetails);
        viewModel.getDetails().observe(getViewLifecycleOwner(), this::showDetails);
    }

    private void loadDetails(Long id) {
        // A null id, as when no argument was given, fetches nothing.
        if (id == null) return;
        FridgeCalls.api(requireContext()).getStockSurveyDetails(id)
                .enqueue(new ResponseCallback<FridgeStockSurveyDetailsResponse>(requireActivity()) {
                    @Override
                    public void onSuccess(Response<FridgeStockSurveyDetailsResponse> response) {
                        FridgeStockSurveyDetailsResponse body = response.body();
                        // Only a response that FridgeCalls.succeeded accepts updates the details;
                        // otherwise the screen keeps what it had.
                        if (FridgeCalls.succeeded(context, body)) viewModel.setDetails(body.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        FridgeCalls.showError(context, t.getMessage());
                    }
                });
    }

    private void showDetails(FridgeStockSurveyDetailsDto details) {
        // Null details, before a load or from a response without data, leave the screen as it is.
        if (details == null) return;
        FridgeStockSurveyListDto.Party retailer = details.getRetailer();
        FridgeStockSurveyListDto.Party by = details.getCreatedBy();
        // Every part that may be missing, including an absent retailer or surveyor, goes through
        // dummy(), so the string always gets six non-null arguments.
        StringBuilder text = new StringBuilder(getString(R.string.fridge_survey_details_text,
                dummy(retailer == null ? null : retailer.getName()), dummy(retailer == null ? null : retailer.getCode()),
                dummy(by == null ? null : by.getName()), dummy(by == null ? null : by.getCode()),
                dummy(details.getDate()), dummy(details.getFridgeId() == null ? null : details.getFridgeId().toString())));
        if (details.getProducts() != null) {
            // One line per counted product follows the heading text, each after a newline.
            for (FridgeStockSurveyRequestDto.StockSurveyProduct product : details.getProducts()) {
                text.append('\n').append(getString(R.string.fridge_survey_product_line, dummy(product.getProductId()),
                        UiHelper.formatDouble(requireContext(), product.getQuantity())));
            }
        }
        binding.tvDetails.setText(text);
        // A failed image load shows the sync-problem drawable instead.
        Picasso.get().load(ListUtils.toImageUrl(details.getImageUrl())).error(R.drawable.baseline_sync_problem_24).into(binding.image);
    }

    /**
     * Wraps getStringOrDummy with this fragment's context for the many calls above.
     */
    private String dummy(String text) {
        return UiHelper.getStringOrDummy(requireContext(), text);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) requireActivity()).onFragmentResumed();
    }
}
