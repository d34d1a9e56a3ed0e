/*
 * Forwards a selected PoiViewState to the captured listener after passing it to Intrinsics.i; i
 * casts its argument and returns Unit.a. AchievementPopupBody remembers one per listener.
 */
package app.map;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

final class AchievementSelectCallback extends Lambda implements Function1 {

    final Function1 capturedListener;

    AchievementSelectCallback(Function1 listener) {
        super(1);
        this.capturedListener = listener;
    }

    public final void onItemSelected(PoiViewState it) {
        Intrinsics.i(it, "it");
        this.capturedListener.i(it);
    }

    @Override
    public Object i(Object p0) {
        onItemSelected((PoiViewState) p0);
        return Unit.a;
    }
}
