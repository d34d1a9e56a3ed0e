/*
 * Provides two popup tooltips and the faded card they show. PopupTooltip opens a popup whose
 * position provider returns v2.o_2.a(0, 0) for every input. Its surface runs onDismissRequest on
 * click and hosts PopupTooltipBoxContent. ExpandableTooltip keeps a remembered s0_2 in step with
 * the expanded holder and composes its popup while that state's a() or b() is true. The popup
 * nests TooltipBoxLayout, which reaches TooltipContent through showTooltipContent. Each of the
 * three composable functions packs per-parameter change flags into 3-bit int slots. Each may skip
 * its body via B(), and each registers a restart callback that calls it again with captured
 * arguments.
 */
package tooltip;

import a2.d0_2;
import a2.v_2;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.m1_2;
import androidx.compose.ui.platform.x0_2;

import infopanel.FullInfoPanelDialogKt;

import n1.q1_2;

import nb.x_2;

import s0.i1_2;

import app.theme.ThemeSizes;

import u.e0_2;
import u.j1_2;
import u.o1_2;
import u.s0_2;

import u0.e2_2;
import u0.f3_2;
import u0.k0_2;
import u0.k1_2;
import u0.o2_2;
import u0.p3_2;
import u0.q2_2;
import u0.u3_2;
import u0.w_2;

/**
 * Compose tooltip popups and their animated content.
 */
public abstract class Tooltip {
    private static final float EdgePadding = v2.h_2.n(16);
    /**
     * Default arrowOffset of ExpandableTooltip and default padding of TooltipContent.
     */
    private static final float ArrowOffset = v2.h_2.n(16);

