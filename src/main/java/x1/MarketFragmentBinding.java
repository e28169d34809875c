package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout market_fragment (shape: see the stand-in ViewDataBinding). */
public class MarketFragmentBinding extends ViewDataBinding {

    public MarketFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
