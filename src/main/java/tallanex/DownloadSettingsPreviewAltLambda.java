/*
 * Renders DownloadSettingsScreen with a new MapsDownloadViewModel, built with all four constructor
 * arguments null, and three callbacks that do nothing. The work happens in content, which either
 * composes the screen or skips the group, depending on the changed flags and whether the composer
 * can skip. invoke only unboxes the arguments for callers that hold this object as a Function2.
 * DownloadSettingsLambdas wraps the shared instance under the key 1901400839, which is also its
 * trace key. DownloadSettingsPreviewLambda has the same body apart from that key.
 */
package tallanex;

import ac.Function0;
import ac.Function2;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

/* compiled from: ScreenDownloadSettings.kt */
final class DownloadSettingsPreviewAltLambda extends Lambda implements Function2 {
    /**
     * The object is stateless, so one instance is shared.
     */
    public static final DownloadSettingsPreviewAltLambda instance = new DownloadSettingsPreviewAltLambda();

    /* compiled from: ScreenDownloadSettings.kt */
    static final class FirstNoOpCallback extends Lambda implements Function0 {
        /**
         * A singleton passed as the first callback; invoking it changes nothing and returns
         * Unit.INSTANCE.
         */
        public static final FirstNoOpCallback INSTANCE = new FirstNoOpCallback();

        FirstNoOpCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            // invoke adapts the Function0 contract by running onInvoke and returning
            // Unit.INSTANCE.
            onInvoke();
            return Unit.INSTANCE;
        }

        /**
         * The body is empty, so any call through this slot has no effect.
         */
        public final void onInvoke() {
        }
    }

    /* compiled from: ScreenDownloadSettings.kt */
    static final class SecondNoOpCallback extends Lambda implements Function0 {
        /**
         * The second callback slot behaves exactly like the first.
         */
        public static final SecondNoOpCallback INSTANCE = new SecondNoOpCallback();

        SecondNoOpCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            onInvoke();
            return Unit.INSTANCE;
        }

        public final void onInvoke() {
        }
    }

    /* compiled from: ScreenDownloadSettings.kt */
    static final class ThirdNoOpCallback extends Lambda implements Function0 {
        /**
         * The third callback slot, which also has no effect when invoked.
         */
        public static final ThirdNoOpCallback INSTANCE = new ThirdNoOpCallback();

        ThirdNoOpCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            onInvoke();
            return Unit.INSTANCE;
        }

        public final void onInvoke() {
        }
    }

    DownloadSettingsPreviewAltLambda() {
        // An arity of 2 matches the Composer and changed-flags arguments.
        super(2);
    }

    /**
     * All output is produced through the composer as a side effect; callers of invoke only receive
     * Unit.
     */
    public final void content(Composer $composer, int $changed) {
        // Compose only when the inputs changed or the composer cannot skip
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1901400839, $changed, -1, "tips.routes.peakvisor.view.tallanex.ComposableSingletons$ScreenDownloadSettingsKt.lambda-5.<anonymous> (ScreenDownloadSettings.kt:544)");
            }
            // A fresh view model is built on every pass that is not skipped; the cast throws
            // ClassCastException if the composer is not a u0.l_2.
            DownloadSettingsScreenKt.DownloadSettingsScreen(new MapsDownloadViewModel(null, null, null, null), FirstNoOpCallback.INSTANCE, SecondNoOpCallback.INSTANCE, ThirdNoOpCallback.INSTANCE, (u0.l_2) $composer, 3512);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // The inputs are unchanged and skipping is allowed, so the previously composed group is
        // reused.
        $composer.skipToGroupEnd();
    }

    /**
     * Unboxes the changed flags, delegates to content and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
