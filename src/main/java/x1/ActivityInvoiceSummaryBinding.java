/*
 * Gives the invoice summary screen typed access to its tab strip and its view pager, each looked
 * up once by id from the root view.
 */
package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalveno.afm.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout activity_invoice_summary (shape: see the stand-in ViewDataBinding). */
public class ActivityInvoiceSummaryBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivityInvoiceSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null if the inflated layout has no view with this id.
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }
}
