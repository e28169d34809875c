/*
 * Binds one breadcrumb row: a crumb label and a separator. Each setter stores its value and then
 * calls executePendingBindings, and executeBindings sets both views from all three stored values.
 */
package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout bread_crumb_list_item (shape: see the stand-in ViewDataBinding). */
public class BreadCrumbListItemBinding extends ViewDataBinding {
    public final TextView crumbView;
    public final TextView separatorView;
    private String mLabel;
    private boolean mIsHome;
    private boolean mShowSeparator;

    public BreadCrumbListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        crumbView = root.findViewById(R.id.crumb_view);
        separatorView = root.findViewById(R.id.separator_view);
    }

    public void setLabel(String label) {
        mLabel = label;
        executePendingBindings();
    }

    public void setIsHome(boolean isHome) {
        mIsHome = isHome;
        executePendingBindings();
    }

    public void setShowSeparator(boolean showSeparator) {
        mShowSeparator = showSeparator;
        executePendingBindings();
    }

    @Override
    protected void executeBindings() {
        // Home takes priority: when mIsHome is true the row shows the zero_sales_home string and
        // ignores mLabel, so setting a label has no visible effect while home is set.
        crumbView.setText(mIsHome ? getRoot().getContext().getString(R.string.zero_sales_home) : mLabel);
        // GONE removes the separator from layout, so the last crumb takes no space for it.
        separatorView.setVisibility(mShowSeparator ? View.VISIBLE : View.GONE);
    }
}
