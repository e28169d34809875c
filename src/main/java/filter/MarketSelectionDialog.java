/*
 * Extends the generic selection dialog with a title stored next to the base arguments and set on
 * the built dialog. newInstance takes the argument bundle the base factory prepares (items,
 * selection, single-choice mode), adds the title and attaches the bundle to this subclass. The
 * base class therefore reads its usual arguments unchanged.
 */
package filter;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.util.List;

import dialog.SelectionDialogFragment;
import model.SelectionItem;

/** The selection dialog with a title, for picking a market. */
public class MarketSelectionDialog extends SelectionDialogFragment {

    private static final String ARG_TITLE = "TITLE";

    public static MarketSelectionDialog newInstance(List<SelectionItem> items, List<SelectionItem> selected,
                                                    boolean singleChoice, String title) {
        MarketSelectionDialog dialog = new MarketSelectionDialog();
        // The base instance serves only to build its argument bundle; the dialog returned is the
        // one created above.
        Bundle args = SelectionDialogFragment.newInstance(items, selected, singleChoice).getArguments();
        args.putString(ARG_TITLE, title);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnSelectListener(SelectionListener listener) {
        setListener(listener);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        ((AlertDialog) dialog).setTitle(requireArguments().getString(ARG_TITLE));
        return dialog;
    }
}
