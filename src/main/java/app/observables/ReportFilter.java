/*
 * Observable report filter holding a name and a date range for data binding; the setters notify
 * with ids 6, 38 and 154.
 */
package app.observables;

import app.util.ListUtils;

public class ReportFilter extends androidx.databinding.BaseObservable {
    private String name;
    private java.util.Calendar startDate;
    private java.util.Calendar endDate;

    public String getName() {
        return name;
    }

    public java.util.Calendar getStartDate() {
        return startDate;
    }

    public java.util.Calendar getEndDate() {
        return endDate;
    }

    public void setName(String value) {
        // The name is compared with ListUtils.isEqual, while the Calendar setters below compare
        // references with !=.
        if (!ListUtils.isEqual(this.name, value)) {
            this.name = value;
            notifyPropertyChanged(6);
        }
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
