/*
 * Holds the search box, list, empty and loading views of the zero-invoiced customer list, found by
 * id once after inflating; unlike the other bindings it has no bound values or rebind step, so
 * callers drive these views themselves.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;

/** View binding of layout zero_invoiced_customer_list (no data binding: views only). */
public class ZeroInvoicedCustomerListBinding {
    private final View root;
    public final SearchView searchView;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final View loadingView;

    private ZeroInvoicedCustomerListBinding(View root) {
        this.root = root;
        searchView = root.findViewById(R.id.search_view);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyView = root.findViewById(R.id.empty_view);
        loadingView = root.findViewById(R.id.loading_view);
    }

    public static ZeroInvoicedCustomerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // When attach is true and parent is not null, LayoutInflater returns the parent, so root
        // and getRoot then give the parent rather than the layout's own top view.
        return new ZeroInvoicedCustomerListBinding(inflater.inflate(R.layout.zero_invoiced_customer_list, parent, attach));
    }

    public View getRoot() {
        return root;
    }
}
