package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fridge_stock_survey_add_fragment (shape: see the stand-in ViewDataBinding). */
public class FridgeStockSurveyAddFragmentBinding extends ViewDataBinding {

    public FridgeStockSurveyAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
