package infopanel;

import ac.Function0;
import ac.Function1;

import app.theme.Material3Theme;
import app.theme.ThemeSizes;

import bc.Intrinsics;

import c1.ComposableLambdaKt;

import u0.Composer;
import u0.ComposerKt;
import u0.ScopeUpdateScope;

/**
 * Dialog for choosing the date and time of a self-claimed check-in.
 * Only dates before now can be picked, and on today's date the time
 * cannot go past the current time.
 */
public abstract class SelfClaimCheckInDialog {
    /**
     * @param dialogWidth The width of the dialog
     * @param onDismissRequest Called when the dialog is dismissed or cancelled
     * @param dateTimeSelected Receives the chosen date and time in milliseconds when the user confirms
     */
    public static final void showDialog(float dialogWidth, Function0 onDismissRequest, Function1 dateTimeSelected, Composer composer, int changed) {
        // dirty starts from the caller's flags and gains a compare result from this composer for
        // each parameter.
        int dirty;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(dateTimeSelected, "dateTimeSelected");
        composer = composer.startRestartGroup(1688513203);
        // Each parameter owns three bits. When the caller left them zero, the value is compared
        // here: 4 means changed and 2 means unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(dialogWidth) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= (composer.changedInstance(onDismissRequest) ? 32 : 16);
        }
        if ((changed & 0x380) == 0) {
            dirty |= (composer.changedInstance(dateTimeSelected) ? 256 : 128);
        }
        // 146 is 2 + 16 + 128, meaning all three parameters are unchanged. Only then may the whole
        // body be skipped.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1688513203, dirty, -1, "tips.routes.peakvisor.view.popups.infopanel.SelfClaimCheckInDialog (SelfClaimCheckInDialog.kt:54)");
            }

            Material3Theme.ProvideAppTheme(ThemeSizes.isAppInDarkTheme(composer, 0), ComposableLambdaKt.composableLambda(composer, -1328992955, true, new DialogContent(dialogWidth, dateTimeSelected, dirty, onDismissRequest)), composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // The original changed is passed, not dirty, so a restart compares every parameter again.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DialogRecomposer(dialogWidth, onDismissRequest, dateTimeSelected, changed));
        }
    }
}
