/*
 * Body of a box-with-constraints scope: it takes the smaller of the scope's b() and e() as minSize
 * and wraps an AnimatedFadeContent in a composable lambda. That lambda is shown through
 * AnimationsKt.animatedFadeVisibility with visibility !hidden. All other captured values, the
 * close signal included, are only passed on to AnimatedFadeContent.
 */
package infopanel;

import nb.Unit;

import tooltip.AnimationsKt;
import tooltip.DialogCloseSignal;

final class BoxWithConstraintsContent extends bc.Lambda implements ac.Function3 {
    final boolean hidden;
    final float scale;
    final InfoPanelViewModel viewModel;
    final ac.Function1 onItemClick;
    final ac.Function1 onLinkClick;
    final ac.Function1 onShareClick;
    final int changed;
    final DialogCloseSignal closeSignal;
    final ac.Function1 onMoreClick;

    BoxWithConstraintsContent(boolean hidden, float scale, InfoPanelViewModel viewModel, ac.Function1 onItemClick, ac.Function1 onLinkClick, ac.Function1 onShareClick, int changed, DialogCloseSignal closeSignal, ac.Function1 onMoreClick) {
        super(3);
        this.hidden = hidden;
        this.scale = scale;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.onLinkClick = onLinkClick;
        this.onShareClick = onShareClick;
        this.changed = changed;
        this.closeSignal = closeSignal;
        this.onMoreClick = onMoreClick;
    }

    public final void renderBoxContent(c0.e_2 scope, u0.Composer composer, int changed) {
        bc.Intrinsics.i(scope, "$this$BoxWithConstraints");
        // If the low flag bits for scope are unset, they are filled from composer.U(scope): 4 when
        // it returns true, 2 otherwise.
        if ((changed & 14) == 0) {
            changed |= composer.U(scope) ? 4 : 2;
        }

        // When the masked flags equal 18 and composer.u() is true, only composer.B() runs and
        // nothing below is rebuilt.
        if ((changed & 91) == 18 && composer.u()) {
            composer.B();
        } else {
            if (u0.ComposerKt.G()) {
                u0.ComposerKt.S(736665855, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.PoiDialog.<anonymous>.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1605)");
            }

            // Example: b() = 360 and e() = 640 give minSize from 360, so the inner surface fits
            // the shorter side.
            float minSize = v2.h_2.n(Math.min(scope.b(), scope.e()));
            // The key -2094534162 matches the one AnimatedFadeContent reports to ComposerKt.S;
            // this.changed is passed on, not the changed parameter.
            ac.Function3 content = c1.c_2.b(composer, -2094534162, true, new AnimatedFadeContent(this.scale, scope, minSize, this.viewModel, this.onItemClick, this.onLinkClick, this.onShareClick, this.changed, this.closeSignal, this.onMoreClick));

            // hidden set to true makes the visibility argument false.
            AnimationsKt.animatedFadeVisibility(null, !this.hidden, content, composer, 384, 1);
            if (u0.ComposerKt.G()) {
                u0.ComposerKt.R();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.renderBoxContent((c0.e_2)scope, (u0.Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
