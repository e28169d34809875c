/*
 * Shows NavigationItem titles in a RecyclerView using the platform's one-line list row. setItems
 * replaces the list and redraws all rows. When a row is bound it gets its title and enabled state.
 * Only enabled rows get a click listener, which finds the NavController from the tapped view and
 * navigates to the item's destination with its arguments.
 */
package targetachievement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import common.NavigationItem;

/** A list of titles; tapping an enabled one opens its nav graph destination with its arguments. */
public class NavigationItemAdapter extends RecyclerView.Adapter<NavigationItemAdapter.ViewHolder> {

    private final Context context;
    private List<NavigationItem> items = new ArrayList<>();

    public NavigationItemAdapter(Context context) {
        this.context = context;
    }

    public void setItems(ArrayList<NavigationItem> items) {
        // A null list becomes empty so getItemCount never fails. The list is kept as given, not
        // copied.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // simple_list_item_1 holds one TextView with id text1, which the holder looks up.
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NavigationItem item = items.get(position);
        holder.title.setText(item.getTitle());
        // A disabled TextView is drawn in the theme's disabled text colour.
        holder.title.setEnabled(item.isEnabled());
        // Disabled rows get a null listener, which clears any listener a recycled holder kept from
        // an enabled item it showed before.
        holder.itemView.setOnClickListener(item.isEnabled()
                ? v -> Navigation.findNavController(v).navigate(item.getDestinationId(), item.getArgs())
                : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
        }
    }
}
