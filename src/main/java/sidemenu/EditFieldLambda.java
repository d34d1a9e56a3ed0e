/*
 * Composable body that first emits a full-size box holding a surface whose content is
 * MenuComposables' emptyLambda10. It then obtains a text state starting at "" and a flag state
 * starting at Boolean.TRUE. Both states go, with EditFieldNoOpA, B and C, to
 * MenuKt.showSaveTrailDialog. ToggleFieldLambda repeats every step with Boolean.FALSE and
 * emptyLambda12, so the two files stay alike apart from those values and the ComposerKt.S key.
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

final class EditFieldLambda extends Lambda implements Function2 {

    public static final EditFieldLambda INSTANCE = new EditFieldLambda();

    EditFieldLambda() {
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
            ComposerKt.S(742329591, changed, -1, "tips.routes.peakvisor.view.sidemenu.ComposableSingletons$MenuKt.lambda-11.<anonymous> (Menu.kt:704)");
        }
        // Full-size box holding an empty surface
        Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
        // The three composer.e calls from here to the surface are answered after it by three
        // composer.Q calls and one composer.R, in the order shown. Keep those counts equal when
        // editing.
        composer.e(733328855);
        MeasurePolicy measurePolicy = BoxKt.g(Alignment.Companion.o(), false, composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.G();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 nodeFactory = nodeCompanion.a();
        Function3 materializer = LayoutKt.c(modifier);
        if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.t();
        // When composer.o() is true, the factory from nodeCompanion.a() goes to composer.A.
        // Otherwise composer.K() runs and the factory is unused.
        if (composer.o()) {
            composer.A(nodeFactory);
        } else {
            composer.K();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, measurePolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // L and l run when updater.o() is true or Intrinsics.d(updater.f(), compositeKeyHash) is
        // false. With o() false and d true, both are skipped.
        if (updater.o() || !Intrinsics.d(updater.f(), compositeKeyHash)) {
            updater.L(compositeKeyHash);
            updater.l(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The content is fetched through getEmptyLambda10(), so it is whatever the public static
        // field holds at that moment.
        SurfaceKt.a(null, null, 0L, 0L, 0.0f, 0.0f, null, MenuComposables.INSTANCE.getEmptyLambda10(), composer, 12582912, 127);
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        // Remembered text and flag states for the dialog
        composer.e(-492369756);
        Object textValue = composer.f();
        Composer.Companion composerCompanion = Composer.Companion;
        // If composer.f() returned the Composer.Companion.a() marker, a new state holding "" is
        // built and passed to composer.L. Any other object is reused as is.
        if (textValue == composerCompanion.a()) {
            textValue = f3_2.j("", null, 2, null);
            composer.L(textValue);
        }
        composer.Q();
        // The cast throws ClassCastException if the object obtained is not a MutableState.
        MutableState textState = (MutableState) textValue;
        composer.e(-492369756);
        Object flagValue = composer.f();
        if (flagValue == composerCompanion.a()) {
            flagValue = f3_2.j(Boolean.TRUE, null, 2, null);
            composer.L(flagValue);
        }
        composer.Q();
        MenuKt.showSaveTrailDialog(textState, (MutableState) flagValue, EditFieldNoOpA.INSTANCE, EditFieldNoOpB.INSTANCE, EditFieldNoOpC.INSTANCE, composer, 28086);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
