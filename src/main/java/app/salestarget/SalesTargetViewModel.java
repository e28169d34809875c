/*
 * Holds the state of a target-versus-achievement screen as LiveData: target lists of several
 * kinds, two market paths, and flags that steer the display. Callers hand a list to one of the
 * load or compute methods. That method copies each record's eight figures into AchievementRow
 * objects and lets evaluateFlags set primarySelected and quantityMode. buildTitle then reads those
 * two flags and targetType to compose the title text. Section visibility is derived from
 * targetType through Transformations.map. Flags and paths are written with setValue, so they
 * change at once but need the main thread; the lists and the title use postValue and arrive later
 * on the main thread.
 */
package app.salestarget;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MiscSalesTargetAchievementDTO;
import com.dalveno.generic.dto.ProductSalesTargetDTO;
import com.dalveno.generic.dto.SalesTargetDTO;
import com.dalveno.generic.dto.UserMiscTargetDTO;
import com.dalveno.generic.dto.UserProductTargetDTO;
import com.dalveno.generic.dto.UserTargetDTO;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import app.model.AchievementRow;

import app.observables.MarketSelectionWithLevel;

public class SalesTargetViewModel extends ViewModel {
    /**
     * A plain field, not LiveData, so changing it notifies no observer; clearAll leaves it
     * untouched.
     */
    private MarketSelectionWithLevel selection;

    /**
     * Holds the codes 1 to 7 that buildTitle turns into a label, and all three derived visibility
     * flags below are recomputed from it.
     */
    private final MutableLiveData<Integer> targetType = new MutableLiveData<>();
    private final MutableLiveData<List<SalesTargetDTO>> salesTargets = new MutableLiveData<>();
    private final MutableLiveData<List<UserTargetDTO>> userTargets = new MutableLiveData<>();
    private final MutableLiveData<List<ProductSalesTargetDTO>> productSalesTargets = new MutableLiveData<>();
    private final MutableLiveData<List<UserProductTargetDTO>> userProductTargets = new MutableLiveData<>();
    private final MutableLiveData<List<MiscSalesTargetAchievementDTO>> miscSalesData = new MutableLiveData<>();
    private final MutableLiveData<List<UserMiscTargetDTO>> userMiscTargets = new MutableLiveData<>();
    /**
     * miscSalesData and these four lists share one DTO type but are separate slots, each with its
     * own setter and getter; none feeds another.
     */
    private final MutableLiveData<List<MiscSalesTargetAchievementDTO>> miscSalesSecond = new MutableLiveData<>();
    private final MutableLiveData<List<MiscSalesTargetAchievementDTO>> miscSalesThird = new MutableLiveData<>();
    private final MutableLiveData<List<MiscSalesTargetAchievementDTO>> miscSalesFourth = new MutableLiveData<>();
    private final MutableLiveData<List<MiscSalesTargetAchievementDTO>> miscSalesFifth = new MutableLiveData<>();
    /**
     * Both stacks are written with setValue, so observers see a new path at once, but only calls
     * made on the main thread are allowed.
     */
    private final MutableLiveData<Stack<MarketDTO>> marketPath = new MutableLiveData<>();
    private final MutableLiveData<Stack<MarketDTO>> submarketPath = new MutableLiveData<>();
    private final MutableLiveData<Boolean> primarySelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> quantityMode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> secondaryFlag = new MutableLiveData<>();
    private final MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * Transformations.map recomputes this from each new targetType while it has an active
     * observer; isPrimaryType gives true for codes 1, 2 and 3.
     */
    private final LiveData<Boolean> primaryVisible =
        Transformations.map(targetType, integer -> isPrimaryType(integer));
    /**
     * Public and mutable, yet nothing in this class writes or reads it; callers set it directly.
     */
    public final MutableLiveData<Boolean> dataReady = new MutableLiveData<>();
    private final LiveData<Boolean> productWiseVisible =
        Transformations.map(targetType, integer -> isProductWiseType(integer));
    /**
     * True for codes 3 to 7, so code 3 makes both this flag and primaryVisible true, and code 2
     * makes primaryVisible and productWiseVisible true.
     */
    private final LiveData<Boolean> miscVisible =
        Transformations.map(targetType, integer -> isMiscFamilyType(integer));

