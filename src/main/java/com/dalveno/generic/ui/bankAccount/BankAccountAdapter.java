/*
 * Shows bank accounts in a filterable list adapter. The constructor copies the given accounts into
 * a master list. getView binds the bank name, account name and account number of the row at a
 * position in the list being shown. The Filter builds a new list from the master list on each
 * query and swaps it in as the shown list. Until a filter result is published, the shown list is
 * the master list itself.
 */
package com.dalveno.generic.ui.bankAccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.BankAccountDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Bank account rows (bank, account name and number); the filter matches any of the three. */
public class BankAccountAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    /**
     * Master copy of every account. Filtering always reads from here, so a narrower query can
     * widen again. For example, "ab" followed by "a" matches against all accounts, not against the
     * rows left by "ab".
     */
    private final List<BankAccountDTO> allItems = new ArrayList<>();
    private List<BankAccountDTO> items = new ArrayList<>();

    public BankAccountAdapter(Context context, List<? extends BankAccountDTO> items) {
        this.context = context;
        // A null list gives an empty adapter rather than a failure.
        if (items != null) allItems.addAll(items);
        // Until the first filter publishes, the shown list and the master list are the same
        // object.
        this.items = allItems;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BankAccountDTO getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position in the shown list, so the same account can get another id
        // after filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; all three text views are overwritten below, so no stale
        // text remains.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.bank_account_list_item, parent, false);
        BankAccountDTO item = getItem(position);
        ((TextView) view.findViewById(R.id.tv_bank_name)).setText(item.getBankName());
        ((TextView) view.findViewById(R.id.tv_account_name)).setText(item.getAccountName());
        ((TextView) view.findViewById(R.id.tv_account_number)).setText(item.getAccountNumber());
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<BankAccountDTO> result = new ArrayList<>();
                // A null constraint becomes an empty query, which keeps every account. Lowercasing
                // both sides with Locale.ROOT makes the match case-insensitive, so "abc" matches
                // "ABC Bank".
                String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                for (BankAccountDTO item : allItems) {
                    if (query.isEmpty() || contains(item.getBankName(), query) || contains(item.getAccountName(), query)
                            || contains(item.getAccountNumber(), query)) {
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
                // Replaces the shown list with the new result list. The master list is left
                // untouched.
                items = (List<BankAccountDTO>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    private static boolean contains(String text, String query) {
        // A null field never matches a non-empty query, so an account with no number can still
        // match on its bank or account name.
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }
}
