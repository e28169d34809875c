/*
 * Shows secondary orders in a RecyclerView row by row, with the distributor name, the formatted
 * total and, once selection has started, a checked or unchecked mark. Selection is kept as a set
 * of order ids, so it survives list replacement and rebinding.
 */
package app.invoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.SecondaryOrderDTO;

import app.util.AmountFormatter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import x1.MultipleInvoiceSubmitDialogItemBinding;

public class SecondaryOrderAdapter extends RecyclerView.Adapter<SecondaryOrderAdapter.OrderViewHolder> {

    private List<SecondaryOrderDTO> orders;
    /**
     * Only select assigns this, and it is never turned off within the class, so the marks stay
     * visible after the first selection.
     */
    private boolean selectionMode;
    /**
     * Membership of an order's id decides which of the two mark views its row shows.
     */
    private Set<Long> selectedIds;
    private Context context;

    public SecondaryOrderAdapter(Context context) {
        this.context = context;
        orders = new ArrayList<>();
        selectedIds = new HashSet<>();
    }

    @Override
    public void onBindViewHolder(SecondaryOrderAdapter.OrderViewHolder holder, int position) {
        SecondaryOrderDTO order = orders.get(position);
        if(order != null) {
            if(order.getDistributor() != null) {
                String distributorName = order.getDistributor().getName();
                // The localized pattern wraps the raw name; without a distributor the text is
                // cleared, so a recycled row shows no other order's distributor.
                String formatedDistributorName = String.format(context.getResources().getString(R.string.order_distributor_name), distributorName);
                holder.binding.distributorNameText.setText(formatedDistributorName);
            } else {
                holder.binding.distributorNameText.setText(null);
            }
            boolean isChecked = selectedIds.contains(order.getId());
            // The two marks exclude each other: outside selection mode both are hidden, and inside
            // it exactly one shows.
            holder.binding.checkedView.setVisibility(selectionMode && isChecked ? View.VISIBLE : View.GONE);
            holder.binding.uncheckedView.setVisibility(selectionMode && !isChecked ? View.VISIBLE : View.GONE);
            holder.binding.totalAmountText.setText(String.format("%s", AmountFormatter.format(order.getTotalAmount())));
        }
        // The order is handed to the binding after the manual fields are set, even when it is
        // null.
        holder.binding.setOrder(order);
    }

    @NonNull
    @Override
    public SecondaryOrderAdapter.OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        MultipleInvoiceSubmitDialogItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.multiple_invoice_submit_dialog_item, parent, false);
        return new OrderViewHolder(binding);
    }

    /**
     * Adding an id that is already present leaves the set unchanged; every call redraws all rows.
     */
    public void select(Long id) {
        selectionMode = true;
        selectedIds.add(id);
        notifyDataSetChanged();
    }

    public void setOrders(List<SecondaryOrderDTO> orders) {
        this.orders = orders;
        // A null list becomes an empty one so that getItemCount can always call size.
        if (this.orders == null) {
            this.orders = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        MultipleInvoiceSubmitDialogItemBinding binding;

        public OrderViewHolder(@NonNull MultipleInvoiceSubmitDialogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
