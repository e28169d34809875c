/*
 * Binds one stock survey row. setItem stores a FridgeStockSurveyListDto and requests a rebind, and
 * executeBindings later writes the retailer's name and code, the creator's name and code, and the
 * date into tv_survey through fridge_survey_row_text.
 */
package x1;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.FridgeStockSurveyListDto;

import app.util.UiHelper;

/** Binding of layout fridge_stock_survey_list_item (shape: see the stand-in ViewDataBinding). */
public class FridgeStockSurveyListItemBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView tvSurvey;
    /**
     * Row data from the last setItem call; executeBindings is the only reader.
     */
    private FridgeStockSurveyListDto mItem;

    public FridgeStockSurveyListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.image);
        tvSurvey = root.findViewById(R.id.tv_survey);
    }

    public void setItem(FridgeStockSurveyListDto item) {
        mItem = item;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Without an item the text is left as it was, so the row keeps its previous content.
        if (mItem == null) return;
        Context c = getRoot().getContext();
        // The retailer and the creator may each be null; the ternaries below pass null in place of
        // their name and code rather than dereferencing them.
        FridgeStockSurveyListDto.Party retailer = mItem.getRetailer();
        FridgeStockSurveyListDto.Party by = mItem.getCreatedBy();
        // The five format arguments are, in order, retailer name, retailer code, creator name,
        // creator code and date, each passed through UiHelper.getStringOrDummy; for example, a
        // null retailer sends null for both of the first two.
        tvSurvey.setText(c.getString(R.string.fridge_survey_row_text,
                UiHelper.getStringOrDummy(c, retailer == null ? null : retailer.getName()),
                UiHelper.getStringOrDummy(c, retailer == null ? null : retailer.getCode()),
                UiHelper.getStringOrDummy(c, by == null ? null : by.getName()),
                UiHelper.getStringOrDummy(c, by == null ? null : by.getCode()),
                UiHelper.getStringOrDummy(c, mItem.getDate())));
    }
}
