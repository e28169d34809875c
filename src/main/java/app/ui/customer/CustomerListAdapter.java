/*
 * Shows customers in a list. getView binds each CustomerDTO into a recycled row whose views are
 * cached in a CustomerViewHolder, and adds order amounts and distances looked up by customer id in
 * maps set through setOrderAmounts and setDistances. The adapter keeps two lists: allCustomers,
 * the full list given to the constructor, and customers, the list currently displayed, which
 * CustomerFilter replaces after scoring the full list against the search text. getItem and
 * getCount read only the displayed list. Binding the last row of the full list while isLast is
 * false calls the OnEndReachedListener, and each row's add-order button starts HomeActivity with
 * that customer.
 */
package app.ui.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helper.CustomerMatcher;
import helper.PermissionChecker;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.CustomerTypeDTO;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.ui.HomeActivity;
import com.squareup.picasso.Picasso;

import app.model.Permission;
import app.util.CircleTransform;
import app.util.ListUtils;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import model.MenuItemData;
import app.data.ScoredCustomer;

public class CustomerListAdapter extends ArrayAdapter<CustomerDTO> {

    /**
     * Rows currently shown; starts as the same list object as allCustomers and is replaced by each
     * filter result.
     */
    private List<CustomerDTO> customers;
    /**
     * Order totals keyed by customer id; never null, because setOrderAmounts replaces null with an
     * empty map.
     */
    private Map<Long, Double> orderAmounts;
    /**
     * Distances keyed by customer id, shown with an m or km label; kept non-null the same way by
     * setDistances.
     */
    private Map<Long, Double> distances;
    private boolean hideInfo;
    private boolean hideDetails;
    private boolean hideOrderButton;
    /**
     * When false, binding the last row of the full list asks the listener for more.
     */
    private boolean isLast;
    private boolean showDistance;
    private Context context;
    private LayoutInflater inflater;
    private CustomerFilter filter;
    /**
     * Unfiltered source list; every search scores against this list, so successive searches do not
     * narrow each other's results.
     */
    private List<CustomerDTO> allCustomers;
    private OnEndReachedListener listener;

    public CustomerListAdapter(Context context, List<CustomerDTO> customers, boolean isLast, boolean showDistance,
                               boolean hideOrderButton, boolean hideDetails, boolean hideInfo) {
        // Only the layout id goes to ArrayAdapter, so its internal list stays empty; getItem and
        // getCount are overridden to read customers instead.
        super(context, R.layout.listitem_customer);
        this.orderAmounts = new HashMap<>();
        this.distances = new HashMap<>();
        this.context = context;
        this.customers = customers;
        this.allCustomers = customers;
        this.isLast = isLast;
        this.showDistance = showDistance;
        this.hideDetails = hideDetails;
        this.hideInfo = hideInfo;
        this.hideOrderButton = hideOrderButton;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null list becomes one empty list shared by both fields, so getCount returns 0 and
        // filtering has a list to iterate.
        if (this.customers == null) {
            this.customers = new ArrayList<>();
            this.allCustomers = this.customers;
        }
    }

    /**
     * Builds the label from the name_and_code_tv format using Locale.US; with a null customer both
     * values passed to UiHelper.getStringOrDummy are null.
     */
    public static String formatNameAndCode(Context context, CustomerDTO customer) {
        String name = null;
        String code = null;
        if (customer != null) {
            name = customer.getCustomerName();
            code = customer.getCustomerCode();
        }
        return String.format(Locale.US, context.getString(R.string.name_and_code_tv),
                UiHelper.getStringOrDummy(context, name), UiHelper.getStringOrDummy(context, code));
    }

    /**
     * Joins each non-null market as "level: name" separated by ", ", so two markets give for
     * example "Zone: North, Area: East". A market without a level uses the dummy string as its
     * level, and an empty or null list gives "", which getView treats as blank and leaves the
     * market view hidden.
     */
    private String formatMarkets(Context context, List<MarketDTO> list) {
        StringBuilder text = new StringBuilder();
        if (ListUtils.isNotEmpty(list)) {
            String msg;
            for (MarketDTO item : list) {
                if (item == null) {
                    continue;
                }
                String marketLevel = "";
                String marketName = "";
                if (item.getMarketLevel() != null) {
                    marketLevel = UiHelper.getStringOrDummy(context, item.getMarketLevel().getMarketLevelName());
                } else {
                    marketLevel = context.getResources().getString(R.string.dummy_string);
                }
                marketName = UiHelper.getStringOrDummy(context, item.getName());
                msg = String.format("%s: %s", marketLevel, marketName);
                // Checking the text built so far rather than the loop index keeps skipped null
                // entries from leaving empty separators.
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(msg);
            }
        }
        return text.toString();
    }

