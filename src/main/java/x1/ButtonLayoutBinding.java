package x1;

import android.view.View;
import android.widget.Button;

import com.dalveno.afm.R;

/** View binding of layout button_layout, an include without variables. */
public class ButtonLayoutBinding {

    public final Button cancelButton;
    public final Button applyButton;

    public ButtonLayoutBinding(View root) {
        cancelButton = root.findViewById(R.id.cancel_button);
        applyButton = root.findViewById(R.id.apply_button);
    }
}
