/*
 * Composes a full-size themed surface for the second info panel variant. It builds a UiState
 * through createSampleInfoData and hands it to InfoPanelSurfaceInnerTwo, which passes that state
 * to drawInfoPanel.
 */
package infopanel;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import bc.Lambda;
import nb.Unit;
import ac.Function2;
import c1.ComposableLambdaKt;
import s0.MaterialTheme;
import s0.SurfaceKt;
import u0.Composer;
import u0.ComposerKt;

final class InfoPanelSurfaceContentTwo extends Lambda implements Function2 {
    public static final InfoPanelSurfaceContentTwo INSTANCE = new InfoPanelSurfaceContentTwo();

    InfoPanelSurfaceContentTwo() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        if ((($changed & 0xb) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(441687418, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-9.<anonymous> (FullInfoPanelDialog.kt:1797)");
            }

            // The sample state is rebuilt by this call on each execution of the body; nothing here
            // remembers it.
            InfoPanelViewModel.UiState uiState = FullInfoPanelDialogKt.createSampleInfoData();

            i0.a_2 panelShape = MaterialTheme.INSTANCE.b($composer, MaterialTheme.$stable).f();
            // Key 869561109 matches the trace key in InfoPanelSurfaceInnerTwo, and the shape is
            // the one returned by MaterialTheme.INSTANCE.b(...).f().
            SurfaceKt.a(SizeKt.f(Modifier.Companion, 0.0F, 1, null), panelShape, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda($composer, 869561109, true, new InfoPanelSurfaceInnerTwo(uiState)), $composer, 12582918, 124);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
