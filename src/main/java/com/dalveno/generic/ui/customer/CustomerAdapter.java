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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import x1.ZeroInvoicedCustomerListItemBinding;

/** The zero-invoiced customers: name and code, last sale, and an add-order button a row. */
public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.Holder> {

    /** Told of the customer of a tapped row or add-order button. */
    public interface OnCustomerClickListener {
        void onCustomerClick(CustomerDTO customer);
    }

    private final Context context;
    private final OnCustomerClickListener onClick;
    private OnCustomerClickListener onAddOrderClick;
    private List<CustomerDTO> customers = new ArrayList<>();
    private Map<Long, String> invoiceDates = new HashMap<>();

    public CustomerAdapter(Context context, OnCustomerClickListener onClick) {
        this.context = context;
        this.onClick = onClick;
    }

    public void setOnAddOrderClickListener(OnCustomerClickListener onAddOrderClick) {
        this.onAddOrderClick = onAddOrderClick;
    }

    /** invoiceDates holds the last sales date by customer id. */
    public void setItems(List<CustomerDTO> customers, Map<Long, String> invoiceDates) {
        this.customers = customers == null ? new ArrayList<>() : customers;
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
        CustomerDTO customer = customers.get(position);
        holder.binding.tvCustomerName.setText(context.getString(R.string.zero_invoiced_name_and_code, customer.getCustomerName(), customer.getCustomerCode()));
        String lastSale = invoiceDates.get(customer.getId());
        holder.binding.tvLastSalesDate.setText(context.getString(R.string.zero_invoiced_last_sale,
                lastSale == null ? context.getString(R.string.dummy_string) : lastSale));
        holder.itemView.setOnClickListener(v -> onClick.onCustomerClick(customer));
        holder.binding.ivOrderAdd.setOnClickListener(v -> {
            if (onAddOrderClick != null) onAddOrderClick.onCustomerClick(customer);
        });
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ZeroInvoicedCustomerListItemBinding binding;

        Holder(ZeroInvoicedCustomerListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
