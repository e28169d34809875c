package com.dalveno.generic.ui.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CustomerDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.customer.CustomerListAdapter;
import app.ui.customer.OnEndReachedListener;
import x1.ZeroInvoicedCustomerListItemBinding;

/**
 * The zero-invoiced customers: a row a customer as CustomerListAdapter draws it (which also tells
 * when the last row is reached while more pages remain), and its last sale below.
 */
public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.Holder> {

    /** Told of the customer of a tapped row or add-order button. */
    public interface OnCustomerClickListener {
        void onCustomerClick(CustomerDTO customer);
    }

    private final Context context;
    private final OnCustomerClickListener onClick;
    private OnCustomerClickListener onAddOrderClick;
    private OnEndReachedListener onEndReached;
    private boolean last = true;
    private CustomerListAdapter rows;
    private Map<Long, String> invoiceDates = new HashMap<>();

    public CustomerAdapter(Context context, OnCustomerClickListener onClick) {
        this.context = context;
        this.onClick = onClick;
        rows = new CustomerListAdapter(context, null, true, false, false, false, false);
    }

    public void setOnAddOrderClickListener(OnCustomerClickListener onAddOrderClick) {
        this.onAddOrderClick = onAddOrderClick;
    }

    /** Told when the last row is shown and the list is not marked last. */
    public void setOnEndReachedListener(OnEndReachedListener onEndReached) {
        this.onEndReached = onEndReached;
    }

    /** Whether the customers set next are all there are (no page after them). */
    public void setLast(boolean last) {
        this.last = last;
    }

    /** invoiceDates holds the last sales date by customer id. */
    public void setItems(List<CustomerDTO> customers, Map<Long, String> invoiceDates) {
        rows = new CustomerListAdapter(context, customers, last, false, false, false, false);
        rows.setListener(onEndReached);
        this.invoiceDates = invoiceDates == null ? new HashMap<>() : invoiceDates;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.zero_invoiced_customer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CustomerDTO customer = rows.getItem(position);
        ViewGroup container = holder.binding.rowContainer;
        View row = rows.getView(position, container.getChildAt(0), container);
        if (row.getParent() == null) container.addView(row);
        String lastSale = invoiceDates.get(customer.getId());
        holder.binding.tvLastSalesDate.setText(context.getString(R.string.zero_invoiced_last_sale,
                lastSale == null ? context.getString(R.string.dummy_string) : lastSale));
        holder.itemView.setOnClickListener(v -> onClick.onCustomerClick(customer));
        if (onAddOrderClick != null) {
            row.findViewById(R.id.iv_order_add).setOnClickListener(v -> onAddOrderClick.onCustomerClick(customer));
        }
    }

    @Override
    public int getItemCount() {
        return rows.getCount();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ZeroInvoicedCustomerListItemBinding binding;

        Holder(ZeroInvoicedCustomerListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
