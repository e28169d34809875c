package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout market_level_and_market_info_layout (shape: see the stand-in ViewDataBinding). */
public class MarketLevelAndMarketInfoLayoutBinding extends ViewDataBinding {

    public MarketLevelAndMarketInfoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
