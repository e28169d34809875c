package app.route.planner;

import app.ui.MarketSelectionFragment;
import tour.TourDetail;

/** Hands the market picked in the date sheet's market picker to the sheet's plan. */
public class CalendarSelectionListener implements MarketSelectionFragment.Listener {
    private final RoutePlanDateSheet sheet;

    public CalendarSelectionListener(RoutePlanDateSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onMarketSelected(TourDetail market) {
        RoutePlanDateSheet.setSelectedTour(sheet, market);
    }
}
