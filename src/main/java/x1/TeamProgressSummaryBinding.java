package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_progress_summary (shape: see the stand-in ViewDataBinding). */
public class TeamProgressSummaryBinding extends ViewDataBinding {

    public TeamProgressSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
