/*
 * Fills one list row. Setters store a title and, for both order and delivery, a fractional unit
 * plus whole tp and value numbers, and each call requests a rebind. executeBindings then formats
 * all six numbers with AmountFormatter and puts them into two string resources, one line for order
 * and one for delivery.
 */
package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

import app.util.AmountFormatter;

/** Binding of layout order_vs_delivery_list_item (shape: see the stand-in ViewDataBinding). */
public class OrderVsDeliveryListItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView orderText;
    public final TextView deliveryText;
    private String mTitle;
    /**
     * Unit is a double while tp and value are ints, so AmountFormatter.format is called with both
     * types. Until a setter runs, each number is zero and is formatted as zero.
     */
    private double mOrderUnit;
    private int mOrderTp;
    private int mOrderValue;
    private double mDeliveryUnit;
    private int mDeliveryTp;
    private int mDeliveryValue;

    public OrderVsDeliveryListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = root.findViewById(R.id.title_text);
        orderText = root.findViewById(R.id.order_text);
        deliveryText = root.findViewById(R.id.delivery_text);
    }

    public void setTitle(String title) {
        mTitle = title;
        requestRebind();
    }

    public void setOrderUnit(double orderUnit) {
        mOrderUnit = orderUnit;
        requestRebind();
    }

    public void setOrderTp(int orderTp) {
        mOrderTp = orderTp;
        requestRebind();
    }

    public void setOrderValue(int orderValue) {
        mOrderValue = orderValue;
        requestRebind();
    }

    public void setDeliveryUnit(double deliveryUnit) {
        mDeliveryUnit = deliveryUnit;
        requestRebind();
    }

    public void setDeliveryTp(int deliveryTp) {
        mDeliveryTp = deliveryTp;
        requestRebind();
    }

    public void setDeliveryValue(int deliveryValue) {
        mDeliveryValue = deliveryValue;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A null title, which is the state before setTitle runs, leaves the title view empty.
        titleText.setText(mTitle);
        // The arguments go in as unit, tp, value, in that order, to match the order line
        // resource's placeholders. The delivery line below uses the same order.
        orderText.setText(getRoot().getContext().getString(R.string.order_vs_delivery_order_line,
                AmountFormatter.format(mOrderUnit), AmountFormatter.format(mOrderTp), AmountFormatter.format(mOrderValue)));
        deliveryText.setText(getRoot().getContext().getString(R.string.order_vs_delivery_delivery_line,
                AmountFormatter.format(mDeliveryUnit), AmountFormatter.format(mDeliveryTp), AmountFormatter.format(mDeliveryValue)));
    }
}
