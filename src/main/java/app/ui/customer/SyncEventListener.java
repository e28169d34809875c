package app.ui.customer;

import app.ui.MarketSelectionFragment;

import tour.TourDetail;

/**
 * Forwards the market picker's callbacks: each step goes to the listener's default, and the picked
 * market goes to the filter sheet.
 */
public final class SyncEventListener implements MarketSelectionFragment.Listener {
    public final ZeroInvoicedFilterSheet filterSheet;

    @Override
    public void onMarketSelectionChanged(TourDetail region, boolean selected) {
        MarketSelectionFragment.Listener.super.onMarketSelectionChanged(region, selected);
    }

    public SyncEventListener(ZeroInvoicedFilterSheet filterSheet) {
        this.filterSheet = filterSheet;
    }

    @Override
    public final void onMarketSelected(TourDetail region) {
        ZeroInvoicedFilterSheet.applyExternalSelection(this.filterSheet, region);
    }
}
