/*
 * Backs the order detail screen with live lists of customers, routes, territories and markets,
 * each taken once from its DAO when the ViewModel is created, and with the chosen order form.
 * setFilter and getFilter share the same SingleLiveEvent, and because setFilter uses setValue it
 * must be called on the main thread.
 */
package app.ui.customer;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;

import app.dao.CustomerDao;
import app.dao.MarketDao;
import app.dao.RouteDao;
import app.dao.TerritoryDao;

import app.util.SingleLiveEvent;

import java.util.List;

import app.entity.Customer;
import app.entity.Market;
import app.entity.Route;
import app.entity.Territory;

public class OrderDetailViewModel extends AndroidViewModel {

    private final SingleLiveEvent<OrderFormData> selectedOrder = new SingleLiveEvent<>();
    private final LiveData<List<Customer>> customers;
    private final LiveData<List<Route>> routes;
    private final LiveData<List<Territory>> territories;
    private final LiveData<List<Market>> markets;

    public OrderDetailViewModel(Application application) {
        super(application);
        // The cast requires the Application to be DalveNoApplication; all four DAOs read from this
        // one database.
        AppDatabase db = ((DalveNoApplication) application).getDatabase();
        CustomerDao dao = CustomerDao.from(db);
        customers = dao.getAllLive();
        RouteDao routeDao = RouteDao.from(db);
        routes = routeDao.getAllLive();
        TerritoryDao territoryDao = TerritoryDao.from(db);
        territories = territoryDao.getAllLive();
        MarketDao marketDao = MarketDao.from(db);
        markets = marketDao.getAllLive();
    }

    public LiveData<List<Customer>> getCustomerList() {
        return customers;
    }

    public LiveData<OrderFormData> getFilter() {
        return selectedOrder;
    }

    public LiveData<List<Market>> getMarketList() {
        return markets;
    }

    public LiveData<List<Territory>> getTerritoryList() {
        return territories;
    }

    public LiveData<List<Route>> getRouteList() {
        return routes;
    }

    public void setFilter(OrderFormData data) {
        selectedOrder.setValue(data);
    }
}
