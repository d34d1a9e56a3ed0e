/*
 * Lays out a screen as a top bar above caller-supplied content. TopAppBarWithMenu first folds
 * changed and defaults into a dirty bitmask, three bits per argument, and skips all work when
 * every argument reads as unchanged and started.u() is true. Otherwise it swaps in replacements
 * for defaulted trailingIconRes, onTrailingClicked, menuContent and scrollable. It then hands
 * g3_2.a an AppBarContent that emits an outer column and an inner column, made scrollable on
 * request, holding the bar built from MenuContent and then content. Last, when started.y() returns
 * a scope, a Restart is registered that calls TopAppBarWithMenu again with the captured arguments
 * and the same defaults.
 */
package sidemenu;

import a2.d0_2;
import a2.v_2;

import ac.q_2;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.e_2;

import app.search.SurfacesKt;
import app.theme.ThemeColors;

import bc.p_2;

import c0.g_2;

import infopanel.FullInfoPanelDialogKt;

import k1.n_2;

import nb.x_2;

import s0.b4_2;
import s0.c4_2;
import s0.g3_2;
import s0.l0_2;
import s0.y1_2;

import u0.e2_2;
import u0.i_2;
import u0.l_2;
import u0.o2_2;
import u0.o_2;
import u0.q2_2;
import u0.u3_2;
import u0.w_2;

import v2.h_2;

import y.t0_2;

