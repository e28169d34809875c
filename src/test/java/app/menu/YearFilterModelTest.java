package app.menu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class YearFilterModelTest {

    @Test
    public void offersTheTwelveMonthsAndTheYearsAroundThisOne() {
        YearFilterModel model = new YearFilterModel();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(year, model.getCurrentYear());
        assertEquals(Arrays.asList(String.valueOf(year - 1), String.valueOf(year), String.valueOf(year + 1)), model.getYears());
        assertEquals(Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, 12), model.getMonths3());
        assertEquals(12, model.getMonths3().size());
    }
}
