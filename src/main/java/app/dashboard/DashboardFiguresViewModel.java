/*
 * Loaders push figures in through setters, and screens watch them through LiveData getters. Most
 * setters post their value, so they may run on any thread, and observers get the value later on
 * the main thread. loadFlags runs once in the constructor, and those flags feed both the
 * is...Enabled getters and computeFlagScore. resetAll zeroes a chosen subset before a reload. A
 * MarketSelection config is kept alongside as a plain field for callers to share.
 */
package app.dashboard;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import helper.CurrentUserProvider;
import helper.PermissionChecker;

import java.util.Calendar;

import app.model.Permission;
import app.observables.MarketSelection;
import app.util.ListUtils;

/**
 * Holds the dashboard figures as LiveData in day and month pairs per metric. It also holds
 * permission flags that are read once, when the model is created.
 */
public class DashboardFiguresViewModel extends AndroidViewModel {

    /**
     * The model itself never reads this field; callers read it and change it in place through
     * getConfig.
     */
    private MarketSelection config;
    /**
     * Each figure is one MutableLiveData made in the constructor and never replaced, so an
     * observer attached once keeps getting every later value.
     */
    private MutableLiveData<Integer> deliveryCountMonth;
    private MutableLiveData<Double>  deliveryAmountMonth;
    private MutableLiveData<Double> returnValueDay;
    private MutableLiveData<Double> returnValueMonth;
    private MutableLiveData<Double> returnAmountDay;
    private MutableLiveData<Double> returnAmountMonth;
    /**
     * This is the only target that resetAll zeroes.
     */
    private MutableLiveData<Integer> deliveryTargetDay;
    private MutableLiveData<Integer> deliveryTargetMonth;
    private MutableLiveData<Integer> orderTargetDay;
    private MutableLiveData<Integer> orderTargetMonth ;
    private MutableLiveData<Double>  orderAmountDay;
    private MutableLiveData<Double>  orderValueDay;
    private MutableLiveData<Double>  orderValueMonth;
    private MutableLiveData<Double> orderAmountMonth;
    private MutableLiveData<Integer> orderCountDay;
    private MutableLiveData<Integer> orderCountMonth;
    private MutableLiveData<Integer> deliveryCountDay;
    private MutableLiveData<Double> deliveryAmountDay;
    private MutableLiveData<Integer> collectionCountDay;
    private MutableLiveData<Integer> collectionCountMonth;
    private MutableLiveData<Integer> collectionTargetDay;
    private MutableLiveData<Integer> collectionTargetMonth;
    private MutableLiveData<Double>  collectionAmountDay;
    private MutableLiveData<Double>  collectionAmountMonth;
    /**
     * visitsDay is a separate field from visitCountDay. setVisitsDay and resetAll write visitsDay,
     * while DashboardFragment's visit line observes visitCountDay.
     */
    private MutableLiveData<Integer> visitsDay;
    private MutableLiveData<Integer> visitCountDay;
    private MutableLiveData<Integer> visitCountMonth;
    /**
     * DashboardFragment uses this as a one-shot signal: when it turns true the fragment posts
     * false and reloads.
     */
    private MutableLiveData<Boolean> orderAchieved;
    private MutableLiveData<Integer> dealerCountSecondaryDay;
    private MutableLiveData<Integer> dealerCountSecondaryMonth;
    private MutableLiveData<Boolean> marketVisible;
    private MutableLiveData<Double> dealerAmountDay;
    private MutableLiveData<Double> dealerAmountMonth;
    /**
     * Only the constructor sets this, and there is no setter, so it keeps the count of the day the
     * model was created.
     */
    private MutableLiveData<Integer> daysLeftInMonth;
    /**
     * These flags are fixed at construction. A permission granted or revoked later is seen only by
     * a new instance.
     */
    private boolean isOrderTargetDayEnabled;
    private boolean isDeliveryTargetDayEnabled;
    private boolean isCollectionTargetDayEnabled;
    private boolean isOrderTargetMonthEnabled;
    /**
     * computeFlagScore does not count this flag. DashboardFragment uses it to show the day order
     * and visit lines and to start the order summary request.
     */
    private boolean isViewSecondaryOrderEnabled;
    /**
     * Added to every computeFlagScore result whatever the permissions are.
     */
    private final int slotCount = 4;
    private MutableLiveData<Double> visitAmountDay;
    private MutableLiveData<Double> visitAmountMonth;
    /**
     * setVisitCountTarget writes this one with setValue rather than postValue.
     */
    private MutableLiveData<Integer> visitCountTarget;
    private MutableLiveData<Integer> visitTargetMonth;

