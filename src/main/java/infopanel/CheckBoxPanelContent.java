/*
 * Composes a themed surface that holds the first checkbox panel. It remembers one Boolean state,
 * initially true, and hands it to CheckBoxPanelInner, which lays out the content. The static
 * isChecked and setChecked helpers are how CheckBoxPanelInner and CheckBoxToggleAction read and
 * write that state's value.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function2;
import c1.ComposableLambdaKt;
import s0.MaterialTheme;
import s0.SurfaceKt;
import u0.Composer;
import u0.ComposerKt;
import u0.MutableState;
import u0.SnapshotStateKt;

final class CheckBoxPanelContent extends Lambda implements Function2 {
    public static final CheckBoxPanelContent INSTANCE = new CheckBoxPanelContent();

    CheckBoxPanelContent() {
        super(2);
    }

    /**
     * Reads through readChecked; the value must be a Boolean, so a state holding null or another
     * type fails at the cast.
     */
    public static final boolean isChecked(MutableState checkedState) {
        return readChecked(checkedState);
    }

    public static final void setChecked(MutableState checkedState, boolean value) {
        writeChecked(checkedState, value);
    }

    private static final boolean readChecked(MutableState checkedState) {
        return ((Boolean) checkedState.getValue()).booleanValue();
    }

    private static final void writeChecked(MutableState checkedState, boolean value) {
        checkedState.setValue(value);
    }

    public final void renderCheckBoxPanel(Composer $composer, int $changed) {
        if ((($changed & 0xb) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1100350034, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-15.<anonymous> (FullInfoPanelDialog.kt:1905)");
            }
            $composer.startReplaceableGroup(-492369756);
            Object rememberedState = $composer.rememberedValue();
            // Only the first composition sees the Empty sentinel, so the state is created once
            // with TRUE and then kept across recompositions.
            if (rememberedState == Composer.Companion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
                $composer.updateRememberedValue(rememberedState);
            }
            $composer.endReplaceableGroup();
            MutableState checkedState = (MutableState) rememberedState;

            // The inner lambda is registered under key -345905107, the same key CheckBoxPanelInner
            // passes to traceEventStart, and it captures the remembered state.
            SurfaceKt.a(null, MaterialTheme.INSTANCE.b($composer, MaterialTheme.$stable).f(), 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda($composer, -345905107, true, new CheckBoxPanelInner(checkedState)), $composer, 12582912, 125);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderCheckBoxPanel((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
