/*
 * Forwards a tapped peak label to the main view model's showLabel, with the same four flags as
 * TravelLogCardFragment.onClick, so both paths show a label alike.
 */
package tips.routes.peakvisor.logbook;

import kotlin.Unit;

import main.PeakPoint;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OnLabelClicked extends Lambda<Unit> implements Function1<PeakPoint, Unit> {
    final TravelLogCardFragment fragment;

    OnLabelClicked(TravelLogCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void handleLabelClick(PeakPoint it) {
        // A null label throws here before anything is shown.
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.getMainViewModel().showLabel(it, true, false, true, false);
    }

    @Override
    public Unit invoke(PeakPoint peakPoint) {
        handleLabelClick(peakPoint);
        return Unit.INSTANCE;
    }
}