    /**
     * The getters hand out each MutableLiveData typed as read-only LiveData, so every write has to
     * go through the setters in this class.
     */
    public LiveData<List<MiscSalesTargetAchievementDTO>> getMiscSalesFifth() {
        return miscSalesFifth;
    }

    public LiveData<List<MiscSalesTargetAchievementDTO>> getMiscSalesThird() {
        return miscSalesThird;
    }

    public LiveData<List<MiscSalesTargetAchievementDTO>> getMiscSalesSecond() {
        return miscSalesSecond;
    }

    public LiveData<List<MiscSalesTargetAchievementDTO>> getMiscSalesFourth() {
        return miscSalesFourth;
    }

    public LiveData<List<UserMiscTargetDTO>> getUserMiscTargets() {
        return userMiscTargets;
    }

    public LiveData<List<ProductSalesTargetDTO>> getProductSalesTargets() {
        return productSalesTargets;
    }

    public LiveData<List<UserProductTargetDTO>> getUserProductTargets() {
        return userProductTargets;
    }

    public LiveData<List<SalesTargetDTO>> getSalesTargets() {
        return salesTargets;
    }

    public LiveData<List<UserTargetDTO>> getUserTargets() {
        return userTargets;
    }

    public LiveData<Boolean> getPrimaryVisible() {
        return primaryVisible;
    }

    public LiveData<Boolean> getSecondaryFlag() {
        return secondaryFlag;
    }

    public LiveData<String> getTitle() {
        return title;
    }

    public LiveData<Boolean> getMiscVisible() {
        return miscVisible;
    }

    public LiveData<Boolean> getProductWiseVisible() {
        return productWiseVisible;
    }

    public LiveData<Integer> getTargetType() {
        return targetType;
    }

    /**
     * Resets the ten data lists and both market paths only. targetType, primarySelected,
     * quantityMode, secondaryFlag, title and the selection keep their values.
     */
    public void clearAll() {
        // The list setters post, so observers see null only on a later main-loop pass, while the
        // two path setters below use setValue and clear at once; because of that setValue,
        // clearAll must run on the main thread.
        setSalesTargets(null);
        setUserTargets(null);
        setProductSalesTargets(null);
        setUserProductTargets(null);
        setMiscSalesData(null);
        setUserMiscTargets(null);
        setMiscSalesSecond(null);
        setMiscSalesThird(null);
        setMiscSalesFourth(null);
        setMiscSalesFifth(null);
        setMarketPath(null);
        setSubmarketPath(null);
    }

    public void setSelection(MarketSelectionWithLevel selection) {
        this.selection = selection;
    }

    public MarketSelectionWithLevel getSelection() {
        return selection;
    }

    /**
     * setValue throws when called off the main thread. evaluateFlags writes through this setter,
     * so every load and compute method carries the same rule.
     */
    public void setPrimarySelected(Boolean value) {
        this.primarySelected.setValue(value);
    }

    public void setQuantityMode(Boolean value) {
        this.quantityMode.setValue(value);
    }

    public void setSubmarketPath(Stack<MarketDTO> value) {
        this.submarketPath.setValue(value);
    }

    public void setMarketPath(Stack<MarketDTO> value) {
        this.marketPath.setValue(value);
    }

    /**
     * postValue hands the list to the main thread; if several posts arrive before it runs,
     * observers receive only the last one.
     */
    public void setMiscSalesData(List<MiscSalesTargetAchievementDTO> value) {
        miscSalesData.postValue(value);
    }

    public void setMiscSalesFifth(List<MiscSalesTargetAchievementDTO> value) {
        this.miscSalesFifth.postValue(value);
    }

    public void setMiscSalesThird(List<MiscSalesTargetAchievementDTO> value) {
        this.miscSalesThird.postValue(value);
    }

    public void setMiscSalesSecond(List<MiscSalesTargetAchievementDTO> value) {
        this.miscSalesSecond.postValue(value);
    }

