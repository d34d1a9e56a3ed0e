/*
 * Renders DownloadSettingsScreen from a MapsDownloadViewModel constructed with four null
 * arguments, plus three callbacks whose bodies are empty. content decides between composing and
 * skipping, using the changed flags and the composer's skipping state, and it brackets the work
 * with trace events when tracing is active. invoke lets this object be called as a Function2.
 * DownloadSettingsLambdas wraps the shared instance under the key 279914253, which matches the
 * trace key here. The body is identical to DownloadSettingsPreviewAltLambda except for that key.
 */
package tallanex;

import ac.Function0;
import ac.Function2;

import bc.Lambda;

import nb.Unit;

import u0.Composer;
import u0.ComposerKt;

/* compiled from: ScreenDownloadSettings.kt */
final class DownloadSettingsPreviewLambda extends Lambda implements Function2 {
    /**
     * A single shared instance; there are no fields, so sharing it has no effect on behavior.
     */
    public static final DownloadSettingsPreviewLambda instance = new DownloadSettingsPreviewLambda();

    /* compiled from: ScreenDownloadSettings.kt */
    static final class FirstNoOpCallback extends Lambda implements Function0 {
        /**
         * The first callback: a stateless singleton whose call does nothing.
         */
        public static final FirstNoOpCallback INSTANCE = new FirstNoOpCallback();

        FirstNoOpCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Runs the empty onInvoke and returns Unit.INSTANCE, as Function0 requires.
            onInvoke();
            return Unit.INSTANCE;
        }

        /**
         * Left empty, so the screen's use of this callback has no effect.
         */
        public final void onInvoke() {
        }
    }

    /* compiled from: ScreenDownloadSettings.kt */
    static final class SecondNoOpCallback extends Lambda implements Function0 {
        /**
         * The second callback, with the same empty behavior.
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
         * The third callback, also empty when invoked.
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

    DownloadSettingsPreviewLambda() {
        // The super call declares two parameters: the composer and the changed flags.
        super(2);
    }

    /**
     * Produces no return value; the screen is emitted into the composer.
     */
    public final void content(Composer $composer, int $changed) {
        // Compose only when the inputs changed or the composer cannot skip
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(279914253, $changed, -1, "tips.routes.peakvisor.view.tallanex.ComposableSingletons$ScreenDownloadSettingsKt.lambda-4.<anonymous> (ScreenDownloadSettings.kt:526)");
            }
            // Each non-skipped pass builds a new view model; the composer cast to u0.l_2 throws
            // ClassCastException for any other type.
            DownloadSettingsScreenKt.DownloadSettingsScreen(new MapsDownloadViewModel(null, null, null, null), FirstNoOpCallback.INSTANCE, SecondNoOpCallback.INSTANCE, ThirdNoOpCallback.INSTANCE, (u0.l_2) $composer, 3512);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // The skip path: the inputs are unchanged and the composer may skip, so the earlier result
        // stays in place.
        $composer.skipToGroupEnd();
    }

    /**
     * Casts the arguments, unboxes the int through Number, calls content and returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
