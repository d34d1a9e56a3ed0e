/*
 * Composable content for the visibility button of one trail row: inside a row padded by
 * ThemeSizes.getContentPadding() it shows the R.string.hidden or R.string.visible label, resolved
 * through h_2.a, coloured with theme colour K when hidden and A otherwise. $isHidden is fixed at
 * construction, and TrailItem builds a new instance on each of its runs; h is the generic
 * three-argument entry that unboxes the flags and forwards to a.
 */
package trails;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import bc.Intrinsics;
import bc.Lambda;

import c0.Arrangement;
import c0.RowKt;
import c0.RowScope;
import c0.RowScopeInstance;

import c2.ComposeUiNode;

import app.bitmap.h_2;

import h1.Alignment;

import nb.Unit;

import s0.MaterialTheme;
import s0.TextKt;

import t2.TextAlign;

import tips.routes.peakvisor.R;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.SkippableUpdater;
import u0.Updater;

import app.theme.ThemeSizes;

/**
 * Label of the visibility button of a trail item.
 */
final class TrailItemVisibilityLabel extends Lambda implements Function3 {
    final boolean $isHidden;

    TrailItemVisibilityLabel(boolean isHidden) {
        super(3);
        this.$isHidden = isHidden;
    }

    public final void a(RowScope OutlinedButton, Composer composer, int changed) {
        Intrinsics.i(OutlinedButton, "$this$OutlinedButton");
        // Returns early only when, among bits 1, 16 and 64 of changed, just 16 is set and
        // composer.u() is true; otherwise the label is composed again.
        if ((changed & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }

        if (ComposerKt.G()) {
            ComposerKt.S(-1327123656, changed, -1, "tips.routes.peakvisor.view.profile.trails.TrailItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenTrails.kt:213)");
        }

        Alignment.Vertical centerVertically = Alignment.a.i();
        Modifier rowModifier = PaddingKt.k(Modifier.a_5, ThemeSizes.getContentPadding(), 0.0f, 2, null);
        boolean hidden = this.$isHidden;

        composer.e(693286680);
        // The row's measure policy is built from Arrangement.a.g() and centerVertically, with 48
        // as its flags word.
        MeasurePolicy measurePolicy = RowKt.a(Arrangement.a.g(), centerVertically, composer, 48);
        composer.e(-1323940314);
        int keyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.G();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.c_4;
        Function0 factory = nodeCompanion.a();
        Function3 skippableUpdate = LayoutKt.c(rowModifier);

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

        Updater.c(updater, measurePolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        Function2 setKeyHash = nodeCompanion.b();

        // The key hash is passed to L and l only when updater.o() is true or
        // Intrinsics.d(updater.f(), keyHash) is false.
        if (updater.o() || !Intrinsics.d(updater.f(), keyHash)) {

            updater.L(keyHash);

            updater.l(keyHash, setKeyHash);
        }

        skippableUpdate.h(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.a;
        String label = h_2.a(hidden ? R.string.hidden : R.string.visible, composer, 0);
        long textColor;
        // Each branch calls composer.e with its own key, 309280939 or 309280980, and the single
        // composer.Q() after the if pairs with whichever was opened; a new branch needs the same
        // pairing.
        if (!hidden) {
            composer.e(309280939);
            textColor = MaterialTheme.a.a(composer, MaterialTheme.b).A();
        } else {
            composer.e(309280980);
            textColor = MaterialTheme.a.a(composer, MaterialTheme.b).K();
        }


        composer.Q();
        TextAlign textAlign = TextAlign.h(TextAlign.b.a());
        MaterialTheme theme = MaterialTheme.a;

        TextKt.b(label, null, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 1, 0, null, theme.c(composer, MaterialTheme.b).j(), composer, 0, 3072, 56826);
        // The Q, R, Q, Q run mirrors the e(693286680), e(-1323940314), t() and e(2058660585)
        // opening of the row and must stay balanced with it.
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }

    @Override
    public Object h(Object obj, Object arg2, Object arg3) {
        a((RowScope) obj, (Composer) arg2, ((Number) arg3).intValue());
        return Unit.a;
    }
}
