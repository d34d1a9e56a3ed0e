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
        // The $default mask 2 leaves the second argument at its default. The first is always
        // passed as true from this action.
        LogbookSynchronizationService.Companion.startSync$default(LogbookSynchronizationService.Companion, true, 0, 2, null);
    }

    @Override
    public Object d() {
        a();
        return Unit.a;
    }
}
