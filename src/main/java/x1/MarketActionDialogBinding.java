/*
 * Plain view binding, not a data binding, for the market action dialog layout. It inflates the
 * layout without a parent and exposes the root together with its cancel and delete buttons.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;

import com.dalveno.afm.R;

/** View binding of layout market_action_dialog. */
public class MarketActionDialogBinding {

    private final View root;
    public final View btnCancel;
    public final View btnDelete;

    /**
     * The constructor is private, so inflate is the only way to get an instance.
     */
    private MarketActionDialogBinding(View root) {
        this.root = root;
        btnCancel = root.findViewById(R.id.btn_cancel);
        btnDelete = root.findViewById(R.id.btn_delete);
    }

    public static MarketActionDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root element's layout parameters are not applied, and the caller
        // must place the returned root itself.
        return new MarketActionDialogBinding(inflater.inflate(R.layout.market_action_dialog, null, false));
    }

    public View getRoot() {
        return root;
    }
}
