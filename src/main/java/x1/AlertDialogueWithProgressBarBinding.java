package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout alert_dialogue_with_progress_bar (shape: see the stand-in ViewDataBinding). */
public class AlertDialogueWithProgressBarBinding extends ViewDataBinding {

    public AlertDialogueWithProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
