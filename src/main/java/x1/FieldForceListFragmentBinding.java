/*
 * Binds the field force list screen. The constructor looks up the refresh button and recycler
 * view, inflate builds the binding through DataBindingUtil, and setViewModel stores the view model
 * and requests a rebind so the next binding pass sees it.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;

import fieldforce.FieldForceListViewModel;

/** Binding of layout field_force_list_fragment (shape: see the stand-in ViewDataBinding). */
public class FieldForceListFragmentBinding extends ViewDataBinding {
    public final Button refreshButton;
    public final RecyclerView recyclerView;
    private FieldForceListViewModel mViewModel;

    public FieldForceListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        refreshButton = root.findViewById(R.id.refresh_button);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static FieldForceListFragmentBinding inflate(LayoutInflater inflater) {
        // Null parent and false attach: the returned binding's root is detached, and the caller
        // adds it, typically by returning it from a fragment's view creation.
        return DataBindingUtil.inflate(inflater, R.layout.field_force_list_fragment, null, false);
    }

    public void setViewModel(FieldForceListViewModel viewModel) {
        // Replacing the view model only stores the reference and schedules a rebind; views update
        // when that rebind runs.
        mViewModel = viewModel;
        requestRebind();
    }
}
