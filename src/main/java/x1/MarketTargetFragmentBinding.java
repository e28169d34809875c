package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout market_target_fragment (shape: see the stand-in ViewDataBinding). */
public class MarketTargetFragmentBinding extends ViewDataBinding {

    public MarketTargetFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
