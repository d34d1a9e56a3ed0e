/*
 * Renders the content of the animated fade: it sizes a box from the captured constraints scope and
 * then lays out an inner surface that holds a PoiInfoPanelContent. When scale is zero the box
 * takes b() then e() as width and height, and otherwise the two are swapped; scale is also passed
 * to k1.l_2.a together with the sized modifier. The inner surface is sized by minSize, padded by
 * 16 dp and placed by alignment.e(). All other captured values reach PoiInfoPanelContent
 * unchanged. Callers invoke the instance as a three-argument function with the fade scope, the
 * composer and the changed flags.
 */
package infopanel;

import a2.MeasurePolicy;

import nb.Unit;

import s0.g3_2;
import s0.y1_2;

final class AnimatedFadeContent extends bc.Lambda implements ac.Function3 {
    /**
     * Zero keeps the scope's b()/e() order for width and height, and any other value swaps them;
     * the same value is also handed to k1.l_2.a and to PoiInfoPanelContent.
     */
    final float scale;
    final c0.e_2 boxScope;
    /**
     * Computed by the caller as the smaller of the scope's b() and e(), so the inner surface never
     * exceeds either box dimension.
     */
    final float minSize;
    final InfoPanelViewModel viewModel;
    final ac.Function1 onItemClick;
    final ac.Function1 onLinkClick;
    final ac.Function1 onShareClick;
    /**
     * Change flags of the enclosing composable; they are only forwarded to PoiInfoPanelContent,
     * which shifts and masks them.
     */
    final int changedFlags;
    final tooltip.DialogCloseSignal closeSignal;
    final ac.Function1 onMoreClick;
    AnimatedFadeContent(float scale, c0.e_2 boxScope, float minSize, InfoPanelViewModel viewModel, ac.Function1 onItemClick, ac.Function1 onLinkClick, ac.Function1 onShareClick, int changedFlags, tooltip.DialogCloseSignal closeSignal, ac.Function1 onMoreClick) {
        super(3);
        this.scale = scale;
        this.boxScope = boxScope;
        this.minSize = minSize;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.onLinkClick = onLinkClick;
        this.onShareClick = onShareClick;
        this.changedFlags = changedFlags;
        this.closeSignal = closeSignal;
        this.onMoreClick = onMoreClick;
    }

    /**
     * Example: with b() = 400 and e() = 700, scale 0 gives width 400 and height 700, while scale
     * 0.5 gives width 700 and height 400.
     */
    public final void renderFadeContent(t.e_2 scope, u0.Composer composer, int changed) {
        bc.Intrinsics.i(scope, "$this$AnimatedFadeVisibility");
        if (u0.ComposerKt.G()) {
            u0.ComposerKt.S(-2094534162, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.PoiDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1607)");
        }

        // Width and height of the box swap places when scale is not zero.
        float width;
        if (this.scale == 0.0F) {
            width = this.boxScope.b();
        } else {
            width = this.boxScope.e();
        }

        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        float height;
        androidx.compose.ui.e_2 modifier;
        if (this.scale == 0.0F) {
            height = this.boxScope.e();
        } else {
            height = this.boxScope.b();
        }

        modifier = k1.l_2.a(androidx.compose.foundation.layout.s_2.l(androidx.compose.foundation.layout.s_2.o(modifierCompanion, width), height), this.scale);
        // Fields are copied into locals before the layout groups open, and the PoiInfoPanelContent
        // built below takes these locals.
        float size = this.minSize;
        InfoPanelViewModel model = this.viewModel;
        float scale = this.scale;
        ac.Function1 onItemClick = this.onItemClick;
        ac.Function1 onLinkClick = this.onLinkClick;
        ac.Function1 onShareClick = this.onShareClick;
        int flags = this.changedFlags;
        tooltip.DialogCloseSignal closeSignal = this.closeSignal;
        ac.Function1 onMoreClick = this.onMoreClick;
        // Four groups open from here (e, e, t, e) and close in reverse order after the surface by
        // Q, R, Q, Q; adding or dropping one side without the other unbalances the composer.
        composer.e(733328855);
        h1.Alignment.Companion alignment = h1.Alignment.a;
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false, composer, 0);
        composer.e(-1323940314);
        int keyHash = u0.ComposablesKt.a(composer, 0);
        u0.CompositionLocalMap localMap = composer.G();
        c2.ComposeUiNode.Companion node = c2.ComposeUiNode.c_4;
        ac.Function0 factory = node.a();
        ac.Function3 materializer = a2.LayoutKt.c(modifier);
        // The composer's applier is expected to be a u0.Applier; if it is not,
        // u0.ComposablesKt.c() is called before the node is emitted.
        if (!(composer.w() instanceof u0.Applier)) {
            u0.ComposablesKt.c();
        }

        composer.t();
        // When composer.o() is true a new node is created from the factory; otherwise composer.K()
        // is called instead.
        if (composer.o()) {
            composer.A(factory);
        } else {
            composer.K();
        }

        u0.Composer updater = u0.Updater.a(composer);
        u0.Updater.c(updater, measurePolicy, node.e());
        u0.Updater.c(updater, localMap, node.g());
        ac.Function2 setKeyHash = node.b();

        // The key hash is written only when updater.o() is true or the stored value differs, so an
        // unchanged hash is not set again.
        if (updater.o() || !bc.Intrinsics.d(updater.f(), keyHash)) {
            updater.L(keyHash);
            updater.l(keyHash, setKeyHash);
        }

        // The materializer runs only after the measure policy and the local map have been set on
        // the node.
        materializer.invoke(u0.SkippableUpdater.a(u0.SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        c0.c_2 box = androidx.compose.foundation.layout.h_2.a;
        androidx.compose.ui.e_2 surfaceModifier = androidx.compose.foundation.e_2.e(box.c(androidx.compose.foundation.layout.p_2.i(androidx.compose.foundation.layout.s_2.o(modifierCompanion, size), v2.h_2.n(16)), alignment.e()), false, null, null, NoOpAction.INSTANCE, 6, null);
        y1_2 theme = y1_2.a;
        int stable = y1_2.b;
        // The key -1467763923 given to c1.c_2.b is the same one PoiInfoPanelContent reports to
        // ComposerKt.S; the surface gets the theme's f() color and a 16 dp value.
        g3_2.a(surfaceModifier, theme.b(composer, stable).f(), 0L, 0L, 0.0F, v2.h_2.n(16), null, c1.c_2.b(composer, -1467763923, true, new PoiInfoPanelContent(model, scale, onItemClick, onLinkClick, onShareClick, flags, closeSignal, onMoreClick)), composer, 12779520, 92);
        composer.Q();
        composer.R();
        composer.Q();
        composer.Q();
        if (u0.ComposerKt.G()) {
            u0.ComposerKt.R();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // changed is cast to Number before unboxing, so an argument of any other type throws
        // ClassCastException.
        this.renderFadeContent((t.e_2)scope, (u0.Composer)composer, ((Number)changed).intValue());
        Unit result = Unit.INSTANCE;

        return result;
    }
}
