package infopanel;

import android.content.Context;
import androidx.compose.ui.platform.x0_2;

import tooltip.ButtonsKt;
import tooltip.PopupAlignment;

import c0.e0_2;
import c0.m0_2;

import java.util.ArrayList;

import n1.c2_2;
import n1.q1_2;
import n1.s1_2;

import n2.a0_2;

import nb.x_2;
import s0.t3_2;
import s0.y1_2;

import theme.ShapesKt;

import tips.routes.peakvisor.R;

import u.b0_2;

import u0.e2_2;
import u0.k1_2;
import u0.o2_2;
import u0.p3_2;

/**
 * Composable functions for the full info panel dialog: category labels and the check-in and
 * teleport buttons.
 */
public abstract class FullInfoPanelDialogKt {
    private static final ArrayList entries;

    private static final void Category(int color, int iconRes, String label, k1_2 state, Integer number, float padding,
            u0.l_2 composer, int changed, int defaults) {
        // Starts from the caller's bits. A slot already filled in changed is kept, and its
        // argument is not checked again.
        int dirty = changed;
        u0.l_2 restarted = composer.r(703922116);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restarted.i(color) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restarted.i(iconRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restarted.U(label) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restarted.U(state) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restarted.U(number) ? 16384 : 8192;
        }
        int paddingDefault = defaults & 32;
        if (paddingDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= restarted.g(padding) ? 131072 : 65536;
        }
        // Each argument owns a 3-bit slot above bit 0. The slot holds 2 when its check fails, 4
        // when it holds and 6 when the argument is defaulted. The mask keeps each slot's low and
        // high bits plus bit 0. So the body is skipped only when every slot has its low bit set
        // and high bit clear, bit 0 is clear, and restarted.u() holds. With all six slots at 2,
        // dirty is 2+16+128+1024+8192+65536 = 74898, the expected value.
        if ((374491 & dirty) == 74898 && restarted.u()) {
            restarted.B();
        } else {
            if (paddingDefault != 0) {
                // The default is applied only after the skip check, so a skipped call never reads
                // it.
                padding = 0.0F;
            }
            if (u0.o_2.G()) {
                u0.o_2.S(703922116, dirty, -1, "tips.routes.peakvisor.view.popups.infopanel.Category (FullInfoPanelDialog.kt:879)");
            }
            // Shifting by 3 moves the iconRes slot from bits 4-6 down to bits 1-3. An unchanged
            // iconRes gives 16 >> 3 = 2.
            q1.c_2 painter = f2.e_2.d(iconRes, restarted, (dirty >> 3) & 14);
            // The label, state, number and padding slots are forwarded at their own positions. The
            // colour slot is not forwarded because the colour is converted first, and the painter
            // slot gets a fixed 64.
            TopLabel(s1_2.b(color), painter, label, state, number, padding, restarted, (dirty & 896) | 64 | (dirty & 7168) | (57344 & dirty) | (dirty & 458752));
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        o2_2 scope = restarted.y();
        if (scope != null) {
            // Padding may be reassigned above, and the local class needs an effectively final
            // value, so it is copied into its own local.
            float finalPadding = padding;
            final class CategoryRecomposer extends bc.q_2 implements ac.p_2 {
                CategoryRecomposer() {
                    super(2);
                }

                public final void content(u0.l_2 innerComposer, int innerChanged) {
                    // Re-enters with bit 0 of the original changed set and with the same defaults.
                    // A defaulted padding is therefore reset to zero again rather than taken from
                    // finalPadding.
                    FullInfoPanelDialogKt.accessCategory(color, iconRes, label, state, number, finalPadding, innerComposer, e2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object o1, Object o2) {
                    content((u0.l_2) o1, ((Number) o2).intValue());
                    return x_2.a;
                }
            }
            scope.a(new CategoryRecomposer());
        }
    }

    /**
     * Overload taking an image and a colour resource. It computes no dirty bits, so its body runs
     * on every call. Only bit 32 of defaults is read, for padding.
     */
    private static final void Category(int colorRes, c2_2 image, String label, k1_2 state, Integer number, float padding,
            u0.l_2 composer, int changed, int defaults) {
        u0.l_2 restarted = composer.r(-347801879);
        if ((defaults & 32) != 0) {
            padding = 0.0F;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(-347801879, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.Category (FullInfoPanelDialog.kt:892)");
        }
        q1.a_2 painter = new q1.a_2(image, 0L, 0L, 6, null);
        // changed is forwarded as given, so colour, label, state, number and padding keep the slot
        // positions the caller set.
        TopLabel(f2.b_2.a(colorRes, restarted, changed & 14), painter, label, state, number, padding, restarted, (changed & 896) | 64 | (changed & 7168) | (57344 & changed) | (458752 & changed));
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
        o2_2 scope = restarted.y();
        if (scope != null) {
            float finalPadding = padding;
            final class ImageCategoryRecomposer extends bc.q_2 implements ac.p_2 {
                ImageCategoryRecomposer() {
                    super(2);
                }

                public final void content(u0.l_2 innerComposer, int innerChanged) {
                    FullInfoPanelDialogKt.accessCategory(colorRes, image, label, state, number, finalPadding, innerComposer, e2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object o1, Object o2) {
                    content((u0.l_2) o1, ((Number) o2).intValue());
                    return x_2.a;
                }
            }
            scope.a(new ImageCategoryRecomposer());
        }
    }

    /**
     * Shows either an animated check-in button or a teleport button, chosen by showCheckIn. The
     * nine arguments fill slots in bits 1-27 in the same way as Category.
     */
    public static final void CheckInTeleportButtons(long fontSize, a0_2 fontWeight, float height, boolean checkedIn,
            boolean showCheckIn, boolean enabled, ac.a_2 onDismissButtonClick, ac.a_2 teleportButtonClicked,
            ac.a_2 checkInButtonClicked, u0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        bc.p_2.i(fontWeight, "fontWeight");
        bc.p_2.i(onDismissButtonClick, "onDismissButtonClick");
        bc.p_2.i(teleportButtonClicked, "teleportButtonClicked");
        bc.p_2.i(checkInButtonClicked, "checkInButtonClicked");
        u0.l_2 restarted = composer.r(1804461384);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restarted.j(fontSize) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restarted.U(fontWeight) ? 32 : 16;
        }
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restarted.g(height) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restarted.c(checkedIn) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restarted.c(showCheckIn) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restarted.c(enabled) ? 131072 : 65536;
        }
        int dismissBits;
        if ((defaults & 64) != 0) {
            dismissBits = 1572864;
            dirty |= dismissBits;
        } else if ((changed & 3670016) == 0) {
            dismissBits = restarted.m(onDismissButtonClick) ? 1048576 : 524288;
            dirty |= dismissBits;
        }
        int teleportBits;
        if ((defaults & 128) != 0) {
            teleportBits = 12582912;
            dirty |= teleportBits;
        } else if ((29360128 & changed) == 0) {
            teleportBits = restarted.m(teleportButtonClicked) ? 8388608 : 4194304;
            dirty |= teleportBits;
        }
        int checkInBits;
        if ((defaults & 256) != 0) {
            checkInBits = 100663296;
            dirty |= checkInBits;
        } else if ((234881024 & changed) == 0) {
            checkInBits = restarted.m(checkInButtonClicked) ? 67108864 : 33554432;
            dirty |= checkInBits;
        }
        // Same skip rule as Category, over nine slots. With every slot at 2, dirty is
        // 2+16+128+...+2^25 = 38347922.
        if ((191739611 & dirty) == 38347922 && restarted.u()) {
            restarted.B();
        } else {
            if (heightDefault != 0) {
                // As with padding in Category, height takes its default only after the skip check.
                height = v2.h_2.n(38);
            }
            if (u0.o_2.G()) {
                u0.o_2.S(1804461384, dirty, -1, "tips.routes.peakvisor.view.popups.infopanel.CheckInTeleportButtons (FullInfoPanelDialog.kt:1189)");
            }
            if (showCheckIn) {
                restarted.e(-470365227);
                u.m0_2 transition = u.n0_2.c("", restarted, 6, 0);
                long checkInColor = f2.b_2.a(R.color.checkIn_button, restarted, 6);
                long checkInColorAlt = f2.b_2.a(R.color.checkIn_button1, restarted, 6);
                b0_2 easing = u.d0_2.d();
                // dirty is reassigned above and is not effectively final, so the local classes
                // below read this copy instead.
                int contentFlags = dirty;
                // Pulses between the two check-in colours; the theme colour is used once checked in
                p3_2 pulseColor = t.b0_2.a(transition, checkInColor, checkInColorAlt, u.j_2.d(u.j_2.m(500, 0, easing, 2, null), u.x0_2.Reverse, 0L, 4, null),
                        "", restarted, u.m0_2.f | 24576 | (u.l0_2.d << 9), 0);
                long themeColor = y1_2.a.a(restarted, y1_2.b).K();
                p3_2 buttonColor = t.u_2.a(checkedIn ? themeColor : animatedColorValue(pulseColor), null, "", null, restarted, 384, 10);
                Boolean targetState = checkedIn;
                androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.s_2.i(androidx.compose.ui.e_2.a_5, height);
                float contentHeight = height;
                final class CheckInTeleportRecomposer extends bc.q_2 implements ac.r_2 {
                    CheckInTeleportRecomposer() {
                        super(4);
                    }

                    public final void content(t.b_2 animatedContentScope, boolean state, u0.l_2 innerComposer, int innerChanged) {
                        bc.p_2.i(animatedContentScope, "$this$AnimatedContent");
                        if (u0.o_2.G()) {
                            u0.o_2.S(1077901610, innerChanged, -1, "tips.routes.peakvisor.view.popups.infopanel.CheckInTeleportButtons.<anonymous> (FullInfoPanelDialog.kt:1210)");
                        }
                        Context context = (Context) innerComposer.D(x0_2.g());
                        s0.r_2 colors = s0.s_2.a.u(FullInfoPanelDialogKt.getTimeMillis(buttonColor), 0L, 0L, 0L, innerComposer, s0.s_2.o << 12, 14);
                        e0_2 contentPadding = androidx.compose.foundation.layout.p_2.c(0.0F, 0.0F, 3, null);
                        y.g_2 border = ((y.h_2) null).a(v2.h_2.w.a(), FullInfoPanelDialogKt.getTimeMillis(buttonColor));
                        i0.a_2 shape = ShapesKt.buttonShape(innerComposer, 0);
                        androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.s_2.i(androidx.compose.foundation.layout.s_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null), contentHeight);
                        s0.u_2.c(new CheckInClickAction(checkedIn, checkInButtonClicked, context), buttonModifier, false, shape, colors, null, border, contentPadding, null,
                                c1.c_2.b(innerComposer, 1764534044, true, new CheckInButtonContent(checkedIn, fontSize, fontWeight, contentFlags)), innerComposer, 817889280, 292);
                        if (u0.o_2.G()) {
                            u0.o_2.R();
                        }
                    }

                    @Override
                    public Object l(Object o1, Object o2, Object o3, Object o4) {
                        content((t.b_2) o1, (Boolean) o2, (u0.l_2) o3, ((Number) o4).intValue());
                        return x_2.a;
                    }
                }
                // Shifting by 9 moves the checkedIn slot from bits 10-12 to bits 1-3, matching
                // targetState as the first argument.
                androidx.compose.animation.a_2.a(targetState, modifier, null, null, "", null, c1.c_2.b(restarted, 1077901610, true, new CheckInTeleportRecomposer()), restarted, (contentFlags >> 9) & 14 | 1597440, 44);
                restarted.Q();
            } else {
                restarted.e(-470362678);
                restarted.e(511388516);
                boolean callbacksChanged = restarted.U(teleportButtonClicked) | restarted.U(onDismissButtonClick);
                Object cached = restarted.f();
                // The handler is rebuilt only when either callback differs or nothing is cached
                // yet. Recompositions with the same callbacks reuse the cached instance.
                if (callbacksChanged || cached == u0.l_2.a.a()) {
                    final class DismissAndTeleportClick extends bc.q_2 implements ac.a_2 {
                        DismissAndTeleportClick() {
                            super(0);
                        }

                        /**
                         * The teleport callback runs first, then the dismiss callback. Both run on
                         * every click.
                         */
                        public final void onClick() {
                            teleportButtonClicked.d();
                            onDismissButtonClick.d();
                        }

                        @Override
                        public Object d() {
                            onClick();
                            return x_2.a;
                        }
                    }
                    cached = new DismissAndTeleportClick();
                    restarted.L(cached);
                }
                restarted.Q();
                ac.a_2 clickAction = (ac.a_2) cached;
                PopupAlignment popupAlignment = PopupAlignment.TOP_START;
                androidx.compose.ui.e_2 fillWidth = androidx.compose.foundation.layout.s_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null);
                int flags = dirty;
                final class TeleportButtonContent extends bc.q_2 implements ac.q_2 {
                    TeleportButtonContent() {
                        super(3);
                    }

                    public final void content(m0_2 outlinedButtonScope, u0.l_2 innerComposer, int innerChanged) {
                        bc.p_2.i(outlinedButtonScope, "$this$OutlinedButton");
                        if ((innerChanged & 81) == 16 && innerComposer.u()) {
                            innerComposer.B();
                        } else {
                            if (u0.o_2.G()) {
                                u0.o_2.S(-607506442, innerChanged, -1, "tips.routes.peakvisor.view.popups.infopanel.CheckInTeleportButtons.<anonymous> (FullInfoPanelDialog.kt:1267)");
                            }
                            String text = f2.h_2.a(R.string.menu_teleport, innerComposer, 6);
                            int alignValue = t2.j_2.b.a();
                            long size = fontSize;
                            a0_2 weight = fontWeight;
                            t2.j_2 textAlign = t2.j_2.h(alignValue);
                            int dirtyFlags = flags;
                            // The fontSize slot (bits 1-3) moves up 9 to bits 10-12, and the
                            // fontWeight slot (bits 4-6) moves up 12 to bits 16-18. These are the
                            // slots of the fourth and sixth arguments. An unchanged fontSize gives
                            // 2 << 9 = 1024.
                            t3_2.b(text, null, 0L, size, null, weight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, innerComposer,
                                    (dirtyFlags << 9) & 7168 | (dirtyFlags << 12) & 458752, 0, 130518);
                            if (u0.o_2.G()) {
                                u0.o_2.R();
                            }
                        }
                    }

                    @Override
                    public Object h(Object o1, Object o2, Object o3) {
                        content((m0_2) o1, (u0.l_2) o2, ((Number) o3).intValue());
                        return x_2.a;
                    }
                }
                // Shifting by 9 moves the enabled slot from bits 16-18 to bits 7-9, the slot of
                // the third argument.
                ButtonsKt.OutlinedButton(clickAction, false, enabled, popupAlignment, androidx.compose.foundation.layout.s_2.i(fillWidth, height),
                        c1.c_2.b(restarted, -607506442, true, new TeleportButtonContent()), restarted, (dirty >> 9) & 896 | 199728, 0);
                restarted.Q();
            }
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        o2_2 scope = restarted.y();
        if (scope != null) {
            // Height may be reassigned by the default above, so it is copied into its own local
            // for the local class.
            float finalHeight = height;
            final class CheckInTeleportRecomposerScope extends bc.q_2 implements ac.p_2 {
                CheckInTeleportRecomposerScope() {
                    super(2);
                }

                public final void content(u0.l_2 innerComposer, int innerChanged) {
                    FullInfoPanelDialogKt.CheckInTeleportButtons(fontSize, fontWeight, finalHeight, checkedIn, showCheckIn, enabled, onDismissButtonClick,
                            teleportButtonClicked, checkInButtonClicked, innerComposer, e2_2.a(changed | 1), defaults);
                }

                @Override
                public Object q(Object o1, Object o2) {
                    content((u0.l_2) o1, ((Number) o2).intValue());
                    return x_2.a;
                }
            }
            scope.a(new CheckInTeleportRecomposerScope());
        }
    }

    /**
     * Casts the state's value to q1_2. A value of any other type throws ClassCastException.
     */
    private static final long animatedColorValue(p3_2 state) {
        return ((q1_2) state.getValue()).z();
    }

    private static final long readColorValue(p3_2 state) {
        return ((q1_2) state.getValue()).z();
    }
}