    /**
     * Shows a popup tooltip. Bits 1, 2, 4, 8 and 0x10 of defaults stand for onDismissRequest,
     * rotation, anchor, alignment and content. Of these, only alignment gets a real value,
     * h1.c_2.a.k(), and only after the skip test. Each parameter owns a 3-bit slot of changed:
     * 0xe, 0x70, 0x380, 0x1c00 and 0xe000. A slot the caller left at 0 is filled from a composer
     * comparison of that argument, and a defaulted slot is filled with both bits.
     */
    public static final void PopupTooltip(ac.a_2 onDismissRequest, float rotation, k1_2 anchor, h1.c_2.b_2 alignment,
            ac.q_2 content, u0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        bc.p_2.i(onDismissRequest, "onDismissRequest");
        bc.p_2.i(anchor, "anchor");
        bc.p_2.i(content, "content");
        u0.l_2 composer2 = composer.r(-1313885512);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // A true result from composer2.m gives 4, and false gives 2. Every later slot uses the
            // same pair shifted 3 bits per parameter: 32/16, 256/128, 2048/1024 and 16384/8192.
            dirty = (composer2.m(onDismissRequest) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.g(rotation) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.U(anchor) ? 256 : 128;
        }
        int alignmentDefault = defaults & 8;
        h1.c_2.b_2 alignment1;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
            alignment1 = alignment;
        } else if ((changed & 0x1c00) == 0) {
            alignment1 = alignment;
            dirty |= composer2.U(alignment) ? 2048 : 1024;
        } else {
            alignment1 = alignment;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer2.m(content) ? 16384 : 8192;
        }
        int dirtyFinal = dirty;
        // 0xb6db keeps bit 0 plus the low and high bit of each slot, and 9362 (0x2492) needs each
        // low bit set and everything else clear. All-false results pass (2|16|128|1024|8192 =
        // 9362), and so do all-default slots (0x6db6 & 0xb6db = 9362). Any true result, such as 4,
        // fails. composer2.u() must also hold.
        if ((0xb6db & dirtyFinal) == 9362 && composer2.u()) {
            composer2.B();
        } else {
            // The alignment default is applied only when the body runs. On the skip path,
            // alignment1 stays as passed, and the restart callback carries it with the same
            // defaults bits.
            if (alignmentDefault != 0) {
                alignment1 = h1.c_2.a.k();
            }
            if (u0.o_2.G()) {
                u0.o_2.S(-1313885512, dirtyFinal, -1, "tips.routes.peakvisor.view.compose.utils.Tooltip (Tooltip.kt:660)");
            }
            // Compared with ==, so -0.0F also counts as vertical. Any other rotation, NaN
            // included, does not.
            boolean vertical = rotation == 0.0F;
            // The provider ignores all its inputs and returns v2.o_2.a(0, 0) for every anchor,
            // window and content size.
            androidx.compose.ui.window.o_2 positionProvider = new androidx.compose.ui.window.o_2() {
                @Override
                public long a(v2.p_2 anchorBounds, long windowSize, v2.t_2 layoutDirection, long contentSize) {
                    bc.p_2.i(anchorBounds, "anchorBounds");
                    bc.p_2.i(layoutDirection, "layoutDirection");
                    return v2.o_2.a(0, 0);
                }
            };
            boolean isVertical = vertical;
            // alignment1 is assigned more than once, so the local classes below cannot capture it.
            // resolvedAlignment is an effectively final copy.
            h1.c_2.b_2 resolvedAlignment = alignment1;
            // Popup body. It calls hideStatusAndNavigationBars and passes a HideSystemBarsAction
            // for the current View to k0_2.g. It then lays out a c0.d_2.a surface whose onClick
            // runs onDismissRequest. That surface's content is PopupTooltipBoxContent, built from
            // the resolved values and dirtyFinal.
            final class TooltipBodyContent extends bc.q_2 implements ac.p_2 {
                TooltipBodyContent() {
                    // Every callback class here passes super the number of parameters its invoke
                    // takes: 0, 1, 2 or 3.
                    super(2);
                }

                public final void invoke(u0.l_2 composer3, int changed3) {
                    // (changed3 & 0xb) == 2 needs bit 1 set and bits 0 and 3 clear before
                    // composer3.u() is consulted for a skip.
                    if ((changed3 & 0xb) == 2 && composer3.u()) {
                        composer3.B();
                        return;
                    }
                    if (u0.o_2.G()) {
                        u0.o_2.S(-429983402, changed3, -1,
                                "tips.routes.peakvisor.view.compose.utils.Tooltip.<anonymous> (Tooltip.kt:673)");
                    }
                    FullInfoPanelDialogKt.hideStatusAndNavigationBars(composer3, 0);
                    View view = (View) composer3.D(x0_2.k());
                    k0_2.g(new HideSystemBarsAction(view), composer3, 0);
                    // Remembered once. composer3.f() returns the slot value, and only when it
                    // equals the companion's a() marker is a fresh b0.l_2.a() built and stored
                    // with L. The same source object therefore survives later passes.
                    composer3.e(-492369756);
                    Object interactionSource = composer3.f();
                    u0.l_2.a_2 companion = u0.l_2.a;
                    if (interactionSource == companion.a()) {
                        interactionSource = b0.l_2.a();
                        composer3.L(interactionSource);
                    }
                    composer3.Q();
                    b0.m_2 source = (b0.m_2) interactionSource;
                    androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.s_2.f(androidx.compose.ui.e_2.a_5,
                            0.0F, 1, null);
                    ac.a_2 dismiss = onDismissRequest;
                    // Keyed on dismiss. A true composer3.U(dismiss) or an empty slot rebuilds the
                    // DismissAction; otherwise the stored one is reused.
                    composer3.e(1157296644);
                    boolean dismissChanged = composer3.U(dismiss);
                    Object onClick = composer3.f();
                    if (dismissChanged || onClick == companion.a()) {
                        onClick = new DismissAction(dismiss);
                        composer3.L(onClick);
                    }
                    composer3.Q();
                    c0.d_2.a(androidx.compose.foundation.e_2.c(fillModifier, source, null, false, null, null, (ac.a_2) onClick, 28,
                            null), null, false, c1.c_2.b(composer3, 434533824, true,
                            new PopupTooltipBoxContent(isVertical, rotation, resolvedAlignment, anchor, content, dirtyFinal)), composer3,
                            3072, 6);
                    if (u0.o_2.G()) {
                        u0.o_2.R();
                    }
                }

                @Override
                public Object q(Object obj, Object obj2) {
                    invoke((u0.l_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }
            // dirtyFinal << 3 & 0x70 moves onDismissRequest's slot (0xe) into the second slot,
            // where it sits in this call. 0xc00 sets bits in the fourth slot, the lambda's. The
            // final 4 is bit 2, the bit this file's functions use for a third parameter, and goes
            // with the null third argument.
            androidx.compose.ui.window.b_2.a(positionProvider, onDismissRequest, null,
                    c1.c_2.b(composer2, -429983402, true, new TooltipBodyContent()), composer2,
                    dirtyFinal << 3 & 0x70 | 0xc00, 4);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        // Runs after either the body or the skip. Only a non-null scope from composer2.y() gets
        // the restart callback.
        o2_2 scope = composer2.y();
        if (scope != null) {
            h1.c_2.b_2 alignment2 = alignment1;
            final class TooltipBoxContentWrapper extends bc.q_2 implements ac.p_2 {
                TooltipBoxContentWrapper() {
                    super(2);
                }

                public final void invoke(u0.l_2 composer3, int changed3) {
                    // Re-enters PopupTooltip with the captured arguments and the unchanged
                    // defaults. It passes the caller's original changed with bit 0 set, through
                    // e2_2.a. Because the defaults bits are unchanged, the default alignment is
                    // resolved again.
                    PopupTooltip(onDismissRequest, rotation, anchor, alignment2, content, composer3, e2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object obj, Object obj2) {
                    invoke((u0.l_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }
            scope.a(new TooltipBoxContentWrapper());
        }
    }

    /**
     * Shows a tooltip popup driven by the expanded holder. defaults bits 1 through 0x1000 cover
     * the thirteen non-composer parameters in order, from rotation to arrowOffset. changed holds
     * the slots of the first ten parameters, and changed1 those of horizontalPadding, maxSize and
     * arrowOffset, each in the same 3-bit layout as PopupTooltip.
     */
    public static final void ExpandableTooltip(float rotation, k1_2 expanded, k1_2 positionOffset, k1_2 parentOffset,
            androidx.compose.ui.e_2 modifier, long duration, long color, long menuOffset,
            androidx.compose.ui.window.p_2 properties, ac.q_2 content, float horizontalPadding, long maxSize,
            float arrowOffset, u0.l_2 composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        bc.p_2.i(expanded, "expanded");
        bc.p_2.i(positionOffset, "positionOffset");
        bc.p_2.i(parentOffset, "parentOffset");
        bc.p_2.i(content, "content");
        u0.l_2 composer2 = composer.r(1450438824);
        int rotationDefault = defaults & 1;
        if (rotationDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.g(rotation) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.U(expanded) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.U(positionOffset) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer2.U(parentOffset) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer2.U(modifier) ? 16384 : 8192;
        }
        int colorDefault = defaults & 0x40;
        if (colorDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer2.j(color) ? 1048576 : 524288;
        }
        int menuOffsetDefault = defaults & 0x80;
        if (menuOffsetDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer2.j(menuOffset) ? 8388608 : 4194304;
        }
        int propertiesDefault = defaults & 0x100;
        if (propertiesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= composer2.U(properties) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 805306368;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= composer2.m(content) ? 536870912 : 268435456;
        }
        int paddingDefault = defaults & 0x400;
        if (paddingDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer2.g(horizontalPadding) ? 4 : 2);
        }
        int maxSizeDefault = defaults & 0x800;
        if (maxSizeDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            // Written with a negation, yet the mapping matches the other slots: 32 when
            // composer2.j(maxSize) is true, 16 when it is false.
            dirty1 |= !composer2.j(maxSize) ? 16 : 32;
        }
        int arrowOffsetDefault = defaults & 0x1000;
        if (arrowOffsetDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer2.g(arrowOffset) ? 256 : 128;
        }
        androidx.compose.ui.e_2 modifier1;
        androidx.compose.ui.window.p_2 properties1;
        // Skip test over both words. dirty must equal 0x12482492 under mask 0x5b68b6db, and dirty1
        // must equal 146 (2|16|128) under 0x2db. As in PopupTooltip, any slot whose comparison
        // returned true makes the test fail, and composer2.u() must also hold.
        if ((dirty & 0x5b68b6db) == 306717842 && (dirty1 & 0x2db) == 146 && composer2.u()) {
            composer2.B();
            modifier1 = modifier;
            properties1 = properties;
        } else {
            // Defaults are resolved only on the run path: rotation 0, the companion modifier,
            // duration 1760 and q1_2.b.a() as color. menuOffset becomes a zero v2.i_2 value and
            // properties a new p_2 with mask 62. horizontalPadding becomes v2.h_2.n(24), maxSize
            // v2.o_2.a(0, 0), and arrowOffset ArrowOffset.
            if (rotationDefault != 0) {
                rotation = 0.0F;
            }
            if (modifierDefault != 0) {
                modifier1 = androidx.compose.ui.e_2.a_5;
            } else {
                modifier1 = modifier;
            }
            duration = (defaults & 0x20) != 0 ? 1760L : duration;
            if (colorDefault != 0) {
                color = q1_2.b.a();
            }
            if (menuOffsetDefault != 0) {
                float zero = 0;
                menuOffset = v2.i_2.a(v2.h_2.n(zero), v2.h_2.n(zero));
            }
            if (propertiesDefault != 0) {
                properties1 = new androidx.compose.ui.window.p_2(false, false, false, null, false, false, 62, null);
            } else {
                properties1 = properties;
            }
            if (paddingDefault != 0) {
                horizontalPadding = v2.h_2.n(24);
            }
            if (maxSizeDefault != 0) {
                maxSize = v2.o_2.a(0, 0);
            }
            if (arrowOffsetDefault != 0) {
                arrowOffset = ArrowOffset;
            }
            if (u0.o_2.G()) {
                u0.o_2.S(1450438824, dirty, dirty1, "tips.routes.peakvisor.view.compose.utils.Tooltip (Tooltip.kt:131)");
            }
            composer2.e(-492369756);
            Object state = composer2.f();
            u0.l_2.a_2 companion = u0.l_2.a;
            if (state == companion.a()) {
                // Created once with Boolean.FALSE and kept across passes.
                state = new s0_2(Boolean.FALSE);
                composer2.L(state);
            }
            composer2.Q();
            s0_2 visibleState = (s0_2) state;
            // Every pass feeds the current expanded value into the remembered state through f
            // before the visibility check reads it.
            visibleState.f(expanded.getValue());
            // The popup stays composed while the exit animation is still running.
            if ((Boolean) visibleState.a() || (Boolean) visibleState.b()) {
                // Built afresh on each pass from menuOffset and the density read through
                // composer2.D(m1_2.e()).
                i1_2 positionProvider = new i1_2(menuOffset, (v2.d_2) composer2.D(m1_2.e()), 0, null, 12, null);
                composer2.e(1157296644);
                // The dismiss callback is rebuilt only when composer2.U(expanded) is true or the
                // slot is empty. It sets expanded to false.
                boolean expandedChanged = composer2.U(expanded);
                Object onDismiss = composer2.f();
                if (expandedChanged || onDismiss == companion.a()) {
                    final class DismissOnUpdate extends bc.q_2 implements ac.a_2 {
                        DismissOnUpdate() {
                            super(0);
                        }

                        public final void invoke() {
                            expanded.setValue(Boolean.FALSE);
                        }

                        @Override
                        public Object d() {
                            invoke();
                            return x_2.a;
                        }
                    }
                    onDismiss = new DismissOnUpdate();
                    composer2.L(onDismiss);
                }
                composer2.Q();
                ac.a_2 dismiss = (ac.a_2) onDismiss;
                // Several of these values are reassigned above, so effectively final copies are
                // taken for the local classes to capture.
                int dirtyFinal = dirty;
                float paddingFinal = horizontalPadding;
                float rotationFinal = rotation;
                long maxSizeFinal = maxSize;
                long colorFinal = color;
                androidx.compose.ui.e_2 modifierFinal = modifier1;
                float arrowOffsetFinal = arrowOffset;
                int dirty1Final = dirty1;
                // Popup body. It calls hideStatusAndNavigationBars and passes a
                // HideSystemBarsOnShow for the current View to k0_2.g. It keeps a remembered
                // interaction source and caches a CloseTooltipAction as onClick. It hosts
                // TooltipBoxLayout with the resolved padding, rotation, maxSize, visibleState,
                // color, modifier and arrowOffset. TooltipBoxLayout also receives content, both
                // flag words and the two offset holders.
                final class TooltipLayoutContent extends bc.q_2 implements ac.p_2 {
                    TooltipLayoutContent() {
                        super(2);
                    }

                    public final void invoke(u0.l_2 composer3, int changed3) {
                        if ((changed3 & 0xb) == 2 && composer3.u()) {
                            composer3.B();
                            return;
                        }
                        if (u0.o_2.G()) {
                            u0.o_2.S(1948246561, changed3, -1,
                                    "tips.routes.peakvisor.view.compose.utils.Tooltip.<anonymous> (Tooltip.kt:148)");
                        }
                        FullInfoPanelDialogKt.hideStatusAndNavigationBars(composer3, 0);
                        View view = (View) composer3.D(x0_2.k());
                        k0_2.g(new HideSystemBarsOnShow(view), composer3, 0);
                        composer3.e(-492369756);
                        Object interactionSource = composer3.f();
                        u0.l_2.a_2 companion3 = u0.l_2.a;
                        // Same remember pattern as in PopupTooltip: one source object is kept
                        // across passes.
                        if (interactionSource == companion3.a()) {
                            interactionSource = b0.l_2.a();
                            composer3.L(interactionSource);
                        }
                        composer3.Q();
                        b0.m_2 source = (b0.m_2) interactionSource;
                        androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.s_2.f(androidx.compose.ui.e_2.a_5,
                                0.0F, 1, null);
                        k1_2 expandedState = expanded;
                        composer3.e(1157296644);
                        boolean expandedStateChanged = composer3.U(expandedState);
                        Object onClick = composer3.f();
                        // Rebuilt when composer3.U(expandedState) is true or the slot is empty.
                        if (expandedStateChanged || onClick == companion3.a()) {
                            onClick = new CloseTooltipAction(expandedState);
                            composer3.L(onClick);
                        }
                        composer3.Q();
                        c0.d_2.a(androidx.compose.foundation.e_2.c(fillModifier, source, null, false, null, null, (ac.a_2) onClick,
                                28, null), null, false,
                                c1.c_2.b(composer3, 938327947, true, new TooltipBoxLayout(paddingFinal, rotationFinal,
                                        maxSizeFinal, visibleState, colorFinal, modifierFinal, arrowOffsetFinal, content,
                                        dirtyFinal, dirty1Final, positionOffset, parentOffset)),
                                composer3, 3072, 6);
                        if (u0.o_2.G()) {
                            u0.o_2.R();
                        }
                    }

                    @Override
                    public Object q(Object obj, Object obj2) {
                        invoke((u0.l_2) obj, ((Number) obj2).intValue());
                        return x_2.a;
                    }
                }
                // dirty >> 18 & 0x380 moves properties' slot (0xe000000) into the third slot,
                // where properties1 sits in this call. 0xc00 sets bits in the fourth slot, the
                // content lambda's, and the final int is 0.
                androidx.compose.ui.window.b_2.a(positionProvider, dismiss, properties1,
                        c1.c_2.b(composer2, 1948246561, true, new TooltipLayoutContent()), composer2,
                        dirty >> 18 & 0x380 | 0xc00, 0);
            }
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        o2_2 scope = composer2.y();
        if (scope != null) {
            // The restart callback captures values after defaults were applied. It passes changed
            // with bit 0 set, changed1 as is, and the original defaults.
            float rotationRestart = rotation;
            androidx.compose.ui.e_2 modifierRestart = modifier1;
            long durationRestart = duration;
            long colorRestart = color;
            long menuOffsetRestart = menuOffset;
            androidx.compose.ui.window.p_2 propertiesRestart = properties1;
            float paddingRestart = horizontalPadding;
            long maxSizeRestart = maxSize;
            float arrowOffsetRestart = arrowOffset;
            final class TooltipLayoutWrapper extends bc.q_2 implements ac.p_2 {
                TooltipLayoutWrapper() {
                    super(2);
                }

                public final void invoke(u0.l_2 composer3, int changed3) {
                    ExpandableTooltip(rotationRestart, expanded, positionOffset, parentOffset, modifierRestart, durationRestart,
                            colorRestart, menuOffsetRestart, propertiesRestart, content, paddingRestart, maxSizeRestart,
                            arrowOffsetRestart, composer3, e2_2.a(changed | 1), e2_2.a(changed1), defaults);
                }

                @Override
                public Object q(Object obj, Object obj2) {
                    invoke((u0.l_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }
            scope.a(new TooltipLayoutWrapper());
        }
    }

    /**
     * Composes the animated card. Slots in changed are visibleState 0xe, modifier 0x380, maxSize
     * 0xe000, padding 0x70000 and content 0x380000. defaults bits 1, 4, 0x10, 0x20 and 0x40 stand
     * for those same parameters. Only maxSize (v2.o_2.a(0, 0)) and padding (ArrowOffset) receive
     * default values.
     */
    private static final void TooltipContent(s0_2 visibleState, long color, androidx.compose.ui.e_2 modifier,
            float arrowPosition, long maxSize, float padding, ac.q_2 content, u0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        u0.l_2 composer2 = composer.r(824880326);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.U(visibleState) ? 4 : 2) | changed;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.U(modifier) ? 256 : 128;
        }
        int maxSizeDefault = defaults & 0x10;
        if (maxSizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer2.j(maxSize) ? 16384 : 8192;
        }
        int paddingDefault = defaults & 0x20;
        if (paddingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer2.g(padding) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composer2.m(content) ? 1048576 : 524288;
        }
        // The skip test expects 598146 (2+128+8192+65536+524288, the false-result value in each of
        // the five slots) under mask 0x2da28b, plus composer2.u().
        if ((0x2da28b & dirty) == 598146 && composer2.u()) {
            composer2.B();
        } else {
            maxSize = maxSizeDefault != 0 ? v2.o_2.a(0, 0) : maxSize;
            if (paddingDefault != 0) {
                padding = ArrowOffset;
            }
            if (u0.o_2.G()) {
                u0.o_2.S(824880326, dirty, -1, "tips.routes.peakvisor.view.compose.utils.TooltipContent (Tooltip.kt:201)");
            }
            // One transition follows visibleState under the label "Tooltip". Its flags combine
            // s0_2.d, 0x30 and visibleState's own slot (dirty & 0xe).
            u.i1_2 transition = j1_2.f(visibleState, "Tooltip", composer2, s0_2.d | 0x30 | dirty & 0xe, 0);
            ac.q_2 transitionSpec = TooltipAlphaAnimation.INSTANCE;
            composer2.e(-1338768149);
            u.m1_2 converter = o1_2.b(bc.i_2.a);
            composer2.e(-142660079);
            // The start alpha is 1 when transition.h() is true, else 0, and the target alpha is 1
            // when transition.n() is true, else 0. Both feed j1_2.c, with the spec from
            // TooltipAlphaAnimation and the converter from o1_2.b(bc.i_2.a).
            boolean currentVisible = (Boolean) transition.h();
            composer2.e(-1830854666);
            if (u0.o_2.G()) {
                u0.o_2.S(-1830854666, 0, -1,
                        "tips.routes.peakvisor.view.compose.utils.TooltipContent.<anonymous> (Tooltip.kt:216)");
            }
            float targetAlpha = 0.0F;
            float initialAlpha = currentVisible ? 1.0F : 0.0F;
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
            composer2.Q();
            Float initialValue = initialAlpha;
            boolean targetVisible = (Boolean) transition.n();
            composer2.e(-1830854666);
            if (u0.o_2.G()) {
                u0.o_2.S(-1830854666, 0, -1,
                        "tips.routes.peakvisor.view.compose.utils.TooltipContent.<anonymous> (Tooltip.kt:216)");
            }
            if (targetVisible) {
                targetAlpha = 1.0F;
            }
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
            composer2.Q();
            p3_2 alpha = j1_2.c(transition, initialValue, targetAlpha,
                    (e0_2) transitionSpec.h(transition.l(), composer2, 0), converter, "alpha", composer2, 196608);
            composer2.Q();
            composer2.Q();
            composer2.e(-483455358);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            // An outer node wraps the card. Its policy comes from c0.g_2.a with c0.b_2.a.h() and
            // h1.c_2.a.k(), and it is emitted in the same group order as the other layouts here.
            d0_2 columnPolicy = c0.g_2.a(c0.b_2.a.h(), h1.c_2.a.k(), composer2, 0);
            composer2.e(-1323940314);
            int compositeKey = u0.i_2.a(composer2, 0);
            w_2 localMap = composer2.G();
            c2.g_2.a_2 nodeCompanion = c2.g_2.c_4;
            ac.a_2 factory = nodeCompanion.a();
            ac.q_2 skippableContent = v_2.c(modifierCompanion);
            if (!(composer2.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer2.t();
            if (composer2.o()) {
                composer2.A(factory);
            } else {
                composer2.K();
            }
            u0.l_2 updater = u3_2.a(composer2);
            u3_2.c(updater, columnPolicy, nodeCompanion.e());
            u3_2.c(updater, localMap, nodeCompanion.g());
            ac.p_2 setCompositeKey = nodeCompanion.b();
            if (updater.o() || !bc.p_2.d(updater.f(), compositeKey)) {
                updater.L(compositeKey);
                updater.l(compositeKey, setCompositeKey);
            }
            skippableContent.h(q2_2.a(q2_2.b(composer2)), composer2, 0);
            composer2.e(2058660585);
            c0.i_2 columnScope = c0.i_2.a;
            composer2.e(-492369756);
            Object sizeState = composer2.f();
            u0.l_2.a_2 companion = u0.l_2.a;
            // Remembered size holder, starting from v2.s_2.a(0, 0). SizeTracker is rebuilt only
            // when composer2.U(cardSize) is true or the slot is empty. It stores
            // v2.r_2.b(coordinates.a()) of the card into the holder each time it runs.
            if (sizeState == companion.a()) {
                sizeState = f3_2.j(v2.r_2.b(v2.s_2.a(0, 0)), null, 2, null);
                composer2.L(sizeState);
            }
            composer2.Q();
            k1_2 cardSize = (k1_2) sizeState;
            androidx.compose.ui.e_2 alphaModifier = k1.a_2.a(modifierCompanion, readAlpha(alpha));
            composer2.e(1157296644);
            boolean cardSizeChanged = composer2.U(cardSize);
            Object onPositioned = composer2.f();
            if (cardSizeChanged || onPositioned == companion.a()) {
                final class SizeTracker extends bc.q_2 implements ac.l_2 {
                    SizeTracker() {
                        super(1);
                    }

                    public final void invoke(a2.q_2 coordinates) {
                        bc.p_2.i(coordinates, "it");
                        cardSize.setValue(v2.r_2.b(coordinates.a()));
                    }

                    @Override
                    public Object i(Object obj) {
                        invoke((a2.q_2) obj);
                        return x_2.a;
                    }
                }
                onPositioned = new SizeTracker();
                composer2.L(onPositioned);
            }
            composer2.Q();
            androidx.compose.ui.e_2 positionedModifier = androidx.compose.ui.layout.c_2.a(alphaModifier, (ac.l_2) onPositioned);
            // Limit the card so it keeps a margin to the screen edges.
            composer2.e(-2088106987);
            v2.d_2 density = (v2.d_2) composer2.D(m1_2.e());
            // Example: screenWidthDp 400, with the stored card size converting through density.o0
            // to 100, leaves availableWidth 300. The width is then the smaller of maxWidth and
            // 252. Since cardSize is written from the card itself, each change to it recomputes
            // this bound.
            float maxWidth = density.o0(v2.n_2.j(maxSize));
            float availableWidth = v2.h_2.n(v2.h_2.n(((Configuration) composer2.D(x0_2.f())).screenWidthDp)
                    - density.o0(v2.r_2.g(((v2.r_2) cardSize.getValue()).j())));
            float screenMargin = 48;
            float width = v2.h_2.j(v2.h_2.n(Math.min(maxWidth, v2.h_2.n(availableWidth - v2.h_2.n(screenMargin))))).s();
            composer2.Q();
            composer2.e(-2088106729);
            v2.d_2 density1 = (v2.d_2) composer2.D(m1_2.e());
            // The height follows the same rule on the other axis. It is the smaller of maxSize's k
            // part through density1.o0, and screenHeightDp minus the card's f part minus 48.
            float height = v2.h_2.n(Math.min(density1.o0(v2.n_2.k(maxSize)),
                    v2.h_2.n(v2.h_2.n(v2.h_2.n(((Configuration) composer2.D(x0_2.f())).screenHeightDp)
                    - density1.o0(v2.r_2.f(((v2.r_2) cardSize.getValue()).j()))) - v2.h_2.n(screenMargin))));
            composer2.Q();
            float cardPadding = padding;
            int dirtyFinal = dirty;
            final class TooltipCardLayout extends bc.q_2 implements ac.q_2 {
                TooltipCardLayout() {
                    super(3);
                }

                public final void invoke(c0.h_2 $this$Card, u0.l_2 composer3, int changed3) {
                    bc.p_2.i($this$Card, "$this$Card");
                    if ((changed3 & 0x51) == 16 && composer3.u()) {
                        composer3.B();
                        return;
                    }
                    if (u0.o_2.G()) {
                        u0.o_2.S(1866281950, changed3, -1,
                                "tips.routes.peakvisor.view.compose.utils.TooltipContent.<anonymous>.<anonymous> (Tooltip.kt:256)");
                    }
                    // The inset puts padding in the first and third positions, half of it second
                    // and 0.7 of it fourth. A padding of 16 gives 16, 8, 16 and 11.2.
                    float inset = cardPadding;
                    androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.p_2.l(modifier, inset,
                            v2.h_2.n(0.5F * inset), inset, v2.h_2.n(0.7F * inset));
                    ac.q_2 body = content;
                    // content's slot 0x380000 >> 9 lands at 0x1c00. After >> 6 & 0x70 it ends up
                    // in the second slot of body's flags, beside the 6 for the scope argument.
                    int columnChanged = dirtyFinal >> 9 & 0x1c00;
                    composer3.e(-483455358);
                    d0_2 innerPolicy = c0.g_2.a(c0.b_2.a.h(), h1.c_2.a.k(), composer3, 0);
                    composer3.e(-1323940314);
                    int innerKey = u0.i_2.a(composer3, 0);
                    w_2 innerLocalMap = composer3.G();
                    c2.g_2.a_2 innerNodeCompanion = c2.g_2.c_4;
                    ac.a_2 innerFactory = innerNodeCompanion.a();
                    ac.q_2 innerContent = v_2.c(paddedModifier);
                    if (!(composer3.w() instanceof u0.e_2)) {
                        u0.i_2.c();
                    }
                    composer3.t();
                    if (composer3.o()) {
                        composer3.A(innerFactory);
                    } else {
                        composer3.K();
                    }
                    u0.l_2 innerUpdater = u3_2.a(composer3);
                    u3_2.c(innerUpdater, innerPolicy, innerNodeCompanion.e());
                    u3_2.c(innerUpdater, innerLocalMap, innerNodeCompanion.g());
                    ac.p_2 setInnerKey = innerNodeCompanion.b();
                    if (innerUpdater.o() || !bc.p_2.d(innerUpdater.f(), innerKey)) {
                        innerUpdater.L(innerKey);
                        innerUpdater.l(innerKey, setInnerKey);
                    }
                    innerContent.h(q2_2.a(q2_2.b(composer3)), composer3, 0);
                    composer3.e(2058660585);
                    body.h(c0.i_2.a, composer3, columnChanged >> 6 & 0x70 | 6);
                    composer3.Q();
                    composer3.R();
                    composer3.Q();
                    composer3.Q();
                    if (u0.o_2.G()) {
                        u0.o_2.R();
                    }
                }

                @Override
                public Object h(Object obj, Object obj2, Object obj3) {
                    invoke((c0.h_2) obj, (u0.l_2) obj2, ((Number) obj3).intValue());
                    return x_2.a;
                }
            }
            // The card gets positionedModifier bounded by m_2.c with width and height, and an
            // i0.g_2.c built from ThemeSizes.getPaddingMedium(). TooltipCardLayout is its content,
            // and 196608 and 28 are its flag ints.
            s0.e0_2.b(androidx.compose.foundation.layout.m_2.c(positionedModifier, width, height),
                    i0.g_2.c(ThemeSizes.getPaddingMedium()), null, null, null,
                    c1.c_2.b(composer2, 1866281950, true, new TooltipCardLayout()), composer2, 196608, 28);
            composer2.Q();
            composer2.R();
            composer2.Q();
            composer2.Q();
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        o2_2 scope = composer2.y();
        if (scope != null) {
            long maxSizeRestart = maxSize;
            float paddingRestart = padding;
            final class TooltipContentWrapper extends bc.q_2 implements ac.p_2 {
                TooltipContentWrapper() {
                    super(2);
                }

                public final void invoke(u0.l_2 composer3, int changed3) {
                    // Restarts through showTooltipContent with the possibly defaulted maxSize and
                    // padding. It passes the caller's changed with bit 0 set and the same
                    // defaults.
                    showTooltipContent(visibleState, color, modifier, arrowPosition, maxSizeRestart, paddingRestart, content,
                            composer3, e2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object obj, Object obj2) {
                    invoke((u0.l_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }
            scope.a(new TooltipContentWrapper());
        }
    }

    /**
     * Unboxes the state's Number value to a float on every call, without caching.
     */
    private static final float readAlpha(p3_2 alpha) {
        return ((Number) alpha.getValue()).floatValue();
    }

    /**
     * Public forwarder to the private TooltipContent. TooltipBoxLayout and the restart callback
     * reach the card only through it.
     */
    public static final void showTooltipContent(s0_2 visibleState, long color, androidx.compose.ui.e_2 modifier,
            float arrowPosition, long maxSize, float padding, ac.q_2 content, u0.l_2 composer, int changed, int defaults) {
        TooltipContent(visibleState, color, modifier, arrowPosition, maxSize, padding, content, composer, changed, defaults);
    }
}
