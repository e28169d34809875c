/*
 * Backs a filterable ListView of invoices of four kinds, drawing each row from whichever concrete
 * invoice type it holds and filtering on names, amount and creation date. It keeps two lists:
 * allItems, the full list given at construction, and items, the list shown now. getCount and
 * getItem read items, while the filter always searches allItems and swaps items when results
 * arrive. Whether the paid amount is shown is decided once in the constructor from an app feature
 * chosen by the two mode flags.
 */
package app.invoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import helper.AppSettings;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CustomerInvoiceDTO;
import com.dalveno.generic.dto.DealerInvoiceDTO;
import com.dalveno.generic.dto.DistributorInvoiceDTO;
import com.dalveno.generic.dto.OrderBaseDTO;
import com.dalveno.generic.dto.RetailerToDealerInvoiceDTO;

import app.util.AmountFormatter;
import app.util.ListUtils;
import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import app.model.AppFeature;

/**
 * ListAdapter to be used by filterable ListView
 */
public class InvoiceListAdapter extends ArrayAdapter<OrderBaseDTO> {
    /**
     * The full list from the constructor; the filter searches this, so each new query starts from
     * every invoice rather than from the previous result.
     */
    private List<? extends OrderBaseDTO> allItems;
    /**
     * The list shown now; it starts as the same object as allItems and is replaced by
     * publishResults.
     */
    private List<? extends OrderBaseDTO> items;
    private LayoutInflater inflater;
    private Context context;
    private InvoiceFilter filter;
    /**
     * Fixed at construction, so a change of mode needs a new adapter.
     */
    private boolean canCreatePayment;

    public InvoiceListAdapter(Context context, boolean distributorMode, boolean dealerMode, List<? extends OrderBaseDTO> list) {
        // The list is not passed to ArrayAdapter; getItem and getCount are overridden to read
        // items instead.
        super(context, R.layout.listitem_invoice);
        this.context = context;
        this.items = list;
        this.allItems = list;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AppFeature feature = null;
        // Dealer invoices use the dealer-payment feature, distributor invoices the
        // distributor-payment feature and customer invoices the customer-payment feature, while
        // dealer-only mode passes null.
        if (dealerMode) {
            if (distributorMode) {
                feature = AppFeature.CREATE_DEALER_PAYMENT_FROM_INVOICE;
            } else {
                feature = null;
            }
        } else {
            if (distributorMode) {
                feature = AppFeature.CREATE_DISTRIBUTOR_PAYMENT_FROM_INVOICE;
            } else {
                feature = AppFeature.CREATE_CUSTOMER_PAYMENT_FROM_INVOICE;
            }
        }
        canCreatePayment = AppSettings.isFeatureEnabled(context, feature);
        // For a null list both fields point at one shared empty list, so getCount and the filter
        // still work.
        if(this.items == null) {
            this.allItems = new ArrayList<>();
            this.items = this.allItems;
        }
    }

