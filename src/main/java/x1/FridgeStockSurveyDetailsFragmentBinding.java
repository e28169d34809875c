package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fridge_stock_survey_details_fragment (shape: see the stand-in ViewDataBinding). */
public class FridgeStockSurveyDetailsFragmentBinding extends ViewDataBinding {

    public FridgeStockSurveyDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
