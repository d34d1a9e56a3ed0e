/*
 * Zero-argument callback that hands the captured logbook item, unchanged, to the captured listener
 * and returns Unit.
 */
package logbook.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tips.routes.peakvisor.model.source.roomdatabase.LogbookItemWithPoi;

final class PoiSelectAction extends Lambda implements Function0 {
    final Function1 progressListener;
    final LogbookItemWithPoi itemWithPoi;

    PoiSelectAction(Function1 progressListener, LogbookItemWithPoi itemWithPoi) {
        super(0);
        this.progressListener = progressListener;
        this.itemWithPoi = itemWithPoi;
    }

    public final void perform() {
        // Unlike PoiClickAction, this does no conversion and no null check. The listener gets
        // exactly the item that was captured.
        this.progressListener.invoke(this.itemWithPoi);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
