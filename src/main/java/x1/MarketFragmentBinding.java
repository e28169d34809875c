/*
 * Holds the market path label and the market ListView of the market fragment layout, both found
 * once when the binding is built.
 */
package x1;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout market_fragment (shape: see the stand-in ViewDataBinding). */
public class MarketFragmentBinding extends ViewDataBinding {

    public final TextView tvMarketPath;
    public final ListView lvMarkets;

    /**
     * The fields are final and set here only; other code fills the path text and sets the list's
     * adapter.
     */
    public MarketFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvMarketPath = root.findViewById(R.id.tv_market_path);
        lvMarkets = root.findViewById(R.id.lv_markets);
    }
}
