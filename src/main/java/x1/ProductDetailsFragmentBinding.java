/*
 * Shows a product's name and code from the view model's detail LiveData. setViewModel stores the
 * model and requests a rebind. executeBindings registers the detail LiveData in slot 0 so new
 * values rebind, then copies the name and code into their views. The slider and main image are
 * only looked up here and are not filled by this binding.
 */
package x1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.slider.library.SliderLayout;
import com.dalveno.afm.R;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.ui.product.ProductViewModel;

/** Binding of layout product_details_fragment (shape: see the stand-in ViewDataBinding). */
public class ProductDetailsFragmentBinding extends ViewDataBinding {
    public final SliderLayout slider;
    public final ImageView mainImage;
    public final TextView tvProductName;
    public final TextView tvProductCode;
    private ProductViewModel mViewModel;

    public ProductDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        slider = root.findViewById(R.id.slider);
        mainImage = root.findViewById(R.id.main_image);
        tvProductName = root.findViewById(R.id.tv_product_name);
        tvProductCode = root.findViewById(R.id.tv_product_code);
    }

    public void setViewModel(ProductViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        ProductDTO product = null;
        if (mViewModel != null) {
            // Registration happens only when a view model is present. With none, product stays
            // null.
            updateLiveDataRegistration(0, mViewModel.getDetail());
            product = mViewModel.getDetail().getValue();
        }
        // Both views stay empty until the LiveData holds a product.
        tvProductName.setText(product == null ? null : product.getName());
        tvProductCode.setText(product == null ? null : product.getCode());
    }
}
