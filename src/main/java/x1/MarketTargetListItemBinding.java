package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout market_target_list_item (shape: see the stand-in ViewDataBinding). */
public class MarketTargetListItemBinding extends ViewDataBinding {

    public MarketTargetListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