    /**
     * AndroidViewModel hands in the Application, so loadFlags and the permission lookups use the
     * application context and no Activity is held.
     */
    public DashboardFiguresViewModel(Application application) {
        super(application);
        // Every LiveData is created here, so the getters never return null. Each starts with no
        // value, so observers receive nothing until a value is set.
        orderTargetDay = new MutableLiveData<>();
        orderTargetMonth = new MutableLiveData<>();
        deliveryTargetMonth = new MutableLiveData<>();
        deliveryTargetDay = new MutableLiveData<>();
        deliveryCountMonth = new MutableLiveData<>();
        deliveryAmountMonth = new MutableLiveData<>();
        deliveryCountDay = new MutableLiveData<>();
        deliveryAmountDay = new MutableLiveData<>();
        collectionCountDay = new MutableLiveData<>();
        collectionCountMonth = new MutableLiveData<>();
        collectionTargetDay = new MutableLiveData<>();
        collectionTargetMonth = new MutableLiveData<>();
        orderAmountDay = new MutableLiveData<>();
        orderValueDay = new MutableLiveData<>();
        orderAmountMonth = new MutableLiveData<>();
        orderValueMonth = new MutableLiveData<>();
        orderCountDay = new MutableLiveData<>();
        orderCountMonth = new MutableLiveData<>();
        visitCountDay = new MutableLiveData<>();
        visitsDay = new MutableLiveData<>();
        visitCountMonth = new MutableLiveData<>();
        collectionAmountMonth = new MutableLiveData<>();
        collectionAmountDay = new MutableLiveData<>();
        orderAchieved = new MutableLiveData<>();
        marketVisible = new MutableLiveData<>();
        returnValueDay = new MutableLiveData<>();
        returnValueMonth = new MutableLiveData<>();
        returnAmountDay = new MutableLiveData<>();
        returnAmountMonth = new MutableLiveData<>();
        dealerCountSecondaryDay = new MutableLiveData<>();
        dealerCountSecondaryMonth = new MutableLiveData<>();
        dealerAmountDay = new MutableLiveData<>();
        dealerAmountMonth = new MutableLiveData<>();
        daysLeftInMonth = new MutableLiveData<>();
        visitAmountDay = new MutableLiveData<>();
        visitAmountMonth = new MutableLiveData<>();
        visitCountTarget = new MutableLiveData<>();
        visitTargetMonth = new MutableLiveData<>();
        // loadFlags runs inside the constructor so the flags are already set before any getter or
        // computeFlagScore can read them.
        Context context = application.getApplicationContext();
        loadFlags(context);
        // Counts the days remaining after today, not counting today. Day 10 of a 30-day month
        // gives 20, and the last day of any month gives 0. It is computed only once, here.
        Calendar now = Calendar.getInstance();
        int dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
        // The value is posted, so until the main thread runs the posted task, getValue still
        // returns null.
        daysLeftInMonth.postValue(now.getActualMaximum(Calendar.DAY_OF_MONTH) - dayOfMonth);
    }

    /**
     * Each flag is one PermissionChecker.hasPermission lookup. Four use the market secondary
     * target permissions, and isViewSecondaryOrderEnabled uses VIEW_SECONDARY_ORDER. Nothing calls
     * this again after construction.
     */
    private void loadFlags(Context context) {
        isOrderTargetDayEnabled = PermissionChecker.hasPermission(context, Permission.MARKET_SECONDARY_ORDER_TARGET_AMOUNT_OF_DAY);
        isDeliveryTargetDayEnabled = PermissionChecker.hasPermission(context, Permission.MARKET_SECONDARY_DELIVERY_TARGET_AMOUNT_OF_DAY);
        isCollectionTargetDayEnabled = PermissionChecker.hasPermission(context, Permission.MARKET_SECONDARY_COLLECTION_TARGET_AMOUNT_OF_DAY);
        isOrderTargetMonthEnabled = PermissionChecker.hasPermission(context, Permission.MARKET_SECONDARY_ORDER_TARGET_AMOUNT_OF_MONTH);
        isViewSecondaryOrderEnabled = PermissionChecker.hasPermission(context, Permission.VIEW_SECONDARY_ORDER);
    }

