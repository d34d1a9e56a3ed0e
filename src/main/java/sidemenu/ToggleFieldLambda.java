/*
 * Composable body that emits a full-size box with a surface whose content is MenuComposables'
 * emptyLambda12. It then obtains a text state starting at "" and a flag state starting at
 * Boolean.FALSE, and hands both, with ToggleFieldNoOpA, B and C, to MenuKt.showSaveTrailDialog. It
 * mirrors EditFieldLambda step for step. Only the flag's starting value, the surface content and
 * the ComposerKt.S key differ.
 */
package sidemenu;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import bc.Intrinsics;
import bc.Lambda;

import c2.ComposeUiNode;

import h1.Alignment;

import nb.Unit;

import s0.SurfaceKt;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.MutableState;
import u0.SkippableUpdater;
import u0.Updater;
import u0.f3_2;

final class ToggleFieldLambda extends Lambda implements Function2 {

    public static final ToggleFieldLambda INSTANCE = new ToggleFieldLambda();

    ToggleFieldLambda() {
        super(2);
    }

    @Override // ac.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(2120075039, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-13.<anonymous> (Menu.kt:732)");
        }
        // Full-size box holding an empty surface
        Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
        composer.e(733328855);
        MeasurePolicy measurePolicy = BoxKt.g(Alignment.Companion.o(), false, composer, 0);
        composer.e(-1323940314);
        // compositeKeyHash is read here, before the node steps, and is written through updater
        // only if the check further down calls for it.
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.G();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 nodeFactory = nodeCompanion.a();
        Function3 materializer = LayoutKt.c(modifier);
        // The instanceof result only decides whether ComposablesKt.c() runs. Unless that call
        // throws, control goes on to composer.t().
        if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        // composer.o() picks the branch: true passes nodeFactory to composer.A, while false calls
        // composer.K() and leaves nodeFactory unused.
        if (composer.o()) {
            composer.A(nodeFactory);
        } else {
            composer.K();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, measurePolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // Example: with updater.o() false and Intrinsics.d(updater.f(), compositeKeyHash) true, L
        // and l are skipped. Any other combination runs both.
        if (updater.o() || !Intrinsics.d(updater.f(), compositeKeyHash)) {
            updater.L(compositeKeyHash);
            updater.l(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Content is read through getEmptyLambda12() on each run, so a reassigned
        // MenuComposables.emptyLambda12 is picked up.
        SurfaceKt.a(null, null, 0L, 0L, 0.0f, 0.0f, null, MenuComposables.INSTANCE.getEmptyLambda12(), composer, 12582912, 127);
        // Three composer.Q calls and one composer.R follow the surface, against three composer.e
        // calls before it. Both box-building bodies keep this exact order.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        // Remembered text and flag states for the dialog
        composer.e(-492369756);
        Object textValue = composer.f();
        Composer.Companion composerCompanion = Composer.Companion;
        if (textValue == composerCompanion.a()) {
            textValue = f3_2.j("", null, 2, null);
            composer.L(textValue);
        }
        composer.Q();
        MutableState textState = (MutableState) textValue;
        composer.e(-492369756);
        Object flagValue = composer.f();
        if (flagValue == composerCompanion.a()) {
            // Boolean.FALSE is the starting value that sets this body apart from EditFieldLambda,
            // which stores Boolean.TRUE.
            flagValue = f3_2.j(Boolean.FALSE, null, 2, null);
            composer.L(flagValue);
        }
        composer.Q();
        MenuKt.showSaveTrailDialog(textState, (MutableState) flagValue, ToggleFieldNoOpA.INSTANCE, ToggleFieldNoOpB.INSTANCE, ToggleFieldNoOpC.INSTANCE, composer, 28086);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
