/*
 * Top level of the modal content. From the DialogCloseSignal it receives, it builds a modifier
 * sized by s_2.f, given background color q1_2.b.e() and a DismissAction for that signal. It then
 * lays out c0.d_2.a with alignment e() and a BoxWithConstraintsContent as the body. This signal is
 * the one passed down through BoxWithConstraintsContent and AnimatedFadeContent until
 * PoiInfoPanelContent turns it into a DismissSheetAction.
 */
package infopanel;

import android.content.res.Configuration;

import androidx.compose.ui.platform.x0_2;

import n1.q1_2;

import nb.Unit;

import tooltip.DialogCloseSignal;

final class ModalTransitionContent extends bc.Lambda implements ac.Function3 {
    final boolean hidden;
    final float scale;
    final InfoPanelViewModel viewModel;
    final ac.Function1 onItemClick;
    final ac.Function1 onLinkClick;
    final ac.Function1 onShareClick;
    /**
     * Captured change flags of the caller; passed down unchanged and only shifted and masked in
     * PoiInfoPanelContent.
     */
    final int changed;
    final ac.Function1 onMoreClick;

    ModalTransitionContent(boolean hidden, float scale, InfoPanelViewModel viewModel, ac.Function1 onItemClick, ac.Function1 onLinkClick, ac.Function1 onShareClick, int changed, ac.Function1 onMoreClick) {
        super(3);
        this.hidden = hidden;
        this.scale = scale;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.onLinkClick = onLinkClick;
        this.onShareClick = onShareClick;
        this.changed = changed;
        this.onMoreClick = onMoreClick;
    }

    public final void renderModalContent(DialogCloseSignal modalTransitionDialogHelper, u0.Composer composer, int changed) {
        bc.Intrinsics.i(modalTransitionDialogHelper, "modalTransitionDialogHelper");
        if (u0.ComposerKt.G()) {
            u0.ComposerKt.S(1376389781, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.PoiDialog.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1597)");
        }

        Configuration configuration = (Configuration)composer.D(x0_2.f());
        long color = q1_2.b.e();
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.s_2.f(modifierCompanion, 0.0F, 1, null);
        modifier = androidx.compose.foundation.c_2.d(modifier, color, null, 2, null);
        // The DismissAction gets the same signal that is handed to the content, so the background
        // and the panel refer to one close signal.
        modifier = androidx.compose.foundation.e_2.e(modifier, false, null, null, new DismissAction(modalTransitionDialogHelper), 7, null);
        // The key 736665855 equals the one BoxWithConstraintsContent reports to ComposerKt.S, and
        // this.changed rather than the changed parameter is forwarded.
        c0.d_2.a(modifier, h1.Alignment.a.e(), false, c1.c_2.b(composer, 736665855, true, new BoxWithConstraintsContent(this.hidden, this.scale, this.viewModel, this.onItemClick, this.onLinkClick, this.onShareClick, this.changed, modalTransitionDialogHelper, this.onMoreClick)), composer, 3120, 4);
        if (u0.ComposerKt.G()) {
            u0.ComposerKt.R();
        }
    }

    @Override
    public Object invoke(Object modalTransitionDialogHelper, Object composer, Object changed) {
        // The first argument is cast to DialogCloseSignal, so any other type throws
        // ClassCastException.
        this.renderModalContent((DialogCloseSignal)modalTransitionDialogHelper, (u0.Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