    public void setMiscSalesFourth(List<MiscSalesTargetAchievementDTO> value) {
        this.miscSalesFourth.postValue(value);
    }

    public void setUserMiscTargets(List<UserMiscTargetDTO> value) {
        this.userMiscTargets.postValue(value);
    }

    public void setProductSalesTargets(List<ProductSalesTargetDTO> value) {
        this.productSalesTargets.postValue(value);
    }

    public void setUserProductTargets(List<UserProductTargetDTO> value) {
        this.userProductTargets.postValue(value);
    }

    public void setSalesTargets(List<SalesTargetDTO> value) {
        this.salesTargets.postValue(value);
    }

    public LiveData<Boolean> getPrimarySelected() {
        return primarySelected;
    }

    public LiveData<Boolean> getQuantityMode() {
        return quantityMode;
    }

    public void setUserTargets(List<UserTargetDTO> value) {
        this.userTargets.postValue(value);
    }

    public LiveData<Stack<MarketDTO>> getSubmarketPath() {
        return submarketPath;
    }

    public LiveData<Stack<MarketDTO>> getMarketPath() {
        return marketPath;
    }

    public LiveData<List<MiscSalesTargetAchievementDTO>> getMiscSalesData() {
        return miscSalesData;
    }

    /**
     * Stores nothing in miscSalesData; it only maps the records and re-derives the two flags. A
     * null or empty value leaves list null, so both flags become null.
     */
    public void loadMiscSalesPrimary(List<MiscSalesTargetAchievementDTO> value) {
        List<AchievementRow> list = null;
        if(ListUtils.isNotEmpty(value)) {
            list = new ArrayList<>();
            for(MiscSalesTargetAchievementDTO item : value) {
                // Arguments go amounts first (primary target, primary achieved, secondary target,
                // secondary achieved), then the quantities in the same order; every builder in
                // this class uses this order. A null element in value throws NullPointerException
                // at its first getter.
                AchievementRow row = new AchievementRow(
                        item.getPrimaryTargetAmount(),
                        item.getPrimaryAchievedAmount(),
                        item.getSecondaryTargetAmount(),
                        item.getSecondaryAchievedAmount(),
                        item.getPrimaryTargetQuantity(),
                        item.getPrimaryAchievedQuantity(),
                        item.getSecondaryTargetQuantity(),
                        item.getSecondaryAchievedQuantity());
                list.add(row);
            }
        }
        evaluateFlags(list);
    }

    // The first row with figures decides primary or secondary; then the first row with
    // figures of that kind decides amount (false) or quantity (true).
    private void evaluateFlags(List<AchievementRow> items) {
        // Both start null and stay null when items is null or empty, or when no row has figures;
        // buildTitle then drops the matching prefix and suffix.
        Boolean primaryFlag = null;
        Boolean quantityFlag = null;
        if(ListUtils.isNotEmpty(items)) {
            for(AchievementRow item : items) {
                // Null rows are skipped in both passes.
                if(item == null) continue;
                // Within a row, primary figures are checked before secondary, so a row holding
                // both sets primaryFlag true. The scan stops at the first deciding row, and later
                // rows never change the choice. Example: row A has no figures and row B has only a
                // secondary target quantity; A is passed over and B sets primaryFlag false.
                if(ListUtils.hasValue(item.getPrimaryTargetAmount()) || ListUtils.hasValue(item.getPrimaryAchievedAmount()) ||
                    ListUtils.hasValue(item.getPrimaryTargetQuantity()) || ListUtils.hasValue(item.getPrimaryAchievedQuantity())) {
                    primaryFlag = true;
                    break;
                } else if(ListUtils.hasValue(item.getSecondaryTargetAmount()) || ListUtils.hasValue(item.getSecondaryAchievedAmount()) ||
                    ListUtils.hasValue(item.getSecondaryTargetQuantity()) || ListUtils.hasValue(item.getSecondaryAchievedQuantity())) {
                    primaryFlag = false;
                    break;
                }
            }

            // The second pass restarts from the first row and looks only at the side chosen above;
            // within one row, amount is checked before quantity. Continuing the example, A is
            // passed over again and B's secondary quantity sets quantityFlag true, so buildTitle
            // ends with " (Quantity)". If primaryFlag is still null, neither branch runs and
            // quantityFlag stays null.
            for(AchievementRow item : items) {
                if(item == null) continue;
                if(ListUtils.isTrue(primaryFlag)) {
                    if(ListUtils.hasValue(item.getPrimaryTargetAmount()) || ListUtils.hasValue(item.getPrimaryAchievedAmount())) {
                        quantityFlag = false;
                        break;
                    } else if(ListUtils.hasValue(item.getPrimaryTargetQuantity()) || ListUtils.hasValue(item.getPrimaryAchievedQuantity())) {
                        quantityFlag = true;
                        break;
                    }
                } else if(ListUtils.isFalse(primaryFlag)) {
                    if(ListUtils.hasValue(item.getSecondaryTargetAmount()) || ListUtils.hasValue(item.getSecondaryAchievedAmount())) {
                        quantityFlag = false;
                        break;
                    } else if(ListUtils.hasValue(item.getSecondaryTargetQuantity()) || ListUtils.hasValue(item.getSecondaryAchievedQuantity())) {
                        quantityFlag = true;
                        break;
                    }
                }
            }
        }

        // Both flags are written with setValue, so a buildTitle call made right after, in the same
        // main-thread sequence, reads the new values.
        setPrimarySelected(primaryFlag);
        setQuantityMode(quantityFlag);
    }

