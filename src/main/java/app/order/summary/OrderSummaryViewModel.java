/*
 * Turns orders into per-distributor, per-dealer, per-customer, per-creator, per-product and
 * per-brand totals of order count and amount, and publishes each list through its own LiveData for
 * the summary tabs. Orders come in two ways: loadSummaries reads stored order records when
 * orderMode is 1, while setOrderList and loadOrdersFromCache hand order DTOs to summarizeOrders.
 * The primaryOrder and dealerOrder flags pick the grouping key, the feature flags and the
 * permissions that apply. Each of their setters, like setCombinedMode, runs reload, which
 * refreshes the flags, rebuilds the tab list and recomputes summaries. In combined mode
 * summarizeOrders folds every result into cached maps that keep growing until clearCaches is
 * called.
 */
package app.order.summary;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import helper.AppSettings;
import helper.CurrentUserProvider;
import helper.PermissionChecker;
import helper.PriceCalculator;
import helper.ProductUnitResolver;

import com.dalveno.afm.R;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.OrderBaseDTO;
import com.dalveno.generic.dto.OrderDetailsBaseDTO;
import com.dalveno.generic.dto.OrderedProductSummaryDTO;
import com.dalveno.generic.dto.PrimaryOrderDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.RetailerOrderByBrandDto;
import com.dalveno.generic.dto.RetailerToDealerOrderDTO;
import com.dalveno.generic.dto.SecondaryOrderDTO;
import com.dalveno.generic.dto.microservice.RetailerOrderByCollectorDto;
import com.dalveno.generic.dto.microservice.RetailerOrderByProductDto;
import com.dalveno.generic.dto.microservice.RetailerOrderByRetailerDto;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import repository.OrderRepository;

import app.util.ListUtils;
import app.util.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.model.AppFeature;
import app.model.OrganizationUtils;
import app.model.Permission;
import app.model.QuantityType;

import model.OrderRecord;
import model.OrderSummaryItem;
import model.OrderTab;

import listener.OrderSummaryListener;

import db.DealerRepository;
import db.DistributorRepository;
import db.OrderListRepository;
import app.db.ProductRepository;
import app.db.SalesCountRepository;

import data.UserDetails;

import mapper.UserDetailsMapper;

/**
 * Every computation reads one shared set of mode flags. The flags start false and orderMode starts
 * at 0 until the setters run, so the summaries and tabs reflect the flags that were in place at
 * the last reload.
 */
public class OrderSummaryViewModel extends AndroidViewModel {

    /**
     * Set by setOrderList or loadOrdersFromCache and read only by summarizeOrders; a null or empty
     * list yields empty summaries.
     */
    private List<OrderBaseDTO> orderList;

    /**
     * Reread from OrderListRepository on every loadSummaries run; the products inside their
     * details are replaced in place with the repository's copies.
     */
    private List<OrderRecord> orders;

    private OrderSummaryListener listener;

    /**
     * These three pricing switches and subTotalWithDiscount are set by loadDiscountSettings and
     * passed unchanged to PriceCalculator for each order line.
     */
    private boolean vatOnDeclaredPrice;
    private boolean vatOnDiscountedPrice;
    private boolean discountInPercentage;
    private boolean primaryOrder;
    private boolean dealerOrder;
    /**
     * Set by loadFeatureFlags from permissions; buildTabs reads them.
     */
    private boolean showSalesPerformance;
    private boolean showOrderedProductSummary;
    private boolean showCombinedProductSummary;
    private boolean dashOrderCard;
    /**
     * Makes summarizeOrders merge into the caches, and decides which of the two product summary
     * flags may be true.
     */
    private boolean combinedMode;
    /**
     * Compared against 1, 2 and 3; only 1 makes reload call loadSummaries. setOrderMode does not
     * reload, so the mode must be set before a reloading setter runs for tabs and summaries to
     * follow it.
     */
    private int orderMode;
    private boolean subTotalWithDiscount;
    private boolean showVolumeWithAmount;
    /**
     * These four lists are published with setValue, so loadSummaries and summarizeOrders, which
     * fill them, must run on the main thread.
     */
    private final MutableLiveData<List<OrderSummaryItem>> distributorSummaries = new MutableLiveData<>();
    private final MutableLiveData<List<OrderSummaryItem>> customerSummaries = new MutableLiveData<>();
    private final MutableLiveData<List<OrderSummaryItem>> retailerSummaries = new MutableLiveData<>();
    private final MutableLiveData<List<OrderSummaryItem>> productSummaries = new MutableLiveData<>();

    /**
     * Posted twice per summarizeOrders run: once with the creator totals and again by
     * appendMissingEntries when users without orders are added.
     */
    private final MutableLiveData<List<OrderSummaryItem>> createdBySummaries = new MutableLiveData<>();

    /**
     * This holder, the product one and the collector one are filled only through their public
     * setters; nothing in this class computes them.
     */
    private final MutableLiveData<List<RetailerOrderByRetailerDto>> retailerOrdersByRetailer = new MutableLiveData<>();

