/*
 * Draws the grid cell for one index: l unboxes its four arguments and calls renderItem, which
 * either skips or looks up the place at that index, runs the layout setup with f_2.g and g_2.c_4,
 * and hands e0_2.b an ItemClickAction and a DemoItemCard for that place. The id 407562193 sent to
 * o_2.S matches the one DemoGrid gives c_2.c.
 */
package demos;

import a2.d0_2;
import a2.v_2;

import ac.l_2;
import ac.p_2;
import ac.r_2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.ui.e_2;

import bc.q_2;

import c2.g_2;

import h1.c_2;

import nb.x_2;

import s0.e0_2;

import u0.i_2;
import u0.o_2;
import u0.q2_2;
import u0.u3_2;
import u0.w_2;

import app.vicinity.DemoPlaces;

public final class DemoGridItem extends q_2 implements r_2 {
    final Object[] val$places;
    final l_2 val$onItemClicked;

    public DemoGridItem(Object[] places, l_2 onItemClicked) {
        super(4);
        this.val$places = places;
        this.val$onItemClicked = onItemClicked;
    }

    // One grid cell: a box holding a clickable card for the place at this index.
    public final void renderItem(e0.q_2 items, int index, u0.l_2 $composer, int $changed) {
        // Both copies start as $changed; the group masked by 14 (2, 4, 8) is filled from U(items)
        // only when the caller left it zero, giving 4 if U returns true and 2 otherwise.
        int $dirty = $changed;
        int changed = $dirty;
        if (($changed & 14) == 0) {
            changed = $dirty | ($composer.U(items) ? 4 : 2);
        }
        // Same for index in the group masked by 112: 32 or 16. Example: $changed = 0 with both
        // calls false gives changed = 2 | 16 = 18.
        if (($changed & 112) == 0) {
            changed |= $composer.i(index) ? 32 : 16;
        }
        // 731 keeps bits 1, 2, 8, 16, 64, 128 and 512; the cell is skipped only when exactly 2, 16
        // and 128 remain and u() returns true. With changed = 18, 18 & 731 = 18, not 146, so the
        // cell is drawn.
        if ((changed & 731) != 146 || !$composer.u()) {
            if (o_2.G()) {
                o_2.S(407562193, changed, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:527)");
            }
            // index must stay below the array length DemoGrid passed as the item count, and the
            // cast holds because DemoGrid fills val$places with a DemoPlaces.Place array.
            DemoPlaces.Place item = (DemoPlaces.Place) this.val$places[index];
            e_2.a_2 companion = e_2.a_5;
            $composer.e(733328855);
            c_2.a_2 alignmentCompanion = c_2.a;
            d0_2 measurePolicy = f_2.g(alignmentCompanion.o(), false, $composer, 0);
            $composer.e(-1323940314);
            int currentCompositeKeyHash = i_2.a($composer, 0);
            w_2 currentCompositionLocalMap = $composer.G();
            final g_2.a_2 constructor = g_2.c_4;
            final ac.a_2 factory = constructor.a();
            ac.q_2 materializer = v_2.c(companion);
            if (!($composer.w() instanceof u0.e_2)) {
                i_2.c();
            }
            $composer.t();
            if ($composer.o()) {
                $composer.A(factory);
            } else {
                $composer.K();
            }
            u0.l_2 updater = u3_2.a($composer);
            u3_2.c(updater, measurePolicy, constructor.e());
            u3_2.c(updater, currentCompositionLocalMap, constructor.g());
            final p_2 setCompositeKeyHash = constructor.b();
            if (updater.o() || !bc.p_2.d(updater.f(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.L(Integer.valueOf(currentCompositeKeyHash));
                updater.l(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializer.h(q2_2.a(q2_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            h_2 scope = h_2.a;
            e0_2.b(androidx.compose.foundation.e_2.e(androidx.compose.foundation.layout.p_2.i(companion, v2.h_2.n(8)), false, null, null, new ItemClickAction(this.val$onItemClicked, item), 7, null), null, null, null, null, c1.c_2.b($composer, 1800610276, true, new DemoItemCard(item)), $composer, 196608, 30);
            // These four calls match the e, e, t, e openings above in number and in reverse order;
            // keep them paired when adding steps.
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
    public Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((e0.q_2) obj, ((Number) obj2).intValue(), (u0.l_2) obj3, ((Number) obj4).intValue());
        return x_2.a;
    }
}
