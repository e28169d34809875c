package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout bread_crumb_list_item (shape: see the stand-in ViewDataBinding). */
public class BreadCrumbListItemBinding extends ViewDataBinding {

    public final TextView crumbButton;
    public final TextView separatorText;
    private String mName;
    private boolean mIsRoot;
    private boolean mShowSeparator;

    public BreadCrumbListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        crumbButton = root.findViewById(R.id.crumb_button);
        separatorText = root.findViewById(R.id.separator_text);
    }

    public void setName(String name) {
        mName = name;
        requestRebind();
    }

    public void setRoot(boolean root) {
        mIsRoot = root;
        requestRebind();
    }

    public void setShowSeparator(boolean showSeparator) {
        mShowSeparator = showSeparator;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        crumbButton.setText(mIsRoot ? getRoot().getContext().getString(R.string.order_vs_delivery_all_markets) : mName);
        separatorText.setVisibility(mShowSeparator ? View.VISIBLE : View.GONE);
    }
}