    /**
     * Uses the same mapping as loadMiscSalesPrimary. The outcome depends only on value, not on
     * which of the five load methods receives it.
     */
    public void loadMiscSalesSecond(List<MiscSalesTargetAchievementDTO> value) {
        List<AchievementRow> list = null;
        if(ListUtils.isNotEmpty(value)) {
            list = new ArrayList<>();
            for(MiscSalesTargetAchievementDTO item : value) {
                AchievementRow row = new AchievementRow(
                    item.getPrimaryTargetAmount(),
                    item.getPrimaryAchievedAmount(),
                    item.getSecondaryTargetAmount(),
                    item.getSecondaryAchievedAmount(),
                    item.getPrimaryTargetQuantity(),
                    item.getPrimaryAchievedQuantity(),
                    item.getSecondaryTargetQuantity(),
                    item.getSecondaryAchievedQuantity());
                list.add(row);
            }
        }
        evaluateFlags(list);
    }

    /**
     * Posts the text, so observers get it after the main thread next runs, and
     * getTitle().getValue() read straight after may still hold the old title.
     */
    public void setTitle(String title) {
        this.title.postValue(title);
    }

    /**
     * Only this setter writes secondaryFlag, and no method in this class reads it back.
     */
    public void setSecondaryFlag(Boolean value) {
        this.secondaryFlag.setValue(value);
    }

    public void loadMiscSalesThird(List<MiscSalesTargetAchievementDTO> value) {
        List<AchievementRow> list = null;
        if(ListUtils.isNotEmpty(value)) {
            list = new ArrayList<>();
            for(MiscSalesTargetAchievementDTO item : value) {
                AchievementRow row = new AchievementRow(
                    item.getPrimaryTargetAmount(),
                    item.getPrimaryAchievedAmount(),
                    item.getSecondaryTargetAmount(),
                    item.getSecondaryAchievedAmount(),
                    item.getPrimaryTargetQuantity(),
                    item.getPrimaryAchievedQuantity(),
                    item.getSecondaryTargetQuantity(),
                    item.getSecondaryAchievedQuantity());
                list.add(row);
            }
        }
        evaluateFlags(list);
    }

    /**
     * Written with setValue, so the derived visibility flags and a following buildTitle see the
     * new code immediately.
     */
    public void setTargetType(int value) {
        this.targetType.setValue(value);
    }

