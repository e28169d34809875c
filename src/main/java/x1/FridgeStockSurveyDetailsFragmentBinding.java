/*
 * Holds the image and the details text of the fridge stock survey details layout, both found once
 * in the constructor.
 */
package x1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout fridge_stock_survey_details_fragment (shape: see the stand-in ViewDataBinding). */
public class FridgeStockSurveyDetailsFragmentBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView tvDetails;

    /**
     * Both lookups search under root; a missing id leaves that field null.
     */
    public FridgeStockSurveyDetailsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.image);
        tvDetails = root.findViewById(R.id.tv_details);
    }
}
