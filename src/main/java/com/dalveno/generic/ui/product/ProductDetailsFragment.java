/*
 * Shows product details in a data-bound fragment whose view model is built for the product id
 * given in the arguments. The layout binds to the view model directly, while this class observes
 * only the image url list and the main image url, feeding them to the slider and the main image
 * view. The refresh action asks ProductDetailsPresenter for the product the view model currently
 * holds. A successful result is only saved to the product cache; the fragment itself does not
 * redraw from it.
 */
package com.dalveno.generic.ui.product;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ProductDTO;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.squareup.picasso.Picasso;

import cache.ProductStore;

import app.util.ImageTransform;
import app.util.ListUtils;

import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;

import java.util.List;

import presenter.ProductDetailsPresenter;

import x1.ProductDetailsFragmentBinding;

import app.exception.MissingFieldException;

public class ProductDetailsFragment extends Fragment implements PresenterEvent {

    private ProductViewModel viewModel;
    private ProductDetailsFragmentBinding binding;
    /**
     * Set in onAttach and used both as the presenter's context and to build the slider views.
     */
    private Context context;

    @Override
    public void onResult(ApiResult result) {
        if (result == null) return;
        if (ListUtils.isEqual(result.getKey(), ProductDetailsPresenter.FETCH_PRODUCT_EVENT)) {
            try {
                if (result.getData() instanceof EmptyResult) {
                    throw new Exception();
                } else {
                    ProductDTO productDto = (ProductDTO) result.getData();
                    if (productDto == null) throw new MissingFieldException("Product");
                    // Unlike the activity, this handler neither updates views nor saves to the
                    // product repository; it writes the result only to the cache.
                    DalveNoApplication application = DalveNoApplication.getInstance();
                    ProductStore cache = ProductStore.from(application.getDatabase());
                    cache.save(productDto);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.product_details_fragment, container, false);
        // The binding needs a lifecycle owner so its layout expressions can follow the view
        // model's LiveData.
        binding.setLifecycleOwner(this);
        // Without this call onCreateOptionsMenu is never invoked and the refresh action does not
        // appear.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Long productId = null;
        Bundle bundle = getArguments();
        // The id stays null when the argument is absent; the default 0 is used only when the key
        // is present but holds no long.
        if (bundle != null && bundle.containsKey("PRODUCT_ID")) {
            productId = bundle.getLong("PRODUCT_ID", 0);
        }
        ProductViewModel.Factory factory = new ProductViewModel.Factory(
                requireActivity().getApplication(), productId);
        // The provider is scoped to this fragment and keeps the existing view model across
        // recreation, so the factory and its id take effect only the first time.
        viewModel = new ViewModelProvider(this, factory).get(ProductViewModel.class);
        binding.setViewModel(viewModel);
        observeViewModel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.product_details_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            refresh();
            return true;
        }
        // Unhandled items return false directly rather than going to the base class.
        return false;
    }

    private void refresh() {
        fetchProduct();
    }

    private void showImages(List<String> imageDtoList) {
        // The slider is cleared even when the new list is empty, so an empty update removes the
        // old images.
        binding.slider.removeAllSliders();
        if (ListUtils.isNotEmpty(imageDtoList)) {
            for (String image : imageDtoList) {
                if (ListUtils.isNotEmpty(image)) {
                    BaseSliderView textSliderView = new TextSliderView(context);
                    textSliderView.setPicasso(Picasso.get());
                    textSliderView.image(ListUtils.toImageUrl(image)).setScaleType(BaseSliderView.ScaleType.FitCenterCrop);
                    binding.slider.addSlider(textSliderView);
                }
            }
            // Auto-cycling stops when the list has exactly one entry, counting empty strings that
            // were skipped.
            if (imageDtoList.size() == 1) {
                binding.slider.stopAutoCycle();
            }
        }
    }

    private void showMainImage(String image) {
        // A null or empty url leaves the current image in place; a failed load shows the sync
        // problem icon instead of the product icon.
        if (ListUtils.isNotEmpty(image)) {
            Picasso.get().load(ListUtils.toImageUrl(image))
                    .placeholder(R.drawable.ic_product)
                    .error(R.drawable.baseline_sync_problem_24)
                    .transform(new ImageTransform()).into(binding.mainImage);
        }
    }

    private void fetchProduct() {
        ProductDetailsPresenter presenter = new ProductDetailsPresenter(context, this);
        // When the view model has no detail yet, nothing is fetched and the refresh tap has no
        // effect.
        if (viewModel.getDetail().getValue() != null) {
            presenter.fetchProduct(viewModel.getDetail().getValue().getId());
        }
    }

    private void observeViewModel() {
        observeImages(viewModel.getImageUrls());
        observeMainImage(viewModel.getMainImageUrl());
    }

    private void observeImages(LiveData<List<String>> liveData) {
        liveData.observe(getViewLifecycleOwner(), response -> {
            showImages(response);
        });
    }

    private void observeMainImage(LiveData<String> liveData) {
        liveData.observe(getViewLifecycleOwner(), response -> {
            showMainImage(response);
        });
    }
}
