/*
 * Looks up the code, brand, model and size edit fields and the save button of the fridge image
 * edit layout once, in the constructor, and holds them as final public fields.
 */
package x1;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

/** Binding of layout fridge_image_edit_fragment (shape: see the stand-in ViewDataBinding). */
public class FridgeImageEditFragmentBinding extends ViewDataBinding {
    public final EditText etCode;
    public final EditText etBrand;
    public final EditText etModel;
    public final EditText etSize;
    public final Button btnSave;

    /**
     * Each lookup searches by id under root; an id missing from the layout leaves its field null,
     * because findViewById returns null when nothing matches.
     */
    public FridgeImageEditFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        etCode = root.findViewById(R.id.et_code);
        etBrand = root.findViewById(R.id.et_brand);
        etModel = root.findViewById(R.id.et_model);
        etSize = root.findViewById(R.id.et_size);
        btnSave = root.findViewById(R.id.btn_save);
    }
}
