/*
 * Holds the state of a monthly tour-plan calendar: the month shown, the route plan for it, the
 * selected tour plan entry, market and day, and the markets (tour details). prepareDayList
 * turns the month and the plan into one CalendarDay per day, attaches each plan entry to its day
 * and publishes the list through getDays. getMarketItems turns the markets into id
 * and label items, and while doing so fills the lookup behind getMarket. That lookup stays
 * empty until getMarketItems has run with data.
 */
package app.route.monthly;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.microservice.MonthlyZaltaRoDetails;
import com.dalveno.generic.dto.microservice.RoutePlanListDto;

import data.AppDependencies;

import app.util.ListUtils;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.CalendarDay;
import model.SelectionItem;

import tour.TourDetail;

public class MonthlyZaltaRoViewModel extends AndroidViewModel {

    private MutableLiveData<RoutePlanListDto> routePlan = new MutableLiveData<>();
    private MutableLiveData<Calendar> month = new MutableLiveData<>();
    private MutableLiveData<List<CalendarDay>> days = new MutableLiveData<>();
    private MutableLiveData<List<SelectionItem>> selectedMarkets = new MutableLiveData<>();
    /**
     * A separate list set by callers; prepareDayList reads the route plan's own details list, not
     * this one.
     */
    private List<MonthlyZaltaRoDetails> details;
    /**
     * Forwards the database query's results; a MediatorLiveData listens to its sources only while
     * it has active observers, so its value can be stale or null when nothing observes it.
     */
    private MediatorLiveData<List<TourDetail>> tourDetails = new MediatorLiveData<>();
    /**
     * Filled only by getMarketItems and never cleared, so ids from earlier lists stay resolvable.
     */
    private Map<Long, TourDetail> detailsById = new HashMap<>();
    private CalendarDay selectedDay;
    private boolean deleteMode;
    private Long selectedZaltaRoId;
    private Long selectedMarketId;

    public MonthlyZaltaRoViewModel(@NonNull Application application) {
        super(application);
        LiveData<List<TourDetail>> tourDetailsData =
                AppDependencies.getInstance(((DalveNoApplication) getApplication()).getDatabase()).getAll();
        tourDetails.addSource(tourDetailsData, this.tourDetails::setValue);
    }

    public List<MonthlyZaltaRoDetails> getNewDetailsList() {
        return details;
    }

    public LiveData<Calendar> getCalendar() {
        return month;
    }

    public Long getSelectedZaltaRoId() {
        return selectedZaltaRoId;
    }

    public Long getSelectedMarketId() {
        return selectedMarketId;
    }

    public LiveData<List<CalendarDay>> getDays() {
        return days;
    }

    public TourDetail getMarket(Long id) {
        return detailsById.get(id);
    }

    public LiveData<List<TourDetail>> getMarkets() {
        return tourDetails;
    }

    public List<SelectionItem> getMarketItems() {
        // Returns null rather than an empty list when there are no tour details yet.
        List<SelectionItem> tourItems = null;
        List<TourDetail> tourDetails = getMarkets().getValue();
        if (ListUtils.isNotEmpty(tourDetails)) {
            tourItems = new ArrayList<>();
            for (TourDetail detail : tourDetails) {
                SelectionItem item = new SelectionItem();
                // A null detail still adds a blank TourItem, so item positions match detail
                // positions.
                if (detail != null) {
                    detailsById.put(detail.getId(), detail);
                    StringBuilder label = new StringBuilder();
                    // The label stays empty unless getName is not blank, in which case it takes
                    // getDisplayName.
                    if (ListUtils.isNotBlank(detail.getName())) {
                        label.append(detail.getDisplayName());
                    }
                    item.setId(detail.getId());
                    item.setName(label.toString());
                }
                tourItems.add(item);
            }
        }
        return tourItems;
    }

    public LiveData<RoutePlanListDto> getRoutePlanList() {
        return routePlan;
    }

    public LiveData<List<SelectionItem>> getSelectedMarkets() {
        return selectedMarkets;
    }

    public CalendarDay getSelectedDay() {
        return selectedDay;
    }

    public boolean isDeleteMode() {
        return deleteMode;
    }

    public void setNewDetailsList(List<MonthlyZaltaRoDetails> details) {
        this.details = details;
    }

    public void setCalendar(Calendar month) {
        this.month.setValue(month);
    }

    public void setSelectedDay(CalendarDay day) {
        this.selectedDay = day;
    }

    public void setSelectedZaltaRoId(Long selectedZaltaRoId) {
        this.selectedZaltaRoId = selectedZaltaRoId;
    }

    public void setSelectedMarketId(Long selectedMarketId) {
        this.selectedMarketId = selectedMarketId;
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    public void setRoutePlanList(RoutePlanListDto routePlan) {
        this.routePlan.postValue(routePlan);
    }

    public void setSelectedMarkets(List<SelectionItem> selectedMarkets) {
        this.selectedMarkets.postValue(selectedMarkets);
    }

    public void prepareDayList() {
        List<CalendarDay> toursInMonth = new ArrayList<>();
        // Works on a clone so that changing the day does not alter the stored month; with no month
        // set, the current month is used.
        Calendar tempDate = month.getValue() != null ? (Calendar) month.getValue().clone() : Calendar.getInstance();
        // Gives the length of the month, for example 29 entries for February in a leap year.
        int maxDays = tempDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= maxDays; i++) {
            tempDate.set(Calendar.DAY_OF_MONTH, i);
            CalendarDay day = new CalendarDay(tempDate);
            toursInMonth.add(day);
        }

        RoutePlanListDto routePlanDto = this.routePlan.getValue();
        if (routePlanDto != null) {
            for (MonthlyZaltaRoDetails dto : routePlanDto.getDetailsList()) {
                if (dto != null) {
                    Calendar date = DateUtils.toCalendar(dto.getTourDate());
                    if (date != null) {
                        // Only the day of the month picks the slot (the 15th goes to index 14);
                        // the entry's month and year are not compared with the shown month.
                        int index = date.get(Calendar.DAY_OF_MONTH) - 1;
                        // A day past the end of the shown month, such as the 31st in a 30-day
                        // month, throws IndexOutOfBoundsException; it is caught and printed, and
                        // that entry is left out.
                        try {
                            toursInMonth.get(index).getDetails().add(dto);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
        // The full day list is published even when there is no route plan.
        days.postValue(toursInMonth);
    }
}
