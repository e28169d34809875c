/*
 * Turns a list of invoices into per-party totals and a set of summary tabs for one screen,
 * exposing each list as LiveData for fragments to observe. Two flags, dealerMode and
 * distributorMode, select one of four invoice kinds. They decide which map summarize fills, which
 * permission gates the product tab, which party tab buildGroups adds and which element type
 * loadInvoices parses. The mode setters rebuild the tabs at once, while setOrders and loadInvoices
 * recompute totals from whatever flags are current, so modes and type should be set before orders
 * are supplied.
 */
package app.invoice;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import helper.PermissionChecker;
import common.QuantityKeyResolver;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CustomerInvoiceDTO;
import com.dalveno.generic.dto.DealerInvoiceDTO;
import com.dalveno.generic.dto.DistributorInvoiceDTO;
import com.dalveno.generic.dto.OrderBaseDTO;
import com.dalveno.generic.dto.OrderedProductSummaryDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.RetailerToDealerInvoiceDTO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.util.ListUtils;
import app.util.PrefsHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.Permission;
import app.model.QuantityType;

import model.InvoiceSummary;
import model.SummaryGroup;

import app.observables.InvoiceSelection;

import app.db.ProductRepository;

public class InvoiceSummaryViewModel extends AndroidViewModel {
    /**
     * The four flag combinations are dealer plus distributor (dealer invoices), dealer only
     * (retailer-to-dealer invoices), distributor only (distributor invoices) and neither (customer
     * invoices).
     */
    private boolean dealerMode;
    private boolean distributorMode;
    private final MutableLiveData<List<InvoiceSummary>> distributorSummaries = new MutableLiveData<>();
    private final MutableLiveData<List<InvoiceSummary>> dealerSummaries = new MutableLiveData<>();
    private final MutableLiveData<List<InvoiceSummary>> customerSummaries = new MutableLiveData<>();
    private final MutableLiveData<List<InvoiceSummary>> productSummaries = new MutableLiveData<>();
    /**
     * The last list given to setOrders or parsed by loadInvoices; summarize only reads it.
     */
    private List<OrderBaseDTO> orders;
    private boolean hasProductSummary;
    private InvoiceSelection selection;
    /**
     * Only the values 1 and 2 allow the product tab in buildGroups, and storing a new value does
     * not rebuild the tabs by itself.
     */
    private int type;
    /**
     * Tabs in display order: the optional product tab first, then exactly one party tab.
     */
    private List<SummaryGroup> groups;

    public InvoiceSummaryViewModel(@NonNull Application application) {
        super(application);
        // This runs before any setter, so both flags and hasProductSummary are still false and the
        // first build yields only the customer tab until a mode setter rebuilds it.
        buildGroups(application.getApplicationContext());
    }

