/*
 * Holds the state of a fridge stock survey screen. The customer, the survey and a refreshing flag
 * are LiveData, the filter and amount text are ObservableFields, and two maps record the picked
 * products. applySurvey unions a StockSurvey's selections and products into these maps, and
 * removeProducts takes product ids out of both. Both of these methods post refreshing as true so
 * that observers can redraw. getSelectedIds and getProducts return the maps themselves, so changes
 * made through them alter this state directly.
 */
package app.fridge;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.microservice.FridgeStockSurveyRequestDto;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.Selection;
import app.data.StockSurvey;

public class FridgeStockSurveyViewModel extends AndroidViewModel {
    private MutableLiveData<CustomerDTO> customer = new MutableLiveData<>();
    private final ObservableField<String> filterText = new ObservableField<>();
    private final ObservableField<String> amountText = new ObservableField<>();
    private MutableLiveData<StockSurvey> survey = new MutableLiveData<>();
    private Selection selection;
    private MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    /**
     * Maps a Long key to the set of product id strings chosen under it.
     */
    private Map<Long, Set<String>> selectedIds = new HashMap<>();
    /**
     * Product id to its survey product entry; a later merge overwrites any entry with the same id.
     */
    private Map<String, FridgeStockSurveyRequestDto.StockSurveyProduct> products = new HashMap<>();

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public Selection getSelection() {
        return selection;
    }

    public void setSelection(Selection selection) {
        this.selection = selection;
    }

    public ObservableField<String> getFilterText() {
        return filterText;
    }


    public void setCustomer(CustomerDTO customer) {
        this.customer.postValue(customer);
    }

    public LiveData<CustomerDTO> getCustomer() {
        return customer;
    }

    public Map<Long, Set<String>> getSelectedIds() {
        return selectedIds;
    }

    public ObservableField<String> getAmountText() {
        return amountText;
    }

    public void setRefreshing(Boolean refreshing) {
        this.refreshing.postValue(refreshing);
    }

    public Double getAmount() {
        String text = this.amountText.get();
        // Null text, empty text and text that Double.parseDouble cannot read all give null, so
        // "12.5" yields 12.5 while "abc" yields null.
        if (text == null) {
            return null;
        }
        Double amount = null;
        try {
            if (!text.isEmpty()) {
                amount = Double.parseDouble(text);
            }
        } catch (NumberFormatException ex) {

        }
        return amount;
    }

    public LiveData<StockSurvey> getSurvey() {
        return survey;
    }

    public void setSurvey(StockSurvey survey) {
        this.survey.postValue(survey);
    }

    public Map<String, FridgeStockSurveyRequestDto.StockSurveyProduct> getProducts() {
        return products;
    }

    private void mergeSelectedIds(Map<Long, Set<String>> selectedIds) {
        if (selectedIds != null) {
            // Sets are unioned per key: own {5:{a}} merged with {5:{b}, 7:{c}} gives {5:{a,b},
            // 7:{c}}. A null incoming set leaves its key untouched.
            for (Long key : selectedIds.keySet()) {
                Set<String> selectedProducts = selectedIds.get(key);
                if (selectedProducts != null) {
                    Set<String> ownProducts = this.selectedIds.get(key);
                    if (ownProducts == null) {
                        // A new set is made instead of storing the incoming one, so later changes
                        // to the survey's set do not reach this map.
                        ownProducts = new HashSet<>();
                    }
                    ownProducts.addAll(selectedProducts);
                    this.selectedIds.put(key, ownProducts);
                }
            }
        }
    }

    private void mergeProducts(Map<String, FridgeStockSurveyRequestDto.StockSurveyProduct> products) {
        if (products != null) {
            for (String key : products.keySet()) {
                FridgeStockSurveyRequestDto.StockSurveyProduct product = products.get(key);
                this.products.put(key, product);
            }
        }
    }

    public void applySurvey(StockSurvey survey) {
        // A null survey changes nothing and posts no refresh. Otherwise the existing picks are
        // kept and added to, never cleared, and the survey LiveData itself is not updated.
        if (survey != null) {
            mergeSelectedIds(survey.getSelectedIds());
            mergeProducts(survey.getProducts());
            setRefreshing(true);
        }
    }

    public void removeProducts(List<String> productIds) {
        if (this.products != null && productIds != null) {
            for (String productId : productIds) {
                if (productId != null) {
                    this.products.remove(productId);
                }
            }
        }
        // The ids are removed from every key's set; a set left empty stays in the map under its
        // key.
        if (this.selectedIds != null && productIds != null && !productIds.isEmpty()) {
            Set<String> productIdSet = new HashSet<>(productIds);
            Collection<Set<String>> productIdSets = this.selectedIds.values();
            for (Set<String> selectedProductIds : productIdSets) {
                if (selectedProductIds != null) {
                    Iterator<String> iterator = selectedProductIds.iterator();
                    while (iterator.hasNext()) {
                        String selectedProductId = iterator.next();
                        if (productIdSet.contains(selectedProductId)) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        // The refresh is posted even when productIds is null or empty.
        setRefreshing(true);
    }

    public FridgeStockSurveyRequestDto.StockSurveyProduct getProduct(String productId) {
        return products.get(productId);
    }

    public FridgeStockSurveyViewModel(Application application) {
        super(application);
    }
}
