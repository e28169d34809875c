/*
 * Binds one user tab item. Seven string setters each store a value and request a rebind.
 * executeBindings copies three of them straight into text views and folds the other four into two
 * formatted lines. The two buttons are only looked up here and get no data from this binding.
 */
package x1;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout order_vs_delivery_user_tab_item (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryUserTabItemBinding extends ViewDataBinding {

    public final TextView titleText;
    /**
     * executeBindings does not touch either button.
     */
    public final Button marketInfoButton;
    public final Button marketButton;
    public final TextView usersText;
    public final TextView distributorsText;
    public final TextView orderText;
    public final TextView deliveryText;
    private String mTitle;
    private String mUsers;
    private String mDistributors;
    /**
     * Order item price and order value feed one formatted line, and the delivery pair feeds
     * another. They are stored as strings, so any number formatting happens before the setters are
     * called.
     */
    private String mOrderItemPrice;
    private String mOrderValue;
    private String mDeliveryItemPrice;
    private String mDeliveryValue;

    public OrderVsDeliveryUserTabItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.title_text);
        marketInfoButton = root.findViewById(R.id.market_info_button);
        marketButton = root.findViewById(R.id.market_button);
        usersText = root.findViewById(R.id.users_text);
        distributorsText = root.findViewById(R.id.distributors_text);
        orderText = root.findViewById(R.id.order_text);
        deliveryText = root.findViewById(R.id.delivery_text);
    }

    public void setTitle(String title) {
        mTitle = title;
        requestRebind();
    }

    public void setUsers(String users) {
        mUsers = users;
        requestRebind();
    }

    public void setDistributors(String distributors) {
        mDistributors = distributors;
        requestRebind();
    }

    public void setOrderItemPrice(String orderItemPrice) {
        mOrderItemPrice = orderItemPrice;
        requestRebind();
    }

    public void setOrderValue(String orderValue) {
        mOrderValue = orderValue;
        requestRebind();
    }

    public void setDeliveryItemPrice(String deliveryItemPrice) {
        mDeliveryItemPrice = deliveryItemPrice;
        requestRebind();
    }

    public void setDeliveryValue(String deliveryValue) {
        mDeliveryValue = deliveryValue;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A field that was never set is null, and setText with null leaves the view empty.
        titleText.setText(mTitle);
        usersText.setText(mUsers);
        distributorsText.setText(mDistributors);
        // In both lines item price is the first format argument and value the second. Swapping
        // them in a caller swaps them on screen.
        orderText.setText(getRoot().getContext().getString(R.string.order_vs_delivery_order_amounts, mOrderItemPrice, mOrderValue));
        deliveryText.setText(getRoot().getContext().getString(R.string.order_vs_delivery_delivery_amounts, mDeliveryItemPrice, mDeliveryValue));
    }
}
