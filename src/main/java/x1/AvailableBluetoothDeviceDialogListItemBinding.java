package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout available_bluetooth_device_dialog_list_item (shape: see the stand-in ViewDataBinding). */
public class AvailableBluetoothDeviceDialogListItemBinding extends ViewDataBinding {

    public AvailableBluetoothDeviceDialogListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
