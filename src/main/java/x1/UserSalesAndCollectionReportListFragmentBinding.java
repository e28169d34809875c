package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout user_sales_and_collection_report_list_fragment (shape: see the stand-in ViewDataBinding). */
public class UserSalesAndCollectionReportListFragmentBinding extends ViewDataBinding {

    public UserSalesAndCollectionReportListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
