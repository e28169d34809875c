/*
 * Supplies spinner data for the monthly filter: full month names from the default-locale
 * DateFormatSymbols and a three-year window centred on the year read at construction. Year strings
 * are formatted with Locale.US so their digits stay ASCII whatever the device locale.
 */
package app.route.monthly;

import androidx.lifecycle.ViewModel;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MonthYearViewModel extends ViewModel {

    private int currentYear;
    private List<String> months;
    private List<String> years;

    public MonthYearViewModel() {
        // Read once, so the year window does not move if the ViewModel outlives a change of year.
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        months = Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, 12);
        years = new ArrayList<>();
        years.add(String.format(Locale.US, "%d", currentYear - 1));
        years.add(String.format(Locale.US, "%d", currentYear));
        years.add(String.format(Locale.US, "%d", currentYear + 1));
    }

    public int getCurrentYear() {
        return currentYear;
    }

    public List<String> getMonths() {
        return months;
    }

    public List<String> getYears() {
        return years;
    }
}