public abstract class ScreenWithTopAppBarKt {
    /**
     * Argument order fixes the dirty slots: titleRes, menuIconRes, trailingIconRes,
     * onTrailingClicked, onLeftButtonClicked, menuContent, scrollable and content take bit groups
     * 0xe, 0x70, 0x380, 0x1c00, 0xe000, 0x70000, 0x380000 and 0x1c00000; defaults bits 0x1 to 0x80
     * mark the same arguments, in that order, as defaulted.
     */
    public static final void TopAppBarWithMenu(Integer titleRes, int menuIconRes, Integer trailingIconRes,
            ac.a_2 onTrailingClicked, ac.a_2 onLeftButtonClicked, q_2 menuContent, boolean scrollable, q_2 content,
            l_2 composer, int changed, int defaults) {
        int dirty = changed;
        p_2.i(onLeftButtonClicked, "onLeftButtonClicked");
        p_2.i(content, "content");
        l_2 started = composer.r(1331267151);
        // A defaulted argument writes 6 into its slot. Otherwise, if the caller left the slot at
        // 0, the slot gets the higher code when the started check returns true and the lower one
        // when it does not (4 or 2 here, 32 or 16 for menuIconRes). A non-zero caller slot is
        // kept. The check follows the type: U for Integer, i for int, m for callbacks, c for
        // boolean.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (started.U(titleRes) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= started.i(menuIconRes) ? 32 : 16;
        }
        int trailingDefault = defaults & 4;
        if (trailingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= started.U(trailingIconRes) ? 256 : 128;
        }
        int onTrailingDefault = defaults & 8;
        // onTrailing is set to onTrailingClicked on every branch; only the defaults bit, tested
        // again after the skip check, replaces it.
        ac.a_2 onTrailing;
        if (onTrailingDefault != 0) {
            dirty |= 0xc00;
            onTrailing = onTrailingClicked;
        } else if ((changed & 0x1c00) == 0) {
            onTrailing = onTrailingClicked;
            dirty |= started.m(onTrailingClicked) ? 2048 : 1024;
        } else {
            onTrailing = onTrailingClicked;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= started.m(onLeftButtonClicked) ? 16384 : 8192;
        }
        int menuDefault = defaults & 0x20;
        q_2 menu;
        if (menuDefault != 0) {
            dirty |= 0x30000;
            menu = menuContent;
        } else if ((0x70000 & changed) == 0) {
            menu = menuContent;
            dirty |= started.m(menuContent) ? 131072 : 65536;
        } else {
            menu = menuContent;
        }
        int scrollDefault = defaults & 0x40;
        if (scrollDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= started.c(scrollable) ? 1048576 : 524288;
        }
        int bits;
        if ((defaults & 0x80) != 0) {
            bits = 12582912;
            dirty = bits | dirty;
        } else if ((0x1c00000 & changed) == 0) {
            bits = started.m(content) ? 8388608 : 4194304;
            dirty = bits | dirty;
        }
        Integer trailing;
        // Skip when no argument changed and the composer allows skipping
        if ((0x16db6db & dirty) == 4793490 && started.u()) {
            started.B();
            // On a skip, trailing keeps the raw argument, so the Restart below captures the value
            // that was passed in.
            trailing = trailingIconRes;
        } else {
            // Defaults are applied only here: trailingIconRes and menuContent become null,
            // onTrailingClicked becomes NoOpCallback.INSTANCE and scrollable becomes false, while
            // titleRes, menuIconRes, onLeftButtonClicked and content are used as passed even when
            // their defaults bit is set.
            if (trailingDefault != 0) {
                trailing = null;
            } else {
                trailing = trailingIconRes;
            }
            if (onTrailingDefault != 0) {
                onTrailing = NoOpCallback.INSTANCE;
            }
            if (menuDefault != 0) {
                menu = null;
            }
            if (scrollDefault != 0) {
                scrollable = false;
            }
            if (o_2.G()) {
                o_2.S(1331267151, dirty, -1,
                        "tips.routes.peakvisor.view.sidemenu.TopAppBarWithMenu (ScreenWithTopAppBar.kt:62)");
            }
            // Runs on every pass that is not skipped, before the bar colour is read and the layout
            // is built.
            FullInfoPanelDialogKt.hideStatusAndNavigationBars(started, 0);
            long barColor = y1_2.a.a(started, y1_2.b).K();
            // Effectively final copies for the local class below, since dirty, trailing,
            // onTrailing, menu and scrollable are reassigned above.
            final boolean scroll = scrollable;
            final int dirtyFinal = dirty;
            final Integer trailingFinal = trailing;
            final ac.a_2 onTrailingFinal = onTrailing;
            final q_2 menuFinal = menu;
            final class AppBarContent extends bc.q_2 implements ac.p_2 {
                AppBarContent() {
                    super(2);
                }

                public final void render(l_2 barComposer, int barChanged) {
                    if ((barChanged & 0xb) == 2 && barComposer.u()) {
                        barComposer.B();
                    } else {
                        if (o_2.G()) {
                            o_2.S(-1274660716, barChanged, -1,
                                    "tips.routes.peakvisor.view.sidemenu.TopAppBarWithMenu.<anonymous> (ScreenWithTopAppBar.kt:168)");
                        }
                        e_2.a_2 companion = e_2.a_5;
                        // Outer column modifier: companion with ThemeColors.backgroundColor as its
                        // colour argument, then passed through s_2.f.
                        e_2 modifier = s_2.f(androidx.compose.foundation.c_2.b(companion,
                                ThemeColors.backgroundColor(barComposer, 0), null, 0.0F, 6, null), 0.0F, 1, null);
                        h1.c_2.a_2 alignment = h1.c_2.a;
                        h1.c_2.b_2 horizontal = alignment.g();
                        barComposer.e(-483455358);
                        c0.b_2 arrangement = c0.b_2.a;
                        d0_2 measurePolicy = g_2.a(arrangement.h(), horizontal, barComposer, 48);
                        barComposer.e(-1323940314);
                        int keyHash = i_2.a(barComposer, 0);
                        w_2 localMap = barComposer.G();
                        c2.g_2.a_2 node = c2.g_2.c_4;
                        ac.a_2 factory = node.a();
                        q_2 skippable = v_2.c(modifier);
                        if (!(barComposer.w() instanceof u0.e_2)) {
                            i_2.c();
                        }
                        barComposer.t();
                        if (barComposer.o()) {
                            barComposer.A(factory);
                        } else {
                            barComposer.K();
                        }
                        l_2 updater = u3_2.a(barComposer);
                        u3_2.c(updater, measurePolicy, node.e());
                        u3_2.c(updater, localMap, node.g());
                        ac.p_2 setKeyHash = node.b();
                        if (updater.o() || !p_2.d(updater.f(), Integer.valueOf(keyHash))) {
                            updater.L(Integer.valueOf(keyHash));
                            updater.l(Integer.valueOf(keyHash), setKeyHash);
                        }
                        skippable.h(q2_2.a(q2_2.b(barComposer)), barComposer, 0);
                        barComposer.e(2058660585);
                        c0.i_2 columnScope = c0.i_2.a;
                        barComposer.e(-1427980252);
                        e_2 scrollModifier;
                        // With scroll false the inner column keeps the bare companion; with true,
                        // t0_2.f wraps it using the state returned by t0_2.c.
                        if (scroll) {
                            scrollModifier = t0_2.f(companion, t0_2.c(0, barComposer, 0, 1), false, null, false, 14,
                                    null);
                        } else {
                            scrollModifier = companion;
                        }
                        barComposer.Q();
                        e_2 innerModifier = s_2.f(scrollModifier, 0.0F, 1, null);
                        h1.c_2.b_2 innerHorizontal = alignment.g();
                        barComposer.e(-483455358);
                        d0_2 innerPolicy = g_2.a(arrangement.h(), innerHorizontal, barComposer, 48);
                        barComposer.e(-1323940314);
                        int innerKeyHash = i_2.a(barComposer, 0);
                        w_2 innerLocalMap = barComposer.G();
                        ac.a_2 innerFactory = node.a();
                        q_2 innerSkippable = v_2.c(innerModifier);
                        if (!(barComposer.w() instanceof u0.e_2)) {
                            i_2.c();
                        }
                        barComposer.t();
                        if (barComposer.o()) {
                            barComposer.A(innerFactory);
                        } else {
                            barComposer.K();
                        }
                        l_2 innerUpdater = u3_2.a(barComposer);
                        u3_2.c(innerUpdater, innerPolicy, node.e());
                        u3_2.c(innerUpdater, innerLocalMap, node.g());
                        ac.p_2 innerSetKeyHash = node.b();
                        if (innerUpdater.o() || !p_2.d(innerUpdater.f(), Integer.valueOf(innerKeyHash))) {
                            innerUpdater.L(Integer.valueOf(innerKeyHash));
                            innerUpdater.l(Integer.valueOf(innerKeyHash), innerSetKeyHash);
                        }
                        innerSkippable.h(q2_2.a(q2_2.b(barComposer)), barComposer, 0);
                        barComposer.e(2058660585);
                        c4_2 appBarDefaults = c4_2.a;
                        y1_2 theme = y1_2.a;
                        int themeKey = y1_2.b;
                        // Bar colours come from the theme's a() colour combined with
                        // SurfacesKt.getGradientElevation() through l0_2.k, plus the theme's K()
                        // colour, the same K() colour read as barColor in TopAppBarWithMenu.
                        b4_2 colors = appBarDefaults.d(
                                l0_2.k(theme.a(barComposer, themeKey), SurfacesKt.getGradientElevation()), 0L, 0L,
                                theme.a(barComposer, themeKey).K(), 0L, barComposer, c4_2.b << 15, 22);
                        // shadowModifier applies h_2.n(5) to companion through n_2.b and becomes
                        // the bar's modifier argument.
                        e_2 shadowModifier = n_2.b(companion, h_2.n(5), null, false, 0L, 0L, 30, null);
                        // MenuContent takes titleRes, menuIconRes and onLeftButtonClicked straight
                        // from the parameters and the other three from the resolved copies; the
                        // key -1607761092 matches the one used inside MenuContent.Content.
                        s0.o_2.c(c1.c_2.b(barComposer, -1607761092, true,
                                new MenuContent(onLeftButtonClicked, dirtyFinal, titleRes, menuIconRes, trailingFinal,
                                        onTrailingFinal, menuFinal)),
                                shadowModifier, null, null, null, colors, null, barComposer, 54, 92);
                        // (dirtyFinal >> 18) & 0x70 moves the content slot 0x1c00000 down to 0x70,
                        // e.g. 8388608 becomes 32; the lowest slot, paired with columnScope, is
                        // fixed at 6.
                        content.h(columnScope, barComposer, dirtyFinal >> 18 & 0x70 | 6);
                        barComposer.Q();
                        barComposer.R();
                        barComposer.Q();
                        barComposer.Q();
                        barComposer.Q();
                        barComposer.R();
                        barComposer.Q();
                        barComposer.Q();
                        if (o_2.G()) {
                            o_2.R();
                        }
                    }
                }

                @Override
                public Object q(Object o, Object o1) {
                    render((l_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            // g3_2.a receives barColor as its fourth argument and AppBarContent, keyed
            // -1274660716, as its content; AppBarContent's own trace call uses the same key.
            g3_2.a(null, null, 0L, barColor, 0.0F, 0.0F, null,
                    c1.c_2.b(started, -1274660716, true, new AppBarContent()), started, 12582912, 119);
            if (o_2.G()) {
                o_2.R();
            }
        }
        // A null scope means no Restart is created or registered.
        o2_2 scope = started.y();
        if (scope != null) {
            // Effectively final copies for Restart: after a skip they hold the raw arguments,
            // otherwise the resolved ones.
            final Integer trailingArg = trailing;
            final ac.a_2 onTrailingArg = onTrailing;
            final q_2 menuArg = menu;
            final boolean scrollArg = scrollable;
            final class Restart extends bc.q_2 implements ac.p_2 {
                Restart() {
                    super(2);
                }

                public final void restart(l_2 restartComposer, int restartChanged) {
                    // Re-invokes with the captured arguments, the original changed with bit 0 set
                    // through e2_2.a, and the original defaults, so defaulted arguments are
                    // resolved again on the next pass; restartChanged is not used.
                    ScreenWithTopAppBarKt.TopAppBarWithMenu(titleRes, menuIconRes, trailingArg, onTrailingArg,
                            onLeftButtonClicked, menuArg, scrollArg, content, restartComposer, e2_2.a(changed | 1),
                            defaults);
                }

                @Override
                public Object q(Object o, Object o1) {
                    restart((l_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
