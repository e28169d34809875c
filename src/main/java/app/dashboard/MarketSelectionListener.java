package app.dashboard;

import app.cache.Market;
import app.ui.MarketSelectionDefaults;
import app.ui.MarketSelectionFragment;

/**
 * Routes MarketSelectionFragment callbacks to the dialog. Change events use the shared default
 * handling, and a final pick is stored in the dialog.
 */
public final class MarketSelectionListener implements MarketSelectionFragment.Listener {

    public final DashboardFilterDialog dialog;

    public MarketSelectionListener(DashboardFilterDialog dashboardFilterDialog) {
        this.dialog = dashboardFilterDialog;
    }

    @Override
    public void onMarketSelectionChanged(Market market, boolean selected) {
        MarketSelectionDefaults.onMarketSelectionChanged(this, market, selected);
    }

    @Override
    public final void onMarketSelected(Market market) {
        DashboardFilterDialog.selectMarket(this.dialog, market);
    }
}
