package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fridge_stock_survey_list_item (shape: see the stand-in ViewDataBinding). */
public class FridgeStockSurveyListItemBinding extends ViewDataBinding {

    public FridgeStockSurveyListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
