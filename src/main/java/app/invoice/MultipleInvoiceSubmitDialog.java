/*
 * Shows a dialog that lists secondary orders fetched with the parent InvoiceListFragment's
 * criteria and lets the user mark orders by tapping rows. Create then makes one customer invoice
 * for each marked order. The dialog must be shown as a child of InvoiceListFragment, because both
 * the order load and submit cast requireParentFragment to that type. orders holds the last loaded
 * list and is indexed by adapter position on a tap, and selected collects ids. Submit sends all
 * requests at once; after the last reply it shows how many invoices were created, reloads the
 * parent's invoices and dismisses.
 */
package app.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.SecondaryOrderDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.SecondaryOrderListResponse;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.api.CustomerInvoiceApi;
import app.api.InvoiceApi;
import app.core.ApiClientProvider;
import app.presenter.ResponseCallback;
import retrofit2.Response;
import x1.MultipleInvoiceSubmitDialogFragmentBinding;

/**
 * Lists the secondary orders of the invoice list's dates; tapping an order marks it, and Create
 * invoices makes one customer invoice of each marked order, then lists the invoices anew.
 */
public class MultipleInvoiceSubmitDialog extends DialogFragment {

    private MultipleInvoiceSubmitDialogFragmentBinding binding;
    /**
     * Each successful load replaces this list, and row taps index into it by adapter position, so
     * it must match what the adapter shows.
     */
    private List<SecondaryOrderDTO> orders = new ArrayList<>();
    /**
     * The LinkedHashSet keeps ids in tap order and ignores a repeated tap on the same order.
     */
    private final Set<Long> selected = new LinkedHashSet<>();

    public static MultipleInvoiceSubmitDialog newInstance() {
        return new MultipleInvoiceSubmitDialog();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.multiple_invoice_submit_dialog_fragment, container, false);
        SecondaryOrderAdapter adapter = new SecondaryOrderAdapter(requireContext());
        RecyclerView list = binding.rvOrders;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // A listener is set on each row as it attaches, so recycled rows also get one, and that
        // listener looks up the row's position at click time.
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View row) {
                row.setOnClickListener(v -> {
                    // The position is read when the row is clicked, so it matches the row's
                    // current place in the list.
                    Long id = orders.get(list.getChildAdapterPosition(v)).getId();
                    selected.add(id);
                    adapter.select(id);
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View row) {
            }
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnSubmit.setOnClickListener(v -> submit());
        // The orders are searched with the parent invoice list's current criteria.
        SearchCriteriaDTO criteria = ((InvoiceListFragment) requireParentFragment()).criteria();
        ApiClientProvider.getInstance(requireContext()).create(InvoiceApi.class).listSecondaryOrders(criteria)
                .enqueue(new ResponseCallback<SecondaryOrderListResponse>(requireContext()) {
                    @Override
                    public void onSuccess(Response<SecondaryOrderListResponse> response) {
                        List<SecondaryOrderDTO> list = response.body() == null ? null : response.body().getData();
                        // A null body or null data becomes an empty list, so neither the adapter
                        // nor a tap ever meets null.
                        orders = list == null ? new ArrayList<>() : list;
                        adapter.setOrders(orders);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        return binding.getRoot();
    }

    /** Invoices each marked order, one request an order; the list reloads when all have answered. */
    private void submit() {
        // With nothing marked, Create only closes the dialog and makes no request.
        if (selected.isEmpty()) {
            dismiss();
            return;
        }
        InvoiceListFragment invoiceList = (InvoiceListFragment) requireParentFragment();
        CustomerInvoiceApi api = ApiClientProvider.getInstance(requireContext()).create(CustomerInvoiceApi.class);
        // answered[0] counts replies of any kind, and answered[1] counts only replies whose body
        // carries data. An array is used because the anonymous callbacks can capture only
        // effectively final locals, yet must update these counts.
        int[] answered = {0, 0};
        for (Long id : selected) {
            api.createInvoiceFromOrder(id).enqueue(new ResponseCallback<BaseAddResponse>(requireContext()) {
                @Override
                public void onSuccess(Response<BaseAddResponse> response) {
                    if (response.body() != null && response.body().getData() != null) answered[1]++;
                    done();
                }

                @Override
                public void onError(Throwable t) {
                    done();
                }

                private void done() {
                    // Completion comes when the reply count reaches selected.size(). For example,
                    // with three marked orders of which one fails, answered is {3, 2} after the
                    // third reply, so the toast reports 2 and the list reloads once.
                    if (++answered[0] < selected.size()) return;
                    Toast.makeText(context, context.getString(R.string.invoice_created, answered[1]), Toast.LENGTH_SHORT).show();
                    invoiceList.loadInvoices();
                    // A reply can arrive after the fragment's state is saved, when a plain dismiss
                    // would throw, so dismissAllowingStateLoss is used instead.
                    dismissAllowingStateLoss();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be freed while the fragment object lives
        // on.
        binding = null;
    }
}
