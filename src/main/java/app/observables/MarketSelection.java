/*
 * Observable pair of a date and a market for data binding. Each setter compares by reference and
 * calls notifyPropertyChanged only on a real change.
 */
package app.observables;

import java.util.Calendar;

public class MarketSelection extends androidx.databinding.BaseObservable {
    private Calendar date;
    private com.dalveno.generic.dto.MarketDTO market;
    
    public Calendar getDate() {
        return date;
    }
    
    public com.dalveno.generic.dto.MarketDTO getMarket() {
        return market;
    }
    
    public void setDate(Calendar value) {
        if (this.date != value) {
            this.date = value;
            notifyPropertyChanged(7);
        }
    }
    
    public void setMarket(com.dalveno.generic.dto.MarketDTO value) {
        if (this.market != value) {
            this.market = value;
            notifyPropertyChanged(87);
        }
    }
}
