package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_presence_details_filter_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class MelveNorDetailsFilterDialogFragmentBinding extends ViewDataBinding {

    public MelveNorDetailsFilterDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
