/*
 * Holds the inject button and the fridge RecyclerView of the fridge list layout, which are found
 * once when the binding is built.
 */
package x1;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;

/** Binding of layout fridge_list_fragment (shape: see the stand-in ViewDataBinding). */
public class FridgeListFragmentBinding extends ViewDataBinding {
    public final Button btnInject;
    public final RecyclerView rvFridges;

    /**
     * Both views are found under the given root; callers attach adapters and click handlers to
     * these fields themselves.
     */
    public FridgeListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        btnInject = root.findViewById(R.id.btn_inject);
        rvFridges = root.findViewById(R.id.rv_fridges);
    }
}
