package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_summary_of_user_wise_sku_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class ImsSummaryOfUserWiseSkuDialogFragmentBinding extends ViewDataBinding {

    public ImsSummaryOfUserWiseSkuDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
