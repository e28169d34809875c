package zaltaro;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.microservice.MonthlyZaltaRoDetails;
import com.google.gson.Gson;

import app.model.Permission;
import app.util.ListUtils;

import helper.PermissionChecker;

import app.storage.LocalDatabase;

import app.cache.CacheEntry;

import java.util.Calendar;
import java.util.List;

/**
 * View model for the PJP tour plan
 */
public class ZaltaRoViewModel extends AndroidViewModel {
    private AppDatabase database;
    private LocalDatabase repository;
    private MutableLiveData<Calendar> selectedDate;
    private MutableLiveData<List<MonthlyZaltaRoDetails>> tourPlans;
    private MutableLiveData<Boolean> busy;
    private LiveData<CacheEntry> cachedPlan;
    private boolean canManage;
    private boolean canView;
    private boolean loaded;

    public ZaltaRoViewModel(@NonNull Application application) {
        super(application);
        tourPlans = new MutableLiveData<>();
        selectedDate = new MutableLiveData<>();
        busy = new MutableLiveData<>();
        // Permissions are read once, at construction. A later change is not seen by this instance.
        loadPermissions(application.getApplicationContext());
        // initialize cached plans
        database = ((DalveNoApplication) getApplication()).getDatabase();
        repository = LocalDatabase.getInstance(database);
        // Observes the same key that savePlanToCache writes, so both strings must stay identical.
        cachedPlan = repository.getEntry("PJP_TOUR_PLAN_DATE_AND_TIME");
        // setup selected date
        setSelectedDate(Calendar.getInstance());
    }

    /**
     * Load permission for this view model
     */
    private void loadPermissions(Context context) {
        canManage = PermissionChecker.hasPermission(context, Permission.MANAGE_PJP);
        canView = PermissionChecker.hasPermission(context, Permission.VIEW_PJP);
    }

    /**
     * Return live data for selected date
     *
     * @return Live data for selected date
     */
    public LiveData<Calendar> getSelectedDate() {
        return selectedDate;
    }

    /**
     * Get busy state
     *
     * @return busy state
     */
    public LiveData<Boolean> getBusy() {
        return busy;
    }

    public LiveData<CacheEntry> getCachedPlan() {
        return cachedPlan;
    }

    /**
     * Get tour plan list
     *
     * @return Tour plan list
     */
    public LiveData<List<MonthlyZaltaRoDetails>> getTourPlans() {
        return tourPlans;
    }

    /**
     * Get permission for manage
     *
     * @return permission for manage
     */
    public boolean getCanManage() {
        return canManage;
    }

    /**
     * Get permission for view
     *
     * @return permission for view
     */
    public boolean getCanView() {
        return canView;
    }


    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Clear data
     */
    public void clear() {
        // Publishes null, so observers of getTourPlans must accept null.
        setTourPlans(null);
    }

    /**
     * Set selected date
     *
     * @param date date
     */
    public void setSelectedDate(Calendar date) {
        selectedDate.setValue(date);
    }

    /**
     * Save plan list to the cache
     * @param plans plan list to save
     */
    public void savePlanToCache(List<MonthlyZaltaRoDetails> plans) {
        // A null or empty list never overwrites the cache, so the previous entry is kept.
        if (ListUtils.isNotEmpty(plans)) {
            Calendar calendar = Calendar.getInstance();
            CacheEntry entry = new CacheEntry();
            String value = new Gson().toJson(plans);
            entry.setKey("PJP_TOUR_PLAN_DATE_AND_TIME");
            entry.setValue(value);
            // Records the time of saving, not the date of the plans.
            entry.setDate(calendar);
            repository.save(entry);
        }
    }

    public void setTourPlans(List<MonthlyZaltaRoDetails> plans) {
        tourPlans.setValue(plans);
    }
}