    /**
     * The getters return the MutableLiveData typed as LiveData, so outside code can observe a
     * figure but has to go through a setter to change it.
     */
    public LiveData<Integer> getDeliveryCountMonth() {
        return deliveryCountMonth;
    }

    public LiveData<Integer> getOrderTargetMonth() {
        return orderTargetMonth;
    }

    public LiveData<Double> getOrderAmountMonth() {
        return orderAmountMonth;
    }

    public LiveData<Integer> getCollectionTargetMonth() {
        return collectionTargetMonth;
    }

    public LiveData<Integer> getCollectionTargetDay() {
        return collectionTargetDay;
    }

    public LiveData<Integer> getDeliveryTargetMonth() {
        return deliveryTargetMonth;
    }

    public LiveData<Integer> getDeliveryTargetDay() {
        return deliveryTargetDay;
    }

    public LiveData<Double> getDeliveryAmountMonth() {
        return deliveryAmountMonth;
    }

    public LiveData<Integer> getDeliveryCountDay() {
        return deliveryCountDay;
    }

    public LiveData<Double> getDeliveryAmountDay() {
        return deliveryAmountDay;
    }

    public LiveData<Integer> getCollectionCountDay() {
        return collectionCountDay;
    }

    public LiveData<Integer> getOrderTargetDay() {
        return orderTargetDay;
    }

    public LiveData<Double> getCollectionAmountDay() {
        return collectionAmountDay;
    }

    public LiveData<Double> getOrderAmountDay() {
        return orderAmountDay;
    }

    public LiveData<Integer> getOrderCountDay() {
        return orderCountDay;
    }

    public LiveData<Integer> getOrderCountMonth() {
        return orderCountMonth;
    }

    public LiveData<Integer> getVisitCountDay() {
        return visitCountDay;
    }

    public LiveData<Integer> getVisitCountMonth() {
        return visitCountMonth;
    }

    public LiveData<Double> getCollectionAmountMonth() {
        return collectionAmountMonth;
    }

    /**
     * Unlike the is...Enabled methods below, this returns the observable LiveData, not a plain
     * boolean.
     */
    public LiveData<Boolean> isOrderAchieved() {
        return orderAchieved;
    }

    /**
     * These return the flags as read in the constructor; no permission lookup runs here.
     */
    public boolean isOrderTargetDayEnabled() {
        return isOrderTargetDayEnabled;
    }

    public boolean isDeliveryTargetDayEnabled() {
        return isDeliveryTargetDayEnabled;
    }

    public boolean isCollectionTargetDayEnabled() {
        return isCollectionTargetDayEnabled;
    }

    public boolean isOrderTargetMonthEnabled() {
        return isOrderTargetMonthEnabled;
    }

    public boolean isViewSecondaryOrderEnabled() {
        return isViewSecondaryOrderEnabled;
    }

    /**
     * Adds one each for the day order, delivery and collection targets and two for the month order
     * target. It adds one more when ListUtils.hasValue reports a value for the current user, then
     * adds slotCount. All of them give 1+1+1+2+1+4 = 10, and none gives 4.
     * isViewSecondaryOrderEnabled does not count.
     */
    public int computeFlagScore(Context context) {
        // Example: with only the month order target granted and no value for the user, the score
        // is 0 + 2 + 0 + 4 = 6.
        int flagCount = 0;
        if (isOrderTargetDayEnabled) {
            flagCount += 1;
        }
        if (isDeliveryTargetDayEnabled) {
            flagCount += 1;
        }
        if (isCollectionTargetDayEnabled) {
            flagCount += 1;
        }
        if (isOrderTargetMonthEnabled) {
            flagCount += 2;
        }
        // The context parameter is used only here, to look up the current user.
        if (ListUtils.hasValue(CurrentUserProvider.getCurrentUser(context))) {
            flagCount += 1;
        }
        // for 4 slots
        flagCount += slotCount;
        return flagCount;
    }

    public LiveData<Double> getReturnAmountMonth() {
        return returnAmountMonth;
    }

    public LiveData<Double> getReturnAmountDay() {
        return returnAmountDay;
    }

    public LiveData<Integer> getVisitCountTarget() {
        return visitCountTarget;
    }

    /**
     * Like most setters here, this posts the value, so it may be called from a background thread.
     * If several posts arrive before the main thread runs, observers see only the last one.
     */
    public void setReturnValueDay(Double returnValueDay) {
        this.returnValueDay.postValue(returnValueDay);
    }