    private final MutableLiveData<List<RetailerOrderByProductDto>> retailerOrdersByProduct = new MutableLiveData<>();

    private final MutableLiveData<List<RetailerOrderByBrandDto>> retailerOrdersByBrand = new MutableLiveData<>();
    private final MutableLiveData<List<RetailerOrderByCollectorDto>> retailerOrdersByCollector = new MutableLiveData<>();
    /**
     * Forwards the repository's customer list once loadCustomers adds it as a source.
     * MediatorLiveData passes values on only while it is observed, so the value stays null until
     * then, and appendMissingEntries then adds nothing.
     */
    private final MediatorLiveData<List<UserDetails>> customerList = new MediatorLiveData<>();

    /**
     * Id-to-user lookup built by setCustomers; null until the first non-empty call, which leaves
     * appendMissingEntries adding no entries.
     */
    private Map<Long, UserDetails> entityById;

    private final OrderRepository orderRepository;

    /**
     * Running totals kept across summarizeOrders calls in combined mode; the maps and the items in
     * them are mutated by mergeSummaries.
     */
    private Map<Long, OrderSummaryItem> cachedCustomerSummaries = new HashMap<>();

    private Map<Long, OrderSummaryItem> cachedCreatedBySummaries = new HashMap<>();

    /**
     * Stored and handed back as the same list object; this class never reads it.
     */
    private ArrayList<Long> selectedIds = new ArrayList<>();

    private List<OrderTab> tabs;

    /**
     * With every flag at its default (not primary, not dealer, no dash card, orderMode 0), the
     * buildTabs call here yields a single customer tab backed by CustomerSummaryFragment.
     */
    public OrderSummaryViewModel(Application app) {
        super(app);
        // The cast needs the application object to be a DalveNoApplication, or construction fails
        // with ClassCastException.
        orderRepository = OrderRepository.getInstance(((DalveNoApplication) getApplication()).getDatabase());
        loadCustomers();
        buildTabs(app.getApplicationContext());
    }

