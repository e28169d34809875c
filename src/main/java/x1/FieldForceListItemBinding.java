/*
 * Binds one row of the field force list. inflate creates the binding for a parent, setItem stores
 * a market-with-field-force record and requests a rebind, and executeBindings then decides whether
 * the details button is shown.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.MarketWithFieldForceDto;

/** Binding of layout field_force_list_item (shape: see the stand-in ViewDataBinding). */
public class FieldForceListItemBinding extends ViewDataBinding {
    public final TextView marketText;
    public final TextView memberText;
    public final Button detailsButton;
    private MarketWithFieldForceDto mItem;

    public FieldForceListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        marketText = root.findViewById(R.id.market_text);
        memberText = root.findViewById(R.id.member_text);
        detailsButton = root.findViewById(R.id.details_button);
    }

    /**
     * parent and attach are passed straight to DataBindingUtil; a list adapter usually passes its
     * parent with false so the row is measured against it without being added twice.
     */
    public static FieldForceListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.field_force_list_item, parent, attach);
    }

    public void setItem(MarketWithFieldForceDto item) {
        mItem = item;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The button shows only when both the item and its member exist. Example: an item whose
        // getMember returns null gives GONE, so the button also frees its layout space; a null
        // item gives GONE without calling getMember.
        detailsButton.setVisibility(mItem != null && mItem.getMember() != null ? View.VISIBLE : View.GONE);
    }
}