    /**
     * Groups orders by party id into four maps, one per mode combination, adding 1 to count and
     * the order's total to totalAmount. For example, dealer invoices for dealer 7 with totals 100
     * and 50 give one summary with count 2 and total 150. Only the map for the current mode
     * receives entries, so the lists for the other modes are replaced with empty ones on every
     * call.
     */
    private void summarize() {
        Map<Long, InvoiceSummary> distributorSummaryMap = new HashMap<>();
        Map<Long, InvoiceSummary> dealerSummaryMap = new HashMap<>();
        Map<Long, InvoiceSummary> retailerSummaryMap = new HashMap<>();
        Map<Long, InvoiceSummary> customerSummaryMap = new HashMap<>();
        if (ListUtils.isNotEmpty(orders)) {
            for (OrderBaseDTO order : orders) {
                // Null entries are skipped rather than counted.
                if (order == null) {
                    continue;
                }
                try {
                    if (dealerMode) {
                        if (distributorMode) {
                            // An order that is not a DealerInvoiceDTO gets the id null, and
                            // HashMap accepts a null key, so all such orders collect in one
                            // summary with no dealer set.
                            Long dealerId = order instanceof DealerInvoiceDTO ? ((DealerInvoiceDTO) order).getDealer().getId() : null;
                            InvoiceSummary summary = dealerSummaryMap.get(dealerId);
                            if (summary == null) {
                                summary = new InvoiceSummary();
                                if (order instanceof DealerInvoiceDTO) {
                                    summary.setDealer(((DealerInvoiceDTO) order).getDealer());
                                }
                            }
                            // The summary is put back even when it already existed; for a new
                            // summary this put is the only thing that stores it.
                            summary.setCount(summary.getCount() + 1);
                            summary.setTotalAmount(summary.getTotalAmount() + order.getTotalAmount());
                            dealerSummaryMap.put(dealerId, summary);
                        } else {
                            Long retailerId = order instanceof RetailerToDealerInvoiceDTO ? ((RetailerToDealerInvoiceDTO) order).getCustomer().getId() : null;
                            InvoiceSummary summary = retailerSummaryMap.get(retailerId);
                            if (summary == null) {
                                summary = new InvoiceSummary();
                                if (order instanceof RetailerToDealerInvoiceDTO) {
                                    summary.setCustomer(((RetailerToDealerInvoiceDTO) order).getCustomer());
                                }
                            }
                            summary.setCount(summary.getCount() + 1);
                            summary.setTotalAmount(summary.getTotalAmount() + order.getTotalAmount());
                            retailerSummaryMap.put(retailerId, summary);
                        }
                    } else {
                        if (distributorMode) {

                            // Unlike the other branches, this reads the distributor without a type
                            // check; if it is null the call throws and the catch below drops that
                            // order.
                            Long distributorId = order.getDistributor().getId();
                            InvoiceSummary summary = distributorSummaryMap.get(distributorId);
                            if (summary == null) {
                                summary = new InvoiceSummary();
                                summary.setDistributor(order.getDistributor());
                            }
                            summary.setCount(summary.getCount() + 1);
                            summary.setTotalAmount(summary.getTotalAmount() + order.getTotalAmount());
                            distributorSummaryMap.put(distributorId, summary);

                        } else {
                            Long customerId = order instanceof CustomerInvoiceDTO ? ((CustomerInvoiceDTO) order).getCustomer().getId() : null;
                            InvoiceSummary summary = customerSummaryMap.get(customerId);
                            if (summary == null) {
                                summary = new InvoiceSummary();
                                if (order instanceof CustomerInvoiceDTO) {
                                    summary.setCustomer(((CustomerInvoiceDTO) order).getCustomer());
                                }
                            }
                            summary.setCount(summary.getCount() + 1);
                            summary.setTotalAmount(summary.getTotalAmount() + order.getTotalAmount());
                            customerSummaryMap.put(customerId, summary);
                        }
                    }
                } catch (Exception ex) {
                    // A failing order is logged and skipped so the rest of the list is still
                    // counted.
                    ex.printStackTrace();
                }
            }
        }
        // Each list is a fresh copy of the map values in HashMap iteration order, not in the order
        // parties first appear.
        setDistributorSummaries(new ArrayList<>(distributorSummaryMap.values()));
        setDealerSummaries(new ArrayList<>(dealerSummaryMap.values()));
        // In dealer-only mode the retailer totals are sent out through the customer list, because
        // both describe the customers on the invoices.
        setCustomerSummaries((dealerMode && !distributorMode) ?
                new ArrayList<>(retailerSummaryMap.values()) : new ArrayList<>(customerSummaryMap.values()));
    }

