/*
 * Draws a box with four children, one for each corner string, as a three-argument lambda. invoke
 * unpacks its untyped arguments into a BoxScope receiver, a Composer and an int change mask, then
 * hands them to content and returns Unit. content either takes the skip branch or builds the box
 * in a fixed order: measure policy, key hash and local map, node setup, modifier, the four
 * children, then the closing calls.
 */
package app.ar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import s0.t3_2;

// Full-size box with a text label pinned to each of its four corners.
final class PhotoPreviewCornerLabels2 extends Lambda implements Function3 {
    /**
     * One shared instance is enough because the class has no other fields, so every call behaves
     * the same.
     */
    public static final PhotoPreviewCornerLabels2 INSTANCE = new PhotoPreviewCornerLabels2();

    PhotoPreviewCornerLabels2() {
        // The arity of 3 matches the three arguments that invoke accepts.
        super(3);
    }

    public final void content(BoxScope $this$PhotoPreviewContainer, Composer composer, int changed) {
        Intrinsics.i($this$PhotoPreviewContainer, "$this$PhotoPreviewContainer");
        // 0x51 is binary 1010001, so the mask keeps bits 0, 4 and 6; the result equals 16 only
        // when bit 4 is set and bits 0 and 6 are clear.
        if ((changed & 0x51) == 16 && composer.u()) {
            composer.B();
        } else {
            // Tracing starts here only under the same ComposerKt.G() check that guards the end
            // call below, so the two stay matched.
            if (ComposerKt.G()) {
                ComposerKt.traceEventStart(-1432177452, changed, -1, "tips.routes.peakvisor.view.arscreen.ComposableSingletons$PhotoPreviewKt.lambda-9.<anonymous> (PhotoPreview.kt:1003)");
            }
            Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            composer.e(733328855);
            // The second argument, false, is passed as the propagate-min-constraints flag of the
            // box measure policy.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.o(), false, composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.G();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory = composeUiNodeCompanion.a();
            Function3 materialized = LayoutKt.c(modifier);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(factory);
            } else {
                composer.K();
            }
            Composer composer2 = Updater.a(composer);
            Updater.c(composer2, measurePolicy, composeUiNodeCompanion.e());
            Updater.c(composer2, localMap, composeUiNodeCompanion.g());
            Function2 setCompositeKeyHash = composeUiNodeCompanion.b();
            // The hash is stored and applied only when o() is true or the value read by f()
            // differs from it, so an unchanged hash is not reapplied.
            if (composer2.o() || !Intrinsics.d(composer2.f(), Integer.valueOf(compositeKeyHash))) {
                composer2.L(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // All four children pass the same trailing 6, 0, 131068 and default 0L or null values;
            // only the string and the alignment differ.
            t3_2.b("top left", boxScope.align(Modifier.Companion, Alignment.Companion.o()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
            t3_2.b("top right", boxScope.align(Modifier.Companion, Alignment.Companion.n()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
            t3_2.b("bottom left", boxScope.align(Modifier.Companion, Alignment.Companion.d()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
            t3_2.b("bottom right", boxScope.align(Modifier.Companion, Alignment.Companion.c()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
            // These four closing calls follow, in reverse, the four opening calls above (three
            // e(...) keys and t()), so adding or dropping one breaks that order.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Each cast throws ClassCastException if invoke gets an argument of another type, and obj3
        // must be a Number.
        content((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
