package app.ui.customer;

import app.sync.SyncEvents;
import app.sync.SyncService;

import app.entity.Region;

/**
 * Forwards sync callbacks: data changes go to SyncEvents, and synced regions go to the filter
 * sheet.
 */
public final class SyncEventListener implements SyncService.Listener {
    public final ZeroInvoicedFilterSheet filterSheet;

    @Override
    public void onDataChanged(Region region, boolean z) {
        SyncEvents.notifyDataChanged(this, region, z);
    }

    public SyncEventListener(ZeroInvoicedFilterSheet filterSheet) {
        this.filterSheet = filterSheet;
    }

    @Override
    public final void onRegionSynced(Region region) {
        ZeroInvoicedFilterSheet.applyExternalSelection(this.filterSheet, region);
    }
}
