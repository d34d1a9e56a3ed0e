/*
 * Zero-argument callback that converts the captured logbook item into a peak marker and passes
 * that marker to the captured listener, returning Unit.
 */
package logbook.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.peaks.PeakMarker;

import tips.routes.peakvisor.model.source.roomdatabase.LogbookItemWithPoi;

final class PoiClickAction extends Lambda implements Function0 {
    /**
     * Receives a PeakMarker, not the logbook item itself.
     */
    final Function1 progressListener;
    final LogbookItemWithPoi itemWithPoi;

    PoiClickAction(Function1 progressListener, LogbookItemWithPoi itemWithPoi) {
        super(0);
        this.progressListener = progressListener;
        this.itemWithPoi = itemWithPoi;
    }

    public final void perform() {
        Function1 progressListener = this.progressListener;
        PeakMarker marker = this.itemWithPoi.toPeakMarker();
        // Throws if the item yields no marker, so the listener never receives null.
        Intrinsics.checkNotNull(marker);
        progressListener.invoke(marker);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
