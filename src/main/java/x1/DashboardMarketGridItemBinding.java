/*
 * Binds one dashboard market grid cell. Callers store a level name and a value through the two
 * setters, each of which asks for a rebind, and executeBindings later copies both strings into
 * tvMarketLevelName and tvValue. marketView is looked up for callers but not written here.
 */
package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout dashboard_market_grid_item (shape: see the stand-in ViewDataBinding). */
public class DashboardMarketGridItemBinding extends ViewDataBinding {
    public final View marketView;
    public final TextView tvMarketLevelName;
    public final TextView tvValue;
    private String mMarketLevelName;
    private String mValue;

    public DashboardMarketGridItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        marketView = root.findViewById(R.id.market_view);
        tvMarketLevelName = root.findViewById(R.id.tv_market_level_name);
        tvValue = root.findViewById(R.id.tv_value);
    }

    /**
     * Only stores the name; the text view changes when the requested rebind runs executeBindings,
     * so the view may still show the old text right after this call.
     */
    public void setMarketLevelName(String marketLevelName) {
        mMarketLevelName = marketLevelName;
        requestRebind();
    }

    public void setValue(String value) {
        mValue = value;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Both strings are written on every pass, so a null value clears its text view instead of
        // keeping stale text.
        tvMarketLevelName.setText(mMarketLevelName);
        tvValue.setText(mValue);
    }
}