    /**
     * Groups stored order records by the entity the current order type points at, and groups their
     * lines by product and then by brand. It publishes every list, and a map that the current case
     * never fills goes out as an empty list.
     */
    private void loadSummaries() {
        orders = new OrderListRepository(getApplication().getApplicationContext()).getOrders(primaryOrder, this.dealerOrder);

        DistributorRepository distributorRepository = new DistributorRepository(getApplication().getApplicationContext());
        SalesCountRepository salesCountRepository = new SalesCountRepository(getApplication().getApplicationContext());
        DealerRepository dealerRepository = new DealerRepository(getApplication().getApplicationContext());
        ProductRepository productRepository = new ProductRepository(getApplication().getApplicationContext());
        Map<Long, OrderSummaryItem> distributorMap = new HashMap<>();
        Map<Long, OrderSummaryItem> dealerMap = new HashMap<>();
        Map<Long, OrderSummaryItem> customerSummaryMap = new HashMap<>();
        Map<Long, OrderSummaryItem> productSummaryMap = new HashMap<>();

        if (ListUtils.isNotEmpty(orders)) {
            for (OrderRecord order : orders) {
                if (order == null) continue;
                // Any exception, such as a missing dealer, customer or distributor on the record,
                // skips the rest of that order after logging, so orders already counted keep their
                // totals.
                try {
                    // Dealer plus primary groups by dealer, distributor orders plus primary group
                    // by distributor, and both non-primary cases group by customer into the same
                    // map.
                    if (dealerOrder) {
                        if (primaryOrder) {
                            Long id = order.getDealer().getId();
                            OrderSummaryItem item = dealerMap.get(id);
                            if (item == null) {
                                item = new OrderSummaryItem();
                                item.setDealer(dealerRepository.getDealer(id));
                            }
                            // Count is the number of orders and amount is the sum of their total
                            // amounts, e.g. two orders of 100 and 250 give count 2 and amount 350.
                            item.setCount(item.getCount() + 1);
                            item.setAmount(item.getAmount() + order.getTotalAmount());
                            dealerMap.put(id, item);
                        } else {
                            Long id = order.getCustomer().getId();
                            OrderSummaryItem item = customerSummaryMap.get(id);
                            if (item == null) {
                                item = new OrderSummaryItem();
                                item.setCustomer(salesCountRepository.getCustomer(id));
                            }
                            item.setCount(item.getCount() + 1);
                            item.setAmount(item.getAmount() + order.getTotalAmount());
                            customerSummaryMap.put(id, item);
                        }
                    } else {
                        if (primaryOrder) {
                            Long id = order.getDistributor().getId();
                            OrderSummaryItem item = distributorMap.get(id);
                            if (item == null) {
                                item = new OrderSummaryItem();
                                item.setDistributor(distributorRepository.getDistributor(id));
                            }
                            item.setCount(item.getCount() + 1);
                            item.setAmount(item.getAmount() + order.getTotalAmount());
                            distributorMap.put(id, item);
                        } else {
                            Long id = order.getCustomer().getId();
                            OrderSummaryItem item = customerSummaryMap.get(id);
                            if (item == null) {
                                item = new OrderSummaryItem();
                                item.setCustomer(salesCountRepository.getCustomer(id));
                            }
                            item.setCount(item.getCount() + 1);
                            item.setAmount(item.getAmount() + order.getTotalAmount());
                            customerSummaryMap.put(id, item);
                        }
                    }
                    List<OrderDetailsBaseDTO> details = order.getOrderDetails();
                    // An order without details still counts toward the entity totals above but
                    // adds nothing to the product totals.
                    if (!ListUtils.isNotEmpty(details)) continue;
                    for (OrderDetailsBaseDTO d : details) {
                        if (d == null) continue;
                        Long pId = d.getProduct().getId();
                        // The detail's product is replaced by the repository copy before grouping.
                        // If the repository returns null, a newly created item gets no product,
                        // and its brand later falls under the null key.
                        d.setProduct(productRepository.getProduct(pId));
                        OrderSummaryItem item = productSummaryMap.get(pId);
                        if (item == null) {
                            item = new OrderSummaryItem();
                            item.setProduct(d.getProduct());
                        }
                        // A null quantity leaves the count unchanged, but the line's amount is
                        // still added.
                        if (d.getQuantity() != null) {
                            item.setCount(item.getCount() + d.getQuantity());
                        }
                        // Line amounts are recomputed by PriceCalculator from the current discount
                        // and VAT flags rather than read from the stored order.
                        item.setAmount(
                                item.getAmount() +
                                        PriceCalculator.calculateAmount(
                                                d,
                                                this.primaryOrder,
                                                this.dealerOrder,
                                                this.discountInPercentage,
                                                this.vatOnDeclaredPrice,
                                                this.vatOnDiscountedPrice,
                                                this.subTotalWithDiscount
                                        )
                        );
                        productSummaryMap.put(pId, item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // For example, with dealer primary orders only dealerMap is filled, so the distributor and
        // retailer summaries are published as empty lists.
        updateDistributorSummaries(new ArrayList<>(distributorMap.values()));
        // The customer summaries tab shows dealer totals, which are non-empty only for primary
        // dealer orders.
        setCustomerSummaries(new ArrayList<>(dealerMap.values()));
        // Customer totals from non-primary orders go to the retailer summaries.
        setRetailerSummaries(
                this.dealerOrder && !this.primaryOrder ?
                        new ArrayList<>(customerSummaryMap.values()) :
                        new ArrayList<>(customerSummaryMap.values())
        );
        setProductSummaries(new ArrayList<>(productSummaryMap.values()));
        // The product items summed again by their product's brand.
        Map<String, RetailerOrderByBrandDto> brandMap = new HashMap<>();
        // Counts and amounts are summed per brand name, e.g. two products of one brand with counts
        // 3 and 5 give one entry with count 8. A missing product or brand name groups under the
        // null key.
        for (OrderSummaryItem product : productSummaryMap.values()) {
            String brand = product.getProduct() == null ? null : product.getProduct().getProductBrandName();
            RetailerOrderByBrandDto item = brandMap.get(brand);
            if (item == null) {
                item = new RetailerOrderByBrandDto();
                item.setBrandName(brand);
            }
            item.setCount(item.getCount() + product.getCount());
            item.setAmount(item.getAmount() + product.getAmount());
            brandMap.put(brand, item);
        }
        // Posted rather than set, so the brand list may reach observers after the lists above.
        setRetailerOrdersByBrand(new ArrayList<>(brandMap.values()));
    }

    // Adds empty entries for known users that have no orders in the given map.
    private void appendMissingEntries(Map<Long, OrderSummaryItem> map) {
        // Only users present in customerList but absent from the map get an entry.
        List<Long> keys = new ArrayList<>();
        List<OrderSummaryItem> newList = new ArrayList<>();
        if (ListUtils.isNotEmpty(customerList.getValue())) {
            for (UserDetails obj : customerList.getValue()) {
                if (obj != null && map != null && map.get(obj.getId()) == null) {
                    keys.add(obj.getId());
                }
            }
        }
        if (ListUtils.isNotEmpty(keys)) {
            // No entry is made at all when entityById is still null. An id that entityById lacks
            // still gets an item, with no user on it.
            for (Long key : keys) {
                if (entityById != null) {
                    OrderSummaryItem item = new OrderSummaryItem();
                    UserDetails user = entityById.get(key);
                    if (user != null) {
                        item.setUser(user);
                    }
                    newList.add(item);
                }
            }
        }
        // Publishes the map's items followed by the empty entries, only when at least one was
        // added. This post follows summarizeOrders' own post, so if both land before the main
        // thread runs, observers get only this fuller list.
        if (newList.size() > 0) {
            List<OrderSummaryItem> items = new ArrayList<>(map.values());
            if (ListUtils.isEmpty(items)) {
                items = new ArrayList<>();
            }
            items.addAll(newList);
            setCreatedBySummaries(items);
        }
    }

    /**
     * Flags are reloaded first because buildTabs reads them, and discount settings are reloaded
     * before loadSummaries because PriceCalculator reads them.
     */
    private void reload() {
        loadFeatureFlags(getApplication().getApplicationContext());
        buildTabs(getApplication().getApplicationContext());
        loadDiscountSettings();
        if (this.orderMode == 1) {
            loadSummaries();
        }
    }

    /**
     * Adds one order to its creator's totals in the given map. The item's user is built only when
     * the creator first appears, so later orders by that creator reuse it.
     */
    private void accumulateOrder(Map<Long, OrderSummaryItem> map, OrderBaseDTO dto) {
        if (dto == null) return;
        try {
            // An order with no creator is grouped under the null key, which HashMap allows.
            Long createdById = null;
            if (dto.getCreatedBy() != null) {
                createdById = dto.getCreatedBy().getId();
            }
            OrderSummaryItem item = map.get(createdById);
            if (item == null) {
                item = new OrderSummaryItem();
                item.setUser(UserDetailsMapper.toUserDetails(dto.getCreatedBy()));
            }
            // The set of customer ids makes repeated orders to one customer count once.
            if (item.getCustomerIds() == null) {
                item.setCustomerIds(new HashSet<>());
            }
            // Only these two order types add a customer id and item count, and only when they
            // carry a customer; other orders add to count and amount alone.
            if (dto instanceof SecondaryOrderDTO) {
                SecondaryOrderDTO secondaryOrder = (SecondaryOrderDTO) dto;
                if (secondaryOrder.getCustomer() != null) {
                    item.getCustomerIds().add(secondaryOrder.getCustomer().getId());
                    item.setItemCount(item.getItemCount() + secondaryOrder.getItemCount());
                }
            } else if (dto instanceof RetailerToDealerOrderDTO) {
                RetailerToDealerOrderDTO retailerToDealerOrder = (RetailerToDealerOrderDTO) dto;
                if (retailerToDealerOrder.getCustomer() != null) {
                    item.getCustomerIds().add(retailerToDealerOrder.getCustomer().getId());
                    item.setItemCount(item.getItemCount() + retailerToDealerOrder.getItemCount());
                }
            }
            item.setCount(item.getCount() + 1);
            item.setAmount(item.getAmount() + dto.getTotalAmount());
            map.put(createdById, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Tabs depend on the order type, the order mode and the granted permissions.
    private void buildTabs(Context context) {
        // Tabs are added in a fixed order: user, ordered product, combined product, brand, then
        // one entity tab. For example, non-primary, non-dealer orders in mode 1 without the dash
        // card give combined product, brand and customer.
        this.tabs = new ArrayList<>();
        // Needs non-primary orders, mode 2 or 3, the dash card permission and the current user's
        // right to view user summaries.
        if (!this.primaryOrder && (this.orderMode == 2 || this.orderMode == 3) && this.dashOrderCard && CurrentUserProvider.canViewUserSummary(context)) {
            OrderTab tab = new OrderTab(
                    context.getResources().getString(R.string.user),
                    new UserSummaryFragment()
            );
            this.tabs.add(tab);
        }
        // Primary orders in mode 1 always get this tab; in modes 2 and 3 it depends on the product
        // summary flags.
        if (
                (this.primaryOrder && this.orderMode == 1) ||
                        (this.orderMode == 2 && this.showOrderedProductSummary) ||
                        (this.orderMode == 3 && this.showOrderedProductSummary) ||
                        (this.orderMode == 3 && this.showCombinedProductSummary)
        ) {
            OrderTab tab = new OrderTab(
                    context.getResources().getString(R.string.product),
                    new ProductOrderedSummaryFragment()
            );
            this.tabs.add(tab);
        }
        // This condition and the brand tab's are the same, so the combined product and brand tabs
        // always appear together.
        if ((!this.primaryOrder && this.orderMode == 1) ||
                ((this.orderMode == 2 || this.orderMode == 3) &&
                        this.dashOrderCard)) {
            OrderTab tab = new OrderTab(
                    context.getResources().getString(R.string.product),
                    new ProductCombinedSummaryFragment()
            );
            this.tabs.add(tab);
        }
        if ((!this.primaryOrder && this.orderMode == 1) ||
                ((this.orderMode == 2 || this.orderMode == 3) &&
                        this.dashOrderCard)) {
            String brandTabTitle;
            // For one organization code the brand tab is titled as a category tab; its content is
            // the same ProductBrandFragment.
            if (OrganizationUtils.isOrgCodeMatched(context, OrganizationUtils.AKIJ_FLOUR)) {
                brandTabTitle = context.getResources().getString(R.string.product_category_title);
            } else {
                brandTabTitle = context.getResources().getString(R.string.product_brand_title);
            }
            OrderTab tab = new OrderTab(brandTabTitle, new ProductBrandFragment());
            this.tabs.add(tab);
        }

        // Every branch below adds exactly one entity tab: dealer, distributor, retailer or
        // customer.
        if (this.dealerOrder) {
            if (this.primaryOrder) {
                OrderTab tab = new OrderTab(
                        context.getResources().getString(R.string.dealer),
                        new DealerSummaryFragment()
                );
                this.tabs.add(tab);
            } else {
                OrderTab tab = new OrderTab(
                        context.getResources().getString(R.string.customer),
                        new CustomerSummaryFragment()
                );
                this.tabs.add(tab);
            }
        } else {
            if (this.primaryOrder) {
                OrderTab tab = new OrderTab(
                        context.getResources().getString(R.string.distributor),
                        new DistributorSummaryFragment()
                );
                this.tabs.add(tab);
            } else {
                if (this.dashOrderCard) {
                    String key;
                    // Modes 2 and 3 give the fragment a key for its source; any other mode keeps
                    // the plain instance.
                    RetailerSummaryFragment fragment = new RetailerSummaryFragment();
                    if (this.orderMode == 2) {
                        key = "customer_summary";
                        fragment = RetailerSummaryFragment.newInstance(key);
                    } else if (this.orderMode == 3) {
                        key = "customer_summary_from_dashboard";
                        fragment = RetailerSummaryFragment.newInstance(key);
                    }
                    Log.d("asds", "OrderSummaryByRetailerFragment");
                    OrderTab tab = new OrderTab(
                            context.getResources().getString(R.string.customer),
                            fragment
                    );
                    this.tabs.add(tab);
                } else {
                    OrderTab tab = new OrderTab(
                            context.getResources().getString(R.string.customer),
                            new CustomerSummaryFragment()
                    );
                    this.tabs.add(tab);
                }
            }
        }
    }

    /**
     * Picks each pricing flag from the dealer/primary combination; non-dealer secondary orders and
     * retailer-to-dealer orders share the customer percentage flag.
     */
    private void loadDiscountSettings() {
        AppFeature discountInPercentageFlag;
        Context context = getApplication().getApplicationContext();
        if (this.dealerOrder) {
            if (this.primaryOrder) {
                discountInPercentageFlag =
                        AppFeature.SET_DISCOUNT_FOR_DEALER_IN_PERCENTAGE;
            } else {
                discountInPercentageFlag =
                        AppFeature.SET_DISCOUNT_FOR_CUSTOMER_IN_PERCENTAGE;
            }
        } else {
            if (this.primaryOrder) {
                discountInPercentageFlag =
                        AppFeature.SET_DISCOUNT_FOR_DISTRIBUTOR_IN_PERCENTAGE;
            } else {
                discountInPercentageFlag =
                        AppFeature.SET_DISCOUNT_FOR_CUSTOMER_IN_PERCENTAGE;
            }
        }
        this.discountInPercentage = AppSettings.isFeatureEnabled(context, discountInPercentageFlag);


        AppFeature vatDeclaredFlag;
        if (this.dealerOrder) {
            vatDeclaredFlag =
                    this.primaryOrder ?
                            AppFeature.FOR_DEALER_ORDER_CALCULATE_VAT_ON_DECLARED_PRICE :
                            AppFeature.FOR_RETAILER_TO_DEALER_ORDER_CALCULATE_VAT_ON_DECLARED_PRICE;
        } else if (this.primaryOrder) {
            vatDeclaredFlag =
                    AppFeature.FOR_PRIMARY_ORDER_CALCULATE_VAT_ON_DECLARED_PRICE;
        } else {
            vatDeclaredFlag =
                    AppFeature.FOR_SECONDARY_ORDER_CALCULATE_VAT_ON_DECLARED_PRICE;
        }
        this.vatOnDeclaredPrice = AppSettings.isFeatureEnabled(context, vatDeclaredFlag);


        AppFeature vatDiscountedFlag;
        if (this.dealerOrder) {
            vatDiscountedFlag =
                    this.primaryOrder ?
                            AppFeature.FOR_DEALER_ORDER_CALCULATE_VAT_ON_DISCOUNTED_PRICE :
                            AppFeature.FOR_RETAILER_TO_DEALER_ORDER_CALCULATE_VAT_ON_DISCOUNTED_PRICE;
        } else if (this.primaryOrder) {
            vatDiscountedFlag =
                    AppFeature.FOR_PRIMARY_ORDER_CALCULATE_VAT_ON_DISCOUNTED_PRICE;
        } else {
            vatDiscountedFlag =
                    AppFeature.FOR_SECONDARY_ORDER_CALCULATE_VAT_ON_DISCOUNTED_PRICE;
        }
        this.vatOnDiscountedPrice = AppSettings.isFeatureEnabled(context, vatDiscountedFlag);


        // These last two flags do not depend on order type; volume with amount reads the secondary
        // order flag for every order type.
        this.subTotalWithDiscount =
                AppSettings.isFeatureEnabled(context, AppFeature.CALCULATE_SUB_TOTAL_WITH_DISCOUNT);


        this.showVolumeWithAmount =
                AppSettings.isFeatureEnabled(
                        context,
                        AppFeature.FOR_SECONDARY_ORDER_SHOW_ORDER_VOLUME_WITH_ORDER_AMOUNT
                );
    }


    /**
     * Non-dealer secondary orders have no ordered-product permission, so null is passed to the
     * checker.
     */
    private void loadFeatureFlags(Context context) {
        Permission orderedProductPermission;
        if (this.dealerOrder) {
            orderedProductPermission =
                    this.primaryOrder
                            ? Permission.DEALER_ORDER_ORDERED_PRODUCT_SUMMARY
                            : Permission.RETAILER_TO_DEALER_ORDER_ORDERED_PRODUCT_SUMMARY;
        } else {
            orderedProductPermission =
                    this.primaryOrder
                            ? Permission.PRIMARY_ORDER_ORDERED_PRODUCT_SUMMARY
                            : null;
        }
        // One flag needs combined mode off and the other needs it on, so at most one of the two is
        // true.
        this.showOrderedProductSummary =
                PermissionChecker.hasPermission(context, orderedProductPermission) &&
                        !this.combinedMode;
        this.showCombinedProductSummary =
                PermissionChecker.hasPermission(context, Permission.PRODUCT_SUMMARY_OF_RETAILER_ORDER_COMBINED) && this.combinedMode;

        this.showSalesPerformance =
                !this.primaryOrder &&
                        PermissionChecker.hasPermission(context, Permission.REPORT_RETAILER_SALES_PERFORMANCE);

        // Either of the two dash card permissions turns on the dash order card tabs.
        this.dashOrderCard = PermissionChecker.hasAnyPermission(
                context,
                Permission.APP_DASH_ORDER_CARD,
                Permission.APP_DASH_VISIT_AND_ORDER_CARD
        );
    }

    public boolean isDealerOrder() {
        return dealerOrder;
    }

    public boolean isDashOrderCard() {
        return dashOrderCard;
    }

    public boolean isOrderedProductSummary() {
        return showOrderedProductSummary;
    }

    public boolean isCombinedProductSummary() {
        return showCombinedProductSummary;
    }

    public boolean isCombinedMode() {
        return combinedMode;
    }

    public boolean isPrimaryOrder() {
        return primaryOrder;
    }

    public boolean isShowVolumeWithAmount() {
        return showVolumeWithAmount;
    }

    /**
     * Connects the repository's customer LiveData to customerList, which passes each emitted list
     * on unchanged.
     */
    public void loadCustomers() {
        LiveData<List<UserDetails>> source = orderRepository.getCustomers();
        customerList.addSource(source, customerList::setValue);
    }

    /**
     * Folds map1 into map2 and returns map2, which is mutated in place. A key missing in map2
     * takes map1's item object itself. A shared key sums count, amount and item count and unions
     * customer ids, e.g. counts 2 and 3 give 5.
     */
    public Map<Long, OrderSummaryItem> mergeSummaries(Map<Long, OrderSummaryItem> map1, Map<Long, OrderSummaryItem> map2) {
        if (map1 != null) {
            for (Long key : map1.keySet()) {
                OrderSummaryItem item1 = map2.get(key);
                if (item1 == null) {
                    OrderSummaryItem item2 = map1.get(key);
                    map2.put(key, item2);
                } else {
                    OrderSummaryItem item2 = map1.get(key);
                    if (item2 != null) {
                        item1.setCount(item1.getCount() + item2.getCount());
                        item1.setAmount(item1.getAmount() + item2.getAmount());
                        // Customer ids are merged only when both items already hold a set.
                        if (item2.getCustomerIds() != null && item1.getCustomerIds() != null) {
                            item1.getCustomerIds().addAll(item2.getCustomerIds());
                        }
                        item1.setItemCount(item1.getItemCount() + item2.getItemCount());
                    }
                }
            }
        }
        return map2;
    }

    /**
     * Resets the combined-mode running totals; the next summarizeOrders starts from zero.
     */
    public void clearCaches() {
        cachedCustomerSummaries.clear();
        cachedCreatedBySummaries.clear();
    }

    /**
     * This setter, setCombinedMode and setPrimaryOrder each run a full reload, so setting several
     * flags in a row recomputes once per call.
     */
    public void setDealerOrder(boolean dealerOrder) {
        this.dealerOrder = dealerOrder;
        reload();
    }

    public void setCombinedMode(boolean combinedMode) {
        this.combinedMode = combinedMode;
        reload();
    }

    public void setListener(OrderSummaryListener listener) {
        this.listener = listener;
    }

    public void setRetailerSummaries(List<OrderSummaryItem> list) {
        this.retailerSummaries.setValue(list);
    }

    public void setCustomerSummaries(List<OrderSummaryItem> list) {
        this.customerSummaries.setValue(list);
    }

    public void updateDistributorSummaries(List<OrderSummaryItem> list) {
        this.distributorSummaries.setValue(list);
    }

    public void setProductSummaries(List<OrderSummaryItem> list) {
        this.productSummaries.setValue(list);
    }

    /**
     * postValue hands the list to the main thread later, so this may be called from any thread.
     */
    public void setCreatedBySummaries(List<OrderSummaryItem> list) {
        this.createdBySummaries.postValue(list);
    }

    public void setPrimaryOrder(boolean primaryOrder) {
        this.primaryOrder = primaryOrder;
        reload();
    }

    public void setSelectedIds(ArrayList<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setRetailerOrdersByBrand(List<RetailerOrderByBrandDto> list) {
        this.retailerOrdersByBrand.postValue(list);
    }

    public void setRetailerOrdersByCollector(List<RetailerOrderByCollectorDto> list) {
        this.retailerOrdersByCollector.postValue(list);
    }

    public void setRetailerOrdersByProduct(List<RetailerOrderByProductDto> list) {
        this.retailerOrdersByProduct.postValue(list);
    }

    public void setRetailerOrdersByRetailer(List<RetailerOrderByRetailerDto> list) {
        this.retailerOrdersByRetailer.postValue(list);
    }

    /**
     * Summarizes right away with the current primaryOrder flag, so that flag should be set before
     * the list is passed in.
     */
    public void setOrderList(List<OrderBaseDTO> list) {
        this.orderList = list;
        summarizeOrders(this.primaryOrder, this.dealerOrder);
    }

    public void setOrderMode(int orderMode) {
        this.orderMode = orderMode;
    }

    /**
     * An empty or null list leaves the previous lookup in place. Users with null ids are left out.
     */
    public void setCustomers(List<UserDetails> items) {
        if (ListUtils.isNotEmpty(items)) {
            entityById = new HashMap<>();
            for (UserDetails item : items) {
                if (item != null && item.getId() != null) {
                    entityById.put(item.getId(), item);
                }
            }
        }
    }

    /**
     * Groups the order list by distributor for primary orders, or by customer and by creator
     * otherwise. It publishes all three lists and then adds empty creator entries. The dealerOrder
     * argument does not take part in grouping.
     */
    public void summarizeOrders(boolean primary, boolean dealerOrder) {
        Map<Long, OrderSummaryItem> customerMap = new HashMap<>();
        Map<Long, OrderSummaryItem> distributorMap = new HashMap<>();
        Map<Long, OrderSummaryItem> createdByMap = new HashMap<>();
        if (ListUtils.isNotEmpty(orderList)) {
            for (OrderBaseDTO order : orderList) {
                if (order == null) continue;
                try {
                    if (primary) {
                        // A primary order without a distributor throws here and is skipped after
                        // logging.
                        Long id = order.getDistributor().getId();
                        OrderSummaryItem item = distributorMap.get(id);
                        if (item == null) {
                            item = new OrderSummaryItem();
                            item.setDistributor(order.getDistributor());
                        }
                        item.setCount(item.getCount() + 1);
                        item.setAmount(item.getAmount() + order.getTotalAmount());
                        distributorMap.put(id, item);
                    } else {
                        // Orders that are not SecondaryOrderDTO all fall under the null key with
                        // no customer set, so they form one combined entry.
                        Long id = null;
                        if (order instanceof SecondaryOrderDTO) {
                            id = ((SecondaryOrderDTO) order).getCustomer().getId();
                        }
                        OrderSummaryItem item = customerMap.get(id);
                        if (item == null) {
                            item = new OrderSummaryItem();
                            if (order instanceof SecondaryOrderDTO) {
                                item.setCustomer(
                                        ((SecondaryOrderDTO) order).getCustomer()
                                );
                            }
                        }
                        item.setCount(item.getCount() + 1);
                        item.setAmount(item.getAmount() + order.getTotalAmount());
                        customerMap.put(id, item);
                        // Creator totals are gathered only for non-primary orders, so primary runs
                        // publish an empty creator list.
                        accumulateOrder(createdByMap, order);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        updateDistributorSummaries(new ArrayList<>(distributorMap.values()));
        // Merging into the caches makes totals cumulative. Summarizing the same two orders twice
        // without clearCaches shows count 4.
        if (this.combinedMode) {
            customerMap = mergeSummaries(customerMap, this.cachedCustomerSummaries);

            // The created-by summaries are kept in cachedCreatedBySummaries, so clearCaches resets
            // them together with the customer cache.
            createdByMap = mergeSummaries(createdByMap, this.cachedCreatedBySummaries);
        }
        setRetailerSummaries(new ArrayList<>(customerMap.values()));
        setCreatedBySummaries(new ArrayList<>(createdByMap.values()));

        // The map passed here is the merged cache in combined mode, so missing-user entries are
        // added alongside the running totals.
        appendMissingEntries(createdByMap);
    }

    /**
     * Builds product summaries from server-side per-product totals. Unlike loadSummaries, each
     * line's amount is taken as given rather than recomputed.
     */
    public void summarizeOrderedProducts(List<OrderedProductSummaryDTO> orderedProductSummaryList) {
        ProductRepository productRepository =
                new ProductRepository(getApplication().getApplicationContext());

        List<OrderSummaryItem> productSummaryList = new ArrayList<>();
        if (ListUtils.isNotEmpty(orderedProductSummaryList)) {
            for (OrderedProductSummaryDTO dto : orderedProductSummaryList) {
                if(dto == null){
                    continue;
                }
                OrderSummaryItem summaryItem = new OrderSummaryItem();
                summaryItem.setProduct(dto.getProduct());

                // The repository copy replaces the DTO's product when found; otherwise the DTO's
                // own product stays.
                ProductDTO productDTO =
                        dto.getProduct() != null
                                ? productRepository.getProduct(dto.getProduct().getId())
                                : null;

                if (productDTO != null) {
                    summaryItem.setProduct(productDTO);
                }

                // The resolved unit picks which quantity field becomes the count. For example, a
                // volume unit uses getVolume, and an unmatched or null unit falls back to
                // getQuantity.
                String unit = ProductUnitResolver.resolveUnit(
                        productDTO,
                        this.primaryOrder,
                        this.dealerOrder
                );
                double count;
                if (ListUtils.isEqual(unit, QuantityType.VOLUME.getName())) {
                    count = dto.getVolume();
                } else if (ListUtils.isEqual(unit, QuantityType.UNIT.getName())) {
                    count = dto.getUnit();
                } else if (ListUtils.isEqual(unit, QuantityType.PACK.getName())) {
                    count = dto.getPack();
                } else {
                    count = dto.getQuantity();
                }
                summaryItem.setCount(count);

                summaryItem.setAmount(dto.getAmount());
                productSummaryList.add(summaryItem);
            }
        }

        setProductSummaries(productSummaryList);
    }

    /**
     * Both branches read the same stored JSON and differ only in the element type they parse into.
     */
    public void loadOrdersFromCache() {
        Gson gson = new Gson();
        if (this.primaryOrder) {
            String orderListJSON = PrefsHelper.getString(
                    getApplication().getApplicationContext(),
                    "ORDER_LIST",
                    null
            );
            TypeToken<ArrayList<PrimaryOrderDTO>> token = new TypeToken<ArrayList<PrimaryOrderDTO>>() {
            };
            // Gson returns null for a null string, so with nothing stored the summaries are
            // published empty.
            orderList = gson.fromJson(orderListJSON, token.getType());
        } else {
            String orderListJSON = PrefsHelper.getString(
                    getApplication().getApplicationContext(),
                    "ORDER_LIST",
                    null
            );
            TypeToken<ArrayList<SecondaryOrderDTO>> token = new TypeToken<ArrayList<SecondaryOrderDTO>>() {
            };
            orderList = gson.fromJson(orderListJSON, token.getType());
        }
        summarizeOrders(this.primaryOrder, this.dealerOrder);
    }

    public LiveData<List<UserDetails>> getCustomerList() {
        return customerList;
    }

    public OrderSummaryListener getListener() {
        return listener;
    }

    /**
     * The getters return the mutable holders typed as LiveData, so observers read through them
     * while only this class's setters change them.
     */
    public LiveData<List<OrderSummaryItem>> getRetailerSummaries() {
        return retailerSummaries;
    }

    public LiveData<List<OrderSummaryItem>> getCustomerSummaries() {
        return customerSummaries;
    }

    public LiveData<List<OrderSummaryItem>> getDistributorSummaries() {
        return distributorSummaries;
    }

    public LiveData<List<OrderSummaryItem>> getProductSummaries() {
        return productSummaries;
    }

    public LiveData<List<OrderSummaryItem>> getCreatedBySummaries() {
        return createdBySummaries;
    }

    public ArrayList<Long> getSelectedIds() {
        return selectedIds;
    }

    public LiveData<List<RetailerOrderByBrandDto>> getRetailerOrdersByBrand() {
        return retailerOrdersByBrand;
    }

    public LiveData<List<RetailerOrderByCollectorDto>> getRetailerOrdersByCollector() {
        return retailerOrdersByCollector;
    }

    public LiveData<List<RetailerOrderByProductDto>> getRetailerOrdersByProduct() {
        return retailerOrdersByProduct;
    }

    public LiveData<List<RetailerOrderByRetailerDto>> getRetailerOrdersByRetailer() {
        return retailerOrdersByRetailer;
    }

    /**
     * Each reload replaces this list with new tab objects and new fragment instances.
     */
    public List<OrderTab> getTabs() {
        return tabs;
    }

    public int getOrderMode() {
        return orderMode;
    }
}
