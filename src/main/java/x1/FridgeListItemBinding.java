/*
 * Binds one fridge row. setItem stores a FridgeDto and requests a rebind, and executeBindings then
 * formats the item's code, brand, model and size into tv_fridge through the fridge_row_text
 * string.
 */
package x1;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.FridgeDto;

import app.util.UiHelper;

/** Binding of layout fridge_list_item (shape: see the stand-in ViewDataBinding). */
public class FridgeListItemBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView tvFridge;
    public final View editButton;
    /**
     * Row data from the last setItem call; only executeBindings reads it.
     */
    private FridgeDto mItem;

    public FridgeListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.image);
        tvFridge = root.findViewById(R.id.tv_fridge);
        editButton = root.findViewById(R.id.edit_button);
    }

    public void setItem(FridgeDto item) {
        mItem = item;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // With no item set, the views keep their earlier content, so setting null does not clear a
        // recycled row.
        if (mItem == null) return;
        Context c = getRoot().getContext();
        // Each of the four values goes through UiHelper.getStringOrDummy with the context before
        // it fills its slot in fridge_row_text, in the order code, brand, model, size.
        tvFridge.setText(c.getString(R.string.fridge_row_text, UiHelper.getStringOrDummy(c, mItem.getCode()),
                UiHelper.getStringOrDummy(c, mItem.getBrand()), UiHelper.getStringOrDummy(c, mItem.getModel()),
                UiHelper.getStringOrDummy(c, mItem.getSize())));
    }
}
