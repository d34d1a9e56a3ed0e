/*
 * Builds the demo places screen and its restart hook. DemoScreen hands the menu callback and a
 * TopAppBarContent to TopAppBarWithMenu; TopAppBarContent.render builds a grid whose content is a
 * DemoGrid over the same places array and item callback. Afterwards DemoScreen registers a
 * RestartDemoScreen holding all three arguments and $changed, so calling it re-enters DemoScreen
 * with them.
 */
package demos;

import ac.a_2;
import ac.l_2;

import androidx.compose.ui.e_2;

import bc.p_2;
import bc.q_2;

import c0.h_2;

import c1.c_2;

import nb.x_2;

import sidemenu.ScreenWithTopAppBarKt;

import tips.routes.peakvisor.R;

import u0.e2_2;
import u0.o2_2;
import u0.o_2;

import app.vicinity.DemoPlaces;

public abstract class DemoScreenKt {
    public static final void DemoScreen(final DemoPlaces.Place[] items, final l_2 onItemClicked, final a_2 onMenuButtonClicked, u0.l_2 $composer, final int $changed) {
        p_2.i(items, "items");
        p_2.i(onItemClicked, "onItemClicked");
        p_2.i(onMenuButtonClicked, "onMenuButtonClicked");
        // Work below uses $composer2, the value r(-1616233219) returns, not the caller's
        // $composer.
        u0.l_2 $composer2 = $composer.r(-1616233219);
        if (o_2.G()) {
            o_2.S(-1616233219, $changed, -1, "tips.routes.peakvisor.view.demos.DemoScreen (DemoScreen.kt:36)");
        }
        // The flags shift $changed left by 6 and keep 57344, moving the bits at 128, 256 and 512
        // (third parameter, onMenuButtonClicked) to 8192, 16384 and 32768, the group of its fifth
        // position here, then OR in 12582966. Example: $changed = 128 gives 8192 | 12582966 =
        // 12591158.
        ScreenWithTopAppBarKt.TopAppBarWithMenu(R.string.menu_virtual_demos, R.string.menu, null, null, onMenuButtonClicked, null, false, c_2.b($composer2, 350653479, true, new TopAppBarContent(items, onItemClicked)), $composer2, (($changed << 6) & 57344) | 12582966, 108);
        if (o_2.G()) {
            o_2.R();
        }
        // y() may return null; then no restart action is registered.
        o2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            // Recomposes this screen with the same arguments.
            endRestartGroup.a(new RestartDemoScreen(items, onItemClicked, onMenuButtonClicked, $changed));
        }
    }

    // Content of the top app bar screen: a two-column grid of demo places.
    static final class TopAppBarContent extends q_2 implements ac.q_2 {
        final DemoPlaces.Place[] $places;
        final l_2 $onItemClicked;

        TopAppBarContent(DemoPlaces.Place[] place, l_2 onItemClicked) {
            super(3);
            this.$places = place;
            this.$onItemClicked = onItemClicked;
        }

        public final void render(h_2 TopAppBarWithMenu, u0.l_2 $composer, int $changed) {
            p_2.i(TopAppBarWithMenu, "$this$TopAppBarWithMenu");
            // Skip when nothing changed and the composer allows skipping.
            if (($changed & 81) != 16 || !$composer.u()) {
                if (o_2.G()) {
                    o_2.S(350653479, $changed, -1, "tips.routes.peakvisor.view.demos.DemoScreen.<anonymous> (DemoScreen.kt:44)");
                }
                // A new DemoGrid is made on each run, but it holds the same array and callback
                // references, so it reads the array object passed to DemoScreen, not a copy.
                e0.h_2.a(new e0.a_2.a_3(2), androidx.compose.foundation.layout.p_2.i(e_2.a_5, v2.h_2.n(8)), null, null, false, null, null, null, false, new DemoGrid(this.$places, this.$onItemClicked), $composer, 48, 508);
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
            render((h_2) obj, (u0.l_2) obj2, ((Number) obj3).intValue());
            return x_2.a;
        }
    }

    /**
     * q unboxes its second argument and calls render, which ignores that int and passes the saved
     * $changed with bit 1 set through e2_2.a instead.
     */
    static final class RestartDemoScreen extends q_2 implements ac.p_2 {
        final DemoPlaces.Place[] $places;
        final l_2 $onItemClicked;
        final a_2 $onMenuButtonClicked;
        final int $$changed;

        RestartDemoScreen(DemoPlaces.Place[] place, l_2 onItemClicked, a_2 onMenuButtonClicked, int $changed) {
            super(2);
            this.$places = place;
            this.$onItemClicked = onItemClicked;
            this.$onMenuButtonClicked = onMenuButtonClicked;
            this.$$changed = $changed;
        }

        @Override
        public Object q(Object obj, Object obj2) {
            render((u0.l_2) obj, ((Number) obj2).intValue());
            return x_2.a;
        }

        public final void render(u0.l_2 $composer, int i) {
            DemoScreenKt.DemoScreen(this.$places, this.$onItemClicked, this.$onMenuButtonClicked, $composer, e2_2.a(this.$$changed | 1));
        }
    }
}
