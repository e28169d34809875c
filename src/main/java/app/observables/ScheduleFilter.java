/*
 * Observable option, date and choice for data binding. Each setter notifies bound views only when
 * it receives a different reference.
 */
package app.observables;

import java.util.Calendar;

public class ScheduleFilter extends androidx.databinding.BaseObservable {
    private model.Option option;
    private Calendar date;
    private model.Choice choice;

    /**
     * Creates a copy
     */
    public static ScheduleFilter copy(ScheduleFilter source) {
        // Returns null for null. The copy's fields point to the source's objects, so all three
        // values are shared rather than duplicated, and no notification fires.
        if (source == null) return null;
        ScheduleFilter instance = new ScheduleFilter();
        instance.date = source.date;
        instance.option = source.option;
        instance.choice = source.choice;
        return instance;
    }

    public model.Option getOption() {
        return option;
    }

    public Calendar getDate() {
        return date;
    }

    public model.Choice getChoice() {
        return choice;
    }

    public void setOption(model.Option value) {
        if (this.option != value) {
            this.option = value;
            // Id 87 is the same number MarketSelection uses for market and SelectionState uses for
            // option.
            notifyPropertyChanged(87);
        }
    }

    public void setDate(Calendar value) {
        if (this.date != value) {
            this.date = value;
            notifyPropertyChanged(7);
        }
    }

    public void setChoice(model.Choice value) {
        if (this.choice != value) {
            this.choice = value;
            notifyPropertyChanged(186);
        }
    }
}
