/*
 * Gives the screen a SalesCountRepository and, as LiveData, the cached entry stored under
 * TOUR_PLAN_DATE_AND_TIME, both set up once at construction. saveZaltaRo hands the ZaltaRo, the
 * customer id string and both flags to the repository's insertZaltaRo and returns its int result
 * unchanged.
 */
package app.ui.customer;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.storage.LocalDatabase;

import app.db.SalesCountRepository;
import app.observables.ZaltaRo;

import app.cache.CacheEntry;

public class ZaltaRoViewModel extends AndroidViewModel {

    private SalesCountRepository repository;
    private LiveData<CacheEntry> zaltaRoDate;


    public ZaltaRoViewModel(Application application) {
        super(application);
        repository = new SalesCountRepository(application.getApplicationContext());
        // The cast requires the Application to be DalveNoApplication.
        AppDatabase db = ((DalveNoApplication) application).getDatabase();
        this.zaltaRoDate = LocalDatabase.getInstance(db).getEntry("TOUR_PLAN_DATE_AND_TIME");
    }

    public SalesCountRepository getRepository() {
        return repository;
    }

    public int saveZaltaRo(ZaltaRo zaltaRo, String customerIds, boolean isVoucher, boolean devMove) {
        return repository.insertZaltaRo(zaltaRo, customerIds, isVoucher, devMove);
    }

    public LiveData<CacheEntry> getZaltaRoDate() {
        return zaltaRoDate;
    }
}
