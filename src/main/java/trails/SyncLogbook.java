package trails;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.logbook.LogbookSynchronizationService;

/**
 * Pull-to-refresh action of the trails list: starts a logbook synchronization.
 */
final class SyncLogbook extends Lambda implements Function0 {
    public static final SyncLogbook INSTANCE = new SyncLogbook();

    SyncLogbook() {
        super(0);
    }

    public final void a() {
        // The mode is left at its default (1, the full sync); forced is always true from this action.
        LogbookSynchronizationService.Companion.startSync(true);
    }

    @Override
    public Object d() {
        a();
        return Unit.a;
    }
}
