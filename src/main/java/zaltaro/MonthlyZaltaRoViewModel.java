/*
 * Keeps the monthly tour plan screen's state: the selected month, a plan, the day list built from
 * them and a plain delete id. updateCalendarDays makes one CalendarDay per day of the selected
 * month, or the current month when none is set, and adds each plan detail to the day matching its
 * tour date's day-of-month before posting the list. setDate uses setValue and must run on the main
 * thread; setZaltaRo uses postValue, so plan.getValue reflects it only once the post has been
 * dispatched to the main thread.
 */
package zaltaro;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.microservice.MonthlyZaltaRoDetails;
import com.dalveno.generic.dto.microservice.PjpZaltaRo;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import model.CalendarDay;

/**
 * Monthly tour plan view model
 */
public class MonthlyZaltaRoViewModel extends AndroidViewModel {

    private MutableLiveData<Calendar> month;
    /**
     * Not LiveData, so changes to it are not observed.
     */
    private Long deleteId;
    private MutableLiveData<List<CalendarDay>> days;
    private MutableLiveData<PjpZaltaRo> plan;

    public MonthlyZaltaRoViewModel(@NonNull Application application) {
        super(application);
        plan = new MutableLiveData<>();
        month = new MutableLiveData<>();
        days = new MutableLiveData<>();
        setupContext(getApplication().getApplicationContext());
    }

    private void setupContext(Context applicationContext) {

    }

    /**
     * Build days of the selected month and assign plan details to them
     */
    public void updateCalendarDays() {
        List<CalendarDay> days = new ArrayList<>();
        // The month is cloned so that setting each day-of-month below does not change the Calendar
        // held in month.
        Calendar calendar = (month.getValue() != null) ? ((Calendar) month.getValue().clone()) : Calendar.getInstance();
        // Example: a 30-day month gives days at list indices 0 to 29.
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= maxDays; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            days.add(new CalendarDay(calendar));
        }
        PjpZaltaRo plan = this.plan.getValue();
        if (plan != null) {
            for (MonthlyZaltaRoDetails item : plan.getDetailsList()) {
                if (item == null)
                    continue;
                Calendar tourDate = DateUtils.toCalendar(item.getTourDate());
                if (tourDate != null) {
                    // Only the day-of-month is used, so a tour date of the 5th goes to index 4
                    // whatever its month; a day beyond the list, such as the 31st in a 30-day
                    // month, throws, and the exception is caught and printed.
                    int index = tourDate.get(Calendar.DAY_OF_MONTH) - 1;
                    try {
                        CalendarDay calendarDay = days.get(index);
                        calendarDay.getDetails().add(item);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        // postValue lets updateCalendarDays run off the main thread. Observers receive the list later.
        this.days.postValue(days);
    }

    public LiveData<Calendar> getDate() {
        return month;
    }

    public Long getDeleteId() {
        return deleteId;
    }

    public LiveData<List<CalendarDay>> getCalendarDays() {
        return days;
    }

    public LiveData<PjpZaltaRo> getZaltaRo() {
        return plan;
    }

    public void setDate(Calendar month) {
        this.month.setValue(month);
    }

    public void setDeleteId(Long deleteId) {
        this.deleteId = deleteId;
    }

    public void setZaltaRo(PjpZaltaRo plan) {
        this.plan.postValue(plan);
    }

}