    /**
     * The tab list is rebuilt from scratch on each call, with new fragment instances every time.
     */
    private void buildGroups(Context context) {
        groups = new ArrayList<>();
        // Both type checks depend on hasProductSummary, so the product tab appears for type 1 or 2
        // only when the permission was granted.
        if (((type == InvoiceSummaryActivity.TYPE_INVOICES) && hasProductSummary)
                || ((type == 2) && hasProductSummary)) {
            SummaryGroup group = new SummaryGroup(
                    context.getResources().getString(R.string.product), new ProductSummaryFragment());
            groups.add(group);
        }
        SummaryGroup partyGroup;
        // Dealer plus distributor shows dealers and distributor alone shows distributors; both
        // dealer-only and neither show a customer tab.
        if (dealerMode) {
            if(distributorMode){
                partyGroup = new SummaryGroup(
                        context.getResources().getString(R.string.dealer), new DealerSummaryFragment());
            }else{
                partyGroup = new SummaryGroup(
                        context.getResources().getString(R.string.customer), new CustomerSummaryFragment());
            }
        } else {
            if(distributorMode) {
                partyGroup = new SummaryGroup(
                        context.getResources().getString(R.string.distributor), new DistributorSummaryFragment());
            } else {
                partyGroup = new SummaryGroup(
                        context.getResources().getString(R.string.customer), new CustomerSummaryFragment());
            }
        }
        groups.add(partyGroup);
    }

    private void updateProductSummaryFlag(Context context) {
        // Each mode combination checks its own product-summary permission, matching the invoice
        // kind that summarize groups.
        hasProductSummary = PermissionChecker.hasPermission(context, dealerMode ? (distributorMode ? Permission.DEALER_INVOICED_PRODUCT_SUMMARY : Permission.RETAILER_TO_DEALER_INVOICED_PRODUCT_SUMMARY) : (distributorMode ? Permission.DISTRIBUTOR_INVOICED_PRODUCT_SUMMARY : Permission.CUSTOMER_INVOICED_PRODUCT_SUMMARY));
    }

    private void refresh() {
        // The flag must be updated before the tabs because buildGroups reads hasProductSummary.
        updateProductSummaryFlag(getApplication().getApplicationContext());
        buildGroups(getApplication().getApplicationContext());
    }

    public void setDistributorSummaries(List<InvoiceSummary> distributorSummaries) {
        this.distributorSummaries.postValue(distributorSummaries);
    }

    public void setProductSummaries(List<InvoiceSummary> productSummaries) {
        this.productSummaries.postValue(productSummaries);
    }

    /**
     * Rebuilds the tabs but not the totals; call setOrders or loadInvoices afterwards to regroup
     * under the new mode.
     */
    public void setDistributorMode(boolean distributorMode) {
        this.distributorMode = distributorMode;
        refresh();
    }

    public void setOrders(List<OrderBaseDTO> orders) {
        this.orders = orders;
        // Totals are recomputed immediately using the flags as they stand now.
        summarize();
    }


    public void setType(int type) {
        // The tabs pick up the new type only on the next mode change.
        this.type = type;
    }

    /** This method builds product-wise summaries from the given ordered product summaries.
     * @param source a {@link List} of {@link OrderedProductSummaryDTO} object.
     */
    public void computeProductSummaries(List<OrderedProductSummaryDTO> source) {
        List<InvoiceSummary> result = new ArrayList<>();
        // A repository is created for each call and queried once per product.
        ProductRepository repository = new ProductRepository(getApplication().getApplicationContext());
        if(ListUtils.isNotEmpty(source)) {
            for(OrderedProductSummaryDTO summary : source) {
                if(summary == null) {
                    continue;
                }
                InvoiceSummary item = new InvoiceSummary();
                item.setProduct(summary.getProduct());
                ProductDTO freshProduct = null;
                // When the repository finds the product, its copy replaces the one carried by the
                // summary; otherwise the summary's own product stays.
                if(summary.getProduct() != null) {
                    freshProduct = repository.getProduct(summary.getProduct().getId());
                }
                if(freshProduct != null) {
                    item.setProduct(freshProduct);
                }
                // freshProduct is null here when the summary had no product or the repository
                // found no match, and resolve receives it as it is.
                String quantityType = QuantityKeyResolver.resolve(freshProduct, distributorMode, dealerMode);
                // The count comes from the field that matches the quantity type: VOLUME picks
                // volume, UNIT picks unit, PACK picks pack, and any other result falls back to
                // quantity. For example, a PACK result with pack 4 and quantity 48 gives a count
                // of 4.
                item.setCount(ListUtils.isEqual(quantityType,QuantityType.VOLUME.getName()) ? summary.getVolume() :
                        ListUtils.isEqual(quantityType,QuantityType.UNIT.getName()) ? summary.getUnit() :
                        ListUtils.isEqual(quantityType,QuantityType.PACK.getName()) ? summary.getPack() :
                        summary.getQuantity());
                // The amount is copied unchanged, whatever measure the count uses.
                item.setTotalAmount(summary.getAmount());
                result.add(item);
            }
        }
        // An empty or null source still passes an empty list on.
        setProductSummaries(result);
    }

