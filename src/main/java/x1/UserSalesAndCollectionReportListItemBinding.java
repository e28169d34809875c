package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout user_sales_and_collection_report_list_item (shape: see the stand-in ViewDataBinding). */
public class UserSalesAndCollectionReportListItemBinding extends ViewDataBinding {

    public UserSalesAndCollectionReportListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