    /**
     * Picks the new-order screen: the selling-price permission wins, then the no-discount
     * permission, and otherwise the cart destination stays. The customer and IS_PRIMARY=false
     * travel in a MenuItemData that HomeActivity receives under MIDDLEWARE_BUNDLE with
     * AS_MIDDLEWARE set. Nothing happens when the context is not an Activity.
     */
    private void openAddOrder(CustomerDTO customer, View v) {
        if (context instanceof Activity) {
            int destId = R.id.dest_cart;
            if (PermissionChecker.hasPermission(context, Permission.SECONDARY_ORDER_SELLING_PRICE_CREATE_ORDER)) {
                destId = R.id.dest_akij_order_product_list;
            } else if (PermissionChecker.hasPermission(context, Permission.SECONDARY_ORDER_TP_NO_DISCOUNT_CREATE_ORDER)) {
                destId = R.id.dest_rtm_order_product_list;
            } else {
                PermissionChecker.hasPermission(context, Permission.SECONDARY_ORDER_TP_DISCOUNT_CREATE_ORDER);
            }
            Intent intent = new Intent(context, HomeActivity.class);
            Bundle bun = new Bundle();
            bun.putSerializable("CUSTOMER_DETAILS_KEY", customer);
            bun.putBoolean("IS_PRIMARY", false);
            MenuItemData action = new MenuItemData(R.string.customer_menu_add_order, R.drawable.ic_order_add, destId, bun);
            Bundle middlewareBundle = new Bundle();
            middlewareBundle.putBoolean("AS_MIDDLEWARE", true);
            middlewareBundle.putSerializable("MIDDLEWARE_BUNDLE", action);
            intent.putExtras(middlewareBundle);
            context.startActivity(intent);
        }
    }

    @Override
    public CustomerDTO getItem(int position) {
        return customers.get(position);
    }

    @Override
    public int getCount() {
        return customers.size();
    }