    /** This method loads the stored invoice list and summarizes it.*/
    @SuppressWarnings("unchecked")
    public void loadInvoices() {
        Gson gson = new Gson();
        String jsonText;
        Type listType;
        // All four branches read the same stored key; only the element type given to Gson differs,
        // so the stored JSON must match the current mode's invoice class.
        if(dealerMode) {
            if(distributorMode) {
                jsonText = PrefsHelper.getString(getApplication().getApplicationContext(),
                        "INVOICE_LIST",null);
                listType = new TypeToken<ArrayList<DealerInvoiceDTO>>(){}.getType();
            } else {
                jsonText = PrefsHelper.getString(getApplication().getApplicationContext(),
                        "INVOICE_LIST",null);
                listType = new TypeToken<ArrayList<RetailerToDealerInvoiceDTO>>(){}.getType();
            }
        } else {
            if(distributorMode) {
                jsonText = PrefsHelper.getString(getApplication().getApplicationContext(),
                        "INVOICE_LIST",null);
                listType = new TypeToken<ArrayList<DistributorInvoiceDTO>>(){}.getType();
            } else {
                jsonText = PrefsHelper.getString(getApplication().getApplicationContext(),
                        "INVOICE_LIST",null);
                listType = new TypeToken<ArrayList<CustomerInvoiceDTO>>(){}.getType();
            }
        }
        // Gson returns null when the stored string is null, so orders may be null here before
        // summarize runs.
        this.orders = gson.fromJson(jsonText, listType);
        summarize();
    }

    public InvoiceSelection getSelection() {
        return selection;
    }

    public LiveData<List<InvoiceSummary>> getCustomerSummaries() {
        return customerSummaries;
    }

    public LiveData<List<InvoiceSummary>> getDealerSummaries() {
        return dealerSummaries;
    }

    public LiveData<List<InvoiceSummary>> getDistributorSummaries() {
        return distributorSummaries;
    }

    public LiveData<List<InvoiceSummary>> getProductSummaries() {
        return productSummaries;
    }

    public List<SummaryGroup> getGroups() {
        return groups;
    }

    public int getType() {
        return type;
    }

    public boolean isDealerMode() {
        return dealerMode;
    }

    public boolean hasProductSummary() {
        return hasProductSummary;
    }

    public boolean isDistributorMode() {
        return distributorMode;
    }

    public void setDealerMode(boolean dealerMode) {
        // As with setDistributorMode, the tabs are rebuilt but the totals are not.
        this.dealerMode = dealerMode;
        refresh();
    }

    public void setSelection(InvoiceSelection selection) {
        this.selection = selection;
    }

    public void setCustomerSummaries(List<InvoiceSummary> customerSummaries) {
        this.customerSummaries.postValue(customerSummaries);
    }

    public void setDealerSummaries(List<InvoiceSummary> dealerSummaries) {
        this.dealerSummaries.postValue(dealerSummaries);
    }


}