    public void loadMiscSalesFourth(List<MiscSalesTargetAchievementDTO> value) {
        List<AchievementRow> list = null;
        if(ListUtils.isNotEmpty(value)) {
            list = new ArrayList<>();
            for(MiscSalesTargetAchievementDTO item : value) {
                AchievementRow row = new AchievementRow(
                    item.getPrimaryTargetAmount(),
                    item.getPrimaryAchievedAmount(),
                    item.getSecondaryTargetAmount(),
                    item.getSecondaryAchievedAmount(),
                    item.getPrimaryTargetQuantity(),
                    item.getPrimaryAchievedQuantity(),
                    item.getSecondaryTargetQuantity(),
                    item.getSecondaryAchievedQuantity());
                list.add(row);
            }
        }
        evaluateFlags(list);
    }

    public void loadMiscSalesFifth(List<MiscSalesTargetAchievementDTO> value) {
        List<AchievementRow> list = null;
        if(ListUtils.isNotEmpty(value)) {
            list = new ArrayList<>();
            for(MiscSalesTargetAchievementDTO item : value) {
                AchievementRow row = new AchievementRow(
                    item.getPrimaryTargetAmount(),
                    item.getPrimaryAchievedAmount(),
                    item.getSecondaryTargetAmount(),
                    item.getSecondaryAchievedAmount(),
                    item.getPrimaryTargetQuantity(),
                    item.getPrimaryAchievedQuantity(),
                    item.getSecondaryTargetQuantity(),
                    item.getSecondaryAchievedQuantity());
                list.add(row);
            }
        }
        evaluateFlags(list);
    }

    /**
     * Uses the same eight-figure mapping as the load methods, applied to per-user misc records;
     * only the flags change.
     */
    public void computeUserMisc(List<UserMiscTargetDTO> value) {
        List<AchievementRow> list = null;
        if(ListUtils.isNotEmpty(value)) {
            list = new ArrayList<>();
            for(UserMiscTargetDTO item : value) {
                AchievementRow row = new AchievementRow(
                    item.getPrimaryTargetAmount(),
                    item.getPrimaryAchievedAmount(),
                    item.getSecondaryTargetAmount(),
                    item.getSecondaryAchievedAmount(),
                    item.getPrimaryTargetQuantity(),
                    item.getPrimaryAchievedQuantity(),
                    item.getSecondaryTargetQuantity(),
                    item.getSecondaryAchievedQuantity());
                list.add(row);
            }
        }
        evaluateFlags(list);
    }

    /**
     * Uses the same eight-figure mapping, applied to product-level records; nothing is stored in
     * productSalesTargets.
     */
    public void computeProductSales(List<ProductSalesTargetDTO> value) {
        List<AchievementRow> list = null;
        if(ListUtils.isNotEmpty(value)) {
            list = new ArrayList<>();
            for(ProductSalesTargetDTO item : value) {
                AchievementRow row = new AchievementRow(
                    item.getPrimaryTargetAmount(),
                    item.getPrimaryAchievedAmount(),
                    item.getSecondaryTargetAmount(),
                    item.getSecondaryAchievedAmount(),
                    item.getPrimaryTargetQuantity(),
                    item.getPrimaryAchievedQuantity(),
                    item.getSecondaryTargetQuantity(),
                    item.getSecondaryAchievedQuantity());
                list.add(row);
            }
        }
        evaluateFlags(list);
    }

    public void computeUserProduct(List<UserProductTargetDTO> value) {
        List<AchievementRow> list = null;
        if(ListUtils.isNotEmpty(value)) {
            list = new ArrayList<>();
            for(UserProductTargetDTO item : value) {
                AchievementRow row = new AchievementRow(
                    item.getPrimaryTargetAmount(),
                    item.getPrimaryAchievedAmount(),
                    item.getSecondaryTargetAmount(),
                    item.getSecondaryAchievedAmount(),
                    item.getPrimaryTargetQuantity(),
                    item.getPrimaryAchievedQuantity(),
                    item.getSecondaryTargetQuantity(),
                    item.getSecondaryAchievedQuantity());
                list.add(row);
            }
        }
        evaluateFlags(list);
    }

