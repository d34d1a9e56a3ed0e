/*
 * Stateless callback, shared through one static instance, that starts a logbook synchronization
 * each time it is invoked.
 */
package logbook.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tips.routes.peakvisor.logbook.LogbookSynchronizationService;

final class SyncLogbookAction extends Lambda implements Function0 {
    public static final SyncLogbookAction INSTANCE = new SyncLogbookAction();

    SyncLogbookAction() {
        super(0);
    }

    public final void perform() {
        // Passes true on every call. It serves as the pull-to-refresh action of the logbook body.
        LogbookSynchronizationService.Companion.startSync(true);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
