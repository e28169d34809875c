/*
 * Holds the five text views of one plan data row, found by id in the constructor. It has no
 * setters or executeBindings, so the code that owns the binding fills the views directly.
 */
package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout pjp_tour_plan_data_item (shape: see the stand-in ViewDataBinding). */
public class PjpZaltaRoDataItemBinding extends ViewDataBinding {

    /**
     * Market, distributor, tour type, work-with and comment each have their own view. A missing id
     * leaves that field null.
     */
    public final TextView tvMarket;
    public final TextView tvDistributor;
    public final TextView tvTourType;
    public final TextView tvWorkWith;
    public final TextView tvComment;

    public PjpZaltaRoDataItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvMarket = root.findViewById(R.id.tv_market);
        tvDistributor = root.findViewById(R.id.tv_distributor);
        tvTourType = root.findViewById(R.id.tv_tour_type);
        tvWorkWith = root.findViewById(R.id.tv_work_with);
        tvComment = root.findViewById(R.id.tv_comment);
    }
}
