/*
 * Shows one fridge's code, brand, model, size and picture, and opens its stock survey. The fridge
 * comes in as a serializable argument and is handed to FridgeDetailViewModel. The view draws
 * whatever the view model's LiveData holds. The survey button passes that same value on under the
 * same argument key.
 */
package app.fridge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.FridgeDto;
import com.dalveno.generic.ui.HomeActivity;
import com.squareup.picasso.Picasso;

import app.util.ListUtils;
import app.util.UiHelper;

/**
 * The details of the fridge given under "FRIDGE_DETAIL", with the way to its stock survey.
 */
public class FridgeDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fridge_detail_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FridgeDetailViewModel viewModel = new ViewModelProvider(this).get(FridgeDetailViewModel.class);
        // Without arguments, the view model is not set here.
        if (getArguments() != null) {
            viewModel.setFridge((FridgeDto) getArguments().getSerializable(FridgeEditFragment.FRIDGE_DETAIL));
        }
        TextView details = view.findViewById(R.id.tv_details);
        ImageView image = view.findViewById(R.id.image);
        // Bound to the view's lifecycle, so updates stop once the view is destroyed; a null value
        // leaves the text and image as they are.
        viewModel.getFridge().observe(getViewLifecycleOwner(), fridge -> {
            if (fridge == null) return;
            details.setText(getString(R.string.fridge_details_text,
                    UiHelper.getStringOrDummy(requireContext(), fridge.getCode()),
                    UiHelper.getStringOrDummy(requireContext(), fridge.getBrand()),
                    UiHelper.getStringOrDummy(requireContext(), fridge.getModel()),
                    UiHelper.getStringOrDummy(requireContext(), fridge.getSize())));
            // A failed image load shows the sync-problem drawable instead.
            Picasso.get().load(ListUtils.toImageUrl(fridge.getImageUrl())).error(R.drawable.baseline_sync_problem_24).into(image);
        });
        view.findViewById(R.id.btn_stock_survey).setOnClickListener(v -> {
            Bundle args = new Bundle();
            // Reads the current value at click time, which is null if no fridge was ever set.
            args.putSerializable(FridgeEditFragment.FRIDGE_DETAIL, viewModel.getFridge().getValue());
            NavHostFragment.findNavController(this).navigate(R.id.dest_fridge_stock_survey_add, args);
        });
    }

    @Override
    public void onResume() {
        // The activity is cast to HomeActivity, so this fragment can only be hosted there; any
        // other host throws ClassCastException.
        super.onResume();
        ((HomeActivity) requireActivity()).onFragmentResumed();
    }
}
