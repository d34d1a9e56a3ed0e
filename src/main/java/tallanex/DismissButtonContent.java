/*
 * Draws the removal dialog's dismiss button with the cancel label from DownloadedRegionsLambdas.
 * Its click runs a HideDialogAction, which writes false to the shared dialog flag.
 */
package tallanex;

import ac.Function0;
import ac.Function2;

import bc.Lambda;

import nb.Unit;

import s0.u_2;

final class DismissButtonContent extends Lambda implements Function2 {
    final u0.MutableState $showRemovalDialog;

    DismissButtonContent(u0.MutableState mutableState) {
        super(2);
        this.$showRemovalDialog = mutableState;
    }

    @Override
    public java.lang.Object q(java.lang.Object obj, java.lang.Object obj2) {
        invoke((u0.Composer) obj, ((java.lang.Number) obj2).intValue());
        return Unit.a;
    }

    /**
     * The early return, taken when (i & 11) == 2 and composer.u() is true, skips building the
     * button altogether.
     */
    public final void invoke(u0.Composer composer, int i) {
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(-19873125, i, -1, "tips.routes.peakvisor.view.tallanex.DownloadedRegions.<anonymous>.<anonymous> (ScreenDownloadedRegions.kt:167)");
        }
        u0.MutableState mutableState = this.$showRemovalDialog;
        // The handler is kept in a composer slot. It is rebuilt only when composer.U reports a
        // change in the flag state or the slot still holds the empty marker, so recompositions
        // reuse the same handler object.
        composer.e(1157296644);
        boolean changed = composer.U(mutableState);
        java.lang.Object onClick = composer.f();
        if (changed || onClick == u0.Composer.a.a()) {
            onClick = new HideDialogAction(mutableState);
            composer.L(onClick);
        }
        composer.Q();
        u_2.d((Function0) onClick, null, false, null, null, null, null, null, null, DownloadedRegionsLambdas.instance.getCancelButton(), composer, 805306368, 510);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
    }
}
