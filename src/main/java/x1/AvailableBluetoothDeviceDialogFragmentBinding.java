package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout available_bluetooth_device_dialog_fragment (shape: see the stand-in ViewDataBinding). */
public class AvailableBluetoothDeviceDialogFragmentBinding extends ViewDataBinding {

    public AvailableBluetoothDeviceDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
