/*
 * No-argument action that passes its captured AchievementWithCheckIns to the captured listener; d
 * calls invokeCallback and returns Unit.a. The listener runs once per d call, with the same
 * achievement object every time.
 */
package app.map;

import ac.Function0;
import ac.Function1;

import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns;

final class ItemSelectCallback extends Lambda implements Function0 {

    final Function1 capturedListener;
    final AchievementWithCheckIns capturedAchievement;

    ItemSelectCallback(
            Function1 listener,
            AchievementWithCheckIns achievement
    ) {
        super(0);
        this.capturedListener = listener;
        this.capturedAchievement = achievement;
    }

    public final void invokeCallback() {
        this.capturedListener.i(this.capturedAchievement);
    }

    @Override
    public Object d() {
        invokeCallback();
        return Unit.a;
    }
}
