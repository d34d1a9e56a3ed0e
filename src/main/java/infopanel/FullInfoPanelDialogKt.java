package infopanel;

import a2.d0_2;
import c0.l0_2;
import c0.m0_2;
import c0.n0_2;

import i2.h0_2;

import java.util.ArrayList;
import java.util.List;
import n1.q1_2;

import n2.a0_2;

import nb.x_2;
import s0.o1_2;
import s0.y1_2;

import u0.e2_2;
import u0.o2_2;
import u0.q2_2;
import u0.u3_2;

public abstract class FullInfoPanelDialogKt {
    private static final ArrayList items;

    /**
     * This shows the info rows and the photo strip in one column. The column fades and expands in
     * only while areImagesVisible is true.
     */
    private static final void AdditionalInfoWithImages(
            final String nearestTown,
            final String nearestTownDistance,
            final String clouds,
            final String lightPollution,
            final String nextSunPhase,
            final String moonPhase,
            final String nextFullMoonDate,
            final String lastSnow,
            final String latitude,
            final String longitude,
            final List photoUrls,
            final boolean areImagesVisible,
            final boolean isTooltipVisible,
            final ac.l_2 onReverseGeocodeClick,
            final ac.l_2 onTooltipVisibilityChanged,
            final ac.a_2 onPanoramaSelected,
            u0.l_2 composer,
            final int i,
            int $changed1) {
        // The flags start from $changed1 unchanged. This function never compares its own
        // parameters.
        int $dirty = $changed1;
        composer = composer.r(-919369244);
        // Tracing is only active when G() is true. Every S(...) call must be matched by the R()
        // call at the end of the same function or lambda.
        if (u0.o_2.G()) {
            u0.o_2.S(
                    -919369244,
                    i,
                    $dirty,
                    "tips.routes.peakvisor.view.popups.infopanel.AdditionalInfoWithImages (FullInfoPanelDialog.kt:520)");
        }

        // This is the three-argument content lambda run inside the animated visibility. Its trace
        // key must match the one used when it is wrapped at c1.c_2.b.
        final class AnimatedImagesContent extends bc.q_2 implements ac.q_2 {
            AnimatedImagesContent() {
                super(3);
            }

            public final void content(t.e_2 $this$AnimatedVisibility, u0.l_2 composer, int $changed) {
                bc.p_2.i($this$AnimatedVisibility, "$this$AnimatedVisibility");
                if (u0.o_2.G()) {
                    u0.o_2.S(
                            -1418998772,
                            $changed,
                            -1,
                            "tips.routes.peakvisor.view.popups.infopanel.AdditionalInfoWithImages.<anonymous> (FullInfoPanelDialog.kt:529)");
                }

                androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                d0_2 measurePolicy = c0.g_2.a(c0.b_2.a.h(), h1.c_2.a.k(), composer, 0);
                // The groups opened with e(...) here must close with Q() in reverse order after
                // the children are emitted. Otherwise the slot table is corrupted.
                composer.e(-1323940314);
                int compositeKeyHash = u0.i_2.a(composer, 0);
                u0.w_2 localMap = composer.G();
                c2.g_2.a_2 companion = c2.g_2.c_4;
                ac.a_2 factory = companion.a();
                ac.q_2 materializerOf = a2.v_2.c(modifier);
                // The layout node can only be emitted into a composer whose applier is a u0.e_2.
                // Otherwise c() is called.
                if (!(composer.w() instanceof u0.e_2)) {
                    u0.i_2.c();
                }
                composer.t();
                // A new node is built with the factory when inserting. On recomposition the
                // existing node is reused.
                if (composer.o()) {
                    composer.A(factory);
                } else {
                    composer.K();
                }

                u0.l_2 composer2 = u3_2.a(composer);
                u3_2.c(composer2, measurePolicy, companion.e());
                u3_2.c(composer2, localMap, companion.g());
                ac.p_2 setCompositeKeyHash = companion.b();
                // The composite key hash is written only on first insert or when it differs, which
                // avoids redundant node updates.
                if (composer2.o() || !bc.p_2.d(composer2.f(), compositeKeyHash)) {
                    composer2.L(compositeKeyHash);
                    composer2.l(compositeKeyHash, setCompositeKeyHash);
                }

                materializerOf.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                c0.i_2 columnScope = c0.i_2.a;
                ac.l_2 function1 = onReverseGeocodeClick;
                List list = photoUrls;
                // i & 0x7ffffffe clears the lowest bit, which the restart path sets with i | 1.
                // $dirty >> 6 & 0x3fe realigns the flags of the later parameters for the callee.
                // Both depend on the parameter order.
                accessAdditionalInfo(
                        nearestTown,
                        nearestTownDistance,
                        clouds,
                        lightPollution,
                        nextSunPhase,
                        moonPhase,
                        nextFullMoonDate,
                        lastSnow,
                        latitude,
                        longitude,
                        isTooltipVisible,
                        function1,
                        onTooltipVisibilityChanged,
                        composer,
                        i & 0x7ffffffe,
                        $dirty >> 6 & 0x3fe);
                // Only the flags of onPanoramaSelected are shifted into place here. The 8 is set
                // for the photo list.
                accessAdditionalInfoImages(list, y1_2.a.a(composer, y1_2.b).I(), onPanoramaSelected, composer,
                        $dirty >> 9 & 0x380 | 8);
                composer.Q();
                tips.routes.peakvisor.R();
                composer.Q();
                composer.Q();
                if (u0.o_2.G()) {
                    u0.o_2.R();
                }
            }

            @Override
            public Object h(Object p1, Object p2, Object p3) {
                content((t.e_2) p1, (u0.l_2) p2, ((Number) p3).intValue());
                return x_2.a;
            }
        }

        // Fade in and expand the block when it becomes visible
        t.d_2.f(
                areImagesVisible,
                null,
                androidx.compose.animation.g_2.o(
                        u.j_2.m(500, 0, null, 6, null),
                        0.0F,
                        2,
                        null).c(
                        androidx.compose.animation.g_2.m(
                                u.j_2.m(500, 0, null, 6, null),
                                null,
                                false,
                                null,
                                14,
                                null)),
                null,
                null,
                c1.c_2.b(
                        composer,
                        -1418998772,
                        true,
                        new AnimatedImagesContent()),
                composer,
                $dirty >> 3 & 0xe | 0x30180,
                26);

        if (u0.o_2.G()) {
            u0.o_2.R();
        }

        // y() ends the restart group and returns null when nothing needs a restart. In that case
        // no restart lambda is registered.
        o2_2 endRestartGroup = composer.y();
        if (endRestartGroup == null) {
            return;
        }

        // This re-invokes the whole function with the captured arguments. i | 1 forces it to run
        // instead of skipping.
        final class AdditionalInfoWithImagesContent extends bc.q_2 implements ac.p_2 {
            AdditionalInfoWithImagesContent() {
                super(2);
            }

            public final void content(u0.l_2 composer, int $changed) {
                FullInfoPanelDialogKt.accessAdditionalInfoWithImages(
                        nearestTown,
                        nearestTownDistance,
                        clouds,
                        lightPollution,
                        nextSunPhase,
                        moonPhase,
                        nextFullMoonDate,
                        lastSnow,
                        latitude,
                        longitude,
                        photoUrls,
                        areImagesVisible,
                        isTooltipVisible,
                        onReverseGeocodeClick,
                        onTooltipVisibilityChanged,
                        onPanoramaSelected,
                        composer,
                        e2_2.a(i | 1),
                        e2_2.a($dirty));
            }

            @Override
            public Object q(Object p1, Object p2) {
                content((u0.l_2) p1, ((Number) p2).intValue());
                return x_2.a;
            }
        }
        endRestartGroup.a(new AdditionalInfoWithImagesContent());
    }

