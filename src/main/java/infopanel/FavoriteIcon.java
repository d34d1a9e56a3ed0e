/*
 * Draws the bookmark icon inside the card's bookmark button and picks both the drawable and the
 * tint from hasPeakInfo. When true it uses the hover drawable with R.color.bookmarkColor1; when
 * false it uses the plain drawable with the theme color from y1_2...K(). BriefInfoPanelCard
 * rebuilds it on each pass with the current flag, so the icon follows the latest bookmark state.
 */
package infopanel;

import c0.m0_2;

import nb.x_2;

import s0.o1_2;
import s0.y1_2;

import tips.routes.peakvisor.R;

final class FavoriteIcon extends bc.q_2 implements ac.q_2 {
    final boolean hasPeakInfo;
    FavoriteIcon(boolean hasPeakInfo) {
        super(3);
        this.hasPeakInfo = hasPeakInfo;
    }
    public final void invoke(m0_2 $this$OutlinedButton, u0.l_2 composer, int changed) {
        long iconBackgroundColor$peakvisor_stage;
        bc.p_2.i($this$OutlinedButton, "$this$OutlinedButton");
        if ((changed & 81) == 16 && composer.u()) {
            composer.B();
        } else {
            if (u0.o_2.G()) {
                u0.o_2.S(-239307758, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.BriefInfoPanelContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BriefInfoPanel.kt:211)");
            }

            q1.c_2 bookmarkPainter = f2.e_2.d(this.hasPeakInfo ? R.drawable.peak_info_icon_favorite_popup_hover : R.drawable.peak_info_icon_favorite_popup, composer, 0);
            // Each branch opens a group with its own key, and the single composer.Q() after the if
            // closes whichever one was opened. A new branch needs its own e call with a distinct
            // key.
            if (this.hasPeakInfo) {
                composer.e(167061686);
                iconBackgroundColor$peakvisor_stage = f2.b_2.a(R.color.bookmarkColor1, composer, 6);
            } else {
                composer.e(167061760);
                iconBackgroundColor$peakvisor_stage = y1_2.a.a(composer, y1_2.b).K();
            }

            composer.Q();

            // The icon is sized with 24 through s_2.p and has a null content description.
            o1_2.b(bookmarkPainter, null, androidx.compose.foundation.layout.s_2.p(androidx.compose.ui.e_2.a_5, v2.h_2.n(24)), iconBackgroundColor$peakvisor_stage, composer, 440, 0);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
    }

    @Override
    public Object h(Object o, Object o1, Object o2) {
        invoke((m0_2) o, (u0.l_2) o1, ((Number) o2).intValue());
        return x_2.a;
    }
}
