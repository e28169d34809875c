package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ims_summary_of_user_wise_sku_dialog_item (shape: see the stand-in ViewDataBinding). */
public class ImsSummaryOfUserWiseSkuDialogItemBinding extends ViewDataBinding {

    public ImsSummaryOfUserWiseSkuDialogItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
