/*
 * Start and end Calendars exposed for data binding, with the same fields and the same notification
 * ids, 38 and 154, as DateRange.
 */
package app.observables;

public class DateRangeSnapshot extends androidx.databinding.BaseObservable {
    private java.util.Calendar startDate;
    private java.util.Calendar endDate;

    /**
     * Creates a copy
     */
    public static DateRangeSnapshot copy(DateRangeSnapshot source) {
        if (source == null) return null;
        DateRangeSnapshot instance = new DateRangeSnapshot();
        instance.endDate = source.endDate;
        instance.startDate = source.startDate;
        return instance;
    }

    public java.util.Calendar getStartDate() {
        return startDate;
    }

    public java.util.Calendar getEndDate() {
        return endDate;
    }

    public void setStartDate(java.util.Calendar value) {
        if (this.startDate != value) {
            this.startDate = value;
            notifyPropertyChanged(38);
        }
    }

    public void setEndDate(java.util.Calendar value) {
        if (this.endDate != value) {
            this.endDate = value;
            notifyPropertyChanged(154);
        }
    }
}
