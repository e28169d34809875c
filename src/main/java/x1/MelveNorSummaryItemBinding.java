package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_presence_summary_item (shape: see the stand-in ViewDataBinding). */
public class MelveNorSummaryItemBinding extends ViewDataBinding {

    public MelveNorSummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
