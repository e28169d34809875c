package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_presence_summary_details_fragment (shape: see the stand-in ViewDataBinding). */
public class MelveNorSummaryDetailsFragmentBinding extends ViewDataBinding {

    public MelveNorSummaryDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