    public LiveData<Double> getOrderValueMonth() {
        return orderValueMonth;
    }

    public LiveData<Double> getOrderValueDay() {
        return orderValueDay;
    }

    public void setCollectionAmountMonth(Double collectionAmountMonth) {
        this.collectionAmountMonth.postValue(collectionAmountMonth);
    }

    public LiveData<Double> getReturnValueDay() {
        return returnValueDay;
    }

    public LiveData<Double> getReturnValueMonth() {
        return returnValueMonth;
    }

    public void setVisitsDay(Integer visitsDay) {
        this.visitsDay.postValue(visitsDay);
    }

    /**
     * config is a plain field, not LiveData. It is null until set, and nothing is notified when it
     * changes.
     */
    public void setConfig(MarketSelection config) {
        this.config = config;
    }

    public void setOrderTargetDay(Integer orderTargetDay) {
        this.orderTargetDay.postValue(orderTargetDay);
    }

    /**
     * This returns the same object the model holds, so a change through it, such as
     * DashboardFragment's setDate, changes this model's config directly.
     */
    public MarketSelection getConfig() {
        return config;
    }

    public void setCollectionCountMonth(Integer collectionCountMonth) {
        this.collectionCountMonth.postValue(collectionCountMonth);
    }

    public void setDeliveryCountDay(Integer deliveryCountDay) {
        this.deliveryCountDay.postValue(deliveryCountDay);
    }

    public void setDeliveryCountMonth(Integer deliveryCountMonth) {
        this.deliveryCountMonth.postValue(deliveryCountMonth);
    }

    public void setDeliveryAmountDay(Double deliveryAmountDay) {
        this.deliveryAmountDay.postValue(deliveryAmountDay);
    }

    public void setDeliveryAmountMonth(Double deliveryAmountMonth) {
        this.deliveryAmountMonth.postValue(deliveryAmountMonth);
    }

    public void setCollectionTargetMonth(Integer collectionTargetMonth) {
        this.collectionTargetMonth.postValue(collectionTargetMonth);
    }

    public void setCollectionTargetDay(Integer collectionTargetDay) {
        this.collectionTargetDay.postValue(collectionTargetDay);
    }

    public void setOrderAmountDay(Double orderAmountDay) {
        this.orderAmountDay.postValue(orderAmountDay);
    }

    public void setCollectionCountDay(Integer collectionCountDay) {
        this.collectionCountDay.postValue(collectionCountDay);
    }

    public void setOrderValueDay(Double orderValueDay) {
        this.orderValueDay.postValue(orderValueDay);
    }

    public void setOrderAmountMonth(Double orderAmountMonth) {
        this.orderAmountMonth.postValue(orderAmountMonth);
    }

    public void setOrderCountMonth(Integer orderCountMonth) {
        this.orderCountMonth.postValue(orderCountMonth);
    }

    public void setDeliveryTargetMonth(Integer deliveryTargetMonth) {
        this.deliveryTargetMonth.postValue(deliveryTargetMonth);
    }

    public void setDeliveryTargetDay(Integer deliveryTargetDay) {
        this.deliveryTargetDay.postValue(deliveryTargetDay);
    }

    public void setOrderValueMonth(Double orderValueMonth) {
        this.orderValueMonth.postValue(orderValueMonth);
    }

    public void setOrderAchieved(Boolean orderAchieved) {
        this.orderAchieved.postValue(orderAchieved);
    }

    public void setOrderCountDay(Integer orderCountDay) {
        this.orderCountDay.postValue(orderCountDay);
    }

    public void setOrderTargetMonth(Integer orderTargetMonth) {
        this.orderTargetMonth.postValue(orderTargetMonth);
    }

    public void setVisitCountDay(Integer visitCountDay) {
        this.visitCountDay.postValue(visitCountDay);
    }

    public void setVisitCountMonth(Integer visitCountMonth) {
        this.visitCountMonth.postValue(visitCountMonth);
    }

    public void setCollectionAmountDay(Double collectionAmountDay) {
        this.collectionAmountDay.postValue(collectionAmountDay);
    }

    public void setReturnValueMonth(Double returnValueMonth) {
        this.returnValueMonth.postValue(returnValueMonth);
    }

    public void setReturnAmountDay(Double returnAmountDay) {
        this.returnAmountDay.postValue(returnAmountDay);
    }

