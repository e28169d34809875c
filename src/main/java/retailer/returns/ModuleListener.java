package retailer.returns;

import app.module.ModuleDispatcher;
import app.module.ModuleManager;

import app.partner.Partner;

/**
 * Forwards attach events to ModuleDispatcher and detach events to ReturnsModule.handle with the
 * owning module.
 */
public final class ModuleListener implements ModuleManager.Listener {
    public final ReturnsModule owner;

    public ModuleListener(ReturnsModule owner) {
        this.owner = owner;
    }

    @Override
    public void onModuleAttached(Partner partner, boolean fresh) {
        ModuleDispatcher.dispatch(this, partner, fresh);
    }

    @Override
    public final void onModuleDetached(Partner partner) {
        ReturnsModule.handle(owner, partner);
    }
}
