/*
 * Draws RotatableDialog's content inside the BoxWithConstraints that the dialog fills. It gives a
 * Box the two size values from the scope, rotates that Box by $rotation and places it with
 * alignment.e(). The caller's content lambda then runs inside the Box, with its flags taken from
 * the content slot of RotatableDialog's $dirty. This is what lets ImageWithStatusDialog turn its
 * whole body by the rotation it receives.
 */
package app.ar;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import a2.LayoutKt;
import a2.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import bc.Intrinsics;
import bc.Lambda;

import c0.BoxWithConstraintsScope;

import c2.ComposeUiNode;

import h1.Alignment;

import k1.RotateKt;

import nb.Unit;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.SkippableUpdater;
import u0.Updater;

final class RotatableContentBox extends Lambda implements Function3 {
    final float $rotation;
    final Function3 $content;
    final int $dirty;

    RotatableContentBox(float rotation, Function3 content, int dirty) {
        super(3);
        this.$rotation = rotation;
        this.$content = content;
        this.$dirty = dirty;
    }

    @Override
    public Object h(Object o, Object o1, Object o2) {
        invoke((BoxWithConstraintsScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.a;
    }

    public final void invoke(BoxWithConstraintsScope $this$BoxWithConstraints, Composer composer, int changed) {
        Intrinsics.i($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // The receiver is probed into slot 0xe only when changed leaves that slot zero. The bypass
        // then needs changed & 0x5b to equal 18 and u() to return true.
        if ((changed & 0xe) == 0) {
            changed |= composer.U($this$BoxWithConstraints) ? 4 : 2;
        }
        if ((changed & 0x5b) == 18 && composer.u()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(356126192, changed, -1,
                        "tips.routes.peakvisor.view.arscreen.RotatableDialog.<anonymous>.<anonymous> (Dialogs.kt:78)");
            }
            // when rotated, the available width and height are swapped before rotating the content
            Modifier rotatedModifier = RotateKt.a(SizeKt.i(SizeKt.t(Modifier.a_5,
                    $rotation == 0.0F ? $this$BoxWithConstraints.b() : $this$BoxWithConstraints.e()),
                    $rotation == 0.0F ? $this$BoxWithConstraints.e() : $this$BoxWithConstraints.b()), $rotation);
            Alignment.Companion alignment = Alignment.a;
            Modifier boxModifier = $this$BoxWithConstraints.c(rotatedModifier, alignment.e());
            Alignment contentAlignment = alignment.e();
            Function3 content = $content;
            // $dirty & 0x1c00 keeps content's slot. After >> 6 it lands in bits 4-6, for example
            // 2048 >> 6 = 32. The 0x30 part shifts out to zero, so the call below gets that slot
            // plus 6.
            int contentFlags = $dirty & 0x1c00 | 0x30;
            composer.e(733328855);
            // The Box measure policy uses alignment.e(), the same alignment used to place the Box
            // itself.
            MeasurePolicy boxPolicy = BoxKt.g(contentAlignment, false, composer, 6);
            composer.e(-1323940314);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.G();
            ComposeUiNode.Companion node = ComposeUiNode.c_4;
            Function0 factory = node.a();
            Function3 materializer = LayoutKt.c(boxModifier);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(factory);
            } else {
                composer.K();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, boxPolicy, node.e());
            Updater.c(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            if (updater.o() || !Intrinsics.d(updater.f(), keyHash)) {
                updater.L(keyHash);
                updater.l(keyHash, setKeyHash);
            }
            materializer.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            // content receives BoxScopeInstance.a as its receiver. Any alignment the caller
            // applies through it, as InputPlaceNameDialog does, works inside this rotated Box.
            content.h(BoxScopeInstance.a, composer, contentFlags >> 6 & 0x70 | 6);
            // Closes the Box, mirroring the e, e, t, e calls that opened it.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }
}
