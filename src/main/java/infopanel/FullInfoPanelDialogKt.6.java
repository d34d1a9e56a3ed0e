package infopanel;

import a2.d0_2;
import android.graphics.PointF;

import c0.e0_2;

import java.util.ArrayList;

import nb.x_2;
import s0.y1_2;

import u0.e2_2;
import u0.f3_2;
import u0.k1_2;
import u0.o2_2;
import u0.p3_2;
import u0.q2_2;
import u0.u3_2;

/**
 * Composables for the full info panel: a number button with an anchored tooltip, and the POI
 * dialog entry point.
 */
public abstract class FullInfoPanelDialogKt {
    private static final ArrayList ITEMS;

    /**
     * The cast and unboxing throw if the state holds null or a non-Boolean value.
     */
    private static final boolean getFlag(k1_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void setFlag(k1_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Bits 1 through 0x200 of defaults mark number through tooltip as defaulted, in parameter
     * order. loadingState, reload and tooltip must be non-null.
     */
    public static final void NumberWithBottomTextOutlinedButton(int number, String text, String secondaryText, float textSize, Integer iconRes, int type, float tooltipWidth, LoadState loadingState, ac.a_2 reload,
            ac.q_2 tooltip, u0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        bc.p_2.i(loadingState, "loadingState");
        bc.p_2.i(reload, "reload");
        bc.p_2.i(tooltip, "tooltip");
        u0.l_2 startedComposer = composer.r(-880595127);
        // Compose change flags: defaulted parameters count as static, others are compared with the last composition
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // In the first slot 2 reads unchanged, 4 changed and 6 static. Later slots repeat the
            // pattern three bits higher, so text gets 16, 32 or 0x30.
            dirty = (startedComposer.i(number) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.U(text) ? 32 : 16;
        }
        int secondaryDefault = defaults & 4;
        String secondary;
        // Every branch assigns secondaryText; the null for a defaulted value is applied later,
        // only when the body runs.
        if (secondaryDefault != 0) {
            dirty |= 0x180;
            secondary = secondaryText;
        } else if ((changed & 0x380) == 0) {
            secondary = secondaryText;
            dirty |= startedComposer.U(secondaryText) ? 256 : 128;
        } else {
            secondary = secondaryText;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.g(textSize) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        if (iconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= startedComposer.U(iconRes) ? 16384 : 8192;
        }
        int typeBits;
        if ((defaults & 0x20) != 0) {
            typeBits = 196608;
            dirty |= typeBits;
        } else if ((changed & 0x70000) == 0) {
            typeBits = startedComposer.i(type) ? 131072 : 65536;
            dirty |= typeBits;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startedComposer.g(tooltipWidth) ? 1048576 : 524288;
        }
        int loadingStateBits;
        if ((defaults & 0x80) != 0) {
            loadingStateBits = 12582912;
            dirty |= loadingStateBits;
        } else if ((0x1c00000 & changed) == 0) {
            loadingStateBits = startedComposer.U(loadingState) ? 8388608 : 4194304;
            dirty |= loadingStateBits;
        }
        int reloadBits;
        if ((defaults & 0x100) != 0) {
            reloadBits = 100663296;
            dirty |= reloadBits;
        } else if ((0xe000000 & changed) == 0) {
            reloadBits = startedComposer.m(reload) ? 67108864 : 33554432;
            dirty |= reloadBits;
        }
        int tooltipBits;
        if ((defaults & 0x200) != 0) {
            tooltipBits = 805306368;
            dirty |= tooltipBits;
        } else if ((0x70000000 & changed) == 0) {
            tooltipBits = startedComposer.m(tooltip) ? 536870912 : 268435456;
            dirty |= tooltipBits;
        }
        Integer icon;
        u0.l_2 contentComposer;
        // Each parameter has a three-bit slot starting at bit 1. The mask keeps bit 0 plus the low
        // and high bit of every slot. 306783378 (0x12492492) is the low bit alone in all ten
        // slots. So the skip path is taken only when bit 0 is clear, every parameter reads
        // unchanged or static, and u() also returns true.
        if ((0x5b6db6db & dirty) == 306783378 && startedComposer.u()) {
            startedComposer.B();
            icon = iconRes;
            contentComposer = startedComposer;
        } else {
            // Defaulted secondaryText and iconRes become null only here. On the skip path above,
            // icon keeps iconRes and secondary keeps secondaryText as passed.
            if (secondaryDefault != 0) {
                secondary = null;
            }
            if (iconDefault != 0) {
                icon = null;
            } else {
                icon = iconRes;
            }
            if (u0.o_2.G()) {
                u0.o_2.S(-880595127, dirty, -1,
                        "tips.routes.peakvisor.view.popups.infopanel.NumberWithBottomTextOutlinedButton (FullInfoPanelDialog.kt:1370)");
            }
            startedComposer.e(-492369756);
            Object cachedAnchor = startedComposer.f();
            u0.l_2.a_2 composerCompanion = u0.l_2.a;
            if (cachedAnchor == composerCompanion.a()) {
                // Both parts of the anchor start from zero. The same state goes to
                // ButtonPositionCallback along with the button's own size and position states.
                cachedAnchor = f3_2.j(new nb.o_2(m1.f_2.d(m1.g_2.a(0.0F, 0.0F)), v2.r_2.b(v2.s_2.a(0, 0))), null, 2, null);
                startedComposer.L(cachedAnchor);
            }
            startedComposer.Q();
            k1_2 anchorState = (k1_2) cachedAnchor;
            startedComposer.e(-492369756);
            Object cachedShowTooltip = startedComposer.f();
            if (cachedShowTooltip == composerCompanion.a()) {
                // showTooltip starts false. The same state object is passed to Tooltip and to
                // ButtonClickHandler.
                cachedShowTooltip = f3_2.j(Boolean.FALSE, null, 2, null);
                startedComposer.L(cachedShowTooltip);
            }
            startedComposer.Q();
            k1_2 showTooltip = (k1_2) cachedShowTooltip;
            float tooltipSpacing = v2.h_2.n(24);
            int tooltipDirty = dirty;
            // Tooltip body: the caller's column content for type 4, otherwise an Android view built for the type
            final class TooltipBody extends bc.q_2 implements ac.p_2 {
                TooltipBody() {
                    super(2);
                }

                public final void invoke(u0.l_2 composer, int changed) {
                    // Skips only when bits 0, 1 and 3 read exactly 2, that is bit 1 set and bits 0
                    // and 3 clear.
                    if ((changed & 0xb) == 2 && composer.u()) {
                        composer.B();
                    } else {
                        if (u0.o_2.G()) {
                            u0.o_2.S(-1222451848, changed, -1,
                                    "tips.routes.peakvisor.view.popups.infopanel.NumberWithBottomTextOutlinedButton.<anonymous> (FullInfoPanelDialog.kt:1378)");
                        }
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.p_2.i(androidx.compose.foundation.layout.s_2.v(modifierCompanion,
                                0.0F, style.Dimens.getMaxWidth(), 1, null), v2.h_2.n(16));
                        int typeValue = type;
                        int flags = tooltipDirty;
                        ac.q_2 tooltipLambda = tooltip;
                        composer.e(733328855);
                        h1.c_2.a_2 alignmentCompanion = h1.c_2.a;
                        d0_2 boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.o(), false, composer, 0);
                        composer.e(-1323940314);
                        int compositeKeyHash = u0.i_2.a(composer, 0);
                        u0.w_2 localMap = composer.G();
                        c2.g_2.a_2 nodeCompanion = c2.g_2.c_4;
                        ac.a_2 constructor = nodeCompanion.a();
                        ac.q_2 skippableUpdate = a2.v_2.c(boxModifier);
                        if (!(composer.w() instanceof u0.e_2)) {
                            u0.i_2.c();
                        }
                        composer.t();
                        if (composer.o()) {
                            composer.A(constructor);
                        } else {
                            composer.K();
                        }
                        u0.l_2 updater = u3_2.a(composer);
                        u3_2.c(updater, boxPolicy, nodeCompanion.e());
                        u3_2.c(updater, localMap, nodeCompanion.g());
                        ac.p_2 setHash = nodeCompanion.b();
                        if (updater.o() || !bc.p_2.d(updater.f(), compositeKeyHash)) {
                            updater.L(compositeKeyHash);
                            updater.l(compositeKeyHash, setHash);
                        }
                        skippableUpdate.h(q2_2.a(q2_2.b(composer)), composer, 0);
                        composer.e(2058660585);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // Only type 4 composes the caller's tooltip lambda. Every other type
                        // ignores it and builds a view from CountViewFactory.
                        if (typeValue == 4) {
                            composer.e(1367404202);
                            composer.e(-483455358);
                            d0_2 columnPolicy = c0.g_2.a(c0.b_2.a.h(), alignmentCompanion.k(), composer, 0);
                            composer.e(-1323940314);
                            int columnKeyHash = u0.i_2.a(composer, 0);
                            u0.w_2 columnLocalMap = composer.G();
                            ac.a_2 columnConstructor = nodeCompanion.a();
                            ac.q_2 columnUpdate = a2.v_2.c(modifierCompanion);
                            if (!(composer.w() instanceof u0.e_2)) {
                                u0.i_2.c();
                            }
                            composer.t();
                            if (composer.o()) {
                                composer.A(columnConstructor);
                            } else {
                                composer.K();
                            }
                            u0.l_2 columnUpdater = u3_2.a(composer);
                            u3_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
                            u3_2.c(columnUpdater, columnLocalMap, nodeCompanion.g());
                            ac.p_2 columnSetHash = nodeCompanion.b();
                            if (columnUpdater.o() || !bc.p_2.d(columnUpdater.f(), columnKeyHash)) {
                                columnUpdater.L(columnKeyHash);
                                columnUpdater.l(columnKeyHash, columnSetHash);
                            }
                            columnUpdate.h(q2_2.a(q2_2.b(composer)), composer, 0);
                            composer.e(2058660585);
                            // Shifts the tooltip slot (bits 28-30) down to bits 4-6, e.g.
                            // 0x20000000 >> 24 = 0x20. The 6 marks the column scope argument as
                            // static.
                            tooltipLambda.h(c0.i_2.a, composer, flags >> 24 & 0x70 | 6);
                            composer.Q();
                            tips.routes.peakvisor.R();
                            composer.Q();
                            composer.Q();
                            composer.Q();
                        } else {
                            composer.e(1367404296);
                            Integer typeKey = typeValue;
                            composer.e(1157296644);
                            boolean typeChanged = composer.U(typeKey);
                            Object factory = composer.f();
                            // The factory is replaced whenever typeChanged is true, so it always
                            // matches the current typeValue.
                            if (typeChanged || factory == u0.l_2.a.a()) {
                                factory = new CountViewFactory(typeValue);
                                composer.L(factory);
                            }
                            composer.Q();
                            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((ac.l_2) factory, null, null, composer, 0, 6);
                            composer.Q();
                        }
                        composer.Q();
                        tips.routes.peakvisor.R();
                        composer.Q();
                        composer.Q();
                        if (u0.o_2.G()) {
                            u0.o_2.R();
                        }
                    }
                }

                @Override
                public Object q(Object o1, Object o2) {
                    invoke((u0.l_2) o1, ((Number) o2).intValue());
                    return x_2.a;
                }
            }
            c1.a_2 tooltipBody = c1.c_2.b(startedComposer, -1222451848, true, new TooltipBody());
            int buttonDirty = dirty;
            Integer buttonIcon = icon;
            String buttonSecondary = secondary;
            // The outlined button the tooltip is anchored to; it records its own size and position
            final class AnchorButton extends bc.q_2 implements ac.q_2 {
                AnchorButton() {
                    super(3);
                }

                public static final long accessGetSize(k1_2 state) {
                    return getSize(state);
                }

                public static final void accessSetSize(k1_2 state, long value) {
                    setSize(state, value);
                }

                public static final long accessGetPosition(k1_2 state) {
                    return getPosition(state);
                }

                public static final void accessSetPosition(k1_2 state, long value) {
                    setPosition(state, value);
                }

                /**
                 * Size and position are read as longs and wrapped back on write. The state must
                 * hold a v2.r_2 or m1.f_2 respectively, or the cast throws.
                 */
                private static final long getSize(k1_2 state) {
                    return ((v2.r_2) state.getValue()).j();
                }

                private static final void setSize(k1_2 state, long value) {
                    state.setValue(v2.r_2.b(value));
                }

                private static final long getPosition(k1_2 state) {
                    return ((m1.f_2) state.getValue()).x();
                }

                private static final void setPosition(k1_2 state, long value) {
                    state.setValue(m1.f_2.d(value));
                }

                /**
                 * alphaState must hold a Number, or the cast throws.
                 */
                private static final float getAlpha(p3_2 state) {
                    return ((Number) state.getValue()).floatValue();
                }

                @Override
                public Object h(Object o1, Object o2, Object o3) {
                    invoke((c0.c_2) o1, (u0.l_2) o2, ((Number) o3).intValue());
                    return x_2.a;
                }

                public final void invoke(c0.c_2 $this$Tooltip, u0.l_2 composer, int changed) {
                    bc.p_2.i($this$Tooltip, "$this$Tooltip");
                    // The mask 0x51 leaves out the scope argument's bits 1-3, so only bit 0 and
                    // bits 4-6 decide the skip. 16 means bit 4 is set on its own.
                    if ((changed & 0x51) == 16 && composer.u()) {
                        composer.B();
                    } else {
                        if (u0.o_2.G()) {
                            u0.o_2.S(-755378480, changed, -1,
                                    "tips.routes.peakvisor.view.popups.infopanel.NumberWithBottomTextOutlinedButton.<anonymous> (FullInfoPanelDialog.kt:1396)");
                        }
                        composer.e(-492369756);
                        Object cachedSize = composer.f();
                        u0.l_2.a_2 composerCompanion = u0.l_2.a;
                        if (cachedSize == composerCompanion.a()) {
                            cachedSize = f3_2.j(v2.r_2.b(v2.r_2.b.a()), null, 2, null);
                            composer.L(cachedSize);
                        }
                        composer.Q();
                        k1_2 sizeState = (k1_2) cachedSize;
                        composer.e(-492369756);
                        Object cachedPosition = composer.f();
                        if (cachedPosition == composerCompanion.a()) {
                            cachedPosition = f3_2.j(m1.f_2.d(m1.f_2.b.c()), null, 2, null);
                            composer.L(cachedPosition);
                        }
                        composer.Q();
                        k1_2 positionState = (k1_2) cachedPosition;
                        composer.e(-492369756);
                        Object cachedPoint = composer.f();
                        if (cachedPoint == composerCompanion.a()) {
                            cachedPoint = f3_2.j(new PointF(0.0F, 0.0F), null, 2, null);
                            composer.L(cachedPoint);
                        }
                        composer.Q();
                        k1_2 pointState = (k1_2) cachedPoint;
                        // The target alpha is 1 only when loadingState is READY, and 0 for every
                        // other state.
                        p3_2 alphaState = u.c_2.d(loadingState == LoadState.READY ? 1.0F : 0.0F, null, 0.0F, "visibility", null, composer, 3072, 22);
                        float horizontalPadding = 16;
                        float startPadding = v2.h_2.n(horizontalPadding);
                        // With an icon the end padding is 0. Without one, both sides get 16, and
                        // vertical padding is 0 either way.
                        float endPadding = v2.h_2.n(buttonIcon != null ? 0 : horizontalPadding);
                        float verticalPadding = 0;
                        e0_2 contentPadding = androidx.compose.foundation.layout.p_2.d(startPadding, v2.h_2.n(verticalPadding), endPadding, v2.h_2.n(verticalPadding));
                        s0.s_2 buttonDefaults = s0.s_2.a;
                        y1_2 theme = y1_2.a;
                        int themeFlags = y1_2.b;
                        long containerColor = s0.l0_2.k(theme.a(composer, themeFlags), colors.AppColors.getButtonContainer());
                        int defaultsFlags = s0.s_2.o << 12;
                        Object[] positionKeys = new Object[4];
                        positionKeys[0] = sizeState;
                        positionKeys[1] = positionState;
                        s0.r_2 buttonColors = buttonDefaults.u(containerColor, 0L, 0L, 0L, composer, defaultsFlags, 14);
                        // index is the counter of the click-key loop below and must still be 0
                        // when that loop starts.
                        int index = 0;
                        y.g_2 border = style.Borders.outlinedBorder(composer, 0);
                        i0.a_2 shape = theme.b(composer, themeFlags).g();
                        androidx.compose.ui.Modifier alphaModifier = k1.a_2.a(androidx.compose.ui.Modifier.Companion, getAlpha(alphaState));
                        k1_2 anchor = anchorState;
                        positionKeys[2] = pointState;
                        positionKeys[3] = anchor;
                        composer.e(-568225417);
                        boolean positionChanged = false;
                        // The loop bound must match the length of positionKeys, and all four
                        // entries must be filled above first. A change in any of them builds a new
                        // callback.
                        for (int i = 0; i < 4; i++) {
                            positionChanged |= composer.U(positionKeys[i]);
                        }
                        Object positionCallback = composer.f();
                        if (positionChanged || positionCallback == u0.l_2.a.a()) {
                            positionCallback = new ButtonPositionCallback(pointState, anchor, sizeState, positionState);
                            composer.L(positionCallback);
                        }
                        composer.Q();
                        androidx.compose.ui.Modifier buttonModifier = androidx.compose.ui.layout.c_2.a(alphaModifier, (ac.l_2) positionCallback);
                        // loadingState and type are keys, so a ButtonClickHandler built for an
                        // older load state or type is replaced rather than reused.
                        Object[] clickKeys = {loadingState, showTooltip, reload, type};
                        LoadState state = loadingState;
                        k1_2 tooltipShown = showTooltip;
                        ac.a_2 onReload = reload;
                        int clickType = type;
                        composer.e(-568225417);
                        boolean clickChanged = false;
                        for (; index < 4; index++) {
                            clickChanged |= composer.U(clickKeys[index]);
                        }
                        Object onClick = composer.f();
                        if (clickChanged || onClick == u0.l_2.a.a()) {
                            onClick = new ButtonClickHandler(state, tooltipShown, onReload, clickType);
                            composer.L(onClick);
                        }
                        composer.Q();
                        s0.u_2.c((ac.a_2) onClick, buttonModifier, false, shape, buttonColors, null, border, contentPadding, null,
                                c1.c_2.b(composer, 461260830, true, new ButtonLabelContent(buttonIcon, loadingState, buttonDirty, textSize, number, text, buttonSecondary)), composer,
                                805306368, 292);
                        if (u0.o_2.G()) {
                            u0.o_2.R();
                        }
                    }
                }
            }
            AnchorButton anchorButton;
            // contentComposer is assigned inside the argument list, so it is set on this path
            // before the scope lookup below.
            tooltip.TooltipKt.Tooltip(showTooltip, tooltipWidth, tooltipSpacing, null, 0L, false, null, tooltipBody, c1.c_2.b(contentComposer = startedComposer, -755378480, true, anchorButton = new AnchorButton()), contentComposer,
                    buttonDirty >> 15 & 0x70 | 0x6c00186, 120);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        o2_2 scope = contentComposer.y();
        if (scope != null) {
            String restartSecondary = secondary;
            Integer restartIcon = icon;
            final class NumberButtonRestart extends bc.q_2 implements ac.p_2 {
                NumberButtonRestart() {
                    super(2);
                }

                public final void invoke(u0.l_2 composer, int changedFlags) {
                    // changed | 1 sets bit 0. The skip check keeps that bit and expects it clear,
                    // so a restarted call never takes the skip path. The original changed and
                    // defaults are passed rather than dirty, so parameter bits are worked out
                    // again.
                    FullInfoPanelDialogKt.NumberWithBottomTextOutlinedButton(number, text, restartSecondary, textSize, restartIcon, type, tooltipWidth, loadingState, reload, tooltip, composer, e2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object o1, Object o2) {
                    invoke((u0.l_2) o1, ((Number) o2).intValue());
                    return x_2.a;
                }
            }
            scope.a(new NumberButtonRestart());
        }
    }

    /**
     * Bits 2, 4, 0x10 and 0x20 of defaults fall back to width 0, enabled false, expanded false and
     * EmptyDismissAction. openDialog, vm and the four click callbacks must be non-null.
     */
    public static final void PoiDialog(k1_2 openDialog, float width, boolean enabled, InfoPanelViewModel vm, boolean expanded, ac.a_2 onDismiss, ac.l_2 onPhoneClicked, ac.l_2 onEmailClicked, ac.l_2 onShareClicked,
            ac.l_2 openWeb, u0.l_2 composer, int changed, int defaults) {
        bc.p_2.i(openDialog, "openDialog");
        bc.p_2.i(vm, "vm");
        bc.p_2.i(onPhoneClicked, "onPhoneClicked");
        bc.p_2.i(onEmailClicked, "onEmailClicked");
        bc.p_2.i(onShareClicked, "onShareClicked");
        bc.p_2.i(openWeb, "openWeb");
        u0.l_2 startedComposer = composer.r(1532694540);
        if ((defaults & 2) != 0) {
            width = 0.0F;
        }
        boolean expandedValue = false;
        if ((defaults & 4) != 0) {
            enabled = false;
        }
        // expanded is taken from the caller only when its bit is clear; otherwise it stays false.
        if ((defaults & 0x10) == 0) {
            expandedValue = expanded;
        }
        ac.a_2 dismissAction;
        if ((defaults & 0x20) != 0) {
            dismissAction = EmptyDismissAction.INSTANCE;
        } else {
            dismissAction = onDismiss;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(1532694540, changed, -1,
                    "tips.routes.peakvisor.view.popups.infopanel.PoiDialog (FullInfoPanelDialog.kt:1550)");
        }
        // Change flags are remapped to the parameter order of the dialog content
        PoiDialogContent(openDialog, dismissAction, expandedValue, enabled, width, vm, onPhoneClicked, onEmailClicked, onShareClicked, openWeb, startedComposer,
                changed & 0xe | 0x40000 | changed >> 12 & 0x70 | changed >> 6 & 0x380 | changed << 3 & 0x1c00 | changed << 9 & 0xe000 | 0x380000 & changed
                | 0x1c00000 & changed | 0xe000000 & changed | 0x70000000 & changed);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
        o2_2 scope = startedComposer.y();
        if (scope != null) {
            // The restart captures the resolved values and passes the original defaults again, so
            // defaulted parameters resolve to the same fallbacks.
            float restartWidth = width;
            boolean restartEnabled = enabled;
            boolean restartExpanded = expandedValue;
            ac.a_2 restartDismiss = dismissAction;
            final class PoiDialogRestart extends bc.q_2 implements ac.p_2 {
                PoiDialogRestart() {
                    super(2);
                }

                public final void invoke(u0.l_2 composer, int changedFlags) {
                    FullInfoPanelDialogKt.PoiDialog(openDialog, restartWidth, restartEnabled, vm, restartExpanded, restartDismiss, onPhoneClicked, onEmailClicked, onShareClicked, openWeb, composer, e2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object o1, Object o2) {
                    invoke((u0.l_2) o1, ((Number) o2).intValue());
                    return x_2.a;
                }
            }
            scope.a(new PoiDialogRestart());
        }
    }
}
