/*
 * Binds one zero-sales customer info row; its setters write straight to the views instead of
 * waiting for a binding pass, and the retailers text and the info and select buttons are left to
 * the caller.
 */
package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout zero_sales_customer_info_list_item (shape: see the stand-in ViewDataBinding). */
public class ZeroSalesCustomerInfoListItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView usersView;
    public final TextView distributorsView;
    public final TextView retailersView;
    public final View infoButton;
    public final View selectButton;
    private String mTitle;
    private String mUsersText;
    private String mDistributorsText;

    public ZeroSalesCustomerInfoListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleView = root.findViewById(R.id.title_view);
        usersView = root.findViewById(R.id.users_view);
        distributorsView = root.findViewById(R.id.distributors_view);
        retailersView = root.findViewById(R.id.retailers_view);
        infoButton = root.findViewById(R.id.info_button);
        selectButton = root.findViewById(R.id.select_button);
    }

    public void setTitle(String title) {
        mTitle = title;
        titleView.setText(title);
    }

    /** The layout hides the users row when there are none. */
    public void setUsersText(String usersText) {
        mUsersText = usersText;
        // Only visibility changes here: the users text itself is not put into usersView, e.g. an
        // empty string or null hides the row and any other string shows it with its current text.
        usersView.setVisibility(usersText == null || usersText.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setDistributorsText(String distributorsText) {
        mDistributorsText = distributorsText;
        // Same rule for the distributors row: an empty or null string hides it, and the text is
        // not written.
        distributorsView.setVisibility(distributorsText == null || distributorsText.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
