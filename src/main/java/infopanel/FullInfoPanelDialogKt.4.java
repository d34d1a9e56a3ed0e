package infopanel;

import a2.d0_2;
import android.content.Context;
import android.graphics.PointF;
import android.widget.Toast;

import androidx.compose.ui.platform.m1_2;
import androidx.compose.ui.platform.x0_2;

import c0.e0_2;
import c0.l0_2;
import c0.m0_2;
import c0.n0_2;
import c0.p0_2;

import tooltip.ButtonsKt;
import tooltip.PopupAlignment;

import i2.h0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import n1.q1_2;

import n2.a0_2;

import nb.x_2;
import s0.o1_2;
import s0.t3_2;
import s0.y1_2;

import style.BorderKt;
import theme.ColorKt;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.source.roomdatabase.BookmarkItem;
import tips.routes.peakvisor.view.custom.BookmarkPopoverView;

import u0.e2_2;
import u0.f3_2;
import u0.k1_2;
import u0.o2_2;
import u0.p3_2;
import u0.q2_2;
import u0.u3_2;

import y.t0_2;

/**
 * Lays out the full info panel for one place. The outer column holds a header (optional type icon,
 * the name and a close button), then a content column (top labels, the
 * elevation/prominence/weather row, the coordinates button, the description and the additional
 * details), then the bottom buttons.
 */
public abstract class FullInfoPanelDialogKt {
    private static final ArrayList ratedBadgeList;

