package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout asset_list_item (shape: see the stand-in ViewDataBinding). */
public class AssetListItemBinding extends ViewDataBinding {

    public AssetListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
