/*
 * Holds the KPI report's date range and market level as plain fields. Setters neither check nor
 * copy, so a caller that later changes a Calendar it passed in also changes the filter.
 */
package kpi;

import com.dalveno.generic.dto.MarketLevelDTO;

import java.util.Calendar;

/** What the KPI report is asked for: the date range and the market level. */
public class KpiFilter {

    private Calendar fromDate;
    private Calendar toDate;
    private MarketLevelDTO marketLevel;

    public Calendar getFromDate() {
        return fromDate;
    }

    public void setFromDate(Calendar fromDate) {
        this.fromDate = fromDate;
    }

    public Calendar getToDate() {
        return toDate;
    }

    public void setToDate(Calendar toDate) {
        this.toDate = toDate;
    }

    public MarketLevelDTO getMarketLevel() {
        return marketLevel;
    }

    public void setMarketLevel(MarketLevelDTO marketLevel) {
        this.marketLevel = marketLevel;
    }
}
