/*
 * Listener handed to MarketSelectionFragment that forwards each chosen market to its
 * DashboardFilterDialog, which records it. Selection-change events keep the interface's default
 * handling.
 */
package app.dashboard;

import app.ui.MarketSelectionFragment;
import tour.TourDetail;

public final class MarketSelectionListener implements MarketSelectionFragment.Listener {

    public final DashboardFilterDialog dialog;

    public MarketSelectionListener(DashboardFilterDialog dashboardFilterDialog) {
        this.dialog = dashboardFilterDialog;
    }

    @Override
    public void onMarketSelectionChanged(TourDetail market, boolean selected) {
        MarketSelectionFragment.Listener.super.onMarketSelectionChanged(market, selected);
    }

    @Override
    public final void onMarketSelected(TourDetail market) {
        // Goes through the static helper because saveMarket is private to the dialog.
        DashboardFilterDialog.selectMarket(this.dialog, market);
    }
}
