package retailer.returns;

import app.ui.MarketSelectionFragment;

import tour.TourDetail;

/**
 * Leaves change events to the listener's default and hands the picked market to
 * ReturnsModule.handle with the owning module.
 */
public final class ModuleListener implements MarketSelectionFragment.Listener {
    public final ReturnsModule owner;

    public ModuleListener(ReturnsModule owner) {
        this.owner = owner;
    }

    @Override
    public void onMarketSelectionChanged(TourDetail market, boolean selected) {
        MarketSelectionFragment.Listener.super.onMarketSelectionChanged(market, selected);
    }

    @Override
    public final void onMarketSelected(TourDetail market) {
        ReturnsModule.handle(owner, market);
    }
}
