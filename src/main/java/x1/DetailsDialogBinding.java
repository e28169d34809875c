/*
 * Plain view binding for the details dialog, built only through inflate, which inflates the layout
 * and looks up the cancel and delete buttons once.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;

import com.dalveno.afm.R;

/** View binding of layout details_dialog. */
public class DetailsDialogBinding {

    private final View root;
    public final View btnCancel;
    public final View btnDelete;

    private DetailsDialogBinding(View root) {
        this.root = root;
        btnCancel = root.findViewById(R.id.btn_cancel);
        btnDelete = root.findViewById(R.id.btn_delete);
    }

    public static DetailsDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must place the returned root, for
        // example as a dialog's view.
        return new DetailsDialogBinding(inflater.inflate(R.layout.details_dialog, null, false));
    }

    public View getRoot() {
        return root;
    }
}
