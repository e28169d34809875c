package app.route.planner;

import java.util.Calendar;

import tour.TourDetail;

/** The date range and the market an order against delivery by market report is asked for. */
public class RoutePlan {
    private Calendar fromDate;
    private Calendar toDate;
    private TourDetail selectedTour;

    /** An independent copy of plan (the dates are cloned); an empty plan for null. */
    public static RoutePlan copyOf(RoutePlan plan) {
        RoutePlan copy = new RoutePlan();
        if (plan != null) {
            copy.fromDate = plan.fromDate == null ? null : (Calendar) plan.fromDate.clone();
            copy.toDate = plan.toDate == null ? null : (Calendar) plan.toDate.clone();
            copy.selectedTour = plan.selectedTour;
        }
        return copy;
    }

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

    public TourDetail getSelectedTour() {
        return selectedTour;
    }

    /** Makes tour the selected market; null (the root crumb) selects no market. */
    public void setSelectedTour(TourDetail tour) {
        this.selectedTour = tour;
    }
}
