/*
 * Holds the two views of the tab holder layout, found by id once in the constructor; it stores no
 * variables and binds no data.
 */
package x1;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout order_vs_delivery_tab_holder_fragment (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryTabHolderFragmentBinding extends ViewDataBinding {

    /**
     * The tab strip and the frame under it are exposed as they are, so the code that owns this
     * binding fills the container.
     */
    public final TabLayout tabLayout;
    public final FrameLayout tabContainer;

    public OrderVsDeliveryTabHolderFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tabLayout = root.findViewById(R.id.tab_layout);
        tabContainer = root.findViewById(R.id.tab_container);
    }
}
