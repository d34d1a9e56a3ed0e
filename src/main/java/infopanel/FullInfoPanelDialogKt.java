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
import c0.p0_2;
import tips.routes.peakvisor.model.source.roomdatabase.BookmarkItem;
import tips.routes.peakvisor.view.custom.BookmarkPopoverView;
import tooltip.ButtonsKt;
import tooltip.PopupAlignment;
import tooltip.TooltipPosition;
import tooltip.TooltipKt;
import u0.f3_2;
import u0.k1_2;
import y.t0_2;
import android.content.Context;
import androidx.compose.ui.platform.x0_2;
import c0.e0_2;
import n1.c2_2;
import n1.s1_2;
import s0.t3_2;
import tips.routes.peakvisor.R;
import u0.p3_2;
import n1.r1_2;
import u.b0_2;
import android.graphics.PointF;
import android.widget.Toast;
import androidx.compose.ui.platform.m1_2;
import java.util.Map;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import s0.f1_2;
import app.theme.ThemeSizes;
import app.media.TextUtils;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import app.theme.Material3Theme;

public abstract class FullInfoPanelDialogKt {

    /**
     * Shows accessAdditionalInfo's rows above imageStrip's photos in one column, and hands that
     * column to t.d_2.f with areImagesVisible as its first argument. The ten strings reach
     * accessAdditionalInfo in the same order. isTooltipVisible becomes its useFeet flag, and
     * onReverseGeocodeClick and onTooltipVisibilityChanged become its phone and e-mail handlers.
     * onPanoramaSelected becomes imageStrip's onSuggestPhoto. The change slots of the first ten
     * parameters travel in i and the rest in $changed1; on restart both words go back unchanged
     * apart from bit 0 of i.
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
        // $dirty is never written after this copy, so it always equals $changed1. The column
        // lambda shifts the slots of areImagesVisible, isTooltipVisible and the three callbacks
        // out of it, and the restart lambda passes it back as the second word.
        int $dirty = $changed1;
        composer = composer.r(-919369244);
        if (u0.o_2.G()) {
            u0.o_2.S(
                    -919369244,
                    i,
                    $dirty,
                    "tips.routes.peakvisor.view.popups.infopanel.AdditionalInfoWithImages (FullInfoPanelDialog.kt:520)");
        }

        // Body of the animated block: one column holding accessAdditionalInfo and then imageStrip,
        // built anew each time the block's content runs. h unpacks the three raw arguments,
        // casting the third through Number to an int. The call that receives this class takes
        // areImagesVisible's slot from $dirty, bits 4 to 6, and shifts it down three bits into its
        // own first slot, because areImagesVisible is that call's first argument.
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
                composer.e(-483455358);
                d0_2 measurePolicy = c0.g_2.a(c0.b_2.a.h(), h1.c_2.a.k(), composer, 0);
                composer.e(-1323940314);
                int compositeKeyHash = u0.i_2.a(composer, 0);
                u0.w_2 localMap = composer.G();
                c2.g_2.a_2 companion = c2.g_2.c_4;
                ac.a_2 factory = companion.a();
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
                u3_2.c(composer2, measurePolicy, companion.e());
                u3_2.c(composer2, localMap, companion.g());
                ac.p_2 setCompositeKeyHash = companion.b();
                if (composer2.o() || !bc.p_2.d(composer2.f(), compositeKeyHash)) {
                    composer2.L(compositeKeyHash);
                    composer2.l(compositeKeyHash, setCompositeKeyHash);
                }

                materializerOf.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                c0.i_2 columnScope = c0.i_2.a;
                // The captured handler and list are copied into locals first: function1 goes on as
                // accessAdditionalInfo's onPhoneClicked, and list as imageStrip's images.
                ac.l_2 function1 = onReverseGeocodeClick;
                List list = photoUrls;
                // First word: i & 0x7ffffffe clears bit 0 and the top bit, and the ten string
                // slots keep their places because both methods list the strings first. Second
                // word: $dirty >> 6 moves isTooltipVisible from bits 7–9 to 1–3 (useFeet),
                // onReverseGeocodeClick from 10–12 to 4–6 and onTooltipVisibilityChanged from
                // 13–15 to 7–9, and & 0x3fe keeps only bits 1 to 9. Example: a changed
                // isTooltipVisible, stored as 0x100, arrives as 0x4.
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
                // onPanoramaSelected becomes imageStrip's onSuggestPhoto, used by the
                // suggest-photo tile when photoUrls is empty and handed to PhotoItemContent
                // otherwise. $dirty >> 9 & 0x380 moves its slot from bits 16–18 to 7–9,
                // imageStrip's third slot, and 8 is a constant added in the images slot; the
                // colour is a value read from the y1_2 theme.
                imageStrip(list, y1_2.a.a(composer, y1_2.b).I(), (Function0) onPanoramaSelected, composer,
                        $dirty >> 9 & 0x380 | 8);
                composer.Q();
                composer.R();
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

        // When composer.y() returns null the method ends here and AdditionalInfoWithImagesContent
        // is never built, so no restart lambda exists for this pass.
        o2_2 endRestartGroup = composer.y();
        if (endRestartGroup == null) {
            return;
        }

        final class AdditionalInfoWithImagesContent extends bc.q_2 implements ac.p_2 {
            AdditionalInfoWithImagesContent() {
                super(2);
            }

            public final void content(u0.l_2 composer, int $changed) {
                // Calls this method again with every captured argument. Only bit 0 of i is set
                // before e2_2.a; $dirty, equal to $changed1, goes back as it came.
                FullInfoPanelDialogKt.AdditionalInfoWithImages(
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
     * One row of the details list: the icon resource image, then text, with onReverseGeocodeClick
     * receiving taps on the text through j0.e_2.a. $changed carries the three parameters' change
     * slots, and $changed1 works as a defaults mask: 1 for image, 2 for text, 4 for the click
     * handler. accessAdditionalInfo passes 0 as $changed and sets 4 exactly when a row has no
     * handler, which swaps in NoOpIndexHandler.INSTANCE before the row is built.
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
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            // A slot is checked here only when the caller left it at 0: i(image) true gives 4,
            // false gives 2. Text and handler follow the same rule with 32/16 and 256/128, the
            // same two values moved up by 3 and 6 bits; a defaulted parameter gets 6 in its slot
            // instead.
            $dirty = (composer.i(image) ? 4 : 2) | $changed;
        }
        if (($changed1 & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.U(text) ? 32 : 16;
        }
        // onClickDefault keeps bit 4 of $changed1 past the slot bookkeeping, because the swap to
        // NoOpIndexHandler.INSTANCE waits until the skip test has failed.
        int onClickDefault = $changed1 & 4;
        ac.l_2 onClick;
        if (onClickDefault != 0) {
            $dirty |= 0x180;
            onClick = onReverseGeocodeClick;
        } else if (($changed & 0x380) == 0) {
            onClick = onReverseGeocodeClick;
            $dirty |= composer.m(onReverseGeocodeClick) ? 256 : 128;
        } else {
            onClick = onReverseGeocodeClick;
        }

        // The body is skipped only when u() is true and the masked flags equal 146, that is 2 + 16
        // + 128, the 'false' values of the three tests above. The mask 0x2db keeps bit 0 and bits
        // 1 and 3 of each slot, so 2 and 6 both read as 2 and pass while 4 reads as 0 and fails.
        // Example: image 2, text 16 and a defaulted handler 0x180 mask to 146 and skip; a changed
        // text, 32, makes that slot 0 and the body runs.
        if (($dirty & 0x2db) == 146 && composer.u()) {
            composer.B();
        } else {
            if (onClickDefault != 0) {
                // The swap happens only on a pass that runs the body; on a skipped pass onClick
                // stays as received.
                onClick = (ac.l_2) (Object) NoOpIndexHandler.INSTANCE;
            }
            if (u0.o_2.G()) {
                u0.o_2.S(
                        -2006752966,
                        $dirty,
                        -1,
                        "tips.routes.peakvisor.view.popups.infopanel.AdditionalInfoItem (FullInfoPanelDialog.kt:848)");
            }

            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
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

            // f2.e_2.d receives image with image's own slot, $dirty & 0xe, unshifted because image
            // is that call's first argument too; the second argument is an empty string.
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

            // The whole row text goes into one i2.d_2 with no spans. The style joins the theme
            // entries read from y1_2 with the value 14 passed through v2.w_2.h.
            i2.d_2 annotatedString = new i2.d_2(text, null, null, 6, null);
            y1_2 desertTheme = y1_2.a;
            int desertIndex = y1_2.b;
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

            // onClick is the eighth argument of j0.e_2.a, so its slot moves from bits 7–9 to 22–24
            // through $dirty << 15 & 0x1c00000. Example: a changed handler, 0x100, becomes
            // 0x800000 there; a defaulted one, 0x180, becomes 0xc00000.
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
            composer.R();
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

        // Captured after the optional swap, so with the default bit set the restart passes
        // NoOpIndexHandler.INSTANCE back in; $changed1 still marks it defaulted, so the swap
        // simply repeats.
        final ac.l_2 restartOnClick = onClick;
        final class AdditionalInfoItemContent extends bc.q_2 implements ac.p_2 {
            AdditionalInfoItemContent() {
                super(2);
            }

            /**
             * Reruns with the same image, text and handler; only bit 0 of $changed is set, and the
             * defaults mask goes back unchanged.
             */
            public final void content(u0.l_2 composer, int force) {
                FullInfoPanelDialogKt.AdditionalInfoItem(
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

    /**
     * The point's details as rows of AdditionalInfoItem. PoiInfoPanelContent hands in, in this
     * order, the website name and address, the two check-in counts, the summit-register link, the
     * phone, the e-mail, the capacity, the amenities and the opening hours. An empty value shows no
     * row; tapping the phone or e-mail row hands its value to onPhoneClicked or onEmailClicked.
     * The flag (useFeet from the panel) changes none of these rows.
     */
    private static final void accessAdditionalInfo(String websiteName, String websiteUrl, String checkInsCount,
            String checkInDetailsCount, String registerUrl, String phone, String email, String capacity,
            String amenities, String openingHours, boolean useFeet, final ac.l_2 onPhoneClicked,
            final ac.l_2 onEmailClicked, u0.l_2 composer, int changed, int changed1) {
        // Binds one handler to one row's text. Whatever the click delivers (the argument named
        // offset) is ignored and the stored value is handed on instead, so the phone handler
        // always receives the phone string itself.
        final class ValueClick extends bc.q_2 implements ac.l_2 {
            final ac.l_2 handler;
            final String value;

            ValueClick(ac.l_2 handler, String value) {
                super(1);
                this.handler = handler;
                this.value = value;
            }

            @Override
            public Object i(Object offset) {
                handler.i(value);
                return x_2.a;
            }
        }
        // Text of the website row: websiteName when it has at least one character, else
        // websiteUrl. When both are null or empty, the emptiness test below leaves the row out.
        String website = websiteName == null || websiteName.isEmpty() ? websiteUrl : websiteName;
        // icons and texts are parallel arrays of nine entries; icons[row] must stay aligned with
        // texts[row], and the handlers are chosen by the positions 4 and 5, so reordering either
        // array also moves which rows are clickable.
        int[] icons = {R.drawable.ic_info_website, R.drawable.ic_checked_in, R.drawable.ic_checked_in,
                R.drawable.ic_logbook, R.drawable.ic_info_phone, R.drawable.ic_info_email,
                R.drawable.ic_info_capacity, R.drawable.ic_info_amenities, R.drawable.ic_button_time_control};
        String[] texts = {website, checkInsCount, checkInDetailsCount, registerUrl, phone, email, capacity,
                amenities, openingHours};
        for (int row = 0; row < texts.length; row++) {
            // One group a row, so a row that comes or goes leaves the others' slots in place.
            composer.e(row);
            String text = texts[row];
            // null and "" both hide a row, but the group opened above is still closed below; a
            // value made only of a space still shows.
            if (text != null && !text.isEmpty()) {
                // Only rows 4 and 5 get a handler: ValueClick wraps onPhoneClicked with texts[4]
                // and onEmailClicked with texts[5]. Every other row gets null.
                ac.l_2 onClick = row == 4 ? new ValueClick(onPhoneClicked, text)
                        : row == 5 ? new ValueClick(onEmailClicked, text) : null;
                // 0 as the change word makes AdditionalInfoItem check each value itself. 4 as the
                // defaults mask, used when onClick is null, makes the item use
                // NoOpIndexHandler.INSTANCE. Example: the website row always goes in with mask 4;
                // a non-empty phone row goes in with mask 0 and its ValueClick.
                AdditionalInfoItem(icons[row], text, onClick, composer, 0, onClick == null ? 4 : 0);
            }
            composer.Q();
        }
    }

    /**
     * The labels over the name: the point's type, then each category that has an icon (its
     * tooltip text from PeakCategory), then one label a check-in of this point, dated, coloured
     * as a check-in or a claimed one. Each label anchors its tooltip through trackedPoint.
     */
    private static final void TopLabels(int iconType, List categories, p3_2 checkins, k1_2 trackedPoint,
            u0.l_2 composer, int changed) {
        composer.e(-1046237364);
        // The context comes from the application object, not from the composition; it is used only
        // for the label texts and the cached type image.
        Context context = tips.routes.peakvisor.PeakVisorApplication.getApp();
        app.peaks.PointTypes types = app.peaks.PointTypes.INSTANCE;
        // The point-type label always comes first. It passes null as the number, so TopLabel's
        // click never opens a tooltip for it, and 32 as the last argument makes its padding
        // default to 0.
        Category(types.typeColorRes(iconType, false), types.getCachedImage(iconType, context),
                types.typeLabel(iconType, context), trackedPoint, null, 0.0F, composer, 0, 32);
        for (Object item : categories) {
            tips.routes.peakvisor.model.jni.PeakCategory category = (tips.routes.peakvisor.model.jni.PeakCategory) item;
            int icon = tips.routes.peakvisor.model.jni.PeakCategory.getCategoryDrawable(category.category);
            // getCategoryDrawable yields -1 for a category with no icon. Such a category draws
            // nothing, yet still opens and closes its own group, so the labels after it keep their
            // slots whichever categories are present.
            composer.e(-1);
            if (icon != -1) {
                // A category label passes getTooltipText() as its number, so a category whose
                // tooltip text is null acts like the type label: tapping it opens nothing.
                Category(category.getCategoryColor(), icon, category.getCategoryName(context), trackedPoint,
                        category.getTooltipText(), 0.0F, composer, 0, 32);
            }
            composer.Q();
        }
        // A null list draws no check-in labels, and so does an empty one.
        List visits = (List) checkins.getValue();
        if (visits != null) {
            for (Object item : visits) {
                tips.routes.peakvisor.model.source.roomdatabase.LogbookItem visit =
                        (tips.routes.peakvisor.model.source.roomdatabase.LogbookItem) item;
                // A fresh PeakCategory per visit is used to pick the colour and name: self-claimed
                // visits get CATEGORY_CHECK_IN_SELF_CLAIMED, the others CATEGORY_CHECK_IN.
                tips.routes.peakvisor.model.jni.PeakCategory label = new tips.routes.peakvisor.model.jni.PeakCategory();
                label.category = visit.isSelfClaimed()
                        ? tips.routes.peakvisor.model.jni.PeakCategory.CATEGORY_CHECK_IN_SELF_CLAIMED
                        : tips.routes.peakvisor.model.jni.PeakCategory.CATEGORY_CHECK_IN;
                // getDateInstance formats with the device's default locale and default date style.
                // The timestamp is multiplied by 1000 before reaching Date, so 86400 becomes
                // 86,400,000 milliseconds.
                label.text = java.text.DateFormat.getDateInstance().format(new java.util.Date(visit.getTimestamp() * 1000)); // seconds
                // Every check-in label uses the ic_checked_in icon whatever its category, and like
                // the type label it passes null as its number, so it has no tooltip.
                Category(label.getCategoryColor(), R.drawable.ic_checked_in, label.getCategoryName(context),
                        trackedPoint, null, 0.0F, composer, 0, 32);
            }
        }
        composer.Q();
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


    /**
     * Bottom bar of the panel, in two parts. The first switches on isMountain: when true, a button
     * calling onOpenCheckInDialog sits beside a menu button whose menu is DropdownMenuContent
     * built from bookmarkItem and onChange; when false, one button calls onReloadData. The second
     * part holds CheckInTeleportButtons, fed isVisited, hasFavorite and isBooked as checkedIn,
     * showCheckIn and enabled and onNameSave, onTeleport and onCancel as its dismiss, teleport and
     * check-in handlers, next to a more button whose tooltip shows BottomButtonsContent.
     */
    private static final void bottomButtons(final String str, final int number, final String name, final boolean hasIcon, final boolean isMountain, final BookmarkItem bookmarkItem, final boolean isVisited, final boolean hasFavorite, final boolean isBooked, final boolean isDuplicate, final ac.a_2 onNameSave, final ac.a_2 onGoTo, final ac.a_2 onCheckIn, final ac.a_2 onOpenCheckInDialog, final ac.a_2 onClickFavoriteCheck, final ac.a_2 onReloadData, final BookmarkPopoverView.OnSettingChangedListener onChange, final ac.a_2 onTeleport, final ac.a_2 onCancel, final ac.l_2 onProgressChanged, final float maxHeightWindowWithoutLimitToolbar, u0.l_2 composer, final int changedMap, final int changedSize, final int changedBookmark) {
        u0.l_2 pro = composer.r(-1155221093);
        if (u0.o_2.G()) {
            u0.o_2.S(-1155221093, changedMap, changedSize, "tips.routes.peakvisor.view.popups.infopanel.BottomButtons (FullInfoPanelDialog.kt:994)");
        }
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        y1_2 materialTheme = y1_2.a;
        int themeFlags = y1_2.b;
        androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.c_2.d(modifierCompanion, materialTheme.a(pro, themeFlags).P(), null, 2, null);
        pro.e(733328855);
        h1.c_2.a_2 alignment = h1.c_2.a;
        d0_2 outerPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false, pro, 0);
        pro.e(-1323940314);
        int outerHash = u0.i_2.a(pro, 0);
        u0.w_2 outerLocals = pro.G();
        c2.g_2.a_2 uiNode = c2.g_2.c_4;
        ac.a_2 outerFactory = uiNode.a();
        ac.q_2 outerContent = a2.v_2.c(backgroundModifier);
        if (!(pro.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        pro.t();
        if (pro.o()) {
            pro.A(outerFactory);
        } else {
            pro.K();
        }
        u0.l_2 outerUpdater = u3_2.a(pro);
        u3_2.c(outerUpdater, outerPolicy, uiNode.e());
        u3_2.c(outerUpdater, outerLocals, uiNode.g());
        ac.p_2 outerSetHash = uiNode.b();
        if (outerUpdater.o() || !bc.p_2.d(outerUpdater.f(), outerHash)) {
            outerUpdater.L(outerHash);
            outerUpdater.l(outerHash, outerSetHash);
        }
        outerContent.h(q2_2.a(q2_2.b(pro)), pro, 0);
        pro.e(2058660585);
        androidx.compose.foundation.layout.h_2 h_2 = androidx.compose.foundation.layout.h_2.a;
        androidx.compose.ui.e_2 scrollModifier = t0_2.f(modifierCompanion, t0_2.c(0, pro, 0, 1), false, null, false, 14, null);
        // padding, 16, is used for both side insets of the bar and again for the spacer between
        // its two parts.
        float padding = 16;
        float startPadding = v2.h_2.n(padding);
        float endPadding = v2.h_2.n(padding);
        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.p_2.m(scrollModifier, startPadding, v2.h_2.n(8), endPadding, 0.0F, 8, null);
        pro.e(693286680);
        c0.b_2 arrangement = c0.b_2.a;
        d0_2 mainRowPolicy = l0_2.a(arrangement.g(), alignment.l(), pro, 0);
        pro.e(-1323940314);
        int mainRowHash = u0.i_2.a(pro, 0);
        u0.w_2 mainRowLocals = pro.G();
        ac.a_2 mainRowFactory = uiNode.a();
        ac.q_2 mainRowContent = a2.v_2.c(paddedModifier);
        if (!(pro.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        pro.t();
        if (pro.o()) {
            pro.A(mainRowFactory);
        } else {
            pro.K();
        }
        u0.l_2 mainRowUpdater = u3_2.a(pro);
        u3_2.c(mainRowUpdater, mainRowPolicy, uiNode.e());
        u3_2.c(mainRowUpdater, mainRowLocals, uiNode.g());
        ac.p_2 mainRowSetHash = uiNode.b();
        if (mainRowUpdater.o() || !bc.p_2.d(mainRowUpdater.f(), mainRowHash)) {
            mainRowUpdater.L(mainRowHash);
            mainRowUpdater.l(mainRowHash, mainRowSetHash);
        }
        mainRowContent.h(q2_2.a(q2_2.b(pro)), pro, 0);
        pro.e(2058660585);
        final m0_2 rowScope = n0_2.a;
        Boolean targetState = isMountain;
        androidx.compose.ui.e_2 animatedModifier = androidx.compose.foundation.layout.s_2.f(m0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null);
        // buttonHeight, 38, is shared by the animated first part, the second part and the more
        // button's box, so all three have the same height; the lambdas repeat the same literal 38.
        float buttonHeight = 38;
        // changedMap >> 12 & 0xe moves isMountain's slot from bits 13–15 to 1–3, the slot of the
        // first argument, where isMountain is passed.
        androidx.compose.animation.a_2.a(targetState, androidx.compose.foundation.layout.s_2.i(animatedModifier, v2.h_2.n(buttonHeight)), null, null, "", null, c1.c_2.b(pro, -1135037618, true, new ac.r_2() {

            public final void c(t.b_2 $this$AnimatedContent, boolean state, u0.l_2 contentComposer, int changed) {
                bc.p_2.i($this$AnimatedContent, "$this$AnimatedContent");
                if (u0.o_2.G()) {
                    u0.o_2.S(-1135037618, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.BottomButtons.<anonymous>.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1007)");
                }
                // isMountain true: the check-in button is given 1.0F and the box holding the menu
                // button and its menu is given 3.0F, inside a row of height 38.
                if (isMountain) {
                    contentComposer.e(104483380);
                    m0_2 outerRowScope = rowScope;
                    androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                    androidx.compose.ui.e_2 weighted = androidx.compose.foundation.layout.s_2.f(m0_2.b(outerRowScope, companion, 1.0F, false, 2, null), 0.0F, 1, null);
                    float size = 38;
                    androidx.compose.ui.e_2 menuRowModifier = androidx.compose.foundation.layout.s_2.i(weighted, v2.h_2.n(size));
                    h1.c_2.a_2 innerAlignment = h1.c_2.a;
                    h1.c_2.c_3 centerVertically = innerAlignment.i();
                    ac.a_2 onClick = onOpenCheckInDialog;
                    // flags is changedSize, the second change word; its bits 10–12 hold the slot
                    // of onOpenCheckInDialog.
                    int flags = changedSize;
                    BookmarkItem bookmarkItem_2 = bookmarkItem;
                    BookmarkPopoverView.OnSettingChangedListener onSettingChangedListener = onChange;
                    contentComposer.e(693286680);
                    d0_2 menuRowPolicy = l0_2.a(c0.b_2.a.g(), centerVertically, contentComposer, 48);
                    contentComposer.e(-1323940314);
                    int menuRowHash = u0.i_2.a(contentComposer, 0);
                    u0.w_2 menuRowLocals = contentComposer.G();
                    c2.g_2.a_2 innerUiNode = c2.g_2.c_4;
                    ac.a_2 menuRowFactory = innerUiNode.a();
                    ac.q_2 menuRowContent = a2.v_2.c(menuRowModifier);
                    if (!(contentComposer.w() instanceof u0.e_2)) {
                        u0.i_2.c();
                    }
                    contentComposer.t();
                    if (contentComposer.o()) {
                        contentComposer.A(menuRowFactory);
                    } else {
                        contentComposer.K();
                    }
                    u0.l_2 menuRowUpdater = u3_2.a(contentComposer);
                    u3_2.c(menuRowUpdater, menuRowPolicy, innerUiNode.e());
                    u3_2.c(menuRowUpdater, menuRowLocals, innerUiNode.g());
                    ac.p_2 menuRowSetHash = innerUiNode.b();
                    if (menuRowUpdater.o() || !bc.p_2.d(menuRowUpdater.f(), menuRowHash)) {
                        menuRowUpdater.L(menuRowHash);
                        menuRowUpdater.l(menuRowHash, menuRowSetHash);
                    }
                    menuRowContent.h(q2_2.a(q2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    m0_2 innerRowScope = n0_2.a;
                    PopupAlignment alignStart = PopupAlignment.TOP_START;
                    androidx.compose.ui.e_2 startModifier = innerRowScope.a(androidx.compose.foundation.layout.s_2.i(companion, v2.h_2.n(size)), 1.0F, false);
                    FullInfoPanelComposables composables = FullInfoPanelComposables.INSTANCE;
                    // flags >> 9 & 0xe moves onOpenCheckInDialog's slot to 1–3, the slot of
                    // OutlinedButton's first argument, the click handler. Example: a changed
                    // handler, 0x800, arrives as 0x4.
                    ButtonsKt.OutlinedButton((ac.Function0) onClick, true, false, alignStart, startModifier, composables.getFavoriteIconButton(), contentComposer, flags >> 9 & 0xe | 0x30c30, 4);
                    contentComposer.e(-492369756);
                    Object remembered = contentComposer.f();
                    u0.l_2.a_2 composerCompanion = u0.l_2.a;
                    if (remembered == composerCompanion.a()) {
                        remembered = f3_2.j(Boolean.FALSE, null, 2, null);
                        contentComposer.L(remembered);
                    }
                    contentComposer.Q();
                    // menuExpanded, false at first, is the only link between the menu button and
                    // the menu: openMenu sets it true, closeMenu sets it false, and its value is
                    // read as expanded.
                    final k1_2 menuExpanded = (k1_2) remembered;
                    androidx.compose.ui.e_2 menuBoxModifier = androidx.compose.foundation.layout.s_2.f(m0_2.b(innerRowScope, companion, 3.0F, false, 2, null), 0.0F, 1, null);
                    contentComposer.e(733328855);
                    d0_2 menuBoxPolicy = androidx.compose.foundation.layout.f_2.g(innerAlignment.o(), false, contentComposer, 0);
                    contentComposer.e(-1323940314);
                    int menuBoxHash = u0.i_2.a(contentComposer, 0);
                    u0.w_2 menuBoxLocals = contentComposer.G();
                    ac.a_2 menuBoxFactory = innerUiNode.a();
                    ac.q_2 menuBoxContent = a2.v_2.c(menuBoxModifier);
                    if (!(contentComposer.w() instanceof u0.e_2)) {
                        u0.i_2.c();
                    }
                    contentComposer.t();
                    if (contentComposer.o()) {
                        contentComposer.A(menuBoxFactory);
                    } else {
                        contentComposer.K();
                    }
                    u0.l_2 menuBoxUpdater = u3_2.a(contentComposer);
                    u3_2.c(menuBoxUpdater, menuBoxPolicy, innerUiNode.e());
                    u3_2.c(menuBoxUpdater, menuBoxLocals, innerUiNode.g());
                    ac.p_2 menuBoxSetHash = innerUiNode.b();
                    if (menuBoxUpdater.o() || !bc.p_2.d(menuBoxUpdater.f(), menuBoxHash)) {
                        menuBoxUpdater.L(menuBoxHash);
                        menuBoxUpdater.l(menuBoxHash, menuBoxSetHash);
                    }
                    menuBoxContent.h(q2_2.a(q2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    androidx.compose.foundation.layout.h_2 h_22 = androidx.compose.foundation.layout.h_2.a;
                    contentComposer.e(1157296644);
                    boolean openChanged = contentComposer.U(menuExpanded);
                    Object openMenu = contentComposer.f();
                    if (openChanged || openMenu == composerCompanion.a()) {
                        // openMenu is rebuilt whenever U(menuExpanded) is true or f() yields the
                        // companion's a() value, so a rebuilt callback always writes to the
                        // menuExpanded of the current pass.
                        openMenu = new ac.a_2() {
                            @Override
                            public Object d() {
                                menuExpanded.setValue(true);
                                return x_2.a;
                            }
                        };
                        contentComposer.L(openMenu);
                    }
                    contentComposer.Q();
                    // The menu button takes no slot from this method's change words: its flag word
                    // 224304 is a constant, and its arguments are openMenu, literals and fixed
                    // content.
                    ButtonsKt.OutlinedButton((ac.Function0) openMenu, false, false, PopupAlignment.TOP_END, androidx.compose.foundation.layout.s_2.i(androidx.compose.foundation.layout.s_2.f(companion, 0.0F, 1, null), v2.h_2.n(size)), composables.getCustomizeButton(), contentComposer, 224304, 4);
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    contentComposer.e(1157296644);
                    boolean closeChanged = contentComposer.U(menuExpanded);
                    Object closeMenu = contentComposer.f();
                    if (closeChanged || closeMenu == composerCompanion.a()) {
                        closeMenu = new ac.a_2() {
                            @Override
                            public Object d() {
                                menuExpanded.setValue(false);
                                return x_2.a;
                            }
                        };
                        contentComposer.L(closeMenu);
                    }
                    contentComposer.Q();
                    // s0.m_2.a receives the current value of menuExpanded first and closeMenu
                    // second; its content is DropdownMenuContent over bookmarkItem_2 and
                    // onSettingChangedListener, the captured bookmarkItem and onChange.
                    s0.m_2.a(expanded, (ac.a_2) closeMenu, null, 0L, null, null, c1.c_2.b(contentComposer, 198208838, true, new DropdownMenuContent(bookmarkItem_2, onSettingChangedListener)), contentComposer, 1572864, 60);
                    contentComposer.Q();
                    contentComposer.R();
                    contentComposer.Q();
                    contentComposer.Q();
                    contentComposer.Q();
                    contentComposer.R();
                    contentComposer.Q();
                    contentComposer.Q();
                    contentComposer.Q();
                } else {
                    // isMountain false: one button calling onReloadData, with getFavoritesButton
                    // as its content. changedSize >> 15 & 0xe moves onReloadData's slot from bits
                    // 16–18 to 1–3.
                    contentComposer.e(104486603);
                    ButtonsKt.OutlinedButton((ac.Function0) onReloadData, false, false, PopupAlignment.TOP, androidx.compose.foundation.layout.s_2.i(androidx.compose.foundation.layout.s_2.f(m0_2.b(rowScope, androidx.compose.ui.e_2.a_5, 1.0F, false, 2, null), 0.0F, 1, null), v2.h_2.n(38)), FullInfoPanelComposables.INSTANCE.getFavoritesButton(), contentComposer, changedSize >> 15 & 0xe | 0x30c30, 4);
                    contentComposer.Q();
                }
                if (u0.o_2.G()) {
                    u0.o_2.R();
                }
            }

            @Override
            public Object l(Object obj, Object obj_2, Object obj_3, Object obj_4) {
                c((t.b_2) obj, (Boolean) obj_2, (u0.l_2) obj_3, ((Number) obj_4).intValue());
                return x_2.a;
            }
        }), pro, changedMap >> 12 & 0xe | 0x186000, 44);
        p0_2.a(androidx.compose.foundation.layout.s_2.p(modifierCompanion, v2.h_2.n(padding)), pro, 6);
        androidx.compose.ui.e_2 buttonsRowModifier = androidx.compose.foundation.layout.s_2.i(androidx.compose.foundation.layout.s_2.h(m0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null), v2.h_2.n(buttonHeight));
        h1.c_2.c_3 centerVertically = alignment.i();
        pro.e(693286680);
        d0_2 buttonsRowPolicy = l0_2.a(arrangement.g(), centerVertically, pro, 48);
        pro.e(-1323940314);
        int buttonsRowHash = u0.i_2.a(pro, 0);
        u0.w_2 buttonsRowLocals = pro.G();
        ac.a_2 buttonsRowFactory = uiNode.a();
        ac.q_2 buttonsRowContent = a2.v_2.c(buttonsRowModifier);
        if (!(pro.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        pro.t();
        if (pro.o()) {
            pro.A(buttonsRowFactory);
        } else {
            pro.K();
        }
        u0.l_2 buttonsRowUpdater = u3_2.a(pro);
        u3_2.c(buttonsRowUpdater, buttonsRowPolicy, uiNode.e());
        u3_2.c(buttonsRowUpdater, buttonsRowLocals, uiNode.g());
        ac.p_2 buttonsRowSetHash = uiNode.b();
        if (buttonsRowUpdater.o() || !bc.p_2.d(buttonsRowUpdater.f(), buttonsRowHash)) {
            buttonsRowUpdater.L(buttonsRowHash);
            buttonsRowUpdater.l(buttonsRowHash, buttonsRowSetHash);
        }
        buttonsRowContent.h(q2_2.a(q2_2.b(pro)), pro, 0);
        pro.e(2058660585);
        androidx.compose.ui.e_2 statusRowModifier = androidx.compose.foundation.layout.s_2.h(m0_2.b(rowScope, modifierCompanion, 3.0F, false, 2, null), 0.0F, 1, null);
        pro.e(693286680);
        d0_2 statusRowPolicy = l0_2.a(arrangement.g(), alignment.l(), pro, 0);
        pro.e(-1323940314);
        int statusRowHash = u0.i_2.a(pro, 0);
        u0.w_2 statusRowLocals = pro.G();
        ac.a_2 statusRowFactory = uiNode.a();
        ac.q_2 statusRowContent = a2.v_2.c(statusRowModifier);
        if (!(pro.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        pro.t();
        if (pro.o()) {
            pro.A(statusRowFactory);
        } else {
            pro.K();
        }
        u0.l_2 statusRowUpdater = u3_2.a(pro);
        u3_2.c(statusRowUpdater, statusRowPolicy, uiNode.e());
        u3_2.c(statusRowUpdater, statusRowLocals, uiNode.g());
        ac.p_2 statusRowSetHash = uiNode.b();
        if (statusRowUpdater.o() || !bc.p_2.d(statusRowUpdater.f(), statusRowHash)) {
            statusRowUpdater.L(statusRowHash);
            statusRowUpdater.l(statusRowHash, statusRowSetHash);
        }
        statusRowContent.h(q2_2.a(q2_2.b(pro)), pro, 0);
        pro.e(2058660585);
        // Both texts of CheckInTeleportButtons use the weight from a0_2.w.a() and the size 18
        // through v2.w_2.h; the constant 0x36 in the flag word below marks the slots of these two
        // values.
        a0_2 fontWeight = a0_2.w.a();
        long fontSize = v2.w_2.h(18);
        // shiftedMap lines the first change word up with CheckInTeleportButtons' slots: isVisited
        // (19–21), hasFavorite (22–24) and isBooked (25–27) drop by 9 to 10–12, 13–15 and 16–18,
        // the slots of checkedIn, showCheckIn and enabled. From the second word, onNameSave moves
        // up 18 bits from 1–3 to 19–21, while onTeleport (22–24) and onCancel (25–27) already sit
        // where teleportButtonClicked and checkInButtonClicked go.
        int shiftedMap = changedMap >> 9;
        // The 0.0F height is not used: the final 4 marks height as defaulted, so
        // CheckInTeleportButtons replaces it with v2.h_2.n(38), the same 38 as buttonHeight.
        CheckInTeleportButtons(fontSize, fontWeight, 0.0F, isVisited, hasFavorite, isBooked, onNameSave, onTeleport, onCancel, pro,
                shiftedMap & 0x70000 | (shiftedMap & 0x1c00 | 0x36 | 0xe000 & shiftedMap) | changedSize << 18 & 0x380000 | 0x1c00000 & changedSize | 0xe000000 & changedSize,
                4);
        pro.Q();
        pro.R();
        pro.Q();
        pro.Q();
        pro.e(-492369756);
        Object rememberedTooltip = pro.f();
        if (rememberedTooltip == u0.l_2.a.a()) {
            rememberedTooltip = f3_2.j(Boolean.FALSE, null, 2, null);
            pro.L(rememberedTooltip);
        }
        pro.Q();
        // tooltipVisible, false at first, is flipped only by the more button and is Tooltip's
        // first argument; nothing else in this method writes it.
        final k1_2 tooltipVisible = (k1_2) rememberedTooltip;
        androidx.compose.ui.e_2 tooltipBoxModifier = androidx.compose.foundation.layout.s_2.z(rowScope.a(androidx.compose.foundation.layout.s_2.i(modifierCompanion, v2.h_2.n(buttonHeight)), 1.0F, false), alignment.o(), false, 2, null);
        pro.e(733328855);
        d0_2 tooltipBoxPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false, pro, 0);
        pro.e(-1323940314);
        int tooltipBoxHash = u0.i_2.a(pro, 0);
        u0.w_2 tooltipBoxLocals = pro.G();
        ac.a_2 tooltipBoxFactory = uiNode.a();
        ac.q_2 tooltipBoxContent = a2.v_2.c(tooltipBoxModifier);
        if (!(pro.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        pro.t();
        if (pro.o()) {
            pro.A(tooltipBoxFactory);
        } else {
            pro.K();
        }
        u0.l_2 tooltipBoxUpdater = u3_2.a(pro);
        u3_2.c(tooltipBoxUpdater, tooltipBoxPolicy, uiNode.e());
        u3_2.c(tooltipBoxUpdater, tooltipBoxLocals, uiNode.g());
        ac.p_2 tooltipBoxSetHash = uiNode.b();
        if (tooltipBoxUpdater.o() || !bc.p_2.d(tooltipBoxUpdater.f(), tooltipBoxHash)) {
            tooltipBoxUpdater.L(tooltipBoxHash);
            tooltipBoxUpdater.l(tooltipBoxHash, tooltipBoxSetHash);
        }
        tooltipBoxContent.h(q2_2.a(q2_2.b(pro)), pro, 0);
        pro.e(2058660585);
        // BOTTOM is Tooltip's fourth argument. maxHeightWindowWithoutLimitToolbar is its second,
        // whose slot comes from the third change word: changedBookmark << 3 & 0x70 moves bits 1–3
        // to 4–6.
        TooltipPosition position = TooltipPosition.BOTTOM;
        TooltipKt.Tooltip(tooltipVisible, maxHeightWindowWithoutLimitToolbar, 0.0F, position, s0.l0_2.k(materialTheme.a(pro, themeFlags), app.search.SurfacesKt.getSurfaceElevation()), false, null, c1.c_2.b(pro, -1663695562, true, new ac.p_2() {

            public final void a(u0.l_2 contentComposer, int changed) {
                if ((changed & 0xb) == 2 && contentComposer.u()) {
                    contentComposer.B();
                } else {
                    if (u0.o_2.G()) {
                        u0.o_2.S(-1663695562, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.BottomButtons.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1140)");
                    }
                    // The tooltip content runs BottomButtonsContent inside
                    // Material3Theme.ProvideAppTheme, with false as the first argument. It
                    // receives str, name, number, hasIcon, the height value, onGoTo, onNameSave,
                    // onProgressChanged, onClickFavoriteCheck and onCheckIn plus all three change
                    // words; in this method onGoTo, onProgressChanged, onClickFavoriteCheck and
                    // onCheckIn reach nothing else.
                    app.theme.Material3Theme.ProvideAppTheme(false, c1.c_2.b(contentComposer, 2088527012, true, new BottomButtonsContent(str, name, number, hasIcon, maxHeightWindowWithoutLimitToolbar, (ac.Function0) onGoTo, (ac.Function0) onNameSave, (ac.Function1) onProgressChanged, (ac.Function0) onClickFavoriteCheck, (ac.Function0) onCheckIn, changedMap, changedBookmark, changedSize)), contentComposer, 48, 1);
                    if (u0.o_2.G()) {
                        u0.o_2.R();
                    }
                }
            }

            @Override
            public Object q(Object obj, Object obj_2) {
                a((u0.l_2) obj, ((Number) obj_2).intValue());
                return x_2.a;
            }
        }), c1.c_2.b(pro, 1091938446, true, new ac.q_2() {

            public final void a(c0.c_2 $this$Tooltip, u0.l_2 contentComposer, int changed) {
                bc.p_2.i($this$Tooltip, "$this$Tooltip");
                if ((changed & 0x51) == 16 && contentComposer.u()) {
                    contentComposer.B();
                } else {
                    if (u0.o_2.G()) {
                        u0.o_2.S(1091938446, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.BottomButtons.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1157)");
                    }
                    final k1_2 visible = tooltipVisible;
                    contentComposer.e(1157296644);
                    boolean visibleChanged = contentComposer.U(visible);
                    Object toggle = contentComposer.f();
                    if (visibleChanged || toggle == u0.l_2.a.a()) {
                        toggle = new ac.a_2() {
                            @Override
                            public Object d() {
                                // Each press inverts tooltipVisible, so the same button opens and
                                // closes the tooltip.
                                visible.setValue(!((Boolean) visible.getValue()));
                                return x_2.a;
                            }
                        };
                        contentComposer.L(toggle);
                    }
                    contentComposer.Q();
                    // isDuplicate goes in the third position, the one CheckInTeleportButtons fills
                    // with enabled. changedMap >> 21 & 0x380 moves its slot from bits 28–30 to
                    // 7–9, the third slot.
                    ButtonsKt.OutlinedButton((ac.Function0) toggle, false, isDuplicate, PopupAlignment.TOP_END, androidx.compose.foundation.layout.s_2.i(androidx.compose.ui.e_2.a_5, v2.h_2.n(38)), FullInfoPanelComposables.INSTANCE.getMoreIconButton(), contentComposer, changedMap >> 21 & 0x380 | 0x36c30, 0);
                    if (u0.o_2.G()) {
                        u0.o_2.R();
                    }
                }
            }

            @Override
            public Object h(Object obj, Object obj_2, Object obj_3) {
                a((c0.c_2) obj, (u0.l_2) obj_2, ((Number) obj_3).intValue());
                return x_2.a;
            }
        }), pro, changedBookmark << 3 & 0x70 | 0x6c30c06, 68);
        pro.Q();
        pro.R();
        pro.Q();
        pro.Q();
        pro.Q();
        pro.R();
        pro.Q();
        pro.Q();
        pro.Q();
        pro.R();
        pro.Q();
        pro.Q();
        pro.Q();
        pro.R();
        pro.Q();
        pro.Q();
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
        o2_2 scope = pro.y();
        if (scope != null) {
            // Recomposes with the same arguments.
            scope.a(new ac.p_2() {

                public final void a(u0.l_2 restartComposer, int changed) {
                    FullInfoPanelDialogKt.bottomButtons(str, number, name, hasIcon, isMountain, bookmarkItem, isVisited, hasFavorite, isBooked, isDuplicate, onNameSave, onGoTo, onCheckIn, onOpenCheckInDialog, onClickFavoriteCheck, onReloadData, onChange, onTeleport, onCancel, onProgressChanged, maxHeightWindowWithoutLimitToolbar, restartComposer, e2_2.a(changedMap | 1), e2_2.a(changedSize), e2_2.a(changedBookmark));
                }

                @Override
                public Object q(Object obj, Object obj_2) {
                    a((u0.l_2) obj, ((Number) obj_2).intValue());
                    return x_2.a;
                }
            });
        }
    }


    /**
     * Label from a drawable resource: iconRes becomes a painter through f2.e_2.d and the raw color
     * is wrapped by s1_2.b, then both go to TopLabel with label, state, number and padding.
     * defaults has one bit a parameter, 1 to 32 in order; TopLabels always passes 32, so padding
     * is 0 for every label it draws.
     */
    private static final void Category(int color, int iconRes, String label, k1_2 state, Integer number, float padding,
            u0.l_2 composer, int changed, int defaults) {
        int dirty = changed;
        u0.l_2 restarted = composer.r(703922116);
        // Same bookkeeping as in AdditionalInfoItem, for six parameters: a defaulted one gets 6 in
        // its slot, an unchecked one 4 or 2 after the comparison, and a slot the caller already
        // filled is kept.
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
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the 'unchanged' value in each of the six
        // slots. The mask 374491 keeps bit 0 and bits 1 and 3 of every slot, as 0x2db does for
        // three, so only a reported change or bit 0 makes the body run.
        if ((374491 & dirty) == 74898 && restarted.u()) {
            restarted.B();
        } else {
            // A defaulted padding becomes 0 only on a pass that runs the body; the restart lambda
            // below captures the result as finalPadding.
            if (paddingDefault != 0) {
                padding = 0.0F;
            }
            if (u0.o_2.G()) {
                u0.o_2.S(703922116, dirty, -1, "tips.routes.peakvisor.view.popups.infopanel.Category (FullInfoPanelDialog.kt:879)");
            }
            // (dirty >> 3) & 14 moves iconRes's slot from bits 4–6 to 1–3, because iconRes is the
            // first argument of f2.e_2.d.
            q1.c_2 painter = f2.e_2.d(iconRes, restarted, (dirty >> 3) & 14);
            // TopLabel's parameters from the third on line up with Category's, so label, state,
            // number and padding keep their slots through the masks 896, 7168, 57344 and 458752.
            // The colour slot stays 0 and the painter slot gets the constant 64, as both arguments
            // are built here.
            TopLabel(s1_2.b(color), painter, label, state, number, padding, restarted, (dirty & 896) | 64 | (dirty & 7168) | (57344 & dirty) | (dirty & 458752));
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        o2_2 scope = restarted.y();
        if (scope != null) {
            float finalPadding = padding;
            final class CategoryRecomposer extends bc.q_2 implements ac.p_2 {
                CategoryRecomposer() {
                    super(2);
                }

                public final void content(u0.l_2 innerComposer, int innerChanged) {
                    // Restarts with finalPadding, already 0 when padding was defaulted on a pass
                    // that ran the body; the defaults mask goes back as it came.
                    FullInfoPanelDialogKt.Category(color, iconRes, label, state, number, finalPadding, innerComposer, e2_2.a(changed | 1), defaults);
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
     * Label from an image value rather than a resource: image is wrapped in a new q1.a_2 on every
     * pass and colorRes is resolved by f2.b_2.a. This overload computes no change slots and has no
     * skip test, so its body runs on every pass, and it forwards the caller's word to TopLabel
     * with the same masks as the other overload. Only bit 32 of defaults is read, to zero the
     * padding.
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
        // colorRes's slot goes to f2.b_2.a as changed & 14, unshifted because colorRes is that
        // call's first argument too.
        TopLabel(f2.b_2.a(colorRes, restarted, changed & 14), (q1.c_2) (Object) painter, label, state, number, padding, restarted, (changed & 896) | 64 | (changed & 7168) | (57344 & changed) | (458752 & changed));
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
                    FullInfoPanelDialogKt.Category(colorRes, image, label, state, number, finalPadding, innerComposer, e2_2.a(changed | 1), defaults);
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
     * Action of the bottom bar's second part. With showCheckIn true it draws one button whose
     * colour depends on checkedIn and whose click goes through CheckInClickAction with checkedIn,
     * checkInButtonClicked and a context. With showCheckIn false it draws a Teleport button,
     * enabled by enabled, that calls teleportButtonClicked and then onDismissButtonClick. defaults
     * has one bit a parameter, 1 for fontSize up to 256 for checkInButtonClicked; only height gets
     * a substitute value, the others only get their slots marked.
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
        // Slot bookkeeping for nine parameters, as in Category. A defaulted parameter gets 6
        // shifted into its slot: 1572864 is 6 << 18 for onDismissButtonClick, 12582912 is 6 << 21
        // and 100663296 is 6 << 24 for the two handlers after it.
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
        // 38347922 is 2 in all nine slots, from 2 up to 33554432, and 191739611 keeps bit 0 and
        // bits 1 and 3 of each slot. A changed value, 4, in any slot, or bit 0 set, makes the body
        // run.
        if ((191739611 & dirty) == 38347922 && restarted.u()) {
            restarted.B();
        } else {
            if (heightDefault != 0) {
                // height is substituted only on passes that run the body; the restart lambda keeps
                // the result as finalHeight.
                height = v2.h_2.n(38);
            }
            if (u0.o_2.G()) {
                u0.o_2.S(1804461384, dirty, -1, "tips.routes.peakvisor.view.popups.infopanel.CheckInTeleportButtons (FullInfoPanelDialog.kt:1189)");
            }
            // Everything for the check-in button, pulseColor included, is set up only in this
            // branch; the teleport branch below reads none of it.
            if (showCheckIn) {
                restarted.e(-470365227);
                u.m0_2 transition = u.n0_2.c("", restarted, 6, 0);
                long checkInColor = f2.b_2.a(R.color.checkIn_button, restarted, 6);
                long checkInColorAlt = f2.b_2.a(R.color.checkIn_button1, restarted, 6);
                b0_2 easing = u.d0_2.d();
                int contentFlags = dirty;
                // Pulses between the two check-in colours; the theme colour is used once checked in
                p3_2 pulseColor = t.b0_2.a(transition, checkInColor, checkInColorAlt, u.j_2.d(u.j_2.m(500, 0, easing, 2, null), u.x0_2.Reverse, 0L, 4, null),
                        "", restarted, u.m0_2.f | 24576 | (u.l0_2.d << 9), 0);
                long themeColor = y1_2.a.a(restarted, y1_2.b).K();
                // With checkedIn true the theme's K() colour is the target and the pulse value is
                // ignored; otherwise the current pulse value is. The result of t.u_2.a,
                // buttonColor, is read twice in the content below: once for the colours from
                // s0.s_2.a.u and once for the border.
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
                        // The context is read inside the content lambda and handed to
                        // CheckInClickAction together with checkedIn and checkInButtonClicked.
                        Context context = innerComposer.D(x0_2.g());
                        s0.r_2 colors = s0.s_2.a.u(readColorValue(buttonColor), 0L, 0L, 0L, innerComposer, s0.s_2.o << 12, 14);
                        e0_2 contentPadding = androidx.compose.foundation.layout.p_2.c(0.0F, 0.0F, 3, null);
                        y.g_2 border = ((y.h_2) null).a(v2.h_2.w.a(), readColorValue(buttonColor));
                        i0.a_2 shape = theme.ThemeShapes.buttonShape(innerComposer, 0);
                        // The button takes contentHeight, the height resolved above, which is 38
                        // through v2.h_2.n when height was defaulted.
                        androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.s_2.i(androidx.compose.foundation.layout.s_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null), contentHeight);
                        s0.u_2.c(new CheckInClickAction(checkedIn, (ac.Function0) checkInButtonClicked, context), buttonModifier, false, shape, colors, null, border, contentPadding, null,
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
                // (contentFlags >> 9) & 14 moves checkedIn's slot from bits 10–12 to 1–3, the slot
                // of targetState, the first argument.
                androidx.compose.animation.a_2.a(targetState, modifier, null, null, "", null, c1.c_2.b(restarted, 1077901610, true, new CheckInTeleportRecomposer()), restarted, (contentFlags >> 9) & 14 | 1597440, 44);
                restarted.Q();
            } else {
                restarted.e(-470362678);
                restarted.e(511388516);
                // Both U tests run on every pass because | does not short-circuit, unlike ||; the
                // callback is rebuilt when either handler reports a change.
                boolean callbacksChanged = restarted.U(teleportButtonClicked) | restarted.U(onDismissButtonClick);
                Object cached = restarted.f();
                if (callbacksChanged || cached == u0.l_2.a.a()) {
                    final class DismissAndTeleportClick extends bc.q_2 implements ac.a_2 {
                        DismissAndTeleportClick() {
                            super(0);
                        }

                        /**
                         * teleportButtonClicked runs first and onDismissButtonClick second, on the
                         * same click.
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
                            // (dirtyFlags << 9) & 7168 moves fontSize's slot from 1–3 to 10–12,
                            // and (dirtyFlags << 12) & 458752 moves fontWeight's from 4–6 to
                            // 16–18; these are the fourth and sixth slots of t3_2.b, where size
                            // and weight are passed.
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
                // (dirty >> 9) & 896 moves enabled's slot from bits 16–18 to 7–9, the third slot,
                // where enabled is passed.
                ButtonsKt.OutlinedButton((ac.Function0) clickAction, false, enabled, popupAlignment, androidx.compose.foundation.layout.s_2.i(fillWidth, height),
                        c1.c_2.b(restarted, -607506442, true, new TeleportButtonContent()), restarted, (dirty >> 9) & 896 | 199728, 0);
                restarted.Q();
            }
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        o2_2 scope = restarted.y();
        if (scope != null) {
            float finalHeight = height;
            final class CheckInTeleportRecomposerScope extends bc.q_2 implements ac.p_2 {
                CheckInTeleportRecomposerScope() {
                    super(2);
                }

                public final void content(u0.l_2 innerComposer, int innerChanged) {
                    // Restarts with finalHeight, already 38 when height was defaulted on a pass
                    // that ran the body; defaults goes back unchanged, so the substitution
                    // repeats.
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
     * animatedColorValue and readColorValue have the same body: the state's value cast to q1_2,
     * then z() of it. A value of any other type throws ClassCastException.
     */
    private static final long animatedColorValue(p3_2 state) {
        return ((q1_2) state.getValue()).z();
    }

    private static final long readColorValue(p3_2 state) {
        return ((q1_2) state.getValue()).z();
    }


    /**
     * Whole panel for one point. It keeps its own states: pointState, the point last reported by
     * the positioned callback on the outer column, which TopLabels hands to every label;
     * expandedState$delegate, which switches the coordinates between their two formats;
     * visibleState$delegate, which collapses long descriptions; and the font size inside the
     * coordinates button. Its 54 parameters arrive with five change words of ten slots each plus
     * $$default, which serves as the sixth word; every inner call picks its arguments' slots out
     * of them by shifting and masking.
     */
    public static final void FullInfoPanelContent(String title, int iconType, String name, List categories, String elevation,
            String prominence, String distance, float distanceMi, String coordinatesText, String countries,
            String latitudeDD, String latitudeDMS, String longitudeDD, String longitudeDMS, String description,
            String climbingGradeRating, String adviceRating, String qualityRating, String startingPoint,
            String summitRegisterLink, String range, String trailNumber, String ascentTime, String descentTime,
            String openingHours, List images, boolean isOnLine, boolean canSuggestEdit, WeatherInfo weatherInfo,
            String sunrise, String sunset, p3_2 checkins, boolean hasHistory, boolean hasRatings,
            BookmarkItem bookmarkItem, boolean isMyLoc, boolean canSaveItems, boolean canShowTooltip,
            boolean canEnableMap, final ac.a_2 onDismissButtonClick, final ac.a_2 onSuggestEditClicked,
            float weatherTimeIndex, final ac.l_2 onPhoneClicked, final ac.l_2 onEmailClicked,
            final ac.a_2 onShareClicked, final ac.l_2 openWeb, final ac.a_2 removeFromBookmarksButtonClicked,
            final ac.a_2 onShowButtonClicked, final ac.a_2 addInBookmarksButtonClicked,
            final BookmarkPopoverView.OnSettingChangedListener onBookmarkSettingChanged,
            final ac.a_2 checkInButtonClicked, final ac.a_2 teleportButtonClicked,
            final ac.l_2 selfClaimedCheckInButtonClicked, final ac.a_2 reloadWeatherInfo, u0.l_2 $composer,
            final int $$changed, final int $$changed1, final int $$changed2, final int $$changed3,
            final int $$changed4, final int $$default) {
        // truncatedDescription holds the full text unless the description is longer than 210
        // characters and collapsed; the short-text path never reads it.
        String truncatedDescription = description;
        bc.p_2.i(name, "name");
        bc.p_2.i(categories, "categories");
        bc.p_2.i(elevation, "elevation");
        bc.p_2.i(prominence, "prominence");
        bc.p_2.i(distance, "distance");
        bc.p_2.i(coordinatesText, "coordinatesText");
        bc.p_2.i(countries, "countries");
        bc.p_2.i(latitudeDD, "latitudeDD");
        bc.p_2.i(latitudeDMS, "latitudeDMS");
        bc.p_2.i(longitudeDD, "longitudeDD");
        bc.p_2.i(longitudeDMS, "longitudeDMS");
        bc.p_2.i(description, "description");
        bc.p_2.i(summitRegisterLink, "summitRegisterLink");
        bc.p_2.i(openingHours, "openingHours");
        bc.p_2.i(images, "images");
        bc.p_2.i(weatherInfo, "weatherInfo");
        bc.p_2.i(sunrise, "sunrise");
        bc.p_2.i(sunset, "sunset");
        bc.p_2.i(checkins, "checkins");
        bc.p_2.i(onDismissButtonClick, "onDismissButtonClick");
        bc.p_2.i(onSuggestEditClicked, "onSuggestEditClicked");
        bc.p_2.i(onPhoneClicked, "onPhoneClicked");
        bc.p_2.i(onEmailClicked, "onEmailClicked");
        bc.p_2.i(onShareClicked, "onShareClicked");
        bc.p_2.i(openWeb, "openWeb");
        bc.p_2.i(removeFromBookmarksButtonClicked, "removeFromBookmarksButtonClicked");
        bc.p_2.i(onShowButtonClicked, "onShowButtonClicked");
        bc.p_2.i(addInBookmarksButtonClicked, "addInBookmarksButtonClicked");
        bc.p_2.i(checkInButtonClicked, "checkInButtonClicked");
        bc.p_2.i(teleportButtonClicked, "teleportButtonClicked");
        bc.p_2.i(selfClaimedCheckInButtonClicked, "selfClaimedCheckInButtonClicked");
        bc.p_2.i(reloadWeatherInfo, "reloadWeatherInfo");
        u0.l_2 $composer2 = $composer.r(-1233796691);
        if (u0.o_2.G()) {
            u0.o_2.S(-1233796691, $$changed, $$changed1,
                    "tips.routes.peakvisor.view.popups.infopanel.FullInfoPanelContent (FullInfoPanelDialog.kt:222)");
        }
        $composer2.e(-492369756);
        Object pointStateValue = $composer2.f();
        u0.l_2.a_2 composerCompanion = u0.l_2.a;
        if (pointStateValue == composerCompanion.a()) {
            pointStateValue = f3_2.j(new PointF(0.0F, 0.0F), null, 2, null);
            $composer2.L(pointStateValue);
        }
        $composer2.Q();
        // pointState starts at (0, 0); PointerCallback is its only writer, and it is the one state
        // shared with the label row.
        final k1_2 pointState = (k1_2) pointStateValue;
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        $composer2.e(1157296644);
        boolean pointStateChanged = $composer2.U(pointState);
        Object pointerCallback = $composer2.f();
        if (pointStateChanged || pointerCallback == composerCompanion.a()) {
            final class PointerCallback extends bc.q_2 implements ac.l_2 {
                PointerCallback() {
                    super(1);
                }

                /**
                 * Receives the outer column's coordinates and stores the point given by a2.r_2.e
                 * as a new PointF, with m1.f_2.o and m1.f_2.p supplying its two components. A new
                 * PointF on each call replaces the state's value instead of changing the old
                 * object, so readers always see a fresh value.
                 */
                public final void invoke(a2.q_2 it) {
                    bc.p_2.i(it, "it");
                    pointState.setValue(new PointF(m1.f_2.o(a2.r_2.e(it)), m1.f_2.p(a2.r_2.e(it))));
                }

                @Override
                public Object i(Object obj) {
                    invoke((a2.q_2) obj);
                    return x_2.a;
                }
            }
            pointerCallback = new PointerCallback();
            $composer2.L(pointerCallback);
        }
        $composer2.Q();
        androidx.compose.ui.e_2 swipeUpGesture$default = androidx.compose.ui.layout.c_2.a(modifierCompanion,
                (ac.l_2) pointerCallback);
        // trackedPoint is the same state object as pointState, under the name TopLabels and
        // Category use.
        k1_2 trackedPoint = pointState;
        androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.s_2.h(swipeUpGesture$default, 0.0F,
                1, null);
        $composer2.e(-483455358);
        c0.b_2 arrangement = c0.b_2.a;
        c0.b_2.l_2 topArrangement = arrangement.h();
        h1.c_2.a_2 alignment = h1.c_2.a;
        d0_2 columnMeasurePolicy = c0.g_2.a(topArrangement, alignment.k(), $composer2, 0);
        $composer2.e(-1323940314);
        int columnKeyHash = u0.i_2.a($composer2, 0);
        u0.w_2 columnLocalMap = $composer2.G();
        c2.g_2.a_2 node = c2.g_2.c_4;
        ac.a_2 columnFactory = node.a();
        ac.q_2 columnContent = a2.v_2.c(columnModifier);
        if (!($composer2.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        $composer2.t();
        if ($composer2.o()) {
            $composer2.A(columnFactory);
        } else {
            $composer2.K();
        }
        u0.l_2 columnUpdater = u3_2.a($composer2);
        u3_2.c(columnUpdater, columnMeasurePolicy, node.e());
        u3_2.c(columnUpdater, columnLocalMap, node.g());
        ac.p_2 columnSetKeyHash = node.b();
        if (columnUpdater.o() || !bc.p_2.d(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.L(columnKeyHash);
            columnUpdater.l(columnKeyHash, columnSetKeyHash);
        }
        columnContent.h(q2_2.a(q2_2.b($composer2)), $composer2, 0);
        $composer2.e(2058660585);
        c0.h_2 columnScope = c0.i_2.a;
        h1.c_2.c_3 centerVertically = alignment.l();
        float largeSpacing = 16;
        androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.p_2.m(modifierCompanion,
                v2.h_2.n(largeSpacing), 0.0F, 0.0F, 0.0F, 14, null);
        $composer2.e(693286680);
        d0_2 headerMeasurePolicy = l0_2.a(arrangement.g(), centerVertically, $composer2, 48);
        $composer2.e(-1323940314);
        int headerKeyHash = u0.i_2.a($composer2, 0);
        u0.w_2 headerLocalMap = $composer2.G();
        ac.a_2 headerFactory = node.a();
        ac.q_2 headerContent = a2.v_2.c(headerModifier);
        if (!($composer2.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        $composer2.t();
        if ($composer2.o()) {
            $composer2.A(headerFactory);
        } else {
            $composer2.K();
        }
        u0.l_2 headerUpdater = u3_2.a($composer2);
        u3_2.c(headerUpdater, headerMeasurePolicy, node.e());
        u3_2.c(headerUpdater, headerLocalMap, node.g());
        ac.p_2 headerSetKeyHash = node.b();
        if (headerUpdater.o() || !bc.p_2.d(headerUpdater.f(), headerKeyHash)) {
            headerUpdater.L(headerKeyHash);
            headerUpdater.l(headerKeyHash, headerSetKeyHash);
        }
        headerContent.h(q2_2.a(q2_2.b($composer2)), $composer2, 0);
        $composer2.e(2058660585);
        n0_2 headerScope = n0_2.a;
        $composer2.e(573266953);
        // Viewpoints and parkings get a leading icon before the name
        if (iconType == 4 || iconType == 5) {
            // iconType 4 selects ic_viewpoint_sq and 5 selects ic_parking; other types draw no
            // icon and the name starts right after the row's padding.
            q1.c_2 icon = f2.e_2.d(iconType == 4 ? R.drawable.ic_viewpoint_sq : R.drawable.ic_parking, $composer2, 0);
            long iconTint = q1_2.b.f();
            o1_2.b(icon, "",
                    androidx.compose.foundation.layout.p_2.m(androidx.compose.foundation.layout.s_2.p(modifierCompanion,
                    v2.h_2.n(40)), 0.0F, v2.h_2.n(8), 0.0F, 0.0F, 13, null), iconTint, $composer2, 3512, 0);
        }
        $composer2.Q();
        float smallSpacing = 8;
        // $$changed >> 6 & 0xe moves name's slot from bits 7–9 to 1–3, the first slot of t3_2.b.
        t3_2.b(name,
                m0_2.b(headerScope, androidx.compose.foundation.layout.p_2.m(modifierCompanion, 0.0F,
                v2.h_2.n(smallSpacing), 0.0F, 0.0F, 13, null), 1.0F, false, 2, null), 0L, v2.w_2.h(24), null,
                a0_2.w.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2,
                $$changed >> 6 & 0xe | 0x30c00, 0, 131028);
        PopupAlignment popupAlignment = PopupAlignment.BOTTOM_START;
        androidx.compose.ui.e_2 closeButtonModifier = androidx.compose.foundation.layout.s_2.p(modifierCompanion,
                v2.h_2.n(40));
        FullInfoPanelComposables singletons = FullInfoPanelComposables.INSTANCE;
        ac.q_2 closeIcon = (ac.q_2) singletons.getCloseButtonIcon();
        // onDismissButtonClick is the tenth parameter of the fourth word, bits 28–30 of
        // $$changed3, and >> 27 brings it to 1–3. The same value is reused as the first slot of
        // bottomButtons' second word, where onDismissButtonClick goes in as onNameSave.
        int dismissChanged = $$changed3 >> 27 & 0xe;
        ButtonsKt.OutlinedButton((ac.Function0) onDismissButtonClick, false, false, popupAlignment, closeButtonModifier, closeIcon,
                $composer2, dismissChanged | 0x36c30, 4);
        $composer2.Q();
        $composer2.R();
        $composer2.Q();
        $composer2.Q();
        androidx.compose.ui.e_2 contentModifier = columnScope.a(t0_2.f(modifierCompanion,
                t0_2.c(0, $composer2, 0, 1), false, null, false, 14, null), 1.0F, false);
        $composer2.e(-483455358);
        d0_2 contentMeasurePolicy = c0.g_2.a(arrangement.h(), alignment.k(), $composer2, 0);
        $composer2.e(-1323940314);
        int contentKeyHash = u0.i_2.a($composer2, 0);
        u0.w_2 contentLocalMap = $composer2.G();
        ac.a_2 contentFactory = node.a();
        ac.q_2 contentMaterialize = a2.v_2.c(contentModifier);
        if (!($composer2.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        $composer2.t();
        if ($composer2.o()) {
            $composer2.A(contentFactory);
        } else {
            $composer2.K();
        }
        u0.l_2 contentUpdater = u3_2.a($composer2);
        u3_2.c(contentUpdater, contentMeasurePolicy, node.e());
        u3_2.c(contentUpdater, contentLocalMap, node.g());
        ac.p_2 contentSetKeyHash = node.b();
        if (contentUpdater.o() || !bc.p_2.d(contentUpdater.f(), contentKeyHash)) {
            contentUpdater.L(contentKeyHash);
            contentUpdater.l(contentKeyHash, contentSetKeyHash);
        }
        contentMaterialize.h(q2_2.a(q2_2.b($composer2)), $composer2, 0);
        $composer2.e(2058660585);
        int shiftedChanged3 = $$changed3 << 3;
        // $$changed >> 3 & 0xe takes iconType from bits 4–6 to 1–3, and $$changed3 << 3 & 0x380
        // takes checkins from bits 4–6 of the fourth word to 7–9, TopLabels' third slot.
        TopLabels(iconType, categories, checkins, trackedPoint, $composer2,
                $$changed >> 3 & 0xe | 0xc40 | shiftedChanged3 & 0x380);
        float statsStartPadding = v2.h_2.n(largeSpacing);
        float statsEndPadding = v2.h_2.n(largeSpacing);
        float zeroSpacing = 0;
        androidx.compose.ui.e_2 statsModifier = androidx.compose.foundation.layout.s_2.h(
                androidx.compose.foundation.layout.p_2.l(modifierCompanion, statsStartPadding, v2.h_2.n(zeroSpacing),
                statsEndPadding, v2.h_2.n(zeroSpacing)), 0.0F, 1, null);
        c0.b_2.e_2 statsArrangement = arrangement.e();
        $composer2.e(693286680);
        d0_2 statsMeasurePolicy = l0_2.a(statsArrangement, alignment.l(), $composer2, 6);
        $composer2.e(-1323940314);
        int statsKeyHash = u0.i_2.a($composer2, 0);
        u0.w_2 statsLocalMap = $composer2.G();
        ac.a_2 statsFactory = node.a();
        ac.q_2 statsMaterialize = a2.v_2.c(statsModifier);
        if (!($composer2.w() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        $composer2.t();
        if ($composer2.o()) {
            $composer2.A(statsFactory);
        } else {
            $composer2.K();
        }
        u0.l_2 statsUpdater = u3_2.a($composer2);
        u3_2.c(statsUpdater, statsMeasurePolicy, node.e());
        u3_2.c(statsUpdater, statsLocalMap, node.g());
        ac.p_2 statsSetKeyHash = node.b();
        if (statsUpdater.o() || !bc.p_2.d(statsUpdater.f(), statsKeyHash)) {
            statsUpdater.L(statsKeyHash);
            statsUpdater.l(statsKeyHash, statsSetKeyHash);
        }
        statsMaterialize.h(q2_2.a(q2_2.b($composer2)), $composer2, 0);
        $composer2.e(2058660585);
        // Elevation button: READY and type 1, so its opacity target is 1.0F and its tooltip body
        // is the view built by TypedViewFactory(1). The final 20 is 4 + 16, marking secondaryText
        // and iconRes as defaulted, so both become null inside.
        LoadState readyState = LoadState.READY;
        NoOpClickAction elevationAction = NoOpClickAction.INSTANCE;
        ac.q_2 elevationIcon = (ac.q_2) singletons.getNumberButtonEmptyOne();
        int shiftedChanged4By15 = $$changed4 << 15;
        int weatherIndexChanged = shiftedChanged4By15 & 0x380000;
        // $$changed >> 9 & 0x70 moves elevation's slot from bits 13–15 to 4–6, the text slot.
        // weatherTimeIndex is passed as tooltipWidth, and weatherIndexChanged moves its slot from
        // bits 4–6 of $$changed4 up 15 bits to 19–21, the seventh slot.
        NumberWithBottomTextOutlinedButton(R.string.elevation, elevation, null, 0.0F, null, 1, weatherTimeIndex, readyState, elevationAction,
                elevationIcon, $composer2, $$changed >> 9 & 0x70 | 0x36c30c06 | weatherIndexChanged, 20);
        p0_2.a(androidx.compose.foundation.layout.s_2.p(modifierCompanion, v2.h_2.n(smallSpacing)), $composer2, 6);
        $composer2.e(-568532009);
        // The prominence button is left out when prominence is empty; the elevation button has no
        // such test. It uses type 3 and takes prominence's slot from bits 16–18 of $$changed down
        // to 4–6.
        if (prominence.length() != 0) {
            NumberWithBottomTextOutlinedButton(R.string.prominence, prominence, null, 0.0F, null, 3, weatherTimeIndex, readyState,
                    NoOpRotatedClickAction.INSTANCE, (ac.q_2) singletons.getNumberButtonEmptyTwo(), $composer2,
                    $$changed >> 12 & 0x70 | 0x36c30c06 | weatherIndexChanged, 20);
        }
        $composer2.Q();
        p0_2.a(androidx.compose.foundation.layout.s_2.p(modifierCompanion, v2.h_2.n(smallSpacing)), $composer2, 6);
        int shiftedChanged2 = $$changed2 >> 15;
        int shiftedChanged4By3 = $$changed4 << 3;
        // The weather block receives weatherTimeIndex second and reloadWeatherInfo third; the
        // latter's slot comes from $$default bits 10–12 down to 7–9 through $$default >> 3 &
        // 0x380.
        WeatherInfoKt.WeatherInfoWithTooltip(weatherInfo, weatherTimeIndex, (ac.Function0) reloadWeatherInfo, canSuggestEdit, sunrise,
                sunset, openWeb, $composer2,
                $$changed4 & 0x70 | 8 | $$default >> 3 & 0x380 | $$changed2 >> 12 & 0x1c00 | shiftedChanged2 & 0xe000
                | $$changed3 << 15 & 0x70000 | shiftedChanged4By3 & 0x380000);
        $composer2.Q();
        $composer2.R();
        $composer2.Q();
        $composer2.Q();
        $composer2.e(-492369756);
        Object expandedValue = $composer2.f();
        if (expandedValue == composerCompanion.a()) {
            expandedValue = f3_2.j(Boolean.FALSE, null, 2, null);
            $composer2.L(expandedValue);
        }
        $composer2.Q();
        // expandedState$delegate starts false; the coordinates button's click inverts it, and both
        // coordinate texts below switch on it together.
        final k1_2 expandedState$delegate = (k1_2) expandedValue;
        final androidx.compose.ui.platform.k1_2 clipboardManager = (androidx.compose.ui.platform.k1_2) $composer2
                .D(m1_2.d());
        // clipboardManager and context are read on this pass and captured by CopyTextCallback,
        // which uses the first to copy and the second for the toast.
        final Context context = $composer2.D(x0_2.g());
        float buttonStartPadding = v2.h_2.n(largeSpacing);
        float buttonEndPadding = v2.h_2.n(largeSpacing);
        e0_2 buttonPadding = androidx.compose.foundation.layout.p_2.d(buttonStartPadding, v2.h_2.n(zeroSpacing),
                buttonEndPadding, v2.h_2.n(zeroSpacing));
        s0.s_2 buttonDefaults = s0.s_2.a;
        y1_2 materialTheme = y1_2.a;
        int themeStable = y1_2.b;
        s0.r_2 buttonColors = buttonDefaults.u(s0.l0_2.k(materialTheme.a($composer2, themeStable),
                app.theme.ThemeColors.getAccentColor()), 0L, 0L, 0L, $composer2, s0.s_2.o << 12, 14);
        y.g_2 buttonBorder = app.theme.ThemeColors.outlineBorder($composer2, 0);
        i0.a_2 buttonShape = materialTheme.b($composer2, themeStable).g();
        androidx.compose.ui.e_2 fullWidth = androidx.compose.foundation.layout.s_2.h(modifierCompanion, 0.0F, 1, null);
        float coordinatesStartPadding = v2.h_2.n(largeSpacing);
        float coordinatesEndPadding = v2.h_2.n(largeSpacing);
        androidx.compose.ui.e_2 coordinatesModifier = androidx.compose.foundation.layout.p_2.l(fullWidth,
                coordinatesStartPadding, v2.h_2.n(zeroSpacing), coordinatesEndPadding, v2.h_2.n(zeroSpacing));
        $composer2.e(1157296644);
        boolean expandedChanged = $composer2.U(expandedState$delegate);
        Object toggleCallback = $composer2.f();
        if (expandedChanged || toggleCallback == composerCompanion.a()) {
            // ToggleAnimatingCallback inverts expandedState$delegate through isExpanded and
            // setHighlighted; it is the button's first handler, and CopyTextCallback is its
            // second.
            final class ToggleAnimatingCallback extends bc.q_2 implements ac.a_2 {
                ToggleAnimatingCallback() {
                    super(0);
                }

                public final void invoke() {
                    k1_2 state$delegate = expandedState$delegate;
                    setHighlighted(state$delegate, !isExpanded(state$delegate));
                }

                @Override
                public Object d() {
                    invoke();
                    return x_2.a;
                }
            }
            toggleCallback = new ToggleAnimatingCallback();
            $composer2.L(toggleCallback);
        }
        $composer2.Q();
        final class CopyTextCallback extends bc.q_2 implements ac.a_2 {
            CopyTextCallback() {
                super(0);
            }

            public final void invoke() {
                // Copies coordinatesText as given, whichever latitude/longitude format the button
                // currently shows.
                clipboardManager.c(new i2.d_2(coordinatesText, null, null, 6, null));
                Toast.makeText(context, R.string.text_copied, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Object d() {
                invoke();
                return x_2.a;
            }
        }
        // Content of the coordinates button: one row holding the countries text at a font size
        // that can shrink, then latitude and longitude, each handed both its DD and DMS strings
        // and expandedState$delegate.
        final class CoordinatesTextStyle extends bc.q_2 implements ac.q_2 {
            CoordinatesTextStyle() {
                super(3);
            }

            public final void invoke(m0_2 $this$CombinedClickableOutlinedButton, u0.l_2 $composer, int $changed) {
                bc.p_2.i($this$CombinedClickableOutlinedButton, "$this$CombinedClickableOutlinedButton");
                if (($changed & 0x51) == 16 && $composer.u()) {
                    $composer.B();
                } else {
                    if (u0.o_2.G()) {
                        u0.o_2.S(1173187600, $changed, -1,
                                "tips.routes.peakvisor.view.popups.infopanel.FullInfoPanelContent.<anonymous>.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:353)");
                    }
                    String countriesText = countries;
                    int changed = $$changed;
                    k1_2 state$delegate = expandedState$delegate;
                    String latDD = latitudeDD;
                    String latDMS = latitudeDMS;
                    String lonDD = longitudeDD;
                    String lonDMS = longitudeDMS;
                    $composer.e(693286680);
                    androidx.compose.ui.e_2.a_2 rowModifier = androidx.compose.ui.e_2.a_5;
                    d0_2 rowMeasurePolicy = l0_2.a(c0.b_2.a.g(), h1.c_2.a.l(), $composer, 0);
                    $composer.e(-1323940314);
                    int rowKeyHash = u0.i_2.a($composer, 0);
                    u0.w_2 rowLocalMap = $composer.G();
                    c2.g_2.a_2 rowNode = c2.g_2.c_4;
                    ac.a_2 rowFactory = rowNode.a();
                    ac.q_2 rowMaterialize = a2.v_2.c(rowModifier);
                    if (!($composer.w() instanceof u0.e_2)) {
                        u0.i_2.c();
                    }
                    $composer.t();
                    if ($composer.o()) {
                        $composer.A(rowFactory);
                    } else {
                        $composer.K();
                    }
                    u0.l_2 rowUpdater = u3_2.a($composer);
                    u3_2.c(rowUpdater, rowMeasurePolicy, rowNode.e());
                    u3_2.c(rowUpdater, rowLocalMap, rowNode.g());
                    ac.p_2 rowSetKeyHash = rowNode.b();
                    if (rowUpdater.o() || !bc.p_2.d(rowUpdater.f(), rowKeyHash)) {
                        rowUpdater.L(rowKeyHash);
                        rowUpdater.l(rowKeyHash, rowSetKeyHash);
                    }
                    rowMaterialize.h(q2_2.a(q2_2.b($composer)), $composer, 0);
                    $composer.e(2058660585);
                    n0_2 rowScope = n0_2.a;
                    $composer.e(-492369756);
                    Object fontSizeValue = $composer.f();
                    u0.l_2.a_2 rowComposerCompanion = u0.l_2.a;
                    if (fontSizeValue == rowComposerCompanion.a()) {
                        fontSizeValue = f3_2.j(v2.v_2.b(v2.w_2.h(14)), null, 2, null);
                        $composer.L(fontSizeValue);
                    }
                    $composer.Q();
                    // fontSize$delegate starts at 14 through v2.w_2.h and is this row's only
                    // font-size source: countriesText reads it through getTextSize, and
                    // EllipsisLayoutCallback is given the same state.
                    k1_2 fontSize$delegate = (k1_2) fontSizeValue;
                    androidx.compose.ui.e_2 textModifier = m0_2.b(rowScope, rowModifier, 1.0F, false, 2, null);
                    long color = y1_2.a.a($composer, y1_2.b).x();
                    int textAlign = t2.t_2.a.b();
                    long fontSize = getTextSize(fontSize$delegate);
                    Float scale = 0.9F;
                    $composer.e(511388516);
                    boolean fontSizeChanged = $composer.U(fontSize$delegate);
                    // Both keys are tested on each pass because | does not short-circuit; scale is
                    // always 0.9F, the same factor EllipsisLayoutCallback is built with.
                    boolean keysChanged = $composer.U(scale) | fontSizeChanged;
                    Object layoutCallback = $composer.f();
                    if (keysChanged || layoutCallback == rowComposerCompanion.a()) {
                        layoutCallback = new EllipsisLayoutCallback(0.9F, fontSize$delegate);
                        $composer.L(layoutCallback);
                    }
                    $composer.Q();
                    // countries' slot is taken from bits 28–30 of the outer first word, captured
                    // as changed, and moved to 1–3 by >> 27.
                    t3_2.b(countriesText, textModifier, color, fontSize, null, null, null, 0L, null, null, 0L,
                            textAlign, false, 1, 0, (ac.l_2) layoutCallback, null, $composer, changed >> 27 & 0xe,
                            3120, 88048);
                    // Latitude and longitude read the same flag, so one click switches both; they
                    // differ only in their transition specs, FadeSlideTransitionSpec and
                    // FadeSlideTransitionSpecAlt.
                    boolean showLatitudeAlternative = isExpanded(state$delegate);
                    androidx.compose.ui.e_2 latitudeModifier = androidx.compose.foundation.layout.s_2.f(
                            m0_2.b(rowScope, rowModifier, 1.0F, false, 2, null), 0.0F, 1, null);
                    androidx.compose.animation.a_2.a(showLatitudeAlternative, latitudeModifier,
                            FadeSlideTransitionSpec.INSTANCE, null, "", null,
                            c1.c_2.b($composer, -1522877303, true,
                            new FullInfoTextContent(rowScope, latDD, latDMS, state$delegate)), $composer, 1597824, 40);
                    boolean showLongitudeAlternative = isExpanded(state$delegate);
                    androidx.compose.ui.e_2 longitudeModifier = androidx.compose.foundation.layout.s_2.f(
                            m0_2.b(rowScope, rowModifier, 1.0F, false, 2, null), 0.0F, 1, null);
                    androidx.compose.animation.a_2.a(showLongitudeAlternative, longitudeModifier,
                            FadeSlideTransitionSpecAlt.INSTANCE, null, "", null,
                            c1.c_2.b($composer, 431910834, true,
                            new FullInfoTextFadeContent(rowScope, lonDD, lonDMS, state$delegate)), $composer, 1597824, 40);
                    $composer.Q();
                    $composer.R();
                    $composer.Q();
                    $composer.Q();
                    if (u0.o_2.G()) {
                        u0.o_2.R();
                    }
                }
            }

            @Override
            public Object h(Object p1, Object p2, Object p3) {
                invoke((m0_2) p1, (u0.l_2) p2, ((Number) p3).intValue());
                return x_2.a;
            }
        }
        // The flag words passed here are constants, so none of the panel's parameter slots reach
        // this button; a change to coordinatesText reaches CopyTextCallback because it is a new
        // object on each pass.
        ButtonsKt.CombinedClickableOutlinedButton((ac.Function0) toggleCallback, (ac.Function0) (Object) new CopyTextCallback(), coordinatesModifier,
                false, null, null, buttonShape, buttonBorder, (s0.ButtonColors) (Object) buttonColors, (c0.PaddingValues) (Object) buttonPadding,
                c1.c_2.b($composer2, 1173187600, true, new CoordinatesTextStyle()), $composer2, 0, 6, 56);
        $composer2.e(-492369756);
        Object visibleValue = $composer2.f();
        if (visibleValue == composerCompanion.a()) {
            visibleValue = f3_2.j(Boolean.FALSE, null, 2, null);
            $composer2.L(visibleValue);
        }
        $composer2.Q();
        // visibleState$delegate starts false, meaning collapsed: getToggleState false keeps the
        // cut text and picks the 'more' icon.
        final k1_2 visibleState$delegate = (k1_2) visibleValue;
        i2.d_2 annotatedDescription;
        // Descriptions longer than 210 characters get a toggle icon and are cut while collapsed
        if (description.length() > 210) {
            // A long description is built with a builder so the inline marker can follow the text:
            // the text, cut or full, is appended first, then the 'inlineContent' entry through
            // j0.q_2.a. Example: 500 characters collapsed show characters 0 to 209 and the icon;
            // expanded, all 500 and the icon; 210 or fewer show plainly with no icon.
            i2.d_2.a_2 builder = new i2.d_2.a_2(0, 1, null);
            if (!isExpanded(visibleState$delegate)) {
                // substring(0, 210) cuts at exactly 210 UTF-16 units, mid-word if need be.
                truncatedDescription = description.substring(0, 210);
                bc.p_2.h(truncatedDescription, "substring(...)");
            }
            builder.h(truncatedDescription);
            j0.q_2.a(builder, "inlineContent", "[icon]");
            annotatedDescription = builder.m();
        } else {
            annotatedDescription = new i2.d_2(description, null, null, 6, null);
        }
        final class InlineIconContent extends bc.q_2 implements ac.q_2 {
            InlineIconContent() {
                super(3);
            }

            public final void invoke(String it, u0.l_2 $composer, int $changed) {
                bc.p_2.i(it, "it");
                if (($changed & 0x51) == 16 && $composer.u()) {
                    $composer.B();
                } else {
                    if (u0.o_2.G()) {
                        u0.o_2.S(-263543167, $changed, -1,
                                "tips.routes.peakvisor.view.popups.infopanel.FullInfoPanelContent.<anonymous>.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:436)");
                    }
                    // The inline icon reads visibleState$delegate each time it runs:
                    // ic_expand_less while expanded, peak_info_icon_more while collapsed.
                    o1_2.b(f2.e_2.d(getToggleState(visibleState$delegate) ? R.drawable.ic_expand_less
                            : R.drawable.peak_info_icon_more, $composer, 0), "", null, q1_2.b.c(), $composer, 3128, 4);
                    if (u0.o_2.G()) {
                        u0.o_2.R();
                    }
                }
            }

            @Override
            public Object h(Object p1, Object p2, Object p3) {
                invoke((String) p1, (u0.l_2) p2, ((Number) p3).intValue());
                return x_2.a;
            }
        }
        // The map key must equal the id appended to the builder above; both are the literal
        // 'inlineContent'. The placeholder size is 16 by 16 through v2.w_2.h.
        Map inlineContent = ob.m0_2.e(new nb.o_2("inlineContent",
                new j0.p_2(new i2.u_2(v2.w_2.h(16), v2.w_2.h(16), i2.v_2.a.f(), null),
                c1.c_2.b($composer2, -263543167, true, new InlineIconContent()))));
        float descriptionStartPadding = v2.h_2.n(largeSpacing);
        float descriptionEndPadding = v2.h_2.n(largeSpacing);
        androidx.compose.ui.e_2 descriptionModifier = androidx.compose.animation.f_2.b(
                androidx.compose.foundation.layout.p_2.m(modifierCompanion, descriptionStartPadding,
                v2.h_2.n(smallSpacing), descriptionEndPadding, 0.0F, 8, null), u.j_2.m(100, 0, null, 6, null), null, 2,
                null);
        $composer2.e(1157296644);
        boolean visibleChanged = $composer2.U(visibleState$delegate);
        Object toggleExpanded = $composer2.f();
        if (visibleChanged || toggleExpanded == composerCompanion.a()) {
            // A tap anywhere on the description inverts visibleState$delegate. For a description
            // of 210 characters or fewer nothing visible changes, because that path neither cuts
            // the text nor shows the icon.
            final class ToggleExpandedCallback extends bc.q_2 implements ac.a_2 {
                ToggleExpandedCallback() {
                    super(0);
                }

                public final void invoke() {
                    k1_2 state$delegate = visibleState$delegate;
                    setToggleState(state$delegate, !getToggleState(state$delegate));
                }

                @Override
                public Object d() {
                    invoke();
                    return x_2.a;
                }
            }
            toggleExpanded = new ToggleExpandedCallback();
            $composer2.L(toggleExpanded);
        }
        $composer2.Q();
        androidx.compose.ui.e_2 clickableDescription = androidx.compose.foundation.e_2.e(descriptionModifier, false, null,
                null, (ac.a_2) toggleExpanded, 7, null);
        h0_2 bodyStyle = materialTheme.c($composer2, themeStable).b();
        t3_2.c(annotatedDescription, clickableDescription, 0L, 0L, null, null, null, 0L, null, null, 0L,
                t2.t_2.a.a(), false, 0, 0, inlineContent, null, bodyStyle, $composer2, 0, 48, 96252);
        p0_2.a(androidx.compose.foundation.layout.p_2.m(modifierCompanion, 0.0F, v2.h_2.n(smallSpacing), 0.0F, 0.0F,
                13, null), $composer2, 6);
        // shiftedChanged2By15 moves the third word's slots up 15 bits: range goes from bits 1–3 to
        // 16–18, the sixth slot, where it is passed. $$changed1 >> 15 & 0xfffe brings
        // climbingGradeRating through summitRegisterLink from bits 16–30 down to 1–15, the first
        // five slots.
        int shiftedChanged2By15 = $$changed2 << 15;
        // The ten strings climbingGradeRating through openingHours fill nearestTown through
        // longitude in order, and so reach accessAdditionalInfo as websiteName through
        // openingHours: range becomes the phone row and trailNumber the e-mail row. isOnLine
        // decides whether the block shows, canSuggestEdit arrives as useFeet, onPhoneClicked and
        // onEmailClicked keep their roles, and onSuggestEditClicked reaches imageStrip as
        // onSuggestPhoto.
        AdditionalInfoWithImages(climbingGradeRating, adviceRating, qualityRating, startingPoint, summitRegisterLink,
                range, trailNumber, ascentTime, descentTime, openingHours, images, isOnLine, canSuggestEdit,
                onPhoneClicked, onEmailClicked, onSuggestEditClicked, $composer2,
                $$changed1 >> 15 & 0xfffe | shiftedChanged2By15 & 0x70000 | shiftedChanged2By15 & 0x380000
                | 0x1c00000 & shiftedChanged2By15 | 0xe000000 & shiftedChanged2By15
                | shiftedChanged2By15 & 0x70000000,
                shiftedChanged2 & 0x70 | 8 | shiftedChanged2 & 0x380 | shiftedChanged4By3 & 0x1c00
                | shiftedChanged4By3 & 0xe000 | shiftedChanged4By15 & 0x70000);
        $composer2.Q();
        $composer2.R();
        $composer2.Q();
        $composer2.Q();
        // shiftedChanged4By9 moves the fifth word's handler slots down 9 bits:
        // removeFromBookmarksButtonClicked goes from 19–21 to 10–12, bottomButtons'
        // onOpenCheckInDialog slot, and the next handlers follow in order. $$default supplies the
        // last three, e.g. $$default << 24 & 0xe000000 moves checkInButtonClicked from bits 1–3 to
        // 25–27, the onCancel slot; $$changed4 >> 3 & 0xe takes weatherTimeIndex to the third
        // word.
        int shiftedChanged4By9 = $$changed4 >> 9;
        // hasRatings becomes isMountain, isMyLoc isVisited, canSaveItems hasFavorite,
        // canShowTooltip isBooked and canEnableMap isDuplicate. onDismissButtonClick arrives as
        // onNameSave, and teleportButtonClicked and checkInButtonClicked as onTeleport and
        // onCancel, so through bottomButtons all three end up in CheckInTeleportButtons under
        // their own names. weatherTimeIndex arrives as maxHeightWindowWithoutLimitToolbar.
        FullInfoPanelDialogKt.bottomButtons(title, iconType, name, hasHistory, hasRatings, bookmarkItem, isMyLoc,
                canSaveItems, canShowTooltip, canEnableMap, onDismissButtonClick, onSuggestEditClicked, onShareClicked,
                removeFromBookmarksButtonClicked, onShowButtonClicked, addInBookmarksButtonClicked,
                onBookmarkSettingChanged, teleportButtonClicked, checkInButtonClicked, selfClaimedCheckInButtonClicked,
                weatherTimeIndex, $composer2,
                $$changed & 0xe | 0x40000 | $$changed & 0x70 | $$changed & 0x380 | shiftedChanged3 & 0x1c00
                | shiftedChanged3 & 0xe000 | shiftedChanged3 & 0x380000 | 0x1c00000 & shiftedChanged3
                | 0xe000000 & shiftedChanged3 | shiftedChanged3 & 0x70000000,
                dismissChanged | shiftedChanged4By3 & 0x70 | $$changed4 >> 6 & 0x380 | shiftedChanged4By9 & 0x1c00
                | shiftedChanged4By9 & 0xe000 | shiftedChanged4By9 & 0x70000 | shiftedChanged4By9 & 0x380000
                | $$default << 18 & 0x1c00000 | $$default << 24 & 0xe000000 | $$default << 21 & 0x70000000,
                $$changed4 >> 3 & 0xe);
        $composer2.Q();
        $composer2.R();
        $composer2.Q();
        $composer2.Q();
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
        o2_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            final class ContentRecomposer extends bc.q_2 implements ac.p_2 {
                ContentRecomposer() {
                    super(2);
                }

                public final void invoke(u0.l_2 composer, int changed) {
                    // Reruns with all 54 arguments; only bit 0 of the first word is set, and the
                    // other five words, $$default included, go back as they came.
                    FullInfoPanelDialogKt.FullInfoPanelContent(title, iconType, name, categories, elevation, prominence,
                            distance, distanceMi, coordinatesText, countries, latitudeDD, latitudeDMS, longitudeDD,
                            longitudeDMS, description, climbingGradeRating, adviceRating, qualityRating, startingPoint,
                            summitRegisterLink, range, trailNumber, ascentTime, descentTime, openingHours, images,
                            isOnLine, canSuggestEdit, weatherInfo, sunrise, sunset, checkins, hasHistory, hasRatings,
                            bookmarkItem, isMyLoc, canSaveItems, canShowTooltip, canEnableMap, onDismissButtonClick,
                            onSuggestEditClicked, weatherTimeIndex, onPhoneClicked, onEmailClicked, onShareClicked,
                            openWeb, removeFromBookmarksButtonClicked, onShowButtonClicked, addInBookmarksButtonClicked,
                            onBookmarkSettingChanged, checkInButtonClicked, teleportButtonClicked,
                            selfClaimedCheckInButtonClicked, reloadWeatherInfo, composer, e2_2.a($$changed | 1),
                            e2_2.a($$changed1), e2_2.a($$changed2), e2_2.a($$changed3), e2_2.a($$changed4),
                            e2_2.a($$default));
                }

                @Override
                public Object q(Object p1, Object p2) {
                    invoke((u0.l_2) p1, ((Number) p2).intValue());
                    return x_2.a;
                }
            }
            endRestartGroup.a(new ContentRecomposer());
        }
    }


    /**
     * Writes a boolean into a state; FullInfoPanelContent uses it for the coordinate format and
     * moreMenuContent for whether the self-claim dialog shows.
     */
    private static final void setHighlighted(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Public, and read by the coordinates content and moreMenuContent. A state holding anything
     * but a Boolean throws ClassCastException, and one holding null throws NullPointerException
     * when unboxed.
     */
    public static final boolean isExpanded(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * setToggleState and getToggleState have the same bodies as setHighlighted and isExpanded;
     * FullInfoPanelContent uses this pair only for visibleState$delegate, the description's
     * collapse flag.
     */
    private static final void setToggleState(MutableState state, boolean value) {
        state.setValue(value);
    }

    private static final boolean getToggleState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Photo strip. With at least one URL it draws a LazyRow whose entries come from images through
     * ListItemContent, followed by one entry built with PhotoItemContent. With no URL it draws a
     * single clickable tile, with a dashed outline, a photo icon and the suggest_photo text, that
     * calls onSuggestPhoto. contentColor colours the tile's outline, icon and text.
     */
    private static final void imageStrip(final List images, final long contentColor, final Function0 onSuggestPhoto, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-1483586588);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1483586588, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.Images (FullInfoPanelDialog.kt:557)");
        }
        // stroke is built once a pass and shared by the empty tile's outline and PhotoItemContent;
        // PathEffect.dashPathEffect with intervals {20, 20} and phase 0 gives dashes of 20 with
        // gaps of 20.
        final p1.k_2 stroke = new p1.k_2(6.0F, 0.0F, 0, 0, PathEffect.Companion.dashPathEffect(new float[]{20.0F, 20.0F}, 0.0F), 14, null);
        // The replaceable group wraps the non-empty branch, so the slots of what follows do not
        // depend on whether the row was emitted.
        composer.startReplaceableGroup(1458165996);
        if (!images.isEmpty()) {
            Modifier rowModifier = androidx.compose.foundation.layout.s_2.h(Modifier.Companion, 0.0F, 1, null);
            c0.b_2.d_2 spacing = c0.b_2.a.p(v2.h_2.n(8), h1.c_2.a.g());
            PaddingValues contentPadding = androidx.compose.foundation.layout.p_2.c(v2.h_2.n(16), 0.0F, 2, null);
            final class RowContent extends Lambda implements Function1 {
                RowContent() {
                    super(1);
                }

                public final void invoke(d0.v_2 LazyRow) {
                    Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                    List list = images;
                    NullKeyFactory contentType = NullKeyFactory.INSTANCE;
                    LazyRow.e(list.size(), null, new ItemLookup(contentType, list),
                            ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ListItemContent(list)));
                    // The extra entry after the URLs is built with onSuggestPhoto, changed,
                    // contentColor and stroke.
                    d0.v_2.b(LazyRow, null, null,
                            ComposableLambdaKt.composableLambdaInstance(-1484795573, true,
                                    new PhotoItemContent((ac.Function0) onSuggestPhoto, changed, contentColor, stroke, contentColor)), 3, null);
                }

                @Override
                public Object invoke(Object scope) {
                    invoke((d0.v_2) scope);
                    return Unit.INSTANCE;
                }
            }
            RowContent rowContent = new RowContent();
            // LazyRow's arguments in order: the modifier, state, contentPadding, reverseLayout
            // false, spacing as the horizontal arrangement, vertical alignment, fling behaviour,
            // userScrollEnabled true and the content. 98 is 2 + 32 + 64, marking state,
            // verticalAlignment and flingBehavior as defaulted, so the nulls passed there are
            // replaced by the library's defaults.
            LazyDslKt.LazyRow(rowModifier, null, contentPadding, false, (androidx.compose.foundation.layout.Arrangement.Horizontal) (Object) spacing, null, null, true, rowContent, composer, 12610950, 98);
        }
        composer.endReplaceableGroup();
        // Tested again instead of using else, so exactly one of the two blocks runs per pass while
        // the group above is always opened and closed.
        if (images.isEmpty()) {
            c0.b_2.e_2 horizontalArrangement = (c0.b_2.e_2) (Object) c0.b_2.a.b();
            h1.c_2.c_3 verticalAlignment = h1.c_2.a.i();
            Modifier.Companion companion = Modifier.Companion;
            // Dashed rounded border drawn behind the "suggest photo" tile
            final class DashedBorder extends Lambda implements Function1 {
                DashedBorder() {
                    super(1);
                }

                /**
                 * Runs at draw time, using the contentColor and stroke captured when this modifier
                 * was built on the current pass; the corner radius comes from
                 * ThemeSizes.getPaddingMedium() converted by H0.
                 */
                public final void invoke(p1.f_2 drawBehind) {
                    Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
                    long cornerRadius = m1.b_2.b(drawBehind.H0(ThemeSizes.getPaddingMedium()), 0.0F, 2, null);
                    p1.f_2.N0(drawBehind, contentColor, 0L, 0L, cornerRadius, stroke, 0.0F, null, 0, 230, null);
                }

                @Override
                public Object invoke(Object scope) {
                    invoke((p1.f_2) scope);
                    return Unit.INSTANCE;
                }
            }
            Modifier modifierDrawBehind = DrawModifierKt.drawBehind(androidx.compose.foundation.layout.s_2.h(androidx.compose.foundation.layout.p_2.i(companion,
                    v2.h_2.n(16)), 0.0F, 1, null), new DashedBorder());
            composer.startReplaceableGroup(1157296644);
            // The click lambda is kept in the slot table and rebuilt only when onSuggestPhoto
            // differs from the stored one, so the clickable modifier keeps the same handler across
            // passes.
            boolean changedClick = composer.changed(onSuggestPhoto);
            Object objRememberedValue = composer.rememberedValue();
            if (changedClick || objRememberedValue == Composer.Companion.getEmpty()) {
                final class SuggestPhotoClick extends Lambda implements Function0 {
                    SuggestPhotoClick() {
                        super(0);
                    }

                    public final void run() {
                        onSuggestPhoto.invoke();
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue = new SuggestPhotoClick();
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceableGroup();
            Modifier tileModifier = androidx.compose.foundation.layout.p_2.i(androidx.compose.foundation.e_2.e(modifierDrawBehind,
                    false, null, null, (ac.a_2) objRememberedValue, 7, null), v2.h_2.n(8));
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy((androidx.compose.foundation.layout.Arrangement.Horizontal) (Object) horizontalArrangement, (Alignment.Vertical) (Object) verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(tileModifier);
            // Layout-node emission: invalidApplier is called when the applier is not an Applier, a
            // node is created from the constructor while inserting and reused otherwise, and the
            // row's measure policy and composition locals are then set on it.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = u3_2.a(composer);
            u3_2.c(updater, measurePolicyRowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            u3_2.c(updater, currentCompositionLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is written to the node only while inserting or when it
            // differs from the stored one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter painterPainterResource = PainterResources_androidKt.painterResource(R.drawable.ic_photo, composer, 6);
            r1_2 tint = r1_2.a_2.b(r1_2.b, contentColor, 0, 2, null);
            ImageKt.Image(painterPainterResource, null, androidx.compose.foundation.layout.s_2.p(companion, v2.h_2.n(32)), null, null, 0.0F, tint,
                    composer, 440, 56);
            // changed << 3 & 0x380 moves contentColor's slot from bits 4–6 to 7–9, the third slot
            // of t3_2.b, where contentColor is passed.
            t3_2.b(StringResources_androidKt.stringResource(R.string.suggest_photo, composer, 6), null, contentColor, 0L, null, a0_2.w.a(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, changed << 3 & 0x380 | 0x30000, 0, 131034);
            // The closing calls mirror the openings in reverse: the content group, the node, then
            // the -1323940314 and 693286680 groups; a block added inside the tile must stay within
            // this nesting.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Reruns with images, contentColor and onSuggestPhoto as captured;
                    // updateChangedFlags gets changed with bit 0 set.
                    FullInfoPanelDialogKt.imageStrip(images, contentColor, onSuggestPhoto, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScopeEndRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * One menu entry: the capitalised text of string resource text, at 16 through v2.w_2.h, with
     * onClick as the entry's action; a call to f1_2.a with its defaults comes first. The skip test
     * (flags & 0x5b) == 18 passes only when onClick's slot reads 2 and text's 16, i.e. neither
     * changed, bit 0 is clear and getSkipping() is true.
     */
    public static final void menuItem(final Function0 onClick, final int text, Composer parentComposer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(360775764);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        }
        // text's slot is compared only when the caller left it at 0; moreMenuContent always passes
        // 48 there (6 shifted into the second slot), so the resource id is never compared on those
        // calls.
        final int flags = (changed & 0x70) == 0 ? dirty | (composer.changed(text) ? 32 : 16) : dirty;
        if ((flags & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(360775764, flags, -1, "tips.routes.peakvisor.view.popups.infopanel.MenuItem (FullInfoPanelDialog.kt:1344)");
            }
            f1_2.a(null, 0.0F, 0L, composer, 0, 7);
            Modifier.Companion companion = Modifier.Companion;
            final class ItemText extends Lambda implements Function2 {
                ItemText() {
                    super(2);
                }

                public final void invoke(Composer textComposer, int textChanged) {
                    if ((textChanged & 0xb) == 2 && textComposer.getSkipping()) {
                        textComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-631772124, textChanged, -1, "tips.routes.peakvisor.view.popups.infopanel.MenuItem.<anonymous> (FullInfoPanelDialog.kt:1349)");
                        }
                        // flags >> 3 & 0xe hands text's slot to stringResource, whose first
                        // argument text is; TextUtils.capitalize then runs on the resolved string.
                        t3_2.b(TextUtils.capitalize(StringResources_androidKt.stringResource(text, textComposer, flags >> 3 & 0xe)), null,
                                y1_2.a.a(textComposer, y1_2.b).K(), v2.w_2.h(16), null, a0_2.w.a(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, textComposer, 199680, 0, 131026);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object textComposer, Object textChanged) {
                    invoke((Composer) textComposer, ((Number) textChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // flags << 3 & 0x70 moves onClick's slot from 1–3 to 4–6, since onClick is the second
            // argument here and the ItemText lambda the first.
            s0.m_2.b(ComposableLambdaKt.composableLambda(composer, -631772124, true, new ItemText()), (ac.a_2) onClick, companion, null, null, false, null, null, null,
                    (u0.Composer) composer, flags << 3 & 0x70 | 0x186, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Reruns with the same onClick and text; bit 0 of changed is set before
                    // updateChangedFlags.
                    FullInfoPanelDialogKt.menuItem(onClick, text, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScopeEndRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Content of the more menu: a header '#' + tag, then the entries claim_check_in (only with
     * showClaimCheckIn), suggest_edit (onEdit), share (onShare) and show (only with canShow), and
     * a self-claim dialog while mutableState is true. show runs onShow and then onDismiss;
     * confirming the dialog hands its long to onClaimCheckIn and then closes it. dialogArgument is
     * showDialog's first argument.
     */
    public static final void moreMenuContent(final String tag, final String label, final boolean showClaimCheckIn, final boolean canShow,
            final float dialogArgument, final Function0 onEdit, final Function0 onDismiss, final Function1 onClaimCheckIn,
            final Function0 onShow, final Function0 onShare, Composer parentComposer, final int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1230380711);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(tag) ? 4 : 2) | changed;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(showClaimCheckIn) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(canShow) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(dialogArgument) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changedInstance(onEdit) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composer.changedInstance(onClaimCheckIn) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= composer.changedInstance(onShow) ? 67108864 : 33554432;
        }
        int flags = (0x70000000 & changed) == 0 ? dirty | (composer.changedInstance(onShare) ? 536870912 : 268435456) : dirty;
        // 306783362 is 2 in every slot except bits 4–6, label's slot, which the mask 0x5b6db68b
        // also leaves out; the other nine parameters decide the skip, each needing 2 or 6, with
        // bit 0 clear and getSkipping() true.
        if ((0x5b6db68b & flags) == 306783362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1230380711, flags, -1, "tips.routes.peakvisor.view.popups.infopanel.MoreMenuContent (FullInfoPanelDialog.kt:1289)");
            }
            composer.startReplaceableGroup(-492369756);
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                // mutableState, false at first, controls only the self-claim dialog: the claim
                // entry sets it true, and both the dialog's close and its confirm set it false.
                objRememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceableGroup();
            final MutableState mutableState = (MutableState) objRememberedValue;
            Modifier.Companion companion2 = Modifier.Companion;
            Modifier modifierIntrinsic = androidx.compose.foundation.layout.j_2.a(companion2, IntrinsicSize.Max);
            composer.startReplaceableGroup(-483455358);
            c0.b_2 arrangement = c0.b_2.a;
            c0.b_2.l_2 verticalArrangement = arrangement.h();
            h1.c_2.a_2 alignmentCompanion = h1.c_2.a;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy((androidx.compose.foundation.layout.Arrangement.Vertical) (Object) verticalArrangement, (Alignment.Horizontal) (Object) alignmentCompanion.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifierIntrinsic);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = u3_2.a(composer);
            u3_2.c(updater, measurePolicyColumnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            u3_2.c(updater, currentCompositionLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The header shows the tag after '#': tag 'A12' gives '#A12', and a null tag gives
            // '#null' through string concatenation.
            String str3 = "#" + tag;
            long fontSize = v2.w_2.h(16);
            a0_2 fontWeight = a0_2.w.a();
            y1_2 materialTheme = y1_2.a;
            int themeStable = y1_2.b;
            long textColor = q1_2.p(materialTheme.a(composer, themeStable).K(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
            int textAlign = t2.j_2.b.a();
            t3_2.b(str3,
                    androidx.compose.foundation.layout.p_2.i(androidx.compose.foundation.layout.s_2.h(androidx.compose.foundation.c_2.d(companion2,
                    materialTheme.a(composer, themeStable).P(), null, 2, null), 0.0F, 1, null), v2.h_2.n(8)), textColor, fontSize, null, fontWeight, null, 0L, null,
                    t2.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130512);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy((androidx.compose.foundation.layout.Arrangement.Vertical) (Object) arrangement.h(), (Alignment.Horizontal) (Object) alignmentCompanion.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeFactory.getConstructor();
            Function3 materializer2 = LayoutKt.modifierMaterializerOf(companion2);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer updater2 = u3_2.a(composer);
            u3_2.c(updater2, measurePolicyColumnMeasurePolicy2, nodeFactory.getSetMeasurePolicy());
            u3_2.c(updater2, currentCompositionLocalMap2, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeFactory.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compoundKeyHash2)) {
                updater2.updateRememberedValue(compoundKeyHash2);
                updater2.apply(compoundKeyHash2, setCompositeKeyHash2);
            }
            materializer2.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // A replaceable group around each optional entry keeps the slots of the entries after
            // it in place when showClaimCheckIn or canShow changes.
            composer.startReplaceableGroup(55032666);
            if (showClaimCheckIn) {
                composer.startReplaceableGroup(1157296644);
                boolean changedState = composer.changed(mutableState);
                Object objRememberedValue2 = composer.rememberedValue();
                if (changedState || objRememberedValue2 == companion.getEmpty()) {
                    final class OpenClaimDialog extends Lambda implements Function0 {
                        OpenClaimDialog() {
                            super(0);
                        }

                        public final void run() {
                            // The claim entry only writes true; the dialog appears on the next
                            // pass through the isExpanded test below, since that test reads the
                            // state.
                            setHighlighted(mutableState, true);
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return Unit.INSTANCE;
                        }
                    }
                    objRememberedValue2 = new OpenClaimDialog();
                    composer.updateRememberedValue(objRememberedValue2);
                }
                composer.endReplaceableGroup();
                // 48 is 6 shifted into the text slot, the same mark the defaulted branches use,
                // and leaves onClick's slot at 0, so menuItem compares the callback itself.
                menuItem((Function0) objRememberedValue2, R.string.claim_check_in, composer, 48);
            }
            composer.endReplaceableGroup();
            // flags >> 15 & 0xe takes onEdit's slot from bits 16–18 to 1–3; the share entry takes
            // onShare's from 28–30 with >> 27.
            menuItem(onEdit, R.string.suggest_edit, composer, flags >> 15 & 0xe | 0x30);
            menuItem(onShare, R.string.share, composer, flags >> 27 & 0xe | 0x30);
            composer.startReplaceableGroup(-140142012);
            if (canShow) {
                composer.startReplaceableGroup(511388516);
                boolean changed2 = composer.changed(onShow) | composer.changed(onDismiss);
                Object objRememberedValue3 = composer.rememberedValue();
                if (changed2 || objRememberedValue3 == companion.getEmpty()) {
                    final class ShowAndDismiss extends Lambda implements Function0 {
                        ShowAndDismiss() {
                            super(0);
                        }

                        /**
                         * onShow runs before onDismiss on the same click.
                         */
                        public final void run() {
                            onShow.invoke();
                            onDismiss.invoke();
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return Unit.INSTANCE;
                        }
                    }
                    objRememberedValue3 = new ShowAndDismiss();
                    composer.updateRememberedValue(objRememberedValue3);
                }
                composer.endReplaceableGroup();
                menuItem((Function0) objRememberedValue3, R.string.show, composer, 48);
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The dialog is emitted after both columns are closed, so it is not a child of the
            // menu column.
            if (isExpanded(mutableState)) {
                composer.startReplaceableGroup(1157296644);
                boolean changed3 = composer.changed(mutableState);
                Object objRememberedValue4 = composer.rememberedValue();
                if (changed3 || objRememberedValue4 == companion.getEmpty()) {
                    final class CloseClaimDialog extends Lambda implements Function0 {
                        CloseClaimDialog() {
                            super(0);
                        }

                        public final void run() {
                            setHighlighted(mutableState, false);
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return Unit.INSTANCE;
                        }
                    }
                    objRememberedValue4 = new CloseClaimDialog();
                    composer.updateRememberedValue(objRememberedValue4);
                }
                composer.endReplaceableGroup();
                Function0 dismissDialog = (Function0) objRememberedValue4;
                composer.startReplaceableGroup(511388516);
                boolean changed4 = composer.changed(onClaimCheckIn) | composer.changed(mutableState);
                Object objRememberedValue5 = composer.rememberedValue();
                if (changed4 || objRememberedValue5 == companion.getEmpty()) {
                    final class ConfirmClaim extends Lambda implements Function1 {
                        ConfirmClaim() {
                            super(1);
                        }

                        public final void invoke(long value) {
                            // onClaimCheckIn receives the dialog's long before the dialog is
                            // closed; if the handler throws, mutableState stays true and the
                            // dialog stays up.
                            onClaimCheckIn.invoke(value);
                            setHighlighted(mutableState, false);
                        }

                        @Override
                        public Object invoke(Object value) {
                            invoke(((Number) value).longValue());
                            return Unit.INSTANCE;
                        }
                    }
                    objRememberedValue5 = new ConfirmClaim();
                    composer.updateRememberedValue(objRememberedValue5);
                }
                composer.endReplaceableGroup();
                // flags >> 12 & 0xe moves dialogArgument's slot from bits 13–15 to 1–3, the slot
                // of showDialog's first argument.
                SelfClaimCheckInDialog.showDialog(dialogArgument, (ac.Function0) dismissDialog, (ac.Function1) objRememberedValue5, (u0.Composer) composer, flags >> 12 & 0xe);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    FullInfoPanelDialogKt.moreMenuContent(tag, label, showClaimCheckIn, canShow, dialogArgument, onEdit, onDismiss, onClaimCheckIn, onShow,
                            onShare, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScopeEndRestartGroup.updateScope(new Restart());
        }
    }


    /**
     * Same body as setHighlighted, typed to k1_2; the boolean is stored boxed.
     */
    private static final void setFlag(k1_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Stat button with a tooltip. number is a string resource id (FullInfoPanelContent passes
     * R.string.elevation and R.string.prominence), text the value, secondaryText and iconRes
     * optional extras; all go to NumberButtonContent. Its opacity target is 1.0F only while
     * loadingState is READY, and its click is StatusCallback over loadingState, showTooltip,
     * reload and type. The tooltip body is the caller's lambda in a column for type 4, otherwise
     * an AndroidView from TypedViewFactory(type), shown at tooltipWidth.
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
            dirty = (startedComposer.i(number) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.U(text) ? 32 : 16;
        }
        // secondary keeps the caller's value through the bookkeeping; it becomes null only on a
        // pass that runs the body with bit 4 of defaults set.
        int secondaryDefault = defaults & 4;
        String secondary;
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
        // 306783378 is 2 in all ten slots, and 0x5b6db6db keeps bit 0 and bits 1 and 3 of each
        // slot, so only a reported change or bit 0 makes the body run. On a skipped pass icon
        // keeps iconRes and secondary the caller's value, and the restart below captures those.
        if ((0x5b6db6db & dirty) == 306783378 && startedComposer.u()) {
            startedComposer.B();
            icon = iconRes;
            contentComposer = startedComposer;
        } else {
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
                cachedAnchor = f3_2.j(new nb.o_2(m1.f_2.d(m1.g_2.a(0.0F, 0.0F)), v2.r_2.b(v2.s_2.a(0, 0))), null, 2, null);
                startedComposer.L(cachedAnchor);
            }
            startedComposer.Q();
            // anchorState is created with a pair of zero values and is handed to
            // CoordinatesTracker, together with the size, position and point states of the anchor
            // button.
            k1_2 anchorState = (k1_2) cachedAnchor;
            startedComposer.e(-492369756);
            Object cachedShowTooltip = startedComposer.f();
            if (cachedShowTooltip == composerCompanion.a()) {
                cachedShowTooltip = f3_2.j(Boolean.FALSE, null, 2, null);
                startedComposer.L(cachedShowTooltip);
            }
            startedComposer.Q();
            // showTooltip, false at first, is Tooltip's first argument and one of StatusCallback's
            // keys, so the click handler is what opens the tooltip.
            k1_2 showTooltip = (k1_2) cachedShowTooltip;
            // 24 through v2.h_2.n becomes Tooltip's third argument.
            float tooltipSpacing = v2.h_2.n(24);
            int tooltipDirty = dirty;
            // Tooltip body: the caller's column content for type 4, otherwise an Android view built for the type
            final class TooltipBody extends bc.q_2 implements ac.p_2 {
                TooltipBody() {
                    super(2);
                }

                public final void invoke(u0.l_2 composer, int changed) {
                    if ((changed & 0xb) == 2 && composer.u()) {
                        composer.B();
                    } else {
                        if (u0.o_2.G()) {
                            u0.o_2.S(-1222451848, changed, -1,
                                    "tips.routes.peakvisor.view.popups.infopanel.NumberWithBottomTextOutlinedButton.<anonymous> (FullInfoPanelDialog.kt:1378)");
                        }
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.p_2.i(androidx.compose.foundation.layout.s_2.v(modifierCompanion,
                                0.0F, ThemeSizes.dialogMaxWidth(), 1, null), v2.h_2.n(16));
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
                        // type 4 draws the caller's lambda inside a column; any other value,
                        // including the 1 and 3 FullInfoPanelContent passes, takes the AndroidView
                        // branch.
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
                            // flags >> 24 & 0x70 moves the tooltip lambda's slot from bits 28–30
                            // to 4–6; 6 marks the column-scope argument in the first slot.
                            tooltipLambda.h(c0.i_2.a, composer, flags >> 24 & 0x70 | 6);
                            composer.Q();
                            composer.R();
                            composer.Q();
                            composer.Q();
                            composer.Q();
                        } else {
                            composer.e(1367404296);
                            Integer typeKey = typeValue;
                            composer.e(1157296644);
                            boolean typeChanged = composer.U(typeKey);
                            Object factory = composer.f();
                            if (typeChanged || factory == u0.l_2.a.a()) {
                                // TypedViewFactory is rebuilt when U(typeKey) is true or f()
                                // returns the a() value; type is boxed into typeKey for that test.
                                factory = new TypedViewFactory(typeValue);
                                composer.L(factory);
                            }
                            composer.Q();
                            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((ac.l_2) factory, null, null, composer, 0, 6);
                            composer.Q();
                        }
                        composer.Q();
                        composer.R();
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
                        // Opacity target 1.0F only for LoadState.READY and 0.0F for any other
                        // state; the label 'visibility' is passed along with it.
                        p3_2 alphaState = u.c_2.d(loadingState == LoadState.READY ? 1.0F : 0.0F, null, 0.0F, "visibility", null, composer, 3072, 22);
                        float horizontalPadding = 16;
                        float startPadding = v2.h_2.n(horizontalPadding);
                        // With an icon the end padding is 0; without one it is 16, matching the
                        // start. Example: iconRes null gives 16 on both sides.
                        float endPadding = v2.h_2.n(buttonIcon != null ? 0 : horizontalPadding);
                        float verticalPadding = 0;
                        e0_2 contentPadding = androidx.compose.foundation.layout.p_2.d(startPadding, v2.h_2.n(verticalPadding), endPadding, v2.h_2.n(verticalPadding));
                        s0.s_2 buttonDefaults = s0.s_2.a;
                        y1_2 theme = y1_2.a;
                        int themeFlags = y1_2.b;
                        long containerColor = s0.l0_2.k(theme.a(composer, themeFlags), app.search.SurfacesKt.getSurfaceElevation());
                        int defaultsFlags = s0.s_2.o << 12;
                        // positionKeys is filled in two steps, entries 0 and 1 here and 2 and 3
                        // below, but all four are set before the loop reads them.
                        Object[] positionKeys = new Object[4];
                        positionKeys[0] = sizeState;
                        positionKeys[1] = positionState;
                        s0.r_2 buttonColors = buttonDefaults.u(containerColor, 0L, 0L, 0L, composer, defaultsFlags, 14);
                        int index = 0;
                        y.g_2 border = app.theme.ThemeColors.outlineBorder(composer, 0);
                        i0.a_2 shape = theme.b(composer, themeFlags).g();
                        androidx.compose.ui.Modifier alphaModifier = k1.a_2.a(androidx.compose.ui.Modifier.Companion, getAlpha(alphaState));
                        k1_2 anchor = anchorState;
                        positionKeys[2] = pointState;
                        positionKeys[3] = anchor;
                        composer.e(-568225417);
                        boolean positionChanged = false;
                        // Every key is tested, since |= never stops early; a change in any of the
                        // four states rebuilds the CoordinatesTracker.
                        for (int i = 0; i < 4; i++) {
                            positionChanged |= composer.U(positionKeys[i]);
                        }
                        Object positionCallback = composer.f();
                        if (positionChanged || positionCallback == u0.l_2.a.a()) {
                            positionCallback = new CoordinatesTracker((u0.MutableState) pointState, (u0.MutableState) anchor, (u0.MutableState) sizeState, (u0.MutableState) positionState);
                            composer.L(positionCallback);
                        }
                        composer.Q();
                        androidx.compose.ui.Modifier buttonModifier = androidx.compose.ui.layout.c_2.a(alphaModifier, (ac.l_2) positionCallback);
                        Object[] clickKeys = {loadingState, showTooltip, reload, type};
                        LoadState state = loadingState;
                        k1_2 tooltipShown = showTooltip;
                        ac.a_2 onReload = reload;
                        int clickType = type;
                        composer.e(-568225417);
                        boolean clickChanged = false;
                        // index is still 0 here because the first loop used its own i; the click
                        // keys include type, boxed into the Object array.
                        for (; index < 4; index++) {
                            clickChanged |= composer.U(clickKeys[index]);
                        }
                        Object onClick = composer.f();
                        if (clickChanged || onClick == u0.l_2.a.a()) {
                            // StatusCallback gets loadingState, the showTooltip state, reload and
                            // type; FullInfoPanelContent passes READY with NoOpClickAction or
                            // NoOpRotatedClickAction as reload.
                            onClick = new StatusCallback(state, (u0.MutableState) tooltipShown, (ac.Function0) onReload, clickType);
                            composer.L(onClick);
                        }
                        composer.Q();
                        // NumberButtonContent gets buttonIcon, loadingState, buttonDirty,
                        // textSize, number, text and buttonSecondary, so the button's content
                        // reads the resolved icon and secondary values, not the raw parameters.
                        s0.u_2.c((ac.a_2) onClick, buttonModifier, false, shape, buttonColors, null, border, contentPadding, null,
                                c1.c_2.b(composer, 461260830, true, new NumberButtonContent(buttonIcon, loadingState, buttonDirty, textSize, number, text, buttonSecondary)), composer,
                                805306368, 292);
                        if (u0.o_2.G()) {
                            u0.o_2.R();
                        }
                    }
                }
            }
            AnchorButton anchorButton;
            // contentComposer is assigned inside this argument list, so it is set on this path as
            // on the skip path, and the restart code after the branch can use it. buttonDirty >>
            // 15 & 0x70 moves tooltipWidth's slot from bits 19–21 to 4–6, Tooltip's second slot.
            TooltipKt.Tooltip(showTooltip, tooltipWidth, tooltipSpacing, null, 0L, false, null, tooltipBody, c1.c_2.b(contentComposer = startedComposer, -755378480, true, anchorButton = new AnchorButton()), contentComposer,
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
                    // Reruns with the resolved secondary and icon; defaults goes back unchanged,
                    // so a defaulted value is nulled again on the next pass that runs the body.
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
     * Entry point that fills defaults and calls the private PoiDialog with its arguments in
     * another order: expanded as dismissOnBackPress, enabled as windowWide, width as dialogHeight,
     * vm as viewModel, onPhoneClicked as onTeleport, onEmailClicked as onCheckin, onShareClicked
     * as onShowMore and openWeb as onShare. defaults bits: 2 makes width 0, 4 makes enabled false,
     * 0x10 leaves expanded false and 0x20 replaces onDismiss with EmptyAction2.INSTANCE.
     */
    public static final void PoiDialog(MutableState openDialog, float width, boolean enabled, InfoPanelViewModel vm, boolean expanded, ac.a_2 onDismiss, ac.l_2 onPhoneClicked, ac.l_2 onEmailClicked, ac.l_2 onShareClicked,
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
        // expandedValue starts false and takes expanded only when bit 0x10 is clear, the reverse
        // shape of the tests for width and enabled.
        boolean expandedValue = false;
        if ((defaults & 4) != 0) {
            enabled = false;
        }
        if ((defaults & 0x10) == 0) {
            expandedValue = expanded;
        }
        ac.a_2 dismissAction;
        if ((defaults & 0x20) != 0) {
            dismissAction = EmptyAction2.INSTANCE;
        } else {
            dismissAction = onDismiss;
        }
        // In the call below, onDismiss moves from bits 16–18 to 4–6 (>> 12), expanded from 13–15
        // to 7–9 (>> 6), enabled from 7–9 to 10–12 (<< 3) and width from 4–6 to 13–15 (<< 9); the
        // four handlers hold the seventh to tenth positions in both methods, so their bits pass
        // through unshifted.
        if (u0.o_2.G()) {
            u0.o_2.S(1532694540, changed, -1,
                    "tips.routes.peakvisor.view.popups.infopanel.PoiDialog (FullInfoPanelDialog.kt:1550)");
        }
        // Change flags are remapped to the parameter order of the dialog content
        PoiDialog(openDialog, (Function0) dismissAction, expandedValue, enabled, width, vm, onPhoneClicked, onEmailClicked, onShareClicked, openWeb, startedComposer,
                changed & 0xe | 0x40000 | changed >> 12 & 0x70 | changed >> 6 & 0x380 | changed << 3 & 0x1c00 | changed << 9 & 0xe000 | 0x380000 & changed
                | 0x1c00000 & changed | 0xe000000 & changed | 0x70000000 & changed);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
        o2_2 scope = startedComposer.y();
        if (scope != null) {
            // The restart captures the substituted width, enabled, expandedValue and dismissAction
            // and passes defaults back unchanged, so the same substitutions repeat on the next
            // pass.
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


    /**
     * Draws nothing while visibleState holds false. Otherwise it shows ModalTransitionDialog with
     * ModalTransitionContent, then the message dialog and the suggest-edit dialog when the view
     * model asks for them, all inside Material3Theme.ProvideAppTheme with false first. Closing
     * goes through DismissThenInvokeAction over visibleState and onDismiss. This overload has no
     * skip test of its own; only its content lambda can skip.
     */
    private static final void PoiDialog(MutableState visibleState, Function0 onDismiss, boolean dismissOnBackPress,
            boolean windowWide, float dialogHeight, InfoPanelViewModel viewModel, Function1 onTeleport,
            Function1 onCheckin, Function1 onShowMore, Function1 onShare, Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(1115153244);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1115153244, changed, -1,
                    "tips.routes.peakvisor.view.popups.infopanel.PoiDialog (FullInfoPanelDialog.kt:1577)");
        }
        final class PoiDialogContent extends Lambda implements Function2 {
            PoiDialogContent() {
                super(2);
            }

            public final void content(Composer contentComposer, int contentChanged) {
                if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-258059666, contentChanged, -1,
                                "tips.routes.peakvisor.view.popups.infopanel.PoiDialog.<anonymous> (FullInfoPanelDialog.kt:1582)");
                    }
                    // Read inside the themed content, so a write to visibleState recomposes that
                    // content, and the three dialogs come and go with it.
                    if ((Boolean) visibleState.getValue()) {
                        MutableState state = visibleState;
                        Function0 dismiss = onDismiss;
                        contentComposer.startReplaceableGroup(511388516);
                        // Both changed() calls run because | does not short-circuit; the callback
                        // is rebuilt when the state or onDismiss differs from the stored one.
                        boolean dismissChanged = contentComposer.changed(state) | contentComposer.changed(dismiss);
                        Object dismissCallback = contentComposer.rememberedValue();
                        if (dismissChanged || dismissCallback == Composer.Companion.getEmpty()) {
                            dismissCallback = new DismissThenInvokeAction((k1_2) state, (ac.Function0) dismiss);
                            contentComposer.updateRememberedValue(dismissCallback);
                        }
                        contentComposer.endReplaceableGroup();
                        // changed & 0x380 keeps dismissOnBackPress's slot at 7–9, which is also
                        // ModalTransitionDialog's third slot where the value goes; 0xc00 is 6
                        // shifted into the fourth slot, the content lambda's.
                        tooltip.DialogAnimationKt.ModalTransitionDialog((Function0) dismissCallback, false, dismissOnBackPress,
                                (Function3) ComposableLambdaKt.composableLambda(contentComposer, 1376389781, true,
                                        new ModalTransitionContent(windowWide, dialogHeight, viewModel, (ac.Function1) onTeleport,
                                                (ac.Function1) onCheckin, (ac.Function1) onShare, changed, (ac.Function1) onShowMore)),
                                contentComposer, changed & 0x380 | 0xc00, 2);
                        // Message dialog shown on top of the info panel while the view model asks for it
                        if (viewModel.getMessageVisible().getValue()) {
                            // changed >> 9 & 0x70 moves dialogHeight's slot from 13–15 to 4–6,
                            // MessageDialog's second argument; getHideMessage() fills both
                            // callback positions.
                            MessageDialogKt.MessageDialog(viewModel.getMessage().getValue(), dialogHeight,
                                    viewModel.getHideMessage(), viewModel.getHideMessage(),
                                    contentComposer, changed >> 9 & 0x70);
                        }
                        // The suggest-an-edit dialog, while the more menu's entry (checkSignInState) keeps it asked for
                        if (viewModel.getAuthRequired().getValue()) {
                            // The suggest-edit dialog gets the current peak name text, 0.0F, and
                            // ResetVisibilityAction and SubmitEditAction over the same view model.
                            SuggestEditDialogKt.SuggestEditDialog(viewModel.getPeakNameText().getValue(), 0.0F,
                                    new ResetVisibilityAction(viewModel), new SubmitEditAction(viewModel), contentComposer, 0);
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                content((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        Material3Theme.ProvideAppTheme(false,
                (ac.p_2) ComposableLambdaKt.composableLambda(startedComposer, -258059666, true, new PoiDialogContent()),
                (u0.Composer) startedComposer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class PoiDialogUpdate extends Lambda implements Function2 {
                PoiDialogUpdate() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    // Reruns with every captured argument; bit 0 of changed is set before
                    // updateChangedFlags.
                    FullInfoPanelDialogKt.PoiDialog(visibleState, onDismiss, dismissOnBackPress, windowWide,
                            dialogHeight, viewModel, onTeleport, onCheckin, onShowMore, onShare, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PoiDialogUpdate());
        }
    }

    /**
     * One label with an optional tooltip: a row of icon and text on a textColor background, plus
     * an ExpandableTooltip showing 'found – text of value' when opened. It keeps four states:
     * tooltipVisible, the label's measured size, its position, and anchorPosition, a PointF
     * computed from those two. visibleState, the panel's shared pointState, goes to
     * ExpandableTooltip together with anchorPosition and alpha.
     */
    private static final void TopLabel(long textColor, q1.c_2 icon, String found, MutableState visibleState,
            Integer value, float alpha, Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(894992179);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(894992179, changed, -1,
                    "tips.routes.peakvisor.view.popups.infopanel.TopLabel (FullInfoPanelDialog.kt:912)");
        }
        startedComposer.startReplaceableGroup(-492369756);
        Object tooltipValue = startedComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (tooltipValue == composerCompanion.getEmpty()) {
            tooltipValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            startedComposer.updateRememberedValue(tooltipValue);
        }
        startedComposer.endReplaceableGroup();
        MutableState tooltipVisible = (MutableState) tooltipValue;
        startedComposer.startReplaceableGroup(-492369756);
        Object sizeValue = startedComposer.rememberedValue();
        if (sizeValue == composerCompanion.getEmpty()) {
            sizeValue = SnapshotStateKt.mutableStateOf$default(IntSize.b(IntSize.Companion.a()), null, 2, null);
            startedComposer.updateRememberedValue(sizeValue);
        }
        startedComposer.endReplaceableGroup();
        MutableState sizeState = (MutableState) sizeValue;
        startedComposer.startReplaceableGroup(-492369756);
        Object offsetValue = startedComposer.rememberedValue();
        if (offsetValue == composerCompanion.getEmpty()) {
            offsetValue = SnapshotStateKt.mutableStateOf$default(Offset.d(Offset.Companion.c()), null, 2, null);
            startedComposer.updateRememberedValue(offsetValue);
        }
        startedComposer.endReplaceableGroup();
        MutableState offsetState = (MutableState) offsetValue;
        startedComposer.startReplaceableGroup(-492369756);
        Object anchorValue = startedComposer.rememberedValue();
        if (anchorValue == composerCompanion.getEmpty()) {
            anchorValue = SnapshotStateKt.mutableStateOf$default(new PointF(0.0F, 0.0F), null, 2, null);
            startedComposer.updateRememberedValue(anchorValue);
        }
        startedComposer.endReplaceableGroup();
        // anchorPosition starts at (0, 0) and changes only once the label has been placed and the
        // callback below has run.
        MutableState anchorPosition = (MutableState) anchorValue;
        startedComposer.startReplaceableGroup(733328855);
        Modifier.Companion modifier = Modifier.Companion;
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap boxLocals = startedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 boxFactory = nodeCompanion.getConstructor();
        Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(modifier);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(boxFactory);
        } else {
            startedComposer.useNode();
        }
        Composer boxUpdater = Updater.a(startedComposer);
        Updater.c(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Alignment.Vertical verticalAlignment = alignment.i();
        float endPadding = Dp.n(16);
        float gap = 8;
        Modifier labelModifier = BackgroundKt.c(SizeKt.i(PaddingKt.m(modifier,
                0.0F, 0.0F, endPadding, Dp.n(gap), 3, null), Dp.n(32)), textColor,
                y1_2.a.b((u0.Composer) startedComposer, y1_2.b).g());
        startedComposer.startReplaceableGroup(1618982084);
        // All three tests run because | does not short-circuit; the positioned callback is rebuilt
        // when any of the three states differs from the stored one.
        boolean positionChanged = startedComposer.changed(sizeState) | startedComposer.changed(offsetState)
                | startedComposer.changed(anchorPosition);
        Object positionCallback = startedComposer.rememberedValue();
        if (positionChanged || positionCallback == composerCompanion.getEmpty()) {
            // Stores the label's size and position and anchors the tooltip at its top centre
            final class LabelPositionCallback extends Lambda implements Function1 {
                LabelPositionCallback() {
                    super(1);
                }

                public final void onPositioned(LayoutCoordinates coordinates) {
                    // Order matters: size and offset are stored first, and the anchor is then
                    // computed from those new values through getLabelOffset and getLabelSize, so
                    // both readers see this placement, not the previous one.
                    setLabelSize(sizeState, ((a2.q_2) coordinates).a());
                    setLabelOffset(offsetState, a2.r_2.e(coordinates));
                    anchorPosition.setValue(new PointF(
                            Offset.o(FullInfoPanelDialogKt.getLabelOffset(offsetState))
                                    + IntSize.g(FullInfoPanelDialogKt.getLabelSize(sizeState)) / 2,
                            Offset.p(FullInfoPanelDialogKt.getLabelOffset(offsetState))));
                }

                @Override
                public Object invoke(Object o1) {
                    onPositioned((LayoutCoordinates) o1);
                    return Unit.INSTANCE;
                }
            }
            positionCallback = new LabelPositionCallback();
            startedComposer.updateRememberedValue(positionCallback);
        }
        startedComposer.endReplaceableGroup();
        Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(labelModifier,
                (Function1) positionCallback);
        startedComposer.startReplaceableGroup(511388516);
        // Both tests run because | does not short-circuit; the click callback captures value and
        // tooltipVisible and is rebuilt when either differs.
        boolean clickChanged = startedComposer.changed(value) | startedComposer.changed(tooltipVisible);
        Object clickCallback = startedComposer.rememberedValue();
        if (clickChanged || clickCallback == composerCompanion.getEmpty()) {
            // The tooltip only opens when there is a text to show in it
            final class LabelClickCallback extends Lambda implements Function0 {
                LabelClickCallback() {
                    super(0);
                }

                public final void onClick() {
                    if (value != null) {
                        tooltipVisible.setValue(Boolean.TRUE);
                    }
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            clickCallback = new LabelClickCallback();
            startedComposer.updateRememberedValue(clickCallback);
        }
        startedComposer.endReplaceableGroup();
        Modifier clickableModifier = ClickableKt.e(positionedModifier, false, null, null, (Function0) clickCallback,
                7, null);
        startedComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), verticalAlignment,
                startedComposer, 48);
        startedComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap rowLocals = startedComposer.getCurrentCompositionLocalMap();
        Function0 rowFactory = nodeCompanion.getConstructor();
        Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(clickableModifier);
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        if (startedComposer.getInserting()) {
            startedComposer.createNode(rowFactory);
        } else {
            startedComposer.useNode();
        }
        Composer rowUpdater = Updater.a(startedComposer);
        Updater.c(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Color.Companion colors = Color.Companion;
        o1_2.b(icon, null, null, colors.f(), startedComposer, 3128, 4);
        FontWeight fontWeight = FontWeight.Companion.a();
        long labelColor = colors.g();
        // changed >> 6 & 0xe moves found's slot from bits 7–9 to 1–3, the slot of the label text;
        // 0x301b0 is a constant part of the word.
        t3_2.b(found, PaddingKt.m(modifier, 0.0F, 0.0F, Dp.n(gap), 0.0F, 11, null), labelColor, 0L,
                null, (n2.FontWeight) (Object) fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer,
                changed >> 6 & 0xe | 0x301b0, 0, 131032);
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        final class TopLabelTooltipLambda extends Lambda implements Function3 {
            TopLabelTooltipLambda() {
                super(3);
            }

            public final void content(c0.h_2 tooltipScope, Composer tooltipComposer, int tooltipChanged) {
                if ((tooltipChanged & 0x51) == 16 && tooltipComposer.getSkipping()) {
                    tooltipComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1306055400, tooltipChanged, -1,
                                "tips.routes.peakvisor.view.popups.infopanel.TopLabel.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:960)");
                    }
                    String text = found;
                    Integer textRes = value;
                    // The click above sets tooltipVisible only when value is non-null, which is
                    // what this check relies on; TopLabels passes null for its type and check-in
                    // labels.
                    Intrinsics.checkNotNull(textRes);
                    // Example: found 'A' and a resource string 'B' give 'A – B', joined by a
                    // space, an en dash and a space.
                    t3_2.b(text + " \u2013 " + StringResources_androidKt.stringResource(textRes, tooltipComposer, 0),
                            null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, tooltipComposer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                content((c0.h_2) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        tooltip.Tooltip.ExpandableTooltip(alpha, (k1_2) tooltipVisible, (k1_2) anchorPosition, (k1_2) visibleState, null, 0L, colors.g(), 0L, null,
                (ac.q_2) ComposableLambdaKt.composableLambda(startedComposer, -1306055400, true, new TopLabelTooltipLambda()),
                Dp.n(24), 0L, 0.0F, (u0.l_2) startedComposer, changed >> 15 & 0xe | 0x301801b0 | changed & 0x1c00, 6, 6576);
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class TopLabelUpdate extends Lambda implements Function2 {
                TopLabelUpdate() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    FullInfoPanelDialogKt.TopLabel(textColor, icon, found, visibleState, value, alpha,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TopLabelUpdate());
        }
    }

    // Measured size of the label, packed as in IntSize
    private static final long getLabelSize(MutableState labelSizeState) {
        return ((IntSize) labelSizeState.getValue()).j();
    }

    private static final void setLabelSize(MutableState labelSizeState, long size) {
        labelSizeState.setValue(IntSize.b(size));
    }

    // Position of the label in the root, packed as in Offset
    private static final long getLabelOffset(MutableState labelOffsetState) {
        return ((Offset) labelOffsetState.getValue()).x();
    }

    private static final void setLabelOffset(MutableState labelOffsetState, long offset) {
        labelOffsetState.setValue(Offset.d(offset));
    }

    /**
     * Called inside a dialog's content: hides the status and navigation bars of the dialog's window,
     * as the activity does for its own; a swipe shows them for a while.
     */
    public static final void hideStatusAndNavigationBars(Composer composer, int changed) {
        u0.l_2 started = (u0.l_2) composer;
        final android.view.View view = (android.view.View) started.D(androidx.compose.ui.platform.x0_2.k());
        if (!(view.getParent() instanceof androidx.compose.ui.window.DialogWindowProvider)) {
            return;
        }
        final android.view.Window window = ((androidx.compose.ui.window.DialogWindowProvider) view.getParent()).getWindow();
        u0.k0_2.g(new ac.a_2() {
            @Override
            public Object d() {
                androidx.core.view.WindowInsetsControllerCompat controller = androidx.core.view.WindowCompat.getInsetsController(window, view);
                controller.b(androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                controller.a(androidx.core.view.WindowInsetsCompat.Type.systemBars());
                return x_2.a;
            }
        }, started, 0);
    }

    /** The coordinates' font size, shrunk by EllipsisLayoutCallback until the text fits. */
    public static final long getTextSize(k1_2 fontSize$delegate) {
        return ((v2.v_2) fontSize$delegate.getValue()).k();
    }

    public static final void setTextSize(k1_2 fontSize$delegate, long fontSize) {
        fontSize$delegate.setValue(v2.v_2.b(fontSize));
    }
}
