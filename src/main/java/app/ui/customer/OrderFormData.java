/*
 * Bindable holder for an order form's customer, distributor, region, route, territory, market and
 * start and end dates. Each setter stores the value and calls notifyPropertyChanged with its own
 * fixed field id only when the new object is a different reference, so bound views refresh only on
 * replacement.
 */
package app.ui.customer;

import androidx.databinding.BaseObservable;

import com.dalveno.generic.dto.DistributorDTO;

import java.util.Calendar;

import app.entity.Customer;
import app.entity.Market;
import app.entity.Route;
import app.entity.Territory;
import tour.TourDetail;

public class OrderFormData extends BaseObservable {

    private Customer customer;
    private DistributorDTO distributor;
    private Calendar endDate;
    private TourDetail region;
    private Route route;
    private Territory territory;
    private Market market;
    private Calendar startDate;

    public Customer getCustomer() {
        return customer;
    }

    public DistributorDTO getDistributor() {
        return distributor;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public TourDetail getRegion() {
        return region;
    }

    public Route getRoute() {
        return route;
    }

    public Territory getTerritory() {
        return territory;
    }

    public Market getMarket() {
        return market;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    /**
     * The comparison is by reference: passing the same object again does nothing, while an equal
     * but distinct object still notifies.
     */
    public void setCustomer(Customer customer) {
        if (this.customer != customer) {
            this.customer = customer;
            notifyPropertyChanged(15);
        }
    }

    public void setDistributor(DistributorDTO distributor) {
        if (this.distributor != distributor) {
            this.distributor = distributor;
            notifyPropertyChanged(28);
        }
    }

    /**
     * Changing the fields of the stored Calendar in place sends no notification; a new Calendar
     * instance must be set for bound views to update.
     */
    public void setEndDate(Calendar endDate) {
        if (this.endDate != endDate) {
            this.endDate = endDate;
            notifyPropertyChanged(38);
        }
    }

    public void setRegion(TourDetail region) {
        if (this.region != region) {
            this.region = region;
            notifyPropertyChanged(87);
        }
    }

    public void setRoute(Route route) {
        if (this.route != route) {
            this.route = route;
            notifyPropertyChanged(108);
        }
    }

    public void setTerritory(Territory territory) {
        if (this.territory != territory) {
            this.territory = territory;
            notifyPropertyChanged(112);
        }
    }

    public void setMarket(Market market) {
        if (this.market != market) {
            this.market = market;
            notifyPropertyChanged(109);
        }
    }

    /**
     * Same rule as setEndDate: only a different Calendar instance notifies.
     */
    public void setStartDate(Calendar startDate) {
        if (this.startDate != startDate) {
            this.startDate = startDate;
            notifyPropertyChanged(154);
        }
    }
}
