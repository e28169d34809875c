/*
 * Observable date, market and market level for data binding. It reuses ids 7 and 87 from
 * MarketSelection and adds 89 for the level. Each setter skips notification when handed the same
 * reference.
 */
package app.observables;

import java.util.Calendar;

public class MarketSelectionWithLevel extends androidx.databinding.BaseObservable {
    private Calendar date;
    private com.dalveno.generic.dto.MarketDTO market;
    private com.dalveno.generic.dto.MarketLevelDTO marketLevel;

    /**
     * Creates a copy
     */
    public static MarketSelectionWithLevel copy(MarketSelectionWithLevel source) {
        // Null in gives null out. Fields are assigned directly, so the copy shares the same
        // Calendar and DTO objects and fires no change events.
        if (source == null) return null;
        MarketSelectionWithLevel instance = new MarketSelectionWithLevel();
        instance.date = source.date;
        instance.market = source.market;
        instance.marketLevel = source.marketLevel;
        return instance;
    }

    public Calendar getDate() {
        return date;
    }

    public com.dalveno.generic.dto.MarketDTO getMarket() {
        return market;
    }

    public com.dalveno.generic.dto.MarketLevelDTO getMarketLevel() {
        return marketLevel;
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

    public void setMarketLevel(com.dalveno.generic.dto.MarketLevelDTO value) {
        if (this.marketLevel != value) {
            this.marketLevel = value;
            notifyPropertyChanged(89);
        }
    }
}
