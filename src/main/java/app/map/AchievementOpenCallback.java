/*
 * No-argument click action that hands its captured PoiViewState to the captured listener; d calls
 * invokeCallback and returns Unit.a. AchievementItemContent builds one for each row.
 */
package app.map;

import ac.Function0;
import ac.Function1;

import bc.Lambda;

import nb.Unit;

final class AchievementOpenCallback extends Lambda implements Function0 {

    final Function1 capturedOnSelect;
    final PoiViewState capturedPoi;

    AchievementOpenCallback(
            Function1 onSelect,
            PoiViewState poi
    ) {
        super(0);
        this.capturedOnSelect = onSelect;
        this.capturedPoi = poi;
    }

    public final void invokeCallback() {
        this.capturedOnSelect.i(this.capturedPoi);
    }

    @Override
    public Object d() {
        invokeCallback();
        return Unit.a;
    }
}
