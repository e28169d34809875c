package model;

import com.dalveno.generic.dto.microservice.MonthlyZaltaRoDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One day of a month's plan: its date and the plan details placed on it. Days from today on can
 * be edited.
 */
public class CalendarDay implements Serializable {

    private final Calendar calendar;
    private final List<MonthlyZaltaRoDetails> details = new ArrayList<>();

    /** Keeps a copy: the callers move one Calendar through the month. */
    public CalendarDay(Calendar calendar) {
        this.calendar = (Calendar) calendar.clone();
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public List<MonthlyZaltaRoDetails> getDetails() {
        return details;
    }

    /** True for today and later days. */
    public boolean isEditable() {
        Calendar today = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        if (year != today.get(Calendar.YEAR)) return year > today.get(Calendar.YEAR);
        return calendar.get(Calendar.DAY_OF_YEAR) >= today.get(Calendar.DAY_OF_YEAR);
    }
}
