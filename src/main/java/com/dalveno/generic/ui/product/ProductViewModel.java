/*
 * Exposes one product from the local ProductStore as LiveData. It also derives two more streams
 * from that product: the list of image URLs and the main image URL. When an id is given, the
 * constructor starts a network fetch through ProductDetailsPresenter. onResult saves the fetched
 * product into the store, whose LiveData then pushes it to observers. Factory exists so that
 * ViewModelProvider can pass the product id into the constructor.
 */
package com.dalveno.generic.ui.product;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.ProductImageDTO;

import java.util.ArrayList;
import java.util.List;

import app.presenter.ApiResult;
import app.presenter.PresenterEvent;
import cache.ProductStore;
import helper.ImageUrls;
import presenter.ProductDetailsPresenter;

/**
 * One product as the product cache holds it: getDetail() the product, getImageUrls() its image
 * URLs, getMainImageUrl() its main image URL. On creation it fetches the product and caches it,
 * so the cached copy is shown first and the fetched one after; a refresh that caches it shows it
 * too.
 */
public class ProductViewModel extends AndroidViewModel implements PresenterEvent {
    private final ProductStore store;
    private final LiveData<ProductDTO> detail;
    private final LiveData<List<String>> imageUrls;
    private final LiveData<String> mainImageUrl;

    public ProductViewModel(Application application, Long productId) {
        super(application);
        store = ProductStore.from(((DalveNoApplication) application).getDatabase());
        // Without an id, an empty MutableLiveData is used that never emits. The two mapped streams
        // therefore stay empty too.
        detail = productId == null ? new MutableLiveData<>() : store.getProduct(productId);
        // Transformations.map recomputes the URL list each time the store emits a product, and
        // only while someone observes it.
        imageUrls = Transformations.map(detail, ProductViewModel::imageUrls);
        mainImageUrl = Transformations.map(detail, ImageUrls::productImageUrl);
        // The presenter reports back through onResult on this object, so the fetch result flows
        // into the store rather than straight to observers.
        if (productId != null) new ProductDetailsPresenter(application, this).fetchProduct(productId);
    }

    public LiveData<ProductDTO> getDetail() {
        return detail;
    }

    public LiveData<List<String>> getImageUrls() {
        return imageUrls;
    }

    public LiveData<String> getMainImageUrl() {
        return mainImageUrl;
    }

    @Override
    public void onResult(ApiResult result) {
        // Anything other than a ProductDTO, such as an error result, is ignored. The cached
        // product keeps showing.
        if (result != null && result.getData() instanceof ProductDTO) store.save((ProductDTO) result.getData());
    }

    private static List<String> imageUrls(ProductDTO product) {
        List<String> urls = new ArrayList<>();
        // A null product or image list yields an empty list, never null.
        if (product != null && product.getImageList() != null) {
            for (ProductImageDTO image : product.getImageList()) {
                // Images that are null, or that have a null URL, are skipped. For example, three
                // images with one null URL give two URLs.
                if (image != null && image.getImage() != null) urls.add(image.getImage());
            }
        }
        return urls;
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final Application application;
        private final Long productId;

        public Factory(Application application, Long productId) {
            this.application = application;
            this.productId = productId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // A ProductViewModel is returned whatever class is asked for. Only use this factory to
            // get ProductViewModel.
            return (T) new ProductViewModel(application, productId);
        }
    }
}