    /**
     * All values arrive as display strings; the only text change made here is cutting a long
     * description. Each of the six trailing ints carries three change bits per argument above a
     * low bit, ten arguments per int, in declaration order. So argument n sits in int n / 10 at
     * bits 1 + 3 * (n % 10) to 3 + 3 * (n % 10).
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
        // Holds the full text unless the description is over 210 chars and collapsed, in which
        // case it becomes the first 210 chars.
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
            // Starts at the origin, so TopLabels receives (0, 0) until the first callback stores a
            // point.
            pointStateValue = f3_2.j(new PointF(0.0F, 0.0F), null, 2, null);
            $composer2.L(pointStateValue);
        }
        $composer2.Q();
        final k1_2 pointState = (k1_2) pointStateValue;
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        $composer2.e(1157296644);
        boolean pointStateChanged = $composer2.U(pointState);
        Object pointerCallback = $composer2.f();
        // Rebuilt only on the first pass or when a different pointState object is seen, so it
        // always writes into the state that TopLabels reads.
        if (pointStateChanged || pointerCallback == composerCompanion.a()) {
            final class PointerCallback extends bc.q_2 implements ac.l_2 {
                PointerCallback() {
                    super(1);
                }

                public final void invoke(a2.q_2 it) {
                    bc.p_2.i(it, "it");
                    // A new PointF is stored on every call; the instance already held by
                    // pointState is never changed in place.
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
        // 16 and 8 are the only spacing steps used: 16 for side paddings and the header offset, 8
        // for gaps and small offsets.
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
        // The e call before the if and the Q call after it bracket both branches, so the nesting
        // is the same whether or not the icon is drawn; keep this shape for any new conditional
        // content.
        $composer2.e(573266953);
        // Viewpoints and parkings get a leading icon before the name
        if (iconType == 4 || iconType == 5) {
            // Only types 4 and 5 reach here, so every type other than 4 gets the parking icon.
            q1.c_2 icon = f2.e_2.d(iconType == 4 ? R.drawable.ic_viewpoint_sq : R.drawable.ic_parking, $composer2, 0);
            long iconTint = q1_2.b.f();
            o1_2.b(icon, "",
                    androidx.compose.foundation.layout.p_2.m(androidx.compose.foundation.layout.s_2.p(modifierCompanion,
                    v2.h_2.n(40)), 0.0F, v2.h_2.n(8), 0.0F, 0.0F, 13, null), iconTint, $composer2, 3512, 0);
        }
        $composer2.Q();
        float smallSpacing = 8;
        // name is argument 2, at bits 7 to 9 of $$changed; ">> 6 & 0xe" moves them to slot 0
        // because name is the first argument of this text call.
        t3_2.b(name,
                m0_2.b(headerScope, androidx.compose.foundation.layout.p_2.m(modifierCompanion, 0.0F,
                v2.h_2.n(smallSpacing), 0.0F, 0.0F, 13, null), 1.0F, false, 2, null), 0L, v2.w_2.h(24), null,
                a0_2.w.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2,
                $$changed >> 6 & 0xe | 0x30c00, 0, 131028);
        PopupAlignment popupAlignment = PopupAlignment.BOTTOM_START;
        androidx.compose.ui.e_2 closeButtonModifier = androidx.compose.foundation.layout.s_2.p(modifierCompanion,
                v2.h_2.n(40));
        FullInfoPanelSingletons singletons = FullInfoPanelSingletons.INSTANCE;
        ac.q_2 closeIcon = singletons.getCloseIcon();
        // onDismissButtonClick is argument 39, the tenth slot of $$changed3, at bits 28 to 30.
        // Shifting right by 27 and masking 0xe moves them to bits 1 to 3, the first-argument slot
        // of PopupIconButton. The same value is reused for bottomButtons, where this callback is
        // also first in its second change int.
        int dismissChanged = $$changed3 >> 27 & 0xe;
        ButtonsKt.PopupIconButton(onDismissButtonClick, false, false, popupAlignment, closeButtonModifier, closeIcon,
                $composer2, dismissChanged | 0x36c30, 4);
        $composer2.Q();
        $tips.routes.peakvisor.R();
        $composer2.Q();
        $composer2.Q();
        // Everything from the top labels down to the additional details sits in this column; the
        // header row is already closed by the Q calls above.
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
        // iconType (argument 1, bits 4 to 6) moves down by 3 into slot 0. checkins (argument 31,
        // bits 4 to 6 of $$changed3) moves up by 3 into 0x380, slot 2, matching its third position
        // in TopLabels.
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
        // Elevation and prominence both pass LoadState.READY; only their value strings vary.
        LoadState readyState = LoadState.READY;
        ElevationInfoAction elevationAction = ElevationInfoAction.INSTANCE;
        ac.q_2 elevationIcon = singletons.getElevationIcon();
        // weatherTimeIndex is argument 41, at bits 4 to 6 of $$changed4; shifting left by 15 lands
        // it on bits 19 to 21 (0x380000), slot 6, its position in InfoValueItem.
        int shiftedChanged4By15 = $$changed4 << 15;
        int weatherIndexChanged = shiftedChanged4By15 & 0x380000;
        // elevation is argument 4 at bits 13 to 15; ">> 9 & 0x70" places it in slot 1, its second
        // position in InfoValueItem.
        InfoValueItem(R.string.elevation, elevation, null, 0.0F, null, 1, weatherTimeIndex, readyState, elevationAction,
                elevationIcon, $composer2, $$changed >> 9 & 0x70 | 0x36c30c06 | weatherIndexChanged, 20);
        p0_2.a(androidx.compose.foundation.layout.s_2.p(modifierCompanion, v2.h_2.n(smallSpacing)), $composer2, 6);
        $composer2.e(-568532009);
        // Elevation is always shown, prominence only when non-empty. The spacer after it is
        // emitted either way, so an empty prominence leaves two spacers side by side.
        if (prominence.length() != 0) {
            // Same relocation as for elevation, from prominence's bits 16 to 18 with a shift of
            // 12.
            InfoValueItem(R.string.prominence, prominence, null, 0.0F, null, 3, weatherTimeIndex, readyState,
                    ProminenceInfoAction.INSTANCE, singletons.getProminenceIcon(), $composer2,
                    $$changed >> 12 & 0x70 | 0x36c30c06 | weatherIndexChanged, 20);
        }
        $composer2.Q();
        p0_2.a(androidx.compose.foundation.layout.s_2.p(modifierCompanion, v2.h_2.n(smallSpacing)), $composer2, 6);
        int shiftedChanged2 = $$changed2 >> 15;
        int shiftedChanged4By3 = $$changed4 << 3;
        // Weather receives the same weatherTimeIndex as the elevation and prominence items,
        // together with the sunrise and sunset strings.
        WeatherInfoKt.WeatherInfoWithTooltip(weatherInfo, weatherTimeIndex, reloadWeatherInfo, canSuggestEdit, sunrise,
                sunset, openWeb, $composer2,
                $$changed4 & 0x70 | 8 | $$default >> 3 & 0x380 | $$changed2 >> 12 & 0x1c00 | shiftedChanged2 & 0xe000
                | $$changed3 << 15 & 0x70000 | shiftedChanged4By3 & 0x380000);
        $composer2.Q();
        $tips.routes.peakvisor.R();
        $composer2.Q();
        $composer2.Q();
        $composer2.e(-492369756);
        Object expandedValue = $composer2.f();
        if (expandedValue == composerCompanion.a()) {
            expandedValue = f3_2.j(Boolean.FALSE, null, 2, null);
            $composer2.L(expandedValue);
        }
        $composer2.Q();
        // Starts false. The latitude and longitude blocks read it through isExpanded, and the
        // coordinates toggle writes it through setAnimating.
        final k1_2 expandedState$delegate = (k1_2) expandedValue;
        final androidx.compose.ui.platform.k1_2 clipboardManager = (androidx.compose.ui.platform.k1_2) $composer2
                .D(m1_2.d());
        final Context context = (Context) $composer2.D(x0_2.g());
        float buttonStartPadding = v2.h_2.n(largeSpacing);
        float buttonEndPadding = v2.h_2.n(largeSpacing);
        e0_2 buttonPadding = androidx.compose.foundation.layout.p_2.d(buttonStartPadding, v2.h_2.n(zeroSpacing),
                buttonEndPadding, v2.h_2.n(zeroSpacing));
        s0.s_2 buttonDefaults = s0.s_2.a;
        y1_2 materialTheme = y1_2.a;
        int themeStable = y1_2.b;
        s0.r_2 buttonColors = buttonDefaults.u(s0.l0_2.k(materialTheme.a($composer2, themeStable),
                ColorKt.getAccentColor()), 0L, 0L, 0L, $composer2, s0.s_2.o << 12, 14);
        y.g_2 buttonBorder = BorderKt.outlinedBorder($composer2, 0);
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
            final class ToggleAnimatingCallback extends bc.q_2 implements ac.a_2 {
                ToggleAnimatingCallback() {
                    super(0);
                }

                public final void invoke() {
                    k1_2 state$delegate = expandedState$delegate;
                    // Writes the negation of isExpanded via setAnimating on
                    // expandedState$delegate, switching the format of both coordinates at once.
                    FullInfoPanelDialogKt.setAnimating(state$delegate, !FullInfoPanelDialogKt.isExpanded(state$delegate));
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
                // currently shows. Length 0 is Toast.LENGTH_SHORT.
                clipboardManager.c(new i2.d_2(coordinatesText, null, null, 6, null));
                Toast.makeText(context, R.string.text_copied, 0).show();
            }

            @Override
            public Object d() {
                invoke();
                return x_2.a;
            }
        }
        final class CoordinatesTextStyle extends bc.q_2 implements ac.q_2 {
            CoordinatesTextStyle() {
                super(3);
            }

            public static final long accessFontSize(k1_2 fontSize$delegate) {
                return getFontSize(fontSize$delegate);
            }

            public static final void accessSetFontSize(k1_2 fontSize$delegate, long fontSize) {
                setFontSize(fontSize$delegate, fontSize);
            }

            private static final long getFontSize(k1_2 fontSize$delegate) {
                return ((v2.v_2) fontSize$delegate.getValue()).k();
            }

            private static final void setFontSize(k1_2 fontSize$delegate, long fontSize) {
                fontSize$delegate.setValue(v2.v_2.b(fontSize));
            }

            /**
             * Draws the button body in one row: the countries text, then latitude, then longitude.
             */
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
                        // The countries text starts at size 14; any later size comes from what is
                        // stored in this state.
                        fontSizeValue = f3_2.j(v2.v_2.b(v2.w_2.h(14)), null, 2, null);
                        $composer.L(fontSizeValue);
                    }
                    $composer.Q();
                    k1_2 fontSize$delegate = (k1_2) fontSizeValue;
                    androidx.compose.ui.e_2 textModifier = m0_2.b(rowScope, rowModifier, 1.0F, false, 2, null);
                    long color = y1_2.a.a($composer, y1_2.b).x();
                    int textAlign = t2.t_2.a.b();
                    long fontSize = getFontSize(fontSize$delegate);
                    // The boxed 0.9F is used only as a key. The callback is built with its own
                    // literal 0.9F, so change both together or the key no longer tracks the value
                    // in use.
                    Float scale = 0.9F;
                    $composer.e(511388516);
                    boolean fontSizeChanged = $composer.U(fontSize$delegate);
                    // The single | makes both $composer.U calls run on every pass instead of
                    // stopping after a changed font-size state; keep both calls unconditional.
                    boolean keysChanged = $composer.U(scale) | fontSizeChanged;
                    Object layoutCallback = $composer.f();
                    if (keysChanged || layoutCallback == rowComposerCompanion.a()) {
                        // Rebuilt only on the first pass or when the scale or the font-size state
                        // object differs. It receives the same fontSize$delegate that the
                        // countries text reads its size from.
                        layoutCallback = new EllipsisLayoutCallback(0.9F, fontSize$delegate);
                        $composer.L(layoutCallback);
                    }
                    $composer.Q();
                    t3_2.b(countriesText, textModifier, color, fontSize, null, null, null, 0L, null, null, 0L,
                            textAlign, false, 1, 0, (ac.l_2) layoutCallback, null, $composer, changed >> 27 & 0xe,
                            3120, 88048);
                    boolean showLatitudeAlternative = FullInfoPanelDialogKt.isExpanded(state$delegate);
                    androidx.compose.ui.e_2 latitudeModifier = androidx.compose.foundation.layout.s_2.f(
                            m0_2.b(rowScope, rowModifier, 1.0F, false, 2, null), 0.0F, 1, null);
                    // Latitude and longitude each switch on the same isExpanded value, so both
                    // change format together; each content object holds both the DD and the DMS
                    // string.
                    androidx.compose.animation.a_2.a(showLatitudeAlternative, latitudeModifier,
                            LatitudeTransitionSpec.INSTANCE, null, "", null,
                            c1.c_2.b($composer, -1522877303, true,
                            new LatitudeContent(rowScope, latDD, latDMS, state$delegate)), $composer, 1597824, 40);
                    boolean showLongitudeAlternative = FullInfoPanelDialogKt.isExpanded(state$delegate);
                    androidx.compose.ui.e_2 longitudeModifier = androidx.compose.foundation.layout.s_2.f(
                            m0_2.b(rowScope, rowModifier, 1.0F, false, 2, null), 0.0F, 1, null);
                    androidx.compose.animation.a_2.a(showLongitudeAlternative, longitudeModifier,
                            LongitudeTransitionSpec.INSTANCE, null, "", null,
                            c1.c_2.b($composer, 431910834, true,
                            new LongitudeContent(rowScope, lonDD, lonDMS, state$delegate)), $composer, 1597824, 40);
                    $composer.Q();
                    $tips.routes.peakvisor.R();
                    $composer.Q();
                    $composer.Q();
                    if (u0.o_2.G()) {
                        tips.routes.peakvisor.R();
                    }
                }
            }

            @Override
            public Object h(Object p1, Object p2, Object p3) {
                invoke((m0_2) p1, (u0.l_2) p2, ((Number) p3).intValue());
                return x_2.a;
            }
        }
        // Argument order fixes which gesture does what: the first callback flips the coordinate
        // format, and the second copies the coordinates.
        ButtonsKt.CombinedClickableOutlinedButton((ac.a_2) toggleCallback, new CopyTextCallback(), coordinatesModifier,
                false, null, null, buttonShape, buttonBorder, buttonColors, buttonPadding,
                c1.c_2.b($composer2, 1173187600, true, new CoordinatesTextStyle()), $composer2, 0, 6, 56);
        $composer2.e(-492369756);
        Object visibleValue = $composer2.f();
        if (visibleValue == composerCompanion.a()) {
            visibleValue = f3_2.j(Boolean.FALSE, null, 2, null);
            $composer2.L(visibleValue);
        }
        $composer2.Q();
        final k1_2 visibleState$delegate = (k1_2) visibleValue;
        i2.d_2 annotatedDescription;
        // Descriptions longer than 210 characters get a toggle icon and are cut while collapsed
        if (description.length() > 210) {
            i2.d_2.a_2 builder = new i2.d_2.a_2(0, 1, null);
            // While getVisible(visibleState$delegate) is false, only the first 210 chars are kept.
            // For example, a 350-char description shows chars 0 to 209 followed by the icon; once
            // the state flips, it shows all 350 followed by the icon. A description of exactly 210
            // chars takes the else branch and gets no icon.
            if (!getVisible(visibleState$delegate)) {
                truncatedDescription = description.substring(0, 210);
                bc.p_2.h(truncatedDescription, "substring(...)");
            }
            builder.h(truncatedDescription);
            // The id "inlineContent" must stay identical to the key of the inline content map
            // below, or the "[icon]" slot has nothing to draw. The icon is appended whether the
            // text is cut or whole.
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
                    // The icon is picked through isAnimating on the same state that the tap
                    // handler flips and that the truncation reads through getVisible, so the icon
                    // and the cut text change together.
                    o1_2.b(f2.e_2.d(FullInfoPanelDialogKt.isAnimating(visibleState$delegate) ? R.drawable.ic_expand_less
                            : R.drawable.peak_info_icon_more, $composer, 0), "", null, q1_2.b.c(), $composer, 3128, 4);
                    if (u0.o_2.G()) {
                        tips.routes.peakvisor.R();
                    }
                }
            }

            @Override
            public Object h(Object p1, Object p2, Object p3) {
                invoke((String) p1, (u0.l_2) p2, ((Number) p3).intValue());
                return x_2.a;
            }
        }
        // A single entry, sized 16 by 16, keyed to the id appended to long descriptions.
        // Descriptions of 210 chars or fewer never refer to it.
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
            final class ToggleExpandedCallback extends bc.q_2 implements ac.a_2 {
                ToggleExpandedCallback() {
                    super(0);
                }

                public final void invoke() {
                    k1_2 state$delegate = visibleState$delegate;
                    // Writes the negation of isAnimating back through setExpanded on
                    // visibleState$delegate; the truncation and the inline icon both read this one
                    // state.
                    FullInfoPanelDialogKt.setExpanded(state$delegate, !FullInfoPanelDialogKt.isAnimating(state$delegate));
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
        // The whole description is the tap target, even when it is 210 chars or shorter and shows
        // no icon.
        androidx.compose.ui.e_2 clickableDescription = androidx.compose.foundation.e_2.e(descriptionModifier, false, null,
                null, (ac.a_2) toggleExpanded, 7, null);
        h0_2 bodyStyle = materialTheme.c($composer2, themeStable).b();
        t3_2.c(annotatedDescription, clickableDescription, 0L, 0L, null, null, null, 0L, null, null, 0L,
                t2.t_2.a.a(), false, 0, 0, inlineContent, null, bodyStyle, $composer2, 0, 48, 96252);
        p0_2.a(androidx.compose.foundation.layout.p_2.m(modifierCompanion, 0.0F, v2.h_2.n(smallSpacing), 0.0F, 0.0F,
                13, null), $composer2, 6);
        // These masks only move each argument's three bits into its slot in the callee. Changing
        // the parameter order here or in AdditionalInfoWithImages means recomputing every shift.
        int shiftedChanged2By15 = $$changed2 << 15;
        AdditionalInfoWithImages(climbingGradeRating, adviceRating, qualityRating, startingPoint, summitRegisterLink,
                range, trailNumber, ascentTime, descentTime, openingHours, images, isOnLine, canSuggestEdit,
                onPhoneClicked, onEmailClicked, onSuggestEditClicked, $composer2,
                $$changed1 >> 15 & 0xfffe | shiftedChanged2By15 & 0x70000 | shiftedChanged2By15 & 0x380000
                | 0x1c00000 & shiftedChanged2By15 | 0xe000000 & shiftedChanged2By15
                | shiftedChanged2By15 & 0x70000000,
                shiftedChanged2 & 0x70 | 8 | shiftedChanged2 & 0x380 | shiftedChanged4By3 & 0x1c00
                | shiftedChanged4By3 & 0xe000 | shiftedChanged4By15 & 0x70000);
        $composer2.Q();
        $tips.routes.peakvisor.R();
        $composer2.Q();
        $composer2.Q();
        int shiftedChanged4By9 = $$changed4 >> 9;
        // Emitted after the content column is closed, so the buttons sit below it in the outer
        // column. onDismissButtonClick reaches both this call and the close button.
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
        $tips.routes.peakvisor.R();
        $composer2.Q();
        $composer2.Q();
        if (u0.o_2.G()) {
            tips.routes.peakvisor.R();
        }
        o2_2 endRestartGroup = $composer2.y();
        // When no restart scope comes back, nothing is registered and this call is not re-run by
        // itself.
        if (endRestartGroup != null) {
            final class ContentRecomposer extends bc.q_2 implements ac.p_2 {
                ContentRecomposer() {
                    super(2);
                }

                public final void invoke(u0.l_2 composer, int changed) {
                    // Re-runs with exactly the same arguments; only $$changed gets its lowest bit
                    // set.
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
}
