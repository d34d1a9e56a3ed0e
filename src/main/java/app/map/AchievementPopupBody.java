/*
 * Popup body content. It passes the captured achievement, items, three flags, two actions and the
 * selection state on to AchievementsKt.showContent. In place of the raw listener it passes an
 * AchievementSelectCallback, which is remembered in the composer. q casts the composer and flags
 * and calls content. The two captured flag words are shifted and masked into showContent's last
 * argument.
 */
package app.map;

import ac.Function0;
import ac.Function1;
import ac.Function2;

import bc.Lambda;

import java.util.ArrayList;

import nb.Unit;

import tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns;

import u0.Composer;
import u0.ComposerKt;
import u0.MutableState;

final class AchievementPopupBody extends Lambda implements Function2 {

    final AchievementWithCheckIns capturedAchievement;
    final ArrayList<PoiViewState> capturedItems;
    /**
     * These three booleans are passed unchanged, in the same order, to showContent.
     */
    final boolean capturedFlagOne;
    final boolean capturedFlagTwo;
    final boolean capturedFlagThree;
    final Function0<Unit> capturedOnPrimary;
    final Function0<Unit> capturedOnSecondary;
    final Function1 capturedOnSelect;
    /**
     * The shared selection state is passed to showContent as is.
     */
    final MutableState<Boolean> capturedSelectedState;
    /**
     * The caller's flag words; content moves parts of them into showContent's flag argument.
     */
    final int capturedFlags;
    final int capturedExtraFlags;

    AchievementPopupBody(
            AchievementWithCheckIns achievement,
            ArrayList<PoiViewState> items,
            boolean flagOne,
            boolean flagTwo,
            boolean flagThree,
            Function0<Unit> onPrimary,
            Function0<Unit> onSecondary,
            Function1 onSelect,
            int flags,
            MutableState<Boolean> selectedState,
            int extraFlags
    ) {
        super(2);
        this.capturedAchievement = achievement;
        this.capturedItems = items;
        this.capturedFlagOne = flagOne;
        this.capturedFlagTwo = flagTwo;
        this.capturedFlagThree = flagThree;
        this.capturedOnPrimary = onPrimary;
        this.capturedOnSecondary = onSecondary;
        this.capturedOnSelect = onSelect;
        this.capturedSelectedState = selectedState;
        this.capturedFlags = flags;
        this.capturedExtraFlags = extraFlags;
    }

    public final void content(Composer $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.u()) {
            $composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(
                        1314048925, $changed, -1,
                        "tips.routes.peakvisor.view.profile.achievements.AchievementPopupContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Achievements.kt:187)"
                );
            }

            AchievementWithCheckIns achievement = this.capturedAchievement;
            ArrayList<PoiViewState> items = this.capturedItems;
            boolean flagOne = this.capturedFlagOne;
            boolean flagTwo = this.capturedFlagTwo;
            boolean flagThree = this.capturedFlagThree;
            Function0<Unit> onPrimary = this.capturedOnPrimary;
            Function0<Unit> onSecondary = this.capturedOnSecondary;

            // Remember the selection callback so it is recreated only when the listener changes.
            $composer.e(1157296644);
            // A new callback is built only when U(...) is true or f() returns Composer.a.a(), and
            // is then stored with L; otherwise the stored one is reused.
            boolean selectCallbackChanged = $composer.U(this.capturedOnSelect);
            Object selectCallbackValue = $composer.f();
            if (selectCallbackChanged || selectCallbackValue == Composer.a.a()) {
                selectCallbackValue = new AchievementSelectCallback(this.capturedOnSelect);
                $composer.L(selectCallbackValue);
            }
            $composer.Q();
            // The cast relies on this slot having held a Function1 from an earlier pass of the
            // same group.
            Function1 selectCallback = (Function1) selectCallbackValue;

            MutableState<Boolean> selectedState = this.capturedSelectedState;
            int flags = this.capturedFlags;
            // Pass the caller's change flags on to the content composable.
            int phaseFlag = (flags >> 6 & 0x380000)
                    | ((flags >> 6 & 0x380) | 0x48 | (flags >> 6 & 0x1c00))
                    | ((flags >> 6 & 0xe000) | (flags >> 6 & 0x70000));

            AchievementsKt.showContent(
                    achievement,
                    items,
                    flagOne,
                    flagTwo,
                    flagThree,
                    onPrimary,
                    onSecondary,
                    selectCallback,
                    selectedState,
                    $composer,
                    phaseFlag | (this.capturedExtraFlags << 24 & 0xe000000)
            );

            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object q(Object p0, Object p1) {
        content((Composer) p0, ((Number) p1).intValue());
        return Unit.a;
    }
}
