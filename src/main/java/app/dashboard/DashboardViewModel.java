/*
 * Gathers what the dashboard screen needs when it is constructed: permission and feature flags,
 * user and label texts, report items, the user's market levels and several LiveData entries read
 * from the local cache. Permissions and settings are read once in the constructor, so a change to
 * them shows only in a new instance, while the public label and display-name loaders can be rerun.
 * Text and state the screen observes are exposed as LiveData, and flags through plain getters.
 * Attendance status is read on demand from a stored string.
 */
package app.dashboard;

import android.app.Application;
import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cache.CacheEntry;
import app.common.DashboardLabels;
import app.common.ReportItemProvider;
import app.common.ViewUtils;
import app.db.MarketLevelRepository;
import app.model.AppFeature;
import app.model.Permission;
import app.report.ReportItem;
import app.storage.LocalDatabase;
import app.util.DateUtils;
import app.util.ListUtils;

import com.dalveno.afm.R;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.MarketLevelDTO;

import helper.AppSettings;
import helper.CurrentUserProvider;
import helper.PermissionChecker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DashboardViewModel extends AndroidViewModel {

    private MutableLiveData<String> userName = new MutableLiveData<>();
    private MutableLiveData<String> userRole = new MutableLiveData<>();
    private MutableLiveData<String> dashboardMessage = new MutableLiveData<>();
    private MutableLiveData<String> headerText = new MutableLiveData<>();
    private MutableLiveData<String> footerText = new MutableLiveData<>();
    private MutableLiveData<String> subtitleText = new MutableLiveData<>();
    private MutableLiveData<String> displayName = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();
    private LiveData<List<CacheEntry>> melveNorList;
    /**
     * Keyed by market id. getMarketsById returns this same map, not a copy, so callers see exactly
     * what indexMarkets put in it.
     */
    private Map<Long, MarketLevelDTO> marketsById = new HashMap<>();
    private MutableLiveData<Boolean> errorVisible = new MutableLiveData<>();
    private LiveData<CacheEntry> melveNor;
    private LiveData<CacheEntry> forceSyncState;
    private LiveData<CacheEntry> movementsState;
    private List<ReportItem> reportItems;
    private Application application;

    private boolean canSubmitAttendance;
    private boolean showVisitOrderCard;
    private boolean showMarketPartyInfo;
    private boolean canViewPjp;
    private boolean canViewDateWiseRoutePlan;
    private boolean canViewDayWiseRoutePlan;
    private boolean canChangePassword;
    private boolean canViewZaltaRo;
    private boolean canViewRetailerCount;
    private boolean showMelveNor;
    private boolean showOrderCard;
    private boolean syncDataDaily;
    private boolean showOrderVolume;
    private boolean movementSubmitEnabled;

    public DashboardViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        loadPermissions(application.getApplicationContext());
        loadSyncSettings(application.getApplicationContext());

        // User name and role use setValue, and so does loadHeaderText, so the view model has to be
        // constructed on the main thread.
        setUserName(CurrentUserProvider.getUserName(application.getApplicationContext()));
        setUserRole(CurrentUserProvider.getUserRole(application.getApplicationContext()));
        loadHeaderText();
        // Footer, subtitle and display name use postValue, so their values arrive on a later
        // main-thread pass and are still null right after the constructor returns.
        loadFooterText();
        loadSubtitleText();
        loadDisplayName();
        // Report items are built once here, and getReportItems returns this list for the life of
        // the view model.
        reportItems = ReportItemProvider.getReportItems(application.getApplicationContext());
        MarketLevelRepository marketLevelRepository = new MarketLevelRepository(application.getApplicationContext());
        // The market levels come back directly as a list for the current user id and are indexed
        // below.
        List<MarketLevelDTO> markets = marketLevelRepository.getMarketLevels(CurrentUserProvider.getCurrentUserId(application.getApplicationContext()));
        // The cast requires the Application to be a DalveNoApplication, otherwise it throws
        // ClassCastException.
        LocalDatabase localDatabase = LocalDatabase.getInstance(((DalveNoApplication) application).getDatabase());
        // Each getEntry returns LiveData for one key of the local cache; the team presence
        // summary, the force-sync flag and the movements list are exposed through their getters.
        melveNor = localDatabase.getEntry("TEAM_PRESENCE_SUMMARY");
        // Uses the same database handle as the entries above to fill melveNorList.
        indexMarkets(markets, localDatabase);
        forceSyncState = localDatabase.getEntry("IS_FORCE_SYNC_NECESSARY");
        movementsState = localDatabase.getEntry(getApplication().getString(R.string.movements_list_shared_pref_key));
        movementSubmitEnabled = PermissionChecker.hasPermission(
                application.getApplicationContext(),
                Permission.MOVEMENT_REQUEST_SUBMIT
        );
    }

    private void loadSyncSettings(Context context) {
        // Both flags come from feature settings, not permissions, and stay fixed for this
        // instance.
        syncDataDaily = AppSettings.isFeatureEnabled(context, AppFeature.SYNC_DATA_AT_DAILY_MORNING);
        showOrderVolume = AppSettings.isFeatureEnabled(context, AppFeature.FOR_SECONDARY_ORDER_SHOW_ORDER_VOLUME_WITH_ORDER_AMOUNT);
    }

    private void loadPermissions(Context context) {
        // True when the user holds any one of the three attendance permissions; each flag below
        // needs its single named permission.
        canSubmitAttendance = PermissionChecker.hasAnyPermission(
                context,
                Permission.SUBMIT_ATTENDANCE,
                Permission.SUBMIT_ATTENDANCE_FROM_PLANNED_TOUR,
                Permission.SUBMIT_ATTENDANCE_FROM_PLANNED_ROUTE
        );
        canChangePassword = PermissionChecker.hasPermission(
                context,
                Permission.CHANGE_SELF_PASSWORD
        );
        canViewZaltaRo = PermissionChecker.hasPermission(
                context,
                Permission.VIEW_TOUR_PLAN
        );
        canViewDateWiseRoutePlan = PermissionChecker.hasPermission(
                context,
                Permission.VIEW_DATE_WISE_SECONDARY_ROUTE_PLAN
        );
        canViewDayWiseRoutePlan = PermissionChecker.hasPermission(
                context,
                Permission.VIEW_DAY_WISE_SECONDARY_ROUTE_PLAN
        );
        canViewRetailerCount = PermissionChecker.hasPermission(
                context,
                Permission.VIEW_TYPE_WISE_RETAILER_COUNT_BASED_ON_ROUTE_PLAN_ON_MOBILE_APP_DASHBOARD
        );
        showMelveNor = PermissionChecker.hasPermission(
                context,
                Permission.APP_DASHBOARD_TEAM_PRESENCE
        );
        showMarketPartyInfo = PermissionChecker.hasPermission(
                context,
                Permission.APP_DASHBOARD_MARKET_AND_PARTY_INFO
        );
        showOrderCard = PermissionChecker.hasPermission(
                context,
                Permission.APP_DASH_ORDER_CARD
        );
        showVisitOrderCard = PermissionChecker.hasPermission(
                context,
                Permission.APP_DASH_VISIT_AND_ORDER_CARD
        );
        canViewPjp = PermissionChecker.hasPermission(
                context,
                Permission.VIEW_PJP
        );
    }


    /**
     * Clears first so a rerun keeps no stale markets. Null markets and null ids are skipped. For
     * ids 5, null, 5 the keys are ["5","5"] and the map holds one entry, the last DTO. A null or
     * empty list gives an empty key list, and melveNorList is still assigned.
     */
    private void indexMarkets(List<MarketLevelDTO> markets, LocalDatabase localDatabase) {
        marketsById.clear();
        List<String> keys = new ArrayList<>();
        if (ListUtils.isNotEmpty(markets)) {
            for (MarketLevelDTO m : markets) {
                if (m == null || m.getId() == null) continue;
                keys.add(String.valueOf(m.getId()));
                marketsById.put(m.getId(), m);
            }
        }
        melveNorList = localDatabase.getEntries(keys);
    }

    public boolean isShowVisitOrderCard() {
        return showVisitOrderCard;
    }

    public boolean isCanSubmitAttendance() {
        return canSubmitAttendance;
    }

    public boolean isMovementSubmitEnabled() {
        return movementSubmitEnabled;
    }

    public boolean isShowMarketPartyInfo() {
        return showMarketPartyInfo;
    }

    public boolean isCanViewDateWiseRoutePlan() {
        return canViewDateWiseRoutePlan;
    }

    public boolean isCanViewDayWiseRoutePlan() {
        return canViewDayWiseRoutePlan;
    }

    public boolean isCanViewPjp() {
        return canViewPjp;
    }

    public boolean isShowMelveNor() {
        return showMelveNor;
    }

    public boolean isCanViewRetailerCount() {
        return canViewRetailerCount;
    }

    public boolean isShowOrderVolume() {
        return showOrderVolume;
    }

    public boolean isSyncDataDaily() {
        return syncDataDaily;
    }

    /**
     * postValue lets this be rerun from a background thread; the name appears once the main thread
     * processes the post.
     */
    public void loadDisplayName() {
        displayName.postValue(CurrentUserProvider.getDisplayName(getApplication().getApplicationContext()));
    }

    /**
     * Uses setValue, so role and name updates have to come from the main thread.
     */
    public void setUserRole(String userRole) {
        this.userRole.setValue(userRole);
    }

    /**
     * The loading, progress and error setters all use postValue, so they can be called from any
     * thread, and if several calls come before delivery only the last value reaches observers.
     */
    public void setLoading(Boolean loading) {
        this.loading.postValue(loading);
    }

    /**
     * Writes the string "false" under the key that forceSyncState reads, through a new
     * LocalDatabase handle; like the constructor, it needs the Application to be a
     * DalveNoApplication.
     */
    public void resetForceSync() {
        LocalDatabase localDatabase = LocalDatabase.getInstance(((DalveNoApplication) application).getDatabase());
        localDatabase.put("IS_FORCE_SYNC_NECESSARY", "false");
    }

    /**
     * Unlike the footer and subtitle loaders this uses setValue, so a rerun has to be on the main
     * thread.
     */
    public void loadHeaderText() {
        headerText.setValue(DashboardLabels.getHeaderText(getApplication().getApplicationContext()));
    }

    public void loadFooterText() {
        footerText.postValue(DashboardLabels.getFooterText(getApplication().getApplicationContext()));
    }

    public void loadSubtitleText() {
        subtitleText.postValue(DashboardLabels.getSubtitleText(getApplication().getApplicationContext()));
    }

    public void setUserName(String userName) {
        this.userName.setValue(userName);
    }

    public void setProgressVisible(Boolean isVisible) {
        this.progressVisible.postValue(isVisible);
    }

    public void setErrorVisible(Boolean isVisible) {
        this.errorVisible.postValue(isVisible);
    }

    public LiveData<String> getUserRole() {
        return userRole;
    }

    public LiveData<String> getDisplayName() {
        return displayName;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<CacheEntry> getForceSyncState() {
        return forceSyncState;
    }

    /**
     * True only when the stored flag is true and the stored time counts as today; any read or
     * parse failure gives false.
     */
    public boolean isAttendanceSubmittedToday(Context context) {
        Pair<Boolean, Boolean> attendanceStatus = readAttendanceStatus(context);
        boolean isAttendanceSubmitted = attendanceStatus.first;
        boolean isAttendanceSubmittedToday = attendanceStatus.second;
        return isAttendanceSubmitted && isAttendanceSubmittedToday;
    }

    public LiveData<String> getHeaderText() {
        return headerText;
    }

    public LiveData<String> getFooterText() {
        return footerText;
    }

    public LiveData<String> getSubtitleText() {
        return subtitleText;
    }

    public Map<Long, MarketLevelDTO> getMarketsById() {
        return marketsById;
    }

    public LiveData<List<CacheEntry>> getMelveNorList() {
        return melveNorList;
    }

    public List<ReportItem> getReportItems() {
        return reportItems;
    }

    public LiveData<CacheEntry> getMovementsState() {
        return movementsState;
    }

    /**
     * Returns the pair (submitted, submitted today); every exception is caught and gives (false,
     * false).
     */
    public Pair<Boolean, Boolean> readAttendanceStatus(Context context) {
        try {
            // stored as "<submitted flag>,<time in millis>"
            String data = ViewUtils.getAttendanceInfo(context);
            // Without a comma there is no time to read, so "true" on its own gives (false, false).
            if (data == null || !data.contains(","))
                return new Pair<>(Boolean.FALSE, Boolean.FALSE);

            // "true," splits to ["true"] because trailing empty strings are dropped, so split[1]
            // throws and the catch returns (false, false). Fields after the second are ignored.
            String[] split = data.split(",");

            // parseBoolean accepts only "true" in any letter case, so "yes" or "1" read as false.
            // A non-numeric time throws NumberFormatException into the catch.
            boolean isAttendanceSubmitted = Boolean.parseBoolean(split[0]);
            long timeInMillis = Long.parseLong(split[1]);
            Calendar attendanceDate = Calendar.getInstance();
            attendanceDate.setTimeInMillis(timeInMillis);

            // The stored time and the current time go through the same formatDate and toDateOnly
            // steps, and the submission counts as today only when the two resulting strings match
            // exactly.
            String attendanceDateStr = DateUtils.toDateOnly(DateUtils.formatDate(attendanceDate));
            String todaysDateStr = DateUtils.toDateOnly(DateUtils.formatDate(Calendar.getInstance()));
            boolean isAttendanceSubmittedToday = attendanceDateStr.equals(todaysDateStr);
            return new Pair<>(isAttendanceSubmitted, isAttendanceSubmittedToday);

        } catch (Exception e) {
            // Any failure counts as no attendance on record.
            e.printStackTrace();
            return new Pair<>(Boolean.FALSE, Boolean.FALSE);
        }
    }

    public LiveData<String> getUserName() {
        return userName;
    }

    public LiveData<Boolean> getErrorVisible() {
        return errorVisible;
    }

    public LiveData<CacheEntry> getMelveNor() {
        return melveNor;
    }

    public LiveData<String> getDashboardMessage() {
        return dashboardMessage;
    }

    public boolean isShowOrderCard() {
        return showOrderCard;
    }
}
