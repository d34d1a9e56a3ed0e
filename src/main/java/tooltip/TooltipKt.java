/*
 * Tooltip draws content inside nested boxes and records the content's coordinates in a remembered
 * anchor state through AnchorPositionCallback. While showTooltip holds true, it also opens a popup
 * whose full-size area hosts TooltipBoxContent. TooltipBoxContent reads the anchor back with
 * readAnchor and places the card with calculateOffsetX and calculateOffsetY. Those forward to
 * offsetX and offsetY, which combine the anchor's coordinates, its parent's size, the measured
 * tooltip size, the rotation and the position. Dismissing the popup, or triggering the hide
 * action, sets showTooltip to false. Before the anchor is laid out, readAnchor returns null and
 * the offset math falls back to zero-based values.
 */
package tooltip;

import a2.d0_2;
import a2.v_2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.platform.m1_2;

import nb.x_2;

import s0.y1_2;

import u0.e2_2;
import u0.f3_2;
import u0.k1_2;
import u0.o2_2;
import u0.q2_2;
import u0.u3_2;
import u0.w_2;

public abstract class TooltipKt {

    // Draws content and, while showTooltip is true, shows tooltip in a popup placed next to it.
    public static final void Tooltip(k1_2 showTooltip, float rotation, float padding, TooltipPosition position,
            long backgroundColor, boolean enabled, Float parentWidth, ac.p_2 tooltip, ac.q_2 content,
            u0.l_2 composer, int changed, int defaults) {
        // dirty starts as changed. For each parameter slot it gains one of two flags: a fixed
        // value when the defaults bit is set, otherwise the result of group.U, g, j or m — unless
        // changed already has bits in that slot. For padding, defaults & 4 gives 0x180; otherwise
        // g(padding) true gives 256 and false gives 128.
        int dirty = changed;
        bc.p_2.i(showTooltip, "showTooltip");
        bc.p_2.i(tooltip, "tooltip");
        bc.p_2.i(content, "content");
        u0.l_2 group = composer.r(-38996633);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.U(showTooltip) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.g(rotation) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.g(padding) ? 256 : 128;
        }
        int positionDefault = defaults & 8;
        TooltipPosition actualPosition;
        if (positionDefault != 0) {
            dirty |= 0xc00;
            actualPosition = position;
        } else if ((changed & 0x1c00) == 0) {
            actualPosition = position;
            dirty |= group.U(position) ? 2048 : 1024;
        } else {
            actualPosition = position;
        }
        // The color slot is not skipped by its defaults bit. With that bit set, j is not called
        // and the flag is always 8192.
        if ((0xe000 & changed) == 0) {
            int colorFlag;
            if ((defaults & 0x10) == 0 && group.j(backgroundColor)) {
                colorFlag = 16384;
            } else {
                colorFlag = 8192;
            }
            dirty |= colorFlag;
        }
        // enabled gets no bits in dirty; its default is applied only in the else branch below.
        int parentWidthDefault = defaults & 0x40;
        if (parentWidthDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= group.U(parentWidth) ? 1048576 : 524288;
        }
        int tooltipFlag;
        if ((defaults & 0x80) != 0) {
            tooltipFlag = 12582912;
            dirty |= tooltipFlag;
        } else if ((0x1c00000 & changed) == 0) {
            tooltipFlag = group.m(tooltip) ? 8388608 : 4194304;
            dirty |= tooltipFlag;
        }
        int contentFlag;
        if ((defaults & 0x100) != 0) {
            contentFlag = 100663296;
            dirty |= contentFlag;
        } else if ((0xe000000 & changed) == 0) {
            contentFlag = group.m(content) ? 67108864 : 33554432;
            dirty |= contentFlag;
        }
        Float actualParentWidth;
        // When dirty masked with 0xb68b6db equals 38282386 and u() is true, B() is called and the
        // whole body is skipped. parentWidth is then kept as given.
        if ((0xb68b6db & dirty) == 38282386 && group.u()) {
            group.B();
            actualParentWidth = parentWidth;
        } else {
            group.q();
            // When changed has bit 1 set and I() is false, defaults are not reapplied, so padding,
            // position, color and enabled keep their passed values. Only the color slot is cleared
            // from dirty, and only if its defaults bit is set.
            if ((changed & 1) != 0 && !group.I()) {
                group.B();
                if ((defaults & 0x10) != 0) {
                    actualParentWidth = parentWidth;
                    dirty = ~0xe000 & dirty;
                } else {
                    actualParentWidth = parentWidth;
                }
            } else {
                // Defaults are applied here: padding v2.h_2.n(0), position TOP, color from y1_2's
                // P(), enabled true and parentWidth null.
                if (paddingDefault != 0) {
                    padding = v2.h_2.n(0);
                }
                if (positionDefault != 0) {
                    actualPosition = TooltipPosition.TOP;
                }
                if ((defaults & 0x10) != 0) {
                    backgroundColor = y1_2.a.a(group, y1_2.b).P();
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    enabled = true;
                }
                if (parentWidthDefault != 0) {
                    actualParentWidth = null;
                } else {
                    actualParentWidth = parentWidth;
                }
            }
            group.S();
            if (u0.o_2.G()) {
                u0.o_2.S(-38996633, dirty, -1, "tips.routes.peakvisor.view.compose.utils.Tooltip (NewTooltip.kt:69)");
            }
            // The anchor state is created with null only when f() returns the companion's marker,
            // so the same state, and the coordinates it holds, is reused on later calls.
            group.e(-492369756);
            Object anchorValue = group.f();
            u0.l_2.a_2 composerCompanion = u0.l_2.a;
            if (anchorValue == composerCompanion.a()) {
                anchorValue = f3_2.j(null, null, 2, null);
                group.L(anchorValue);
            }
            group.Q();
            k1_2 anchor = (k1_2) anchorValue;
            // These three pixel values go to TooltipBoxContent as arrowSizePx, arrowHalfPx and
            // yOffset respectively.
            float paddingPx = ((v2.d_2) group.D(m1_2.e())).H0(padding);
            float arrowPx = ((v2.d_2) group.D(m1_2.e())).H0(v2.h_2.n(8));
            float edgePx = ((v2.d_2) group.D(m1_2.e())).H0(v2.h_2.n(24));
            // Outer box: built by the same node steps as in TooltipCardContent, with alignment o()
            // and the plain modifier.
            group.e(733328855);
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            h1.c_2.a_2 alignments = h1.c_2.a;
            d0_2 measurePolicy = f_2.g(alignments.o(), false, group, 0);
            group.e(-1323940314);
            int compositeKeyHash = u0.i_2.a(group, 0);
            w_2 localMap = group.G();
            c2.g_2.a_2 uiNode = c2.g_2.c_4;
            ac.a_2 constructor = uiNode.a();
            ac.q_2 materialized = v_2.c(modifier);
            if (!(group.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            group.t();
            if (group.o()) {
                group.A(constructor);
            } else {
                group.K();
            }
            u0.l_2 updater = u3_2.a(group);
            u3_2.c(updater, measurePolicy, uiNode.e());
            u3_2.c(updater, localMap, uiNode.g());
            ac.p_2 setHash = uiNode.b();
            if (updater.o() || !bc.p_2.d(updater.f(), compositeKeyHash)) {
                updater.L(compositeKeyHash);
                updater.l(compositeKeyHash, setHash);
            }
            materialized.h(q2_2.a(q2_2.b(group)), group, 0);
            group.e(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // A new callback is stored only when U reports that the anchor state changed, or when
            // nothing is stored yet.
            group.e(1157296644);
            boolean anchorChanged = group.U(anchor);
            Object positionCallback = group.f();
            if (anchorChanged || positionCallback == composerCompanion.a()) {
                // Remembers where the anchor content was laid out.
                final class AnchorPositionCallback extends bc.q_2 implements ac.l_2 {
                    AnchorPositionCallback() {
                        super(1);
                    }

                    public final void invoke(a2.q_2 it) {
                        bc.p_2.i(it, "it");
                        TooltipKt.writeAnchor(anchor, it);
                    }

                    @Override
                    public Object i(Object o) {
                        invoke((a2.q_2) o);
                        return x_2.a;
                    }
                }
                positionCallback = new AnchorPositionCallback();
                group.L(positionCallback);
            }
            group.Q();
            // The callback is attached to the inner box's modifier, so each layout of the content
            // writes its coordinates into anchor.
            androidx.compose.ui.e_2 anchorModifier = androidx.compose.ui.layout.c_2.a(modifier, (ac.l_2) positionCallback);
            group.e(733328855);
            d0_2 innerMeasurePolicy = f_2.g(alignments.o(), false, group, 0);
            group.e(-1323940314);
            int innerKeyHash = u0.i_2.a(group, 0);
            w_2 innerLocalMap = group.G();
            ac.a_2 innerConstructor = uiNode.a();
            ac.q_2 innerMaterialized = v_2.c(anchorModifier);
            k1_2 anchorRef = anchor;
            if (!(group.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            group.t();
            if (group.o()) {
                group.A(innerConstructor);
            } else {
                group.K();
            }
            u0.l_2 innerUpdater = u3_2.a(group);
            u3_2.c(innerUpdater, innerMeasurePolicy, uiNode.e());
            u3_2.c(innerUpdater, innerLocalMap, uiNode.g());
            ac.p_2 innerSetHash = uiNode.b();
            if (innerUpdater.o() || !bc.p_2.d(innerUpdater.f(), innerKeyHash)) {
                innerUpdater.L(innerKeyHash);
                innerUpdater.l(innerKeyHash, innerSetHash);
            }
            innerMaterialized.h(q2_2.a(q2_2.b(group)), group, 0);
            group.e(2058660585);
            // Moves content's slot in dirty (bits 26 to 28) down to bits 5 to 7 and adds 6. For
            // example, if dirty holds 67108864, shifting gives 32 and the lambda receives 38.
            content.h(boxScope, group, dirty >> 21 & 0x70 | 6);
            group.Q();
            group.R();
            group.Q();
            group.Q();
            group.e(-1769794401);
            // showTooltip is read during this call, and the popup block runs only while the value
            // is true.
            if ((Boolean) showTooltip.getValue()) {
                androidx.compose.ui.window.g_2 popupProperties = new androidx.compose.ui.window.g_2(true, false, null, false, false,
                        20, null);
                group.e(1157296644);
                // The dismiss callback is rebuilt only when U reports that showTooltip changed.
                boolean showChanged = group.U(showTooltip);
                Object dismissCallback = group.f();
                if (showChanged || dismissCallback == composerCompanion.a()) {
                    // Hides the tooltip when the popup is dismissed.
                    final class DismissCallback extends bc.q_2 implements ac.a_2 {
                        DismissCallback() {
                            super(0);
                        }

                        public final void invoke() {
                            showTooltip.setValue(Boolean.FALSE);
                        }

                        @Override
                        public Object d() {
                            invoke();
                            return x_2.a;
                        }
                    }
                    dismissCallback = new DismissCallback();
                    group.L(dismissCallback);
                }
                group.Q();
                ac.a_2 onDismiss = (ac.a_2) dismissCallback;
                // padding and backgroundColor are reassigned above, so the local class needs these
                // effectively final copies to capture them.
                int popupDirty = dirty;
                TooltipPosition placement = actualPosition;
                Float widthOverride = actualParentWidth;
                long color = backgroundColor;
                float paddingDp = padding;
                // Full-size clickable area that hides the tooltip and hosts the tooltip card.
                final class PopupContent extends bc.q_2 implements ac.p_2 {
                    PopupContent() {
                        super(2);
                    }

                    public final void invoke(u0.l_2 popupComposer, int popupChanged) {
                        if ((popupChanged & 0xb) == 2 && popupComposer.u()) {
                            popupComposer.B();
                        } else {
                            if (u0.o_2.G()) {
                                u0.o_2.S(1374873887, popupChanged, -1,
                                        "tips.routes.peakvisor.view.compose.utils.Tooltip.<anonymous>.<anonymous> (NewTooltip.kt:92)");
                            }
                            androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.s_2.f(androidx.compose.ui.e_2.a_5,
                                    0.0F, 1, null);
                            k1_2 visibility = showTooltip;
                            popupComposer.e(1157296644);
                            boolean visibilityChanged = popupComposer.U(visibility);
                            Object hideAction = popupComposer.f();
                            // The TooltipHideAction is remembered per showTooltip state and handed
                            // to androidx.compose.foundation.e_2.e on the full-size modifier.
                            if (visibilityChanged || hideAction == u0.l_2.a.a()) {
                                hideAction = new TooltipHideAction(visibility);
                                popupComposer.L(hideAction);
                            }
                            popupComposer.Q();
                            c0.d_2.a(androidx.compose.foundation.e_2.e(fillModifier, false, null, null, (ac.a_2) hideAction, 7, null),
                                    null, false,
                                    c1.c_2.b(popupComposer, 299270901, true, new TooltipBoxContent(rotation, edgePx, placement,
                                            paddingPx, arrowPx, widthOverride, color, popupDirty, paddingDp, anchorRef, tooltip)),
                                    popupComposer, 3072, 6);
                            if (u0.o_2.G()) {
                                u0.o_2.R();
                            }
                        }
                    }

                    @Override
                    public Object q(Object o, Object o1) {
                        invoke((u0.l_2) o, ((Number) o1).intValue());
                        return x_2.a;
                    }
                }
                androidx.compose.ui.window.a_2.a(onDismiss, popupProperties, c1.c_2.b(group, 1374873887, true, new PopupContent()),
                        group, 432, 0);
            }
            // These close, in reverse order, the e before the popup check and then the outer box's
            // e, t, e and e calls. Their order mirrors those opens.
            group.Q();
            group.Q();
            group.R();
            group.Q();
            group.Q();
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        // When y() returns a scope, a RestartCallback is registered through a. It calls Tooltip
        // again with the resolved values, changed | 1 passed through e2_2.a, and the same
        // defaults. Because bit 1 is set, a restart where I() is false keeps those values and does
        // not reapply defaults.
        o2_2 scope = group.y();
        if (scope != null) {
            float restartPadding = padding;
            TooltipPosition restartPosition = actualPosition;
            long restartColor = backgroundColor;
            boolean restartEnabled = enabled;
            Float restartParentWidth = actualParentWidth;
            // Recomposes this function with the same arguments.
            final class RestartCallback extends bc.q_2 implements ac.p_2 {
                RestartCallback() {
                    super(2);
                }

                public final void invoke(u0.l_2 restartComposer, int force) {
                    TooltipKt.Tooltip(showTooltip, rotation, restartPadding, restartPosition, restartColor, restartEnabled,
                            restartParentWidth, tooltip, content, restartComposer, e2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object o, Object o1) {
                    invoke((u0.l_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            scope.a(new RestartCallback());
        }
    }

    private static final a2.q_2 getAnchor(k1_2 anchorState) {
        return (a2.q_2) anchorState.getValue();
    }

    private static final void setAnchor(k1_2 anchorState, a2.q_2 coordinates) {
        anchorState.setValue(coordinates);
    }

    /**
     * Public wrappers over the private getter and setter. TooltipBoxContent reads through
     * readAnchor and AnchorPositionCallback writes through writeAnchor.
     */
    public static final a2.q_2 readAnchor(k1_2 anchorState) {
        return getAnchor(anchorState);
    }

    public static final void writeAnchor(k1_2 anchorState, a2.q_2 coordinates) {
        setAnchor(anchorState, coordinates);
    }

    /**
     * Forward unchanged to offsetX and offsetY so that TooltipBoxContent can call them.
     */
    public static final float calculateOffsetX(float rotation, a2.q_2 anchor, long tooltipSize, float edgePx, TooltipPosition position) {
        return offsetX(rotation, anchor, tooltipSize, edgePx, position);
    }

    public static final float calculateOffsetY(float rotation, a2.q_2 anchor, long tooltipSize, float paddingPx, float arrowPx,
            TooltipPosition position, float edgePx, Float parentWidth) {
        return offsetY(rotation, anchor, tooltipSize, paddingPx, arrowPx, position, edgePx, parentWidth);
    }

    // X offset of the tooltip for the given anchor and tooltip size.
    private static final float offsetX(float rotation, a2.q_2 anchor, long tooltipSize, float edgePx, TooltipPosition position) {
        float offset = 0.0F;
        int extra = 0;
        // Unrotated case: if the anchor's o coordinate plus the tooltip's g extent passes the
        // parent's g extent, the tooltip is pinned to the parent's end, less edgePx when it is
        // narrower than the parent. For example, anchor 300, tooltip 200, parent 400 and edgePx
        // 60: 500 > 400, so 200 − 60 = 140. With anchor 100, 300 ≤ 400 and the offset is 100. With
        // a null anchor and a tooltip of 200, the offset is −200.
        if (rotation == 0.0F) {
            float right = (anchor != null ? m1.f_2.o(a2.r_2.f(anchor)) : 0.0F) + v2.r_2.g(tooltipSize);
            a2.q_2 parent;
            float parentWidth;
            // The parent is looked up again with a2.r_2.d for each use, and a null anchor or null
            // parent counts as 0.
            if (anchor != null && (parent = a2.r_2.d(anchor)) != null) {
                parentWidth = v2.r_2.g(parent.a());
            } else {
                parentWidth = 0.0F;
            }
            if (right > parentWidth) {
                if (anchor != null) {
                    a2.q_2 widthParent = a2.r_2.d(anchor);
                    if (widthParent != null) {
                        extra = v2.r_2.g(widthParent.a());
                    }
                }
                float shifted = extra - v2.r_2.g(tooltipSize);
                float tooltipWidth = v2.r_2.g(tooltipSize);
                a2.q_2 edgeParent;
                float availableWidth;
                if (anchor != null && (edgeParent = a2.r_2.d(anchor)) != null) {
                    availableWidth = v2.r_2.g(edgeParent.a());
                } else {
                    availableWidth = 0.0F;
                }
                offset = shifted - (!(tooltipWidth < availableWidth) ? 0.0F : edgePx);
            } else if (anchor != null) {
                offset = m1.f_2.o(a2.r_2.f(anchor));
            }
        } else {
            if (anchor != null) {
                offset = m1.f_2.o(a2.r_2.f(anchor));
            }
            // The tooltip extents are ints, so (g − f)/2 truncates. For example, anchor x 100,
            // tooltip 120 by 40 and anchor f extent 50 give a base of 100 − 40 − 40 − 50 = −30.
            float base = offset - (v2.r_2.g(tooltipSize) - v2.r_2.f(tooltipSize)) / 2 - v2.r_2.f(tooltipSize)
                    - (anchor != null ? v2.r_2.f(anchor.a()) : 0);
            // TOP keeps the base, −30 in that example. Any other position adds the anchor's f
            // extent plus the tooltip's f extent: −30 + 90 = 60.
            if (position != TooltipPosition.TOP) {
                int tooltipHeight = v2.r_2.f(tooltipSize);
                if (anchor != null) {
                    extra = v2.r_2.f(anchor.a());
                }
                extra += tooltipHeight;
            }
            offset = base + extra;
        }
        return offset;
    }

    // Y offset of the tooltip for the given anchor and tooltip size.
    private static final float offsetY(float rotation, a2.q_2 anchor, long tooltipSize, float paddingPx, float arrowPx,
            TooltipPosition position, float edgePx, Float parentWidth) {
        float zero = 0.0F;
        int extra = 0;
        float offset;
        if (rotation == 0.0F) {
            // Unrotated case: TOP returns the anchor's p coordinate plus its f extent. Otherwise
            // the anchor's f extent and the tooltip's f extent are both subtracted, which leaves p
            // minus the tooltip's f. For example, anchor at 200 with extent 50 and a tooltip of 40
            // gives 250 for TOP and 160 for any other position.
            float bottom = (anchor != null ? m1.f_2.p(a2.r_2.f(anchor)) : zero) + (anchor != null ? v2.r_2.f(anchor.a()) : 0);
            if (position != TooltipPosition.TOP) {
                int tooltipHeight = v2.r_2.f(tooltipSize);
                if (anchor != null) {
                    extra = v2.r_2.f(anchor.a());
                }
                extra += tooltipHeight;
            }
            offset = bottom - extra;
        } else {
            float end = (anchor != null ? m1.f_2.p(a2.r_2.f(anchor)) : 0.0F) + v2.r_2.g(tooltipSize);
            a2.q_2 parent;
            float parentHeight;
            if (anchor != null && (parent = a2.r_2.d(anchor)) != null) {
                parentHeight = v2.r_2.f(parent.a());
            } else {
                parentHeight = 0.0F;
            }
            float two = 2;
            float halfParentHeight = parentHeight / two;
            float width;
            // A non-null parentWidth argument takes priority over the parent's g extent. With
            // neither available, the width is 0.
            if (parentWidth != null) {
                width = parentWidth;
            } else if (anchor != null) {
                a2.q_2 widthParent = a2.r_2.d(anchor);
                if (widthParent != null) {
                    width = v2.r_2.g(widthParent.a());
                } else {
                    width = 0.0F;
                }
            } else {
                width = 0.0F;
            }
            // Rotated case: the tooltip is pinned when p plus the tooltip's g extent exceeds half
            // the parent's f extent plus half the width. For example, parent 800, width 400,
            // tooltip 200 by 60, arrowPx 20 and edgePx 60: the threshold is 600, and an anchor at
            // 500 gives 700, so the value is 400 + 200 − 200 − 40 + 100 = 460, and then 400 after
            // subtracting edgePx.
            if (end > halfParentHeight + width / two) {
                if (anchor != null) {
                    a2.q_2 heightParent = a2.r_2.d(anchor);
                    if (heightParent != null) {
                        extra = v2.r_2.f(heightParent.a());
                    }
                }
                float halfHeight = extra / 2.0F;
                float centerWidth;
                if (parentWidth != null) {
                    centerWidth = parentWidth;
                } else if (anchor != null) {
                    a2.q_2 centerParent = a2.r_2.d(anchor);
                    if (centerParent != null) {
                        centerWidth = v2.r_2.g(centerParent.a());
                    } else {
                        centerWidth = 0.0F;
                    }
                } else {
                    centerWidth = 0.0F;
                }
                float shifted = halfHeight + centerWidth / 2.0F - v2.r_2.g(tooltipSize) - (v2.r_2.f(tooltipSize) + arrowPx) / two
                        + v2.r_2.g(tooltipSize) / 2;
                float tooltipWidth = v2.r_2.g(tooltipSize);
                float edgeWidth;
                if (parentWidth != null) {
                    edgeWidth = parentWidth;
                } else if (anchor != null) {
                    a2.q_2 edgeParent = a2.r_2.d(anchor);
                    if (edgeParent != null) {
                        edgeWidth = v2.r_2.g(edgeParent.a());
                    } else {
                        edgeWidth = 0.0F;
                    }
                } else {
                    edgeWidth = 0.0F;
                }
                // edgePx is subtracted only when the tooltip's g extent is smaller than the chosen
                // width.
                offset = shifted - (!(tooltipWidth < edgeWidth) ? 0.0F : edgePx);
            } else {
                // Otherwise the anchor's p coordinate is used, plus the truncated int half of (g −
                // f), minus paddingPx. For example, 100 + 70 − 16 = 154.
                offset = (anchor != null ? m1.f_2.p(a2.r_2.f(anchor)) : zero) + (v2.r_2.g(tooltipSize) - v2.r_2.f(tooltipSize)) / 2
                        - paddingPx;
            }
        }
        return offset;
    }
}
