package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_presence_summary (shape: see the stand-in ViewDataBinding). */
public class MelveNorSummaryBinding extends ViewDataBinding {

    public MelveNorSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