    @Override
    public OrderBaseDTO getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new InvoiceFilter();
        }
        return filter;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id changes whenever filtering moves an invoice.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final InvoiceViewHolder holder;
        // New rows look up their views once and keep the holder as the view's tag; recycled rows
        // read it back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_invoice, null);
            holder = new InvoiceViewHolder();
            holder.dealerText = convertView.findViewById(R.id.tv_dealer);
            holder.customerText = convertView.findViewById(R.id.tv_customer);
            holder.distributorText = convertView.findViewById(R.id.tv_distributor);
            holder.createdByText = convertView.findViewById(R.id.tv_created_by);
            holder.dateText = convertView.findViewById(R.id.tv_date);
            holder.ageText = convertView.findViewById(R.id.tv_age);
            holder.paidAmountText = convertView.findViewById(R.id.tv_paid_amount);
            holder.statusText = convertView.findViewById(R.id.tv_status);
            holder.totalText = convertView.findViewById(R.id.tv_total);
            convertView.setTag(holder);
        } else {
            holder = (InvoiceViewHolder) convertView.getTag();
        }
        OrderBaseDTO dto = getItem(position);
        if (dto != null) {
            // Starts as the placeholder string and takes the real name only when the distributor
            // has one.
            String distributorName = context.getResources().getString(R.string.dummy_string);
            if (dto.getDistributor() != null && dto.getDistributor().getName() != null) {
                distributorName = dto.getDistributor().getName();
            }
            // A recycled row may still show another invoice's dealer or customer: both start hidden
            // and the customer empty, as in a new row, and each kind shows its own below.
            holder.dealerText.setVisibility(View.GONE);
            holder.customerText.setVisibility(View.GONE);
            holder.customerText.setText(null);
            // These four type flags are reused below for date, age, paid amount and status. An
            // item of none of the four kinds keeps a null date and age, a paid amount of zero and
            // the placeholder status.
            boolean isDistributorInvoice = (dto instanceof DistributorInvoiceDTO);
            if (isDistributorInvoice) {
                holder.distributorText.setVisibility(View.VISIBLE);
            }
            boolean isDealerInvoice = (dto instanceof DealerInvoiceDTO);
            if(isDealerInvoice) {
                DealerInvoiceDTO dealerInvoice = (DealerInvoiceDTO) dto;

                String dealerName = dealerInvoice.getDealer() == null ? context.getResources().getString(R.string.dummy_string) : dealerInvoice.getDealer().getName();
                holder.dealerText.setVisibility(View.VISIBLE);
                holder.dealerText.setText(String.format("%s", dealerName));


                // Dealer and customer invoices wrap the distributor name in the localized pattern,
                // while distributor invoices show the bare name.
                distributorName = String.format(context.getResources().getString(R.string.order_distributor_name), distributorName);
                holder.distributorText.setVisibility(View.VISIBLE);
            }
            boolean isRetailerToDealerInvoice = (dto instanceof RetailerToDealerInvoiceDTO);
            if(isRetailerToDealerInvoice) {
                RetailerToDealerInvoiceDTO retailerToDealerInvoice = (RetailerToDealerInvoiceDTO) dto;

                holder.customerText.setVisibility(View.VISIBLE);
                if (retailerToDealerInvoice.getCustomer() != null) {
                    holder.customerText.setText(String.format("%s", retailerToDealerInvoice.getCustomer().getCustomerName()));
                }

                // The dealer name falls back to the placeholder string before it is wrapped in the
                // dealer pattern.
                String dealerName = context.getResources().getString(R.string.dummy_string);
                if (retailerToDealerInvoice.getDealer() != null) {
                    dealerName = retailerToDealerInvoice.getDealer().getName();
                }
                String formatedDealerName = String.format(context.getResources().getString(R.string.order_dealer_name), dealerName);
                holder.dealerText.setVisibility(View.VISIBLE);
                holder.dealerText.setText(String.format("%s", formatedDealerName));

            }
            boolean isCustomerInvoice = (dto instanceof CustomerInvoiceDTO);
            if(isCustomerInvoice) {
                CustomerInvoiceDTO customerInvoice = (CustomerInvoiceDTO) dto;

                holder.customerText.setVisibility(View.VISIBLE);
                if (customerInvoice.getCustomer() != null) {
                    holder.customerText.setText(String.format("%s", customerInvoice.getCustomer().getCustomerName()));
                }

                distributorName = String.format(context.getResources().getString(R.string.order_distributor_name), distributorName);
                holder.distributorText.setVisibility(View.VISIBLE);
            }
            // Set on every row, so a recycled view always shows the current item's distributor.
            holder.distributorText.setText(String.format("%s", distributorName));
            if (dto.getCreatedBy() != null && dto.getCreatedBy().getUserName() != null) {
                holder.createdByText.setText(String.format(context.getResources().getString(R.string.order_created_by), dto.getCreatedBy().getUserName()));
            } else {
                holder.createdByText.setText(null);
            }
            String date = null;
            if (isDistributorInvoice) {
                date = ((DistributorInvoiceDTO) dto).getInvoicedAt();
            } else if (isDealerInvoice) {
                date = ((DealerInvoiceDTO) dto).getCreatedAt();
            } else if(isRetailerToDealerInvoice) {
                date = ((RetailerToDealerInvoiceDTO) dto).getCreatedAt();
            } else if(isCustomerInvoice) {
                date = ((CustomerInvoiceDTO) dto).getCreatedAt();
            }
            holder.dateText.setText(
                    UiHelper.formatResourceWithArg(
                            context,
                            R.string.invoice_date_tv,
                            date
                    )
            );

            Integer age = null;
            if (isDistributorInvoice) {
                age = ((DistributorInvoiceDTO) dto).getAge();
            } else if (isDealerInvoice) {
                age = ((DealerInvoiceDTO) dto).getAge();
            } else if(isRetailerToDealerInvoice) {
                age = ((RetailerToDealerInvoiceDTO) dto).getAge();
            } else if(isCustomerInvoice) {
                age = ((CustomerInvoiceDTO) dto).getAge();
            }
            holder.ageText.setText(
                    UiHelper.formatResourceWithArg(
                            context,
                            R.string.invoice_age_tv,
                            UiHelper.toDisplayString(context,age)
                    )
            );
            if (canCreatePayment) {
                holder.paidAmountText.setVisibility(View.VISIBLE);
                // Stays zero for an item of none of the four kinds.
                Double paidAmount = Double.valueOf(0);
                if (isDistributorInvoice) {
                    paidAmount = ((DistributorInvoiceDTO) dto).getPaidAmount();
                } else if (isDealerInvoice) {
                    paidAmount = ((DealerInvoiceDTO) dto).getPaidAmount();
                } else if(isRetailerToDealerInvoice) {
                    paidAmount = ((RetailerToDealerInvoiceDTO) dto).getPaidAmount();
                } else if(isCustomerInvoice) {
                    paidAmount = ((CustomerInvoiceDTO) dto).getPaidAmount();
                }
                holder.paidAmountText.setText(
                        UiHelper.formatResourceWithArg(
                                context,
                                R.string.invoice_paid_tv,
                                UiHelper.toDisplayString(context,paidAmount)
                        )
                );
            } else {
                // Hidden explicitly because a recycled row may still have it visible.
                holder.paidAmountText.setVisibility(View.GONE);
            }
            String status = context.getResources().getString(R.string.dummy_string);
            if (isDistributorInvoice) {
                DistributorInvoiceDTO distributorInvoice = (DistributorInvoiceDTO) dto;
                status = distributorInvoice.getStatus();
            } else if(isDealerInvoice) {
                DealerInvoiceDTO dealerInvoiceDTO = (DealerInvoiceDTO) dto;
                status = dealerInvoiceDTO.getStatus();
            } else if(isRetailerToDealerInvoice) {
                RetailerToDealerInvoiceDTO retailerToDealerInvoiceDTO  = (RetailerToDealerInvoiceDTO) dto;
                status = retailerToDealerInvoiceDTO.getStatus();
            } else if(isCustomerInvoice) {
                CustomerInvoiceDTO customerInvoiceDTO  = (CustomerInvoiceDTO) dto;
                status = customerInvoiceDTO.getStatus();
            }
            // Status is always shown, with the placeholder when none of the four kinds matched.
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(UiHelper.formatResourceWithArg(context, R.string.common_status_tv, status));
            if (dto.getTotalAmount() != null) {
                holder.totalText.setText(String.format("%s", AmountFormatter.format(dto.getTotalAmount())));
            } else {
                holder.totalText.setText(null);
            }
        }
        return convertView;
    }

    /**
     * ViewHolder for the UI widgets inside row
     */
    class InvoiceViewHolder {
        TextView dealerText;
        TextView customerText;
        TextView distributorText;
        TextView createdByText;
        TextView dateText;
        TextView ageText;
        TextView paidAmountText;
        TextView statusText;
        TextView totalText;
    }

    /**
     * Custom filter implementation for the invoice list
     */
    public class InvoiceFilter extends Filter {

        /**
         * This method is used to determine text matches
         *
         * @param source invoice to check
         * @param query  query
         * @return whether the query matches the invoice
         */
        private boolean matches(OrderBaseDTO source, String query) {
            // Checks fields in turn and returns at the first hit: distributor name, dealer name,
            // customer name, the formatted total and then the creation date.
            if (source == null) return false;
            if (source.getDistributor() != null && ListUtils.containsText(source.getDistributor().getName(), query)) return true;
            if(source instanceof DealerInvoiceDTO) {
                DealerInvoiceDTO inv = (DealerInvoiceDTO) source;
                if (inv.getDealer() != null && ListUtils.containsText(inv.getDealer().getName(), query))
                    return true;
            }
            if(source instanceof RetailerToDealerInvoiceDTO) {
                RetailerToDealerInvoiceDTO inv = (RetailerToDealerInvoiceDTO) source;
                if (inv.getDealer() != null && ListUtils.containsText(inv.getDealer().getName(), query))
                    return true;
                if (inv.getCustomer() != null && ListUtils.containsText(inv.getCustomer().getCustomerName(), query))
                    return true;
            }
            if(source instanceof CustomerInvoiceDTO) {
                CustomerInvoiceDTO inv = (CustomerInvoiceDTO) source;
                if (inv.getCustomer() != null && ListUtils.containsText(inv.getCustomer().getCustomerName(), query))
                    return true;
            }
            // The total is matched in the same format as the row shows, so a query typed as it
            // appears on screen finds the invoice.
            if (ListUtils.containsText(AmountFormatter.format(source.getTotalAmount()), query)) {
                return true;
            }
            if (ListUtils.containsText(source.getCreatedAt(), query)) {
                return true;
            }

            return false;
        }

        /**
         * @see android.widget.Filter#performFiltering(CharSequence)
         */
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            // Android runs this on a worker thread and publishResults on the UI thread, so only
            // the returned results reach items.
            FilterResults results = new FilterResults();

            // A null or empty query restores the whole list, returning the allItems object itself
            // rather than a copy.
            if (prefix != null && prefix.length() != 0) {
                ArrayList<OrderBaseDTO> list =
                        new ArrayList<>();
                // Scans allItems, not items, so both narrowing and widening a query work.
                for (OrderBaseDTO item : allItems) {
                    if (matches(item, prefix.toString())) {
                        list.add(item);
                    }
                }
                results.values = list;
                results.count = list.size();
            } else {
                results.values = allItems;
                results.count = allItems.size();
            }
            return results;
        }

        /**
         * @see android.widget.Filter#publishResults(CharSequence, FilterResults)
         */
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // The result is either allItems itself or a new filtered list from performFiltering.
            items = (List<OrderBaseDTO>) results.values;
            // Null results fall back to an empty list so that getCount keeps working.
            if(items == null) {
                items = new ArrayList<>();
            }
            notifyDataSetChanged();
        }
    }
}
