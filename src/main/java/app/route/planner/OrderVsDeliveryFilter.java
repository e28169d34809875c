package app.route.planner;

import java.util.Calendar;

/** The date range of the order against delivery by brand report. */
public class OrderVsDeliveryFilter {
    private Calendar fromDate;
    private Calendar toDate;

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
}
