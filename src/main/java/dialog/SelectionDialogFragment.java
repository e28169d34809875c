/*
 * Builds an AlertDialog list of SelectionItems from the fragment arguments set by newInstance and
 * preselects each item whose id matches one in the given selection. It tracks the user's ticks in
 * checkedItem for single choice or in checked for multiple choice. On OK, it passes the ticked
 * items to the listener. Cancel closes the dialog without calling the listener.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import model.SelectionItem;

/**
 * Lets the user pick one item (single choice) or several from a list, starting from the given
 * selection; OK hands the chosen items, marked selected, to the listener.
 */
public class SelectionDialogFragment extends DialogFragment {

    private static final String ARG_ITEMS = "ITEMS";
    private static final String ARG_SELECTED = "SELECTED";
    private static final String ARG_SINGLE_CHOICE = "SINGLE_CHOICE";

    private SelectionListener listener;
    private List<SelectionItem> items;
    private boolean[] checked;
    /**
     * Index of the single-choice pick; -1 shows nothing ticked, and OK then delivers an empty
     * list.
     */
    private int checkedItem = -1;

    public interface SelectionListener {
        void onSelected(List<SelectionItem> selected, int identifier);
    }

    public static SelectionDialogFragment newInstance(List<SelectionItem> items,
                                                      List<SelectionItem> selected,
                                                      boolean singleChoice) {
        SelectionDialogFragment fragment = new SelectionDialogFragment();
        Bundle args = new Bundle();
        // Copied into ArrayLists so the arguments hold serializable lists; a null list becomes an
        // empty one.
        args.putSerializable(ARG_ITEMS, items == null ? new ArrayList<>() : new ArrayList<>(items));
        args.putSerializable(ARG_SELECTED, selected == null ? new ArrayList<>() : new ArrayList<>(selected));
        args.putBoolean(ARG_SINGLE_CHOICE, singleChoice);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        items = (List<SelectionItem>) args.getSerializable(ARG_ITEMS);
        List<SelectionItem> selected = (List<SelectionItem>) args.getSerializable(ARG_SELECTED);
        boolean singleChoice = args.getBoolean(ARG_SINGLE_CHOICE);
        String[] names = new String[items.size()];
        checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            SelectionItem item = items.get(i);
            // The code is shown in brackets when present: a name North with the code N1 reads
            // "North (N1)".
            names[i] = item.getCode() == null ? item.getName() : item.getName() + " (" + item.getCode() + ")";
            for (SelectionItem s : selected) {
                // Items are matched by id only, so an item with a null id is never preselected; in
                // single-choice mode the first matching item becomes the pick.
                if (s != null && s.getId() != null && s.getId().equals(item.getId())) {
                    checked[i] = true;
                    if (checkedItem < 0) checkedItem = i;
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> deliver(singleChoice));
        if (singleChoice) {
            builder.setSingleChoiceItems(names, checkedItem, (d, which) -> checkedItem = which);
        } else {
            builder.setMultiChoiceItems(names, checked, (d, which, isChecked) -> checked[which] = isChecked);
        }
        return builder.create();
    }

    private void deliver(boolean singleChoice) {
        List<SelectionItem> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Each chosen item is marked selected; items left unticked are not reset.
            if (singleChoice ? i == checkedItem : checked[i]) {
                SelectionItem item = items.get(i);
                item.setSelected(true);
                result.add(item);
            }
        }
        // With no listener set, the choice is dropped; the identifier passed is always
        // Activity.RESULT_OK.
        if (listener != null) listener.onSelected(result, Activity.RESULT_OK);
    }
}
