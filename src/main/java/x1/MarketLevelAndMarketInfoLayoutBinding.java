/*
 * Holds the single market info label of the market level and info layout, found once in the
 * constructor.
 */
package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout market_level_and_market_info_layout (shape: see the stand-in ViewDataBinding). */
public class MarketLevelAndMarketInfoLayoutBinding extends ViewDataBinding {

    public final TextView tvMarketInfo;

    /**
     * Returns a null field if tv_market_info is absent under this root.
     */
    public MarketLevelAndMarketInfoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvMarketInfo = root.findViewById(R.id.tv_market_info);
    }
}