    /**
     * This draws one row: a 20dp icon, then text that takes the remaining width and calls onClick
     * when tapped.
     */
    private static final void AdditionalInfoItem(
            final int image,
            final String text,
            ac.l_2 onReverseGeocodeClick,
            u0.l_2 composer,
            final int $changed,
            final int $changed1) {
        int $dirty = $changed;
        composer = composer.r(-2006752966);
        // $changed1 marks parameters left at their defaults
        if (($changed1 & 1) != 0) {
            // A defaulted parameter is marked as settled without being compared. Otherwise 4 means
            // changed and 2 means unchanged, shifted per parameter.
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.i(image) ? 4 : 2) | $changed;
        }
        if (($changed1 & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.U(text) ? 32 : 16;
        }
        int onClickDefault = $changed1 & 4;
        ac.l_2 onClick;
        // Bit 4 of $changed1 means onReverseGeocodeClick was left to its default.
        if (onClickDefault != 0) {
            $dirty |= 0x180;
            onClick = onReverseGeocodeClick;
        } else if (($changed & 0x380) == 0) {
            onClick = onReverseGeocodeClick;
            $dirty |= composer.m(onReverseGeocodeClick) ? 256 : 128;
        } else {
            onClick = onReverseGeocodeClick;
        }

        if (($dirty & 0x2db) == 146 && composer.u()) {
            composer.B();
        } else {
            // The default click handler is substituted only after the skip check. The restart
            // lambda gets $changed1 again, so the default is re-applied on every restart.
            if (onClickDefault != 0) {
                onClick = DefaultInfoItemClick.INSTANCE;
            }
            if (u0.o_2.G()) {
                u0.o_2.S(
                        -2006752966,
                        $dirty,
                        -1,
                        "tips.routes.peakvisor.view.popups.infopanel.AdditionalInfoItem (FullInfoPanelDialog.kt:848)");
            }

            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            // 16dp of horizontal padding only. The vertical padding is left at zero.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.p_2.k(
                    companion,
                    v2.h_2.n(16),
                    0.0F,
                    2,
                    null);
            composer.e(693286680);
            c0.b_2.d_2 horizontalArrangement = c0.b_2.a.g();
            h1.c_2.a_2 alignment = h1.c_2.a;
            d0_2 rowMeasurePolicy = l0_2.a(horizontalArrangement, alignment.l(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = u0.i_2.a(composer, 0);
            u0.w_2 localMap = composer.G();
            c2.g_2.a_2 companion2 = c2.g_2.c_4;
            ac.a_2 factory = companion2.a();
            ac.q_2 materializerOf = a2.v_2.c(modifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(factory);
            } else {
                composer.K();
            }
            u0.l_2 composer2 = u3_2.a(composer);
            u3_2.c(composer2, rowMeasurePolicy, companion2.e());
            u3_2.c(composer2, localMap, companion2.g());
            ac.p_2 setCompositeKeyHash = companion2.b();
            if (composer2.o() || !bc.p_2.d(composer2.f(), compositeKeyHash)) {
                composer2.L(compositeKeyHash);
                composer2.l(compositeKeyHash, setCompositeKeyHash);
            }

            materializerOf.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            m0_2 rowScope = n0_2.a;

            // The icon has an empty content description, so accessibility services skip it.
            o1_2.b(
                    f2.e_2.d(image, composer, $dirty & 0xe),
                    "",
                    androidx.compose.foundation.layout.s_2.p(
                            companion,
                            v2.h_2.n(20)),
                    q1_2.b.c(),
                    composer,
                    3512,
                    0);

            i2.d_2 annotatedString = new i2.d_2(text, null, null, 6, null);
            y1_2 desertTheme = y1_2.a;
            int desertIndex = y1_2.b;
            // The style copies the theme's text style with the theme color, 14sp and a fixed
            // weight. Every other field keeps the base style's value.
            h0_2 textStyle = h0_2.c(
                    desertTheme.c(composer, desertIndex).b(),
                    desertTheme.a(composer, desertIndex).x(),
                    v2.w_2.h(14),
                    a0_2.w.a(),
                    null,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777208,
                    null);

            // Shifting by 15 moves onClick's flags from 0x380 to 0x1c00000, the slot of the eighth
            // argument. Reordering the arguments means redoing this shift.
            j0.e_2.a(
                    annotatedString,
                    rowScope.c(
                            androidx.compose.foundation.layout.s_2.d(companion, 0.0F, 1, null),
                            alignment.i()),
                    textStyle,
                    false,
                    0,
                    0,
                    null,
                    onClick,
                    composer,
                    $dirty << 15 & 0x1c00000,
                    120);

            composer.Q();
            tips.routes.peakvisor.R();
            composer.Q();
            composer.Q();
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }

        o2_2 endRestartGroup = composer.y();
        if (endRestartGroup == null) {
            return;
        }

        // The effective handler is captured here so a restart passes the same value back in.
        final ac.l_2 restartOnClick = onClick;
        final class AdditionalInfoItemContent extends bc.q_2 implements ac.p_2 {
            AdditionalInfoItemContent() {
                super(2);
            }

            public final void content(u0.l_2 composer, int force) {
                FullInfoPanelDialogKt.accessAdditionalInfoItem(
                        image,
                        text,
                        restartOnClick,
                        composer,
                        e2_2.a($changed | 1),
                        $changed1);
            }

            @Override
            public Object q(Object p1, Object p2) {
                content((u0.l_2) p1, ((Number) p2).intValue());
                return x_2.a;
            }
        }
        endRestartGroup.a(new AdditionalInfoItemContent());
    }

    // Sample photo URLs of Mont Blanc
    private static final List getPhotoUrls() {
        return ob.r_2.p(new String[]{"https://photos.example/photo/Mont-Blanc-Italy-sun-rise.jpeg",
                "https://photos.example/photo/Mont-Blanc-Italy-Peak.jpeg",
                "https://photos.example/photo/Mont-Blanc-Italy.jpeg", "https://photos.example/photo/aiguilles.jpg",
                "https://photos.example/photo/mont-blanc.JPEG",
                "https://photos.example/photo/mont-blanc-monte-bianco.jpg",
                "https://photos.example/photo/mont-blanc-monte-bianco.jpeg",
                "https://photos.example/photo/0/03/Mont-Blanc_from_Planpraz_station.jpg",
                "https://photos.example/photo/0/0c/PanoMontBlancHDR_edit_1.jpg",
                "https://photos.example/photo/e/e4/A_view_of_Mont_Blanc_from_the_Tour_du_Mont_Blanc,_2007.jpg",
                "https://photos.example/photo/f/f7/1823_Mont_Blanc_1.jpg",
                "https://photos.example/photo/6/6c/Carte_Mieulet_Mont_Blanc+frontispice.jpg",
                "https://photos.example/photo/2/2a/Mont_Blanc%2C_Mont_Maudit%2C_Mont_Blanc_du_Tacul.jpg",
                "https://photos.example/photo/4/4b/Mont_Blanc_depuis_Valmorel_2.jpg",
                "https://photos.example/photo/3/39/Mont_Blanc_and_Dome_du_Gouter.jpg",
                "https://photos.example/photo/b/b1/MontBlancFromENE.jpg",
                "https://photos.example/photo/1/1f/Chamonix_valley_from_la_Fl%C3%A9g%C3%A8re%2C2010_07.JPG"});
    }
}
