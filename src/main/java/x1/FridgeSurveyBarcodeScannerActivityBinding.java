package x1;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fridge_survey_barcode_scanner_activity (shape: see the stand-in ViewDataBinding). */
public class FridgeSurveyBarcodeScannerActivityBinding extends ViewDataBinding {

    public FridgeSurveyBarcodeScannerActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
