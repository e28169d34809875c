/*
 * Shows a list of retailer returns in a RecyclerView, with each row inflated through data binding
 * and bound to one RetailerReturnListDTO. Tapping a row navigates to the return details
 * destination with the row's id in the arguments. setReturns replaces the backing list and redraws
 * every row.
 */
package retailer.returns;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.RetailerReturnListDTO;

import java.util.ArrayList;
import java.util.List;

import x1.RetailerReturnListItemBinding;

public class RetailerReturnListAdapter extends RecyclerView.Adapter<RetailerReturnListAdapter.ViewHolder> {

    private List<RetailerReturnListDTO> returns = new ArrayList<>();
    private Context context;

    public RetailerReturnListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RetailerReturnListAdapter.ViewHolder holder, int position) {
        RetailerReturnListDTO item = returns.get(position);
        holder.binding.setItem(item);
        // The listener is set on every bind, so a recycled holder's click always targets the item
        // now bound to it.
        holder.itemView.setOnClickListener(view -> openDetails(item, view));
    }

    @Override
    public RetailerReturnListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RetailerReturnListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.retailer_return_list_item, parent, false);
        return new RetailerReturnListAdapter.ViewHolder(binding);
    }

    private static void openDetails(RetailerReturnListDTO item, View view) {
        Bundle alertArgs = new Bundle();
        // The details destination receives the id under this key, as a long.
        alertArgs.putLong("DETAILS_ID_KEY", item.getId());
        Navigation.findNavController(view).navigate(R.id.dest_retailer_return_details, alertArgs);
    }

    public void setReturns(List<RetailerReturnListDTO> returns) {
        this.returns = returns;
        // A null list becomes an empty one, so getItemCount never fails. A non-null list is kept
        // as given, and later edits to it show only after another notify.
        if (returns == null) this.returns = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return returns.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RetailerReturnListItemBinding binding;

        public ViewHolder(RetailerReturnListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
