/*
 * Holds the choices a year-and-month filter offers, computed once when the view model is created:
 * the month names of the default locale and a three-entry window of years around the current one.
 * Every getter returns the same list objects it built in the constructor.
 */
package app.menu;

import androidx.lifecycle.ViewModel;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class YearFilterModel extends ViewModel {
    /**
     * Read from the device clock only at construction, so it stays fixed for the life of the view
     * model even if the year turns over.
     */
    private int currentYear;
    private List<String> months;
    private List<String> years;

    /**
     * Instantiates a new Year filter view model.
     */
    public YearFilterModel() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);

        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
        months = Arrays.asList(dateFormatSymbols.getMonths()).subList(0, 12);

        // For current year Y this yields "Y-1", "Y", "Y+1" in that order; Locale.US keeps the
        // digits ASCII whatever the device locale.
        years = new ArrayList<>();
        years.add(String.format(Locale.US, "%d", currentYear - 1));
        years.add(String.format(Locale.US, "%d", currentYear));
        years.add(String.format(Locale.US, "%d", currentYear + 1));
    }

    /**
     * Gets current year.
     *
     * @return the current year
     */
    public int getCurrentYear() {
        return currentYear;
    }

    /**
     * Gets the month names.
     *
     * @return the month names
     */
    public List<String> getMonths() {
        return months;
    }

    /**
     * Gets years.
     *
     * @return the years
     */
    public List<String> getYears() {
        return years;
    }
}
