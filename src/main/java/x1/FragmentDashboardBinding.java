/*
 * Binds the main dashboard screen. The constructor wraps the included top info block in a nested
 * binding and looks up the filter controls, the day and count text views, the market grid and
 * retailer type lists, and the footer. Callers fill these views and attach adapters to the two
 * recycler views directly, since this binding stores no data of its own.
 */
package x1;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;

/** Binding of layout fragment_dashboard (shape: see the stand-in ViewDataBinding). */
public class FragmentDashboardBinding extends ViewDataBinding {
    public final FragmentDashboardTopInfoBinding layoutTopInfo;
    public final TextView tvFilter;
    public final Button btnFilter;
    public final TextView tvOrderDay;
    public final TextView tvVisitDay;
    public final TextView tvCollectionDay;
    public final TextView tvDaysLeft;
    public final TextView tvTeamPresence;
    public final TextView tvCustomerCount;
    public final RecyclerView rvMarketGrid;
    public final RecyclerView rvRetailerTypes;
    public final TextView tvFooter;

    public FragmentDashboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The nested binding uses the included layout's root, so the top info ids are looked up
        // only inside that block and reached through layoutTopInfo.
        layoutTopInfo = new FragmentDashboardTopInfoBinding(bindingComponent, root.findViewById(R.id.layout_top_info));
        tvFilter = root.findViewById(R.id.tv_filter);
        btnFilter = root.findViewById(R.id.btn_filter);
        tvOrderDay = root.findViewById(R.id.tv_order_day);
        tvVisitDay = root.findViewById(R.id.tv_visit_day);
        tvCollectionDay = root.findViewById(R.id.tv_collection_day);
        tvDaysLeft = root.findViewById(R.id.tv_days_left);
        tvTeamPresence = root.findViewById(R.id.tv_team_presence);
        tvCustomerCount = root.findViewById(R.id.tv_customer_count);
        // Both lists are only looked up here; their layout managers and adapters must be set by
        // the caller before any rows appear.
        rvMarketGrid = root.findViewById(R.id.rv_market_grid);
        rvRetailerTypes = root.findViewById(R.id.rv_retailer_types);
        tvFooter = root.findViewById(R.id.tv_footer);
    }
}