    /**
     * Reads dealerCountSecondaryDay, the same field setDealerCountDay writes. getDealerCountMonth
     * and setDealerCountMonth share dealerCountSecondaryMonth the same way.
     */
    public LiveData<Integer> getDealerCountDay() {
        return dealerCountSecondaryDay;
    }

    /**
     * The count comes from the constructor, for example 20 on day 10 of a 30-day month.
     */
    public LiveData<Integer> getDaysLeftInMonth() {
        return daysLeftInMonth;
    }

    public void setVisitTargetMonth(Integer visitTargetMonth) {
        this.visitTargetMonth.postValue(visitTargetMonth);
    }

    public void setReturnAmountMonth(Double returnAmountMonth) {
        this.returnAmountMonth.postValue(returnAmountMonth);
    }

    public LiveData<Double> getDealerAmountDay() {
        return dealerAmountDay;
    }

    public LiveData<Double> getDealerAmountMonth() {
        return dealerAmountMonth;
    }

    public LiveData<Integer> getVisitTargetMonth() {
        return visitTargetMonth;
    }

    public LiveData<Integer> getVisitsDay() {
        return visitsDay;
    }

    public LiveData<Integer> getDealerCountMonth() {
        return dealerCountSecondaryMonth;
    }

    public LiveData<Integer> getCollectionCountMonth() {
        return collectionCountMonth;
    }

    /**
     * setValue delivers at once, but it must be called on the main thread, so any caller of this
     * method, resetAll included, has to be on the main thread.
     */
    public void setVisitCountTarget(Integer visitCountTarget) {
        this.visitCountTarget.setValue(visitCountTarget);
    }

    public void setDealerCountDay(Integer dealerCountDay) {
        this.dealerCountSecondaryDay.postValue(dealerCountDay);
    }

    // set the listed entries to zero
    public void resetAll() {
        // Two constants are needed because the Double setters cannot take an int argument. The
        // double boxes to Double and the int boxes to Integer.
        double ZERO_DOUBLE = 0.0d;
        // ZERO_INT boxes to Integer and ZERO_DOUBLE to Double, matching the parameter type of each
        // setter they are passed to.
        int ZERO_INT = 0;
        // The order and collection targets, the month delivery target, the order values, the day
        // order and visit counts, the return figures, the dealer amounts,
        // visitTargetMonth and orderAchieved are not listed here and keep their last values. Each
        // call touches its own field, so the order of the calls carries no dependency.
        setCollectionAmountMonth(ZERO_DOUBLE);
        // All calls except the last only queue their zero. A loader value posted before the main
        // thread runs will replace that zero, and a value posted earlier would be lost, so a
        // reload must call this before its loaders can post.
        setOrderAmountDay(ZERO_DOUBLE);
        setDeliveryTargetDay(ZERO_INT);
        setOrderAmountMonth(ZERO_DOUBLE);
        setCollectionAmountDay(ZERO_DOUBLE);
        setCollectionCountMonth(ZERO_INT);
        setDeliveryCountMonth(ZERO_INT);
        setDeliveryAmountMonth(ZERO_DOUBLE);
        setOrderCountMonth(ZERO_INT);
        setDeliveryCountDay(ZERO_INT);
        setDeliveryAmountDay(ZERO_DOUBLE);
        setCollectionCountDay(ZERO_INT);
        setVisitsDay(ZERO_INT);
        setVisitCountMonth(ZERO_INT);
        // setDealerCountDay and setDealerCountMonth write the dealerCountSecondary fields that
        // getDealerCountDay and getDealerCountMonth read.
        setDealerCountDay(ZERO_INT);
        setDealerCountMonth(ZERO_INT);
        // Only this call takes effect immediately, because it goes through setValue.
        setVisitCountTarget(ZERO_INT);
    }

    /**
     * This is the setter for dealerCountSecondaryMonth, which resetAll calls as
     * setDealerCountMonth.
     */
    public void setDealerCountMonth(Integer dealerCountMonth) {
        this.dealerCountSecondaryMonth.postValue(dealerCountMonth);
    }

    /**
     * resetAll does not call this setter, so the last dealer amount stays until a loader sets a
     * new one.
     */
    public void setDealerAmountDay(Double dealerAmountDay) {
        this.dealerAmountDay.postValue(dealerAmountDay);
    }

    public void setDealerAmountMonth(Double dealerAmountMonth) {
        this.dealerAmountMonth.postValue(dealerAmountMonth);
    }
}