    /**
     * SalesTargetDTO supplies amounts only here, and all four quantity slots of each row are null,
     * so only amount getters feed evaluateFlags.
     */
    public void computeSales(List<SalesTargetDTO> value) {
        List<AchievementRow> list = null;
        if(ListUtils.isNotEmpty(value)) {
            list = new ArrayList<>();
            for(SalesTargetDTO item : value) {
                AchievementRow row = new AchievementRow(
                    item.getPrimaryTargetAmount(),
                    item.getPrimaryAchievedAmount(),
                    item.getSecondaryTargetAmount(),
                    item.getSecondaryAchievedAmount(),
                    null,
                    null,
                    null,
                    null);
                list.add(row);
            }
        }
        evaluateFlags(list);
    }

    /**
     * Uses the same amounts-only mapping as computeSales, applied to per-user records.
     */
    public void computeUser(List<UserTargetDTO> value) {
        List<AchievementRow> list = null;
        if(ListUtils.isNotEmpty(value)) {
            list = new ArrayList<>();
            for(UserTargetDTO item : value) {
                AchievementRow row = new AchievementRow(
                    item.getPrimaryTargetAmount(),
                    item.getPrimaryAchievedAmount(),
                    item.getSecondaryTargetAmount(),
                    item.getSecondaryAchievedAmount(),
                    null,
                    null,
                    null,
                    null);
                list.add(row);
            }
        }
        evaluateFlags(list);
    }

    /**
     * Reads primarySelected and quantityMode directly, so the result reflects the last
     * evaluateFlags run; call a load or compute method first. Example: primary true, type 2 and
     * quantity false give "Primary Product wise Target Vs. Achievement (Amount)".
     */
    public void buildTitle() {
        String titlePrefix = "";
        Boolean primary = primarySelected.getValue();
        if(ListUtils.isTrue(primary)) {
            titlePrefix += "Primary ";
        } else if(ListUtils.isFalse(primary)) {
            titlePrefix += "Secondary ";
        }

        // Any code other than 1 to 7 adds no label. With both flags also null, the title is just
        // "Target Vs. Achievement".
        Integer type = getTargetType().getValue();
        if(ListUtils.isEqual(type, 1)) titlePrefix += "Sales ";
        else if(ListUtils.isEqual(type, 2)) titlePrefix += "Product wise ";
        else if(ListUtils.isEqual(type, 3)) titlePrefix += "Misc ";
        else if(ListUtils.isEqual(type, 4)) titlePrefix += "Product Line wise ";
        else if(ListUtils.isEqual(type, 5)) titlePrefix += "Product Group wise ";
        else if(ListUtils.isEqual(type, 6)) titlePrefix += "Product Type wise ";
        else if(ListUtils.isEqual(type, 7)) titlePrefix += "Product Brand wise ";

        // This middle part is always present, while the prefix and the bracketed suffix each
        // appear only when their flag is non-null.
        titlePrefix += "Target Vs. Achievement";
        Boolean quantity = quantityMode.getValue();
        if(ListUtils.isTrue(quantity)) {
            titlePrefix += " (Quantity)";
        } else if(ListUtils.isFalse(quantity)) {
            titlePrefix += " (Amount)";
        }
        setTitle(titlePrefix);
    }

    // 1: sales, 2: product wise, 3: misc
    private static Boolean isPrimaryType(Integer type) {
        // Codes 1, 2 and 3 give true and every other code gives false; the result is boxed but
        // never null.
        if(ListUtils.isEqual(type, 1) || ListUtils.isEqual(type, 2) || ListUtils.isEqual(type, 3)) {
            return true;
        }
        return false;
    }

    private static Boolean isProductWiseType(Integer type) {
        // Only code 2 gives true; productWiseVisible is built from this.
        if(ListUtils.isEqual(type, 2)) {
            return true;
        }
        return false;
    }

    // 3: misc, 4 to 7: product line, group, type and brand wise
    private static Boolean isMiscFamilyType(Integer type) {
        // Shares only code 3 with isPrimaryType, so that code shows both the primary and misc
        // sections.
        if(ListUtils.isEqual(type, 3) || ListUtils.isEqual(type, 4)
            || ListUtils.isEqual(type, 5) || ListUtils.isEqual(type, 6)
            || ListUtils.isEqual(type, 7)) {
            return true;
        }
        return false;
    }
}