    /**
     * Created on first use and reused, so every call returns the same CustomerFilter instance.
     */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CustomerFilter();
        }
        return filter;
    }

    /**
     * The position doubles as the id, so ids change whenever filtering reorders the rows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomerViewHolder holder;
        // Only new rows are inflated and have their child views cached in the tag; recycled rows
        // reuse the stored holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_customer, null);
            holder = new CustomerViewHolder();
            holder.photo = convertView.findViewById(R.id.iv_customer);
            holder.nameView = convertView.findViewById(R.id.tv_customer_name);
            holder.phoneView = convertView.findViewById(R.id.tv_customer_phone);
            holder.marketView = convertView.findViewById(R.id.tv_market);
            holder.retailerTypeView = convertView.findViewById(R.id.tv_retailer_type_name);
            holder.addressView = convertView.findViewById(R.id.tv_customer_address);
            holder.orderAmountView = convertView.findViewById(R.id.tv_order_amount);
            holder.plannedView = convertView.findViewById(R.id.tv_planned);
            holder.todayView = convertView.findViewById(R.id.tv_today);
            holder.visitedView = convertView.findViewById(R.id.tv_visited);
            holder.tagLayout = convertView.findViewById(R.id.ll_tag);
            holder.distanceLayout = convertView.findViewById(R.id.ll_distance);
            holder.distanceView = convertView.findViewById(R.id.tv_distance);
            holder.addOrderButton = convertView.findViewById(R.id.iv_order_add);
            holder.assetCountView = convertView.findViewById(R.id.tvAssetCount);
            convertView.setTag(holder);
        } else {
            holder = (CustomerViewHolder) convertView.getTag();
        }
        // hide the order-add button if the user has no order access
        boolean hasOrderPermission = PermissionChecker.hasAnyPermission(context,
                Permission.SECONDARY_ORDER_TP_NO_DISCOUNT_CREATE_ORDER
                , Permission.SECONDARY_ORDER_TP_DISCOUNT_CREATE_ORDER
                , Permission.SECONDARY_ORDER_OLD_CREATE_ORDER
                , Permission.SECONDARY_ORDER_SELLING_PRICE_CREATE_ORDER);
        // The button shows only when the constructor flag allows it and at least one of the four
        // create-order permissions is held; permissions are checked again for every bound row.
        if (!hideOrderButton && hasOrderPermission) {
            holder.addOrderButton.setVisibility(View.VISIBLE);
        } else {
            holder.addOrderButton.setVisibility(View.GONE);
        }

        final CustomerDTO item = getItem(position);
        // Every optional view is hidden and the photo and distance text are reset first, because a
        // recycled row still shows the previous customer's values; the blocks below reveal only
        // what this customer has.
        holder.nameView.setVisibility(View.GONE);
        holder.marketView.setVisibility(View.GONE);
        holder.retailerTypeView.setVisibility(View.GONE);
        holder.addressView.setVisibility(View.GONE);
        holder.photo.setImageResource(R.drawable.ic_customer);
        holder.orderAmountView.setVisibility(View.GONE);
        holder.todayView.setVisibility(View.GONE);
        holder.plannedView.setVisibility(View.GONE);
        holder.visitedView.setVisibility(View.GONE);
        holder.assetCountView.setVisibility(View.GONE);
        holder.distanceView.setText(null);

        // The distance area is only ever made visible here; with showDistance false it keeps the
        // visibility it already has.
        if (showDistance) {
            holder.distanceLayout.setVisibility(View.VISIBLE);
        }
        if (item != null) {
            // item name
            if (ListUtils.isNotBlank(item.getCustomerName())) {
                holder.nameView.setVisibility(View.VISIBLE);
                holder.nameView.setText(String.format("%s", formatNameAndCode(context, item)));
            }
            // customer type
            if (item.getCustomerType() != null) {
                CustomerTypeDTO customerType = item.getCustomerType();
                if (ListUtils.isNotBlank(item.getCustomerType().getCustomerTypeName())) {
                    holder.retailerTypeView.setVisibility(View.VISIBLE);
                    holder.retailerTypeView.setText(String.format("%s", customerType.getCustomerTypeName()));
                }
            }
            // The mobile line is set for every non-null customer, using the dummy string when
            // there is no number.
            String mobile = (item.getMobile() == null) ? convertView.getResources().getString(R.string.dummy_string) : item.getMobile();
            holder.phoneView.setText(String.format(convertView.getResources().getString(R.string.common_mobile_tv),
                    mobile));
            // address
            if (item.getAddress() != null) {
                holder.addressView.setVisibility(View.VISIBLE);
                holder.addressView.setText(convertView.getResources().getString(R.string.customer_address_tv,
                        item.getAddress()));
            }
            // market
            List<MarketDTO> markets = item.getMarketList();
            String mrkts = formatMarkets(context, markets);
            if (ListUtils.isNotBlank(mrkts)) {
                holder.marketView.setVisibility(View.VISIBLE);
                holder.marketView.setText(mrkts);
            }
            // order amount
            Double orderValue = orderAmounts.get(item.getId());
            // Null and values approximately equal to zero both show the no_order_today text; the
            // view is made visible for every non-null customer.
            if (orderValue == null || ListUtils.isApproximatelyEqual(orderValue, 0.0d)) {
                holder.orderAmountView.setText(R.string.no_order_today);
            } else {
                String value = UiHelper.formatDouble(context, orderValue);
                holder.orderAmountView.setText(value);
            }
            holder.orderAmountView.setVisibility(View.VISIBLE);

            // The today and planned markers need both hide flags off, while the visited marker
            // below ignores them.
            if (!hideInfo && !hideDetails
                    && item.getCustomerInfo() != null
                    && ListUtils.hasValue(item.getCustomerInfo().getToday())) {
                holder.todayView.setVisibility(View.VISIBLE);
            }
            if (!hideInfo && !hideDetails
                    && item.getCustomerInfo() != null
                    && ListUtils.hasValue(item.getCustomerInfo().getPlanned())) {
                holder.plannedView.setVisibility(View.VISIBLE);
            }
            if (item.getCustomerInfo() != null
                    && ListUtils.hasValue(item.getCustomerInfo().getVisited())) {
                holder.visitedView.setVisibility(View.VISIBLE);
            }

            // Picasso loads the image URL asynchronously and crops it to a circle; ic_customer
            // shows while loading and on failure.
            Picasso.get()
                    .load(ListUtils.toImageUrl(item.getImage()))
                    .placeholder(context.getResources().getDrawable(R.drawable.ic_customer))
                    .error(context.getResources().getDrawable(R.drawable.ic_customer))
                    .transform(new CircleTransform())
                    .into(holder.photo);

            // Shown only for a positive count; null or zero keeps the view hidden.
            if (item.getAssetCount() != null && item.getAssetCount().intValue() > 0) {
                holder.assetCountView.setVisibility(View.VISIBLE);
                holder.assetCountView.setText(String.format(
                        convertView.getResources().getString(R.string.asset_count_tv),
                        item.getAssetCount().toString()));
            }

            // distance
            Double distance = distances.get(item.getId());
            if (distance != null) {
                // Values above 99 are divided by 1000 and shown with two decimals, so 1234.0
                // becomes "1.23 km"; values up to 99 are rounded to whole numbers, so 42.4 becomes
                // "42 m".
                if (distance > 99) {
                    distance = distance / 1000d;
                    holder.distanceView.setText(String.format("%.2f", distance) + " km");
                } else {
                    holder.distanceView.setText(String.format("%.0f", distance) + " m");
                }
            }
            // order button
            holder.addOrderButton.setOnClickListener(v -> openAddOrder(item, v));
        }
        // The trigger position comes from allCustomers, so with isLast false the callback fires
        // when the last row of the full list is bound, and again each time that row is rebound.
        if (position == allCustomers.size() - 1 && !isLast) {
            listener.onEndReached(true);
        }
        return convertView;
    }

    /**
     * Replaces the map without redrawing; call notifyDataSetChanged afterwards so visible rows
     * show the new distances. Null becomes an empty map.
     */
    public void setDistances(Map<Long, Double> distances) {
        this.distances = distances;
        if (this.distances == null) this.distances = new HashMap<>();
    }

    /**
     * Listener that getView calls when the end of the full list is bound.
     */
    public void setListener(OnEndReachedListener listener) {
        this.listener = listener;
    }

    /**
     * Same rules as setDistances: null becomes an empty map, and no redraw happens until
     * notifyDataSetChanged is called.
     */
    public void setOrderAmounts(Map<Long, Double> orderAmounts) {
        this.orderAmounts = orderAmounts;
        if (this.orderAmounts == null) this.orderAmounts = new HashMap<>();
    }

    /**
     * Child views of one row, looked up once per inflated row and stored as its tag.
     */
    class CustomerViewHolder {
        ImageView photo;
        TextView nameView;
        TextView phoneView;
        TextView marketView;
        TextView retailerTypeView;
        TextView addressView;
        TextView orderAmountView;
        TextView todayView;
        TextView plannedView;
        TextView visitedView;
        LinearLayout tagLayout;
        LinearLayout distanceLayout;
        TextView distanceView;
        ImageView addOrderButton;
        TextView assetCountView;
    }

    /**
     * Search filter: performFiltering builds a scored and sorted subset of allCustomers, and
     * publishResults installs it as the displayed list.
     */
    public class CustomerFilter extends Filter {

        /**
         * Scores one customer against the keywords using its name, code and mobile; a null
         * customer leaves the matcher without fields and returns whatever score CustomerMatcher
         * gives then.
         */
        private double matchScore(CustomerDTO customer, String[] keywords) {
            CustomerMatcher matcher = new CustomerMatcher(keywords);
            if (customer != null) {
                matcher.setFields(
                        customer.getCustomerName(),
                        customer.getCustomerCode(),
                        customer.getMobile()
                );
            }
            return matcher.getScore();
        }

        /**
         * Filter runs this on a worker thread, so it only reads allCustomers; the displayed list
         * is swapped later in publishResults, which Filter runs on the main thread.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            List<CustomerDTO> filtered;

            // Null or empty text returns the full list itself, not a copy.
            if (constraint == null || constraint.length() == 0) {
                result.values = filtered = allCustomers;
            } else {
                List<ScoredCustomer> scoredList = new ArrayList<>();

                // Splitting on a single space means "ab  cd" yields an empty keyword between the
                // two spaces, which is passed to the matcher like the others.
                String[] keywords = constraint.toString().split(" ");
                for (CustomerDTO item : allCustomers) {
                    double score = matchScore(item, keywords);
                    // Only customers scoring above zero are kept; ScoredCustomer's own ordering
                    // decides the sort.
                    if (ListUtils.isPositive(score, 0.0)) {
                        scoredList.add(new ScoredCustomer(item, score));
                    }
                }
                // sort by score
                Collections.sort(scoredList);
                // get the items only
                filtered = CustomerMatcher.extractCustomers(scoredList);
                result.values = filtered;
            }
            result.count = filtered.size();
            return result;
        }

        /**
         * A null result becomes an empty list before the adapter is told to redraw.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<CustomerDTO> filtered = (List<CustomerDTO>) results.values;
            customers = filtered;
            if (customers == null) {
                customers = new ArrayList<>();
            }
            notifyDataSetChanged();
        }
    }

}
