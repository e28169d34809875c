/*
 * Shows field-force users in a list and narrows them by a typed query. The constructor copies the
 * given users into allItems, the full set, which nothing changes afterwards. items is what the
 * list displays, and it starts as that same list. The filter builds a new list from allItems on
 * every query, and publishResults swaps that list into items. Each query therefore starts from all
 * users rather than from the previous result.
 */
package fieldforce;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dalveno.afm.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ListUtils;
import app.util.UiHelper;
import data.UserDetails;

/** Field-force user rows (name, code, role, market); the filter matches name or code. */
public class UserDetailsAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    /**
     * The full set; filtering only reads it.
     */
    private final List<UserDetails> allItems = new ArrayList<>();
    /**
     * Either allItems or the latest filter result; getCount, getItem and getView all read this
     * one.
     */
    private List<UserDetails> items;

    public UserDetailsAdapter(Context context, List<UserDetails> items) {
        this.context = context;
        if (items != null) allItems.addAll(items);
        this.items = allItems;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UserDetails getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position is its id, so a user's id changes when a filter reorders or drops
        // rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row view when the list offers one, and inflates a fresh row
        // otherwise.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.user_details_list_item, parent, false);
        UserDetails item = getItem(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(UiHelper.getStringOrDummy(context, item.getName()));
        ((TextView) view.findViewById(R.id.tv_code)).setText(UiHelper.formatResourceWithTwoArgs(
                context, R.string.ff_code_and_role, item.getCode(), item.getRole()));
        ((TextView) view.findViewById(R.id.tv_user_market)).setText(UiHelper.getStringOrDummy(context, item.getMarket()));
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<UserDetails> result = new ArrayList<>();
                // A null constraint counts as an empty query, and an empty query keeps every user.
                String query = constraint == null ? "" : constraint.toString();
                for (UserDetails item : allItems) {
                    // A user is kept when name or code contains the query, as
                    // ListUtils.containsText decides; role and market are not searched.
                    if (query.isEmpty() || ListUtils.containsText(item.getName(), query)
                            || ListUtils.containsText(item.getCode(), query)) {
                        result.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = result;
                results.count = result.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replacing items and notifying makes the list redraw with only the matching
                // users.
                items = (List<UserDetails>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
