/*
 * Holds the criteria for a retailer return list: a date range, a market, a distributor and a
 * customer, each settable and observable for data binding. Setters notify only when the value
 * changes by reference. copyOf produces a separate filter object that can be edited without
 * notifying the original's observers.
 */
package retailer.returns;

import androidx.databinding.BaseObservable;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.DistributorDTO;

import java.util.Calendar;

import tour.TourDetail;

public class RetailerReturnFilter extends BaseObservable {

    private Calendar fromDate;
    private Calendar toDate;
    private TourDetail market;
    private DistributorDTO distributor;
    private CustomerDTO customer;

    /**
     * Shallow copy: the copy shares the same Calendar and DTO objects, so mutating a Calendar
     * through the copy also changes the original. Fields are assigned directly, so no change
     * notification fires, and null in gives null out.
     */
    public static RetailerReturnFilter copyOf(RetailerReturnFilter filter) {
        if(filter == null) return null;
        RetailerReturnFilter copiedFilter = new RetailerReturnFilter();
        copiedFilter.fromDate = filter.fromDate;
        copiedFilter.toDate = filter.toDate;
        copiedFilter.market = filter.market;
        copiedFilter.distributor = filter.distributor;
        copiedFilter.customer = filter.customer;
        return copiedFilter;
    }

    public CustomerDTO getCustomer() {
        return customer;
    }

    public DistributorDTO getDistributor() {
        return distributor;
    }

    public Calendar getToDate() {
        return toDate;
    }

    public TourDetail getMarket() {
        return market;
    }

    public Calendar getFromDate() {
        return fromDate;
    }

    // The numbers passed to notifyPropertyChanged are generated binding field ids
    public void setCustomer(CustomerDTO customer) {
        if (this.customer != customer) {
            this.customer = customer;
            notifyPropertyChanged(14);
        }
    }

    public void setDistributor(DistributorDTO distributor) {
        if (this.distributor != distributor) {
            this.distributor = distributor;
            notifyPropertyChanged(28);
        }
    }

    public void setToDate(Calendar toDate) {
        // Comparison is by reference, so setting a different Calendar with the same time still
        // notifies. Mutating the stored instance and setting it again does not.
        if (this.toDate != toDate) {
            this.toDate = toDate;
            notifyPropertyChanged(38);
        }
    }

    public void setMarket(TourDetail market) {
        if (this.market != market) {
            this.market = market;
            notifyPropertyChanged(87);
        }
    }

    public void setFromDate(Calendar fromDate) {
        if (this.fromDate != fromDate) {
            this.fromDate = fromDate;
            notifyPropertyChanged(154);
        }
    }

}
