/*
 * Draws the contents of one place card: h casts its arguments and calls renderCard, which, unless
 * the skip test holds, runs the same layout setup as DemoGridItem on the modifier from c_2.b with
 * 0.75f, then draws the image from place.imageRes and the text from place.titleRes through t3_2.b.
 * DemoGridItem supplies the place and wraps this object with the id 1800610276 that o_2.S reports
 * here.
 */
package demos;

import a2.d0_2;
import a2.v_2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import bc.p_2;
import bc.q_2;

import c0.h_2;

import c2.g_2;

import i2.h0_2;

import s0.t3_2;
import s0.y1_2;

import app.theme.ThemeColors;

import u0.i_2;
import u0.l_2;
import u0.o_2;
import u0.q2_2;
import u0.u3_2;
import u0.w_2;

import app.vicinity.DemoPlaces;

import y.x_2;

final class DemoItemCard extends q_2 implements ac.q_2 {
    final DemoPlaces.Place val$place;

    DemoItemCard(DemoPlaces.Place place) {
        super(3);
        this.val$place = place;
    }

    // Card content: the place image with its title drawn over the center.
    public final void renderCard(h_2 Card, l_2 $composer, int $changed) {
        p_2.i(Card, "$this$Card");
        // 81 keeps bits 1, 16 and 64; the body is skipped only when exactly 16 remains and u()
        // returns true. Example: $changed = 17 gives 17 & 81 = 17, not 16, so the card is drawn.
        if (($changed & 81) != 16 || !$composer.u()) {
            if (o_2.G()) {
                o_2.S(1800610276, $changed, -1, "tips.routes.peakvisor.view.demos.DemoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DemoScreen.kt:52)");
            }
            e_2.a_2 companion = e_2.a_5;
            e_2 modifier = c_2.b(companion, 0.75f, false, 2, null);
            DemoPlaces.Place place = this.val$place;
            $composer.e(733328855);
            h1.c_2.a_2 alignmentCompanion = h1.c_2.a;
            d0_2 measurePolicy = f_2.g(alignmentCompanion.o(), false, $composer, 0);
            $composer.e(-1323940314);
            int currentCompositeKeyHash = i_2.a($composer, 0);
            w_2 currentCompositionLocalMap = $composer.G();
            final g_2.a_2 constructor = g_2.c_4;
            final ac.a_2 factory = constructor.a();
            ac.q_2 materializer = v_2.c(modifier);
            if (!($composer.w() instanceof u0.e_2)) {
                i_2.c();
            }
            $composer.t();
            if ($composer.o()) {
                $composer.A(factory);
            } else {
                $composer.K();
            }
            l_2 updater = u3_2.a($composer);
            u3_2.c(updater, measurePolicy, constructor.e());
            u3_2.c(updater, currentCompositionLocalMap, constructor.g());
            final ac.p_2 setCompositeKeyHash = constructor.b();
            if (updater.o() || !p_2.d(updater.f(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.L(Integer.valueOf(currentCompositeKeyHash));
                updater.l(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializer.h(q2_2.a(q2_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            c0.c_2 column = androidx.compose.foundation.layout.h_2.a;
            x_2.a(f2.e_2.d(place.imageRes, $composer, 0), null, null, null, a2.f_2.a.a(), 0.0f, null, $composer, 24632, 108);
            String title = f2.h_2.a(place.titleRes, $composer, 0);
            h0_2 bodyMedium = y1_2.a.c($composer, y1_2.b).a();
            // The text modifier is built inside out: c_2.d with the scrim color on companion, then
            // column.c with alignmentCompanion.b(), then s_2.h, then p_2.i with 8; reordering
            // these nested calls changes the chain. The text color comes from
            // ThemeColors.getTextMuted() and the style from bodyMedium.
            t3_2.b(title, androidx.compose.foundation.layout.p_2.i(s_2.h(column.c(androidx.compose.foundation.c_2.d(companion, ThemeColors.getScrimColor(), null, 2, null), alignmentCompanion.b()), 0.0f, 1, null), v2.h_2.n(8)), ThemeColors.getTextMuted(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, $composer, 384, 0, 65528);
            // As in DemoGridItem, these close the e, e, t, e openings above in reverse order and
            // must stay balanced with them.
            $composer.Q();
            $composer.R();
            $composer.Q();
            $composer.Q();
            if (o_2.G()) {
                o_2.R();
                return;
            }
            return;
        }
        $composer.B();
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        // obj must be an h_2 and obj3 a Number; other types throw ClassCastException before
        // anything is drawn.
        renderCard((h_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return nb.x_2.a;
    }
}
