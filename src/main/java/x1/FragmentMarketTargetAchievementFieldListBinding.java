/*
 * Inflates the market target achievement field list layout and keeps its one RecyclerView,
 * rv_list, as a final field that is set once when the binding is built.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;

/** Binding of layout fragment_market_target_achievement_field_list, which has no variables. */
public class FragmentMarketTargetAchievementFieldListBinding extends ViewDataBinding {

    public final RecyclerView rvList;

    public FragmentMarketTargetAchievementFieldListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rvList = root.findViewById(R.id.rv_list);
    }

    public static FragmentMarketTargetAchievementFieldListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The view is inflated with attach false and added by hand on the next line, so attaching
        // stays optional; with a null parent the root stays detached even when attach is true.
        View root = inflater.inflate(R.layout.fragment_market_target_achievement_field_list, parent, false);
        if (attach && parent != null) parent.addView(root);
        // No DataBindingComponent is supplied, so the binding is built with null.
        return new FragmentMarketTargetAchievementFieldListBinding(null, root);
    }
}
