/*
 * Shows campaigns in a filterable list adapter. Each row shows the campaign name and a validity
 * line formatted from the valid-from and valid-to values. The constructor copies the campaigns
 * into a master list, and the filter rebuilds the shown list from that master list on each query.
 * The Filter computes matches off the UI thread, and publishResults swaps the list in and
 * refreshes the views.
 */
package com.dalveno.generic.ui.campaign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CampaignDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.UiHelper;

/** Campaign rows (name and validity); the filter matches the name. */
public class CampaignAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    /**
     * Full list of campaigns. Filtering always starts from this list, not from the list currently
     * shown.
     */
    private final List<CampaignDTO> allItems = new ArrayList<>();
    /**
     * Either the master list itself or the latest filter result.
     */
    private List<CampaignDTO> items;

    public CampaignAdapter(Context context, List<CampaignDTO> items) {
        this.context = context;
        // A null list leaves the adapter empty.
        if (items != null) allItems.addAll(items);
        this.items = allItems;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CampaignDTO getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the filter changes the shown list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused. Both text views are rewritten for the new position.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.campaign_list_item, parent, false);
        CampaignDTO item = getItem(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(UiHelper.getStringOrDummy(context, item.getName()));
        ((TextView) view.findViewById(R.id.tv_validity)).setText(UiHelper.formatResourceWithTwoArgs(
                context, R.string.campaign_validity_tv, item.getValidFrom(), item.getValidTo()));
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<CampaignDTO> result = new ArrayList<>();
                // A null constraint is treated as an empty query. Lowercasing with Locale.ROOT
                // makes matching case-insensitive.
                String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                for (CampaignDTO item : allItems) {
                    // Because && binds tighter than ||, an empty query keeps every campaign. Any
                    // other query keeps only campaigns whose name is non-null and contains it. For
                    // example, "sum" keeps "Summer Deals".
                    if (query.isEmpty() || item.getName() != null && item.getName().toLowerCase(Locale.ROOT).contains(query)) {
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
                // The result list becomes the shown list. The master list is never changed by
                // filtering.
                items = (List<CampaignDTO>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
