/*
 * Draws one search suggestion row from two values kept at construction: the suggestion and the
 * typed query. q unpacks its two arguments and hands them to render. For an Item, render draws a
 * row holding an icon chosen by the payload's type and a column. The column's first row shows the
 * body with the query highlighted, then the category strip. For a peak or a landmark type, the
 * column adds elevation and prominence values with their labels, then the boundaries grouped by
 * country code. A suggestion of any other class draws nothing.
 */
package app.search;

import a2.d0_2;
import a2.v_2;

import ac.p_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.platform.x0_2;

import bc.q_2;

import c0.l0_2;
import c0.m0_2;
import c0.n0_2;
import c0.p0_2;

import c2.g_2;

import i2.h0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.media.UnitFormatter;

import n1.c2_2;
import n1.q1_2;

import n2.a0_2;

import nb.x_2;

import app.peaks.BookmarkIconPainter;

import s0.o1_2;
import s0.t3_2;
import s0.y1_2;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.source.network.pojo.Boundary;
import tips.routes.peakvisor.model.source.network.pojo.Item;
import tips.routes.peakvisor.model.source.network.pojo.SuggestionItem;

import u0.i_2;
import u0.l_2;
import u0.o_2;
import u0.q2_2;
import u0.u3_2;
import u0.w_2;

import v2.h_2;

/**
 * Holds the only per-row values render reads besides the composer: the suggestion and the query
 * that its body is matched against.
 */
final class SuggestionRowContent extends q_2 implements p_2 {
    final SuggestionItem $item;
    final String $query;

    /**
     * Both values are stored as given. A null query reaches buildHighlightedText unchanged.
     */
    SuggestionRowContent(SuggestionItem suggestionItem, String str) {
        super(2);
        this.$item = suggestionItem;
        this.$query = str;
    }

    /**
     * Renders the row for $item into composer. i carries the bits that decide whether the whole
     * body can be skipped.
     */
    public final void render(l_2 composer, int i) {
        // When i masked by 11 equals 2 and composer.u() holds, render calls B() and returns
        // without drawing. With i = 2 or i = 6 the mask gives 2, so the row is skipped when u()
        // holds. With i = 3 the mask gives 3, so the row is always drawn.
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        // The trace entry is opened only when o_2.G() holds. The end of render closes it under the
        // same test, so both ends must keep the same guard.
        if (o_2.G()) {
            o_2.S(1703657987, i, -1, "tips.routes.peakvisor.view.compose.Suggestions.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchField.kt:235)");
        }
        // Only an Item has the payload that the icon, categories, elevation, prominence and
        // boundaries read. Any other suggestion passes straight to the trace test at the end.
        if (this.$item instanceof Item) {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            // The outer row's modifier passes 16 as its second value and leaves the first at 0.
            // Every inner layout below reuses the bare modifierCompanion instead.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.p_2.k(modifierCompanion, 0.0F, h_2.n(16), 1, null);
            h1.c_2.a_2 companion = h1.c_2.a;
            h1.c_2.c_3 centerVertically = companion.l();
            // Copied into final locals so the nested blocks below read the same suggestion and
            // query throughout.
            final SuggestionItem suggestionItem = this.$item;
            final String str = this.$query;
            composer.e(693286680);
            c0.b_2 arrangement = c0.b_2.a;
            d0_2 rowMeasurePolicy = l0_2.a(arrangement.g(), centerVertically, composer, 48);
            composer.e(-1323940314);
            int currentCompositeKeyHash = i_2.a(composer, 0);
            w_2 compositionLocalMap = composer.G();
            g_2.a_2 composeUiNodeCompanion = g_2.c_4;
            ac.a_2 constructor = composeUiNodeCompanion.a();
            ac.q_2 function3MaterializerOf = v_2.c(rowModifier);
            // Every layout block in render repeats this setup. When composer.w() is not a u0.e_2,
            // i_2.c() is called. Then t() is called, and composer.o() chooses between
            // A(constructor) and K(). After that, the measure policy and the local map are stored
            // through the updater.
            if (!(composer.w() instanceof u0.e_2)) {
                i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(constructor);
            } else {
                composer.K();
            }
            l_2 composerUpdater = u3_2.a(composer);
            u3_2.c(composerUpdater, rowMeasurePolicy, composeUiNodeCompanion.e());
            u3_2.c(composerUpdater, compositionLocalMap, composeUiNodeCompanion.g());
            p_2 setCompositeKeyHash = composeUiNodeCompanion.b();
            // The key hash is written only when the updater's o() holds or its stored f() differs
            // from currentCompositeKeyHash, so an unchanged hash causes no write.
            if (composerUpdater.o() || !bc.p_2.d(composerUpdater.f(), currentCompositeKeyHash)) {
                composerUpdater.L(currentCompositeKeyHash);
                composerUpdater.l(currentCompositeKeyHash, setCompositeKeyHash);
            }
            function3MaterializerOf.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            m0_2 rowScope = n0_2.a;
            composer.e(1378825014);
            // A null or empty type skips both the icon and the item of size 16 after it. The
            // column below then follows directly.
            CharSequence type = ((Item) suggestionItem).getPayload().getType();
            if (type != null && type.length() != 0) {
                String type2 = ((Item) suggestionItem).getPayload().getType();
                bc.p_2.f(type2);
                // The switch selects on the hash, and each case still tests equals, so a different
                // type whose hash happens to match falls through to the location pin. For example,
                // castle gives the castle icon, alpine_hut and mountain hut both give the hut
                // icon, and a type such as summit keeps the pin.
                int iHashCode = type2.hashCode();
                // icon by place type, location pin otherwise
                int iconRes = R.drawable.ic_icon_search_location;
                switch (iHashCode) {
                    case -1557464565:
                        type2.equals("viewpoint");
                        break;
                    case -1367558920:
                        if (type2.equals("castle")) {
                            iconRes = R.drawable.ic_category_castle_popup;
                            break;
                        }
                        break;
                    case 51756771:
                        if (type2.equals("alpine_hut")) {
                            iconRes = R.drawable.ic_hut_popup;
                            break;
                        }
                        break;
                    case 123022580:
                        if (type2.equals("mountain hut")) {
                            iconRes = R.drawable.ic_hut_popup;
                            break;
                        }
                        break;
                }
                // The chosen icon is drawn with an empty description string and the tint taken
                // from q1_2.b.f().
                o1_2.b(f2.e_2.d(iconRes, composer, 0), "", null, q1_2.b.f(), composer, 3128, 4);
                p0_2.a(s_2.p(modifierCompanion, h_2.n(16)), composer, 6);
            }
            composer.Q();
            composer.e(-483455358);
            d0_2 columnMeasurePolicy = c0.g_2.a(arrangement.h(), companion.k(), composer, 0);
            composer.e(-1323940314);
            int currentCompositeKeyHash2 = i_2.a(composer, 0);
            w_2 compositionLocalMap2 = composer.G();
            ac.a_2 constructor2 = composeUiNodeCompanion.a();
            ac.q_2 function3MaterializerOf2 = v_2.c(modifierCompanion);
            if (!(composer.w() instanceof u0.e_2)) {
                i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(constructor2);
            } else {
                composer.K();
            }
            l_2 composerUpdater2 = u3_2.a(composer);
            u3_2.c(composerUpdater2, columnMeasurePolicy, composeUiNodeCompanion.e());
            u3_2.c(composerUpdater2, compositionLocalMap2, composeUiNodeCompanion.g());
            p_2 setCompositeKeyHash2 = composeUiNodeCompanion.b();
            if (composerUpdater2.o() || !bc.p_2.d(composerUpdater2.f(), currentCompositeKeyHash2)) {
                composerUpdater2.L(currentCompositeKeyHash2);
                composerUpdater2.l(currentCompositeKeyHash2, setCompositeKeyHash2);
            }
            function3MaterializerOf2.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            c0.i_2 columnScopeInstance = c0.i_2.a;
            h1.c_2.c_3 centerVertically2 = companion.l();
            composer.e(693286680);
            d0_2 rowMeasurePolicy2 = l0_2.a(arrangement.g(), centerVertically2, composer, 48);
            composer.e(-1323940314);
            int currentCompositeKeyHash3 = i_2.a(composer, 0);
            w_2 compositionLocalMap3 = composer.G();
            ac.a_2 constructor3 = composeUiNodeCompanion.a();
            ac.q_2 function3MaterializerOf3 = v_2.c(modifierCompanion);
            if (!(composer.w() instanceof u0.e_2)) {
                i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(constructor3);
            } else {
                composer.K();
            }
            l_2 composerUpdater3 = u3_2.a(composer);
            u3_2.c(composerUpdater3, rowMeasurePolicy2, composeUiNodeCompanion.e());
            u3_2.c(composerUpdater3, compositionLocalMap3, composeUiNodeCompanion.g());
            p_2 setCompositeKeyHash3 = composeUiNodeCompanion.b();
            if (composerUpdater3.o() || !bc.p_2.d(composerUpdater3.f(), currentCompositeKeyHash3)) {
                composerUpdater3.L(currentCompositeKeyHash3);
                composerUpdater3.l(currentCompositeKeyHash3, setCompositeKeyHash3);
            }
            function3MaterializerOf3.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // A null body becomes an empty string, so buildHighlightedText always receives a text,
            // even if nothing in it matches.
            String body = suggestionItem.getBody();
            if (body == null) {
                body = "";
            }
            y1_2 materialTheme = y1_2.a;
            int i3 = y1_2.b;
            // buildHighlightedText receives the body, the query and x() of the theme colours.
            // dimmedColor is derived from that same x() with 0.35 and is passed as the colour of
            // the text as a whole.
            i2.d_2 annotatedStringHighlightMatch = (i2.d_2) SearchField.access$buildHighlightedText(body, str, materialTheme.a(composer, i3).x());
            h0_2 body1 = materialTheme.c(composer, i3).a();
            long dimmedColor = q1_2.p(materialTheme.a(composer, i3).x(), 0.35F, 0.0F, 0.0F, 0.0F, 14, null);
            a0_2 normal = a0_2.w.a();
            // The text's modifier comes from rowScope.a with 1.0F and false. The item of size 8
            // and the category image follow it in the same row.
            t3_2.c(annotatedStringHighlightMatch, rowScope.a(modifierCompanion, 1.0F, false), dimmedColor, 0L, null, normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, body1, composer, 196608, 0, 131032);
            p0_2.a(s_2.p(modifierCompanion, h_2.n(8)), composer, 6);
            composer.e(-45795434);
            // The strip is requested only when categories is non-null and non-empty.
            // createCategoryStrip receives 24, 3, the categories and the composer's x0_2.g()
            // value.
            Collection collection = (Collection) ((Item) suggestionItem).getPayload().getCategories();
            if (collection != null && !collection.isEmpty()) {
                BookmarkIconPainter bookmarkIconPainter = BookmarkIconPainter.INSTANCE;
                List<String> categories = ((Item) suggestionItem).getPayload().getCategories();
                bc.p_2.f(categories);
                kotlin.Pair categoryStrip = bookmarkIconPainter.createCategoryStrip(24, 3, categories, composer.D(x0_2.g()));
                // A null strip draws no image, so the row ends with the item of size 8 after the
                // body.
                if (categoryStrip != null) {
                    // Only the pair's second value, a Bitmap, is drawn, with size 24 passed
                    // through s_2.l.
                    c2_2 categoryImage = n1.l0_2.c((Bitmap) categoryStrip.getSecond());
                    long defaultTint = q1_2.b.f();
                    o1_2.a(categoryImage, "", s_2.l(modifierCompanion, h_2.n(24)), defaultTint, composer, 3512, 0);
                }
            }
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.e(-45794184);
            // A peak, or any type that SearchField.access$isLandmarkType accepts, gets two groups,
            // each made of an icon, a formatted value and a string label: elevation first, then
            // prominence. Other items end after the first row. The same test appears again before
            // the boundaries.
            if (bc.p_2.d(((Item) suggestionItem).getPayload().getType(), "peak") || SearchField.access$isLandmarkType(((Item) suggestionItem).getPayload().getType())) {
                composer.e(693286680);
                d0_2 rowMeasurePolicy3 = l0_2.a(arrangement.g(), companion.l(), composer, 0);
                composer.e(-1323940314);
                int currentCompositeKeyHash4 = i_2.a(composer, 0);
                w_2 compositionLocalMap4 = composer.G();
                ac.a_2 constructor4 = composeUiNodeCompanion.a();
                ac.q_2 function3MaterializerOf4 = v_2.c(modifierCompanion);
                if (!(composer.w() instanceof u0.e_2)) {
                    i_2.c();
                }
                composer.t();
                if (composer.o()) {
                    composer.A(constructor4);
                } else {
                    composer.K();
                }
                l_2 composerUpdater4 = u3_2.a(composer);
                u3_2.c(composerUpdater4, rowMeasurePolicy3, composeUiNodeCompanion.e());
                u3_2.c(composerUpdater4, compositionLocalMap4, composeUiNodeCompanion.g());
                p_2 setCompositeKeyHash4 = composeUiNodeCompanion.b();
                if (composerUpdater4.o() || !bc.p_2.d(composerUpdater4.f(), currentCompositeKeyHash4)) {
                    composerUpdater4.L(currentCompositeKeyHash4);
                    composerUpdater4.l(currentCompositeKeyHash4, setCompositeKeyHash4);
                }
                function3MaterializerOf4.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                composer.e(-483455358);
                d0_2 columnMeasurePolicy2 = c0.g_2.a(arrangement.h(), companion.k(), composer, 0);
                composer.e(-1323940314);
                int currentCompositeKeyHash5 = i_2.a(composer, 0);
                w_2 compositionLocalMap5 = composer.G();
                ac.a_2 constructor5 = composeUiNodeCompanion.a();
                ac.q_2 function3MaterializerOf5 = v_2.c(modifierCompanion);
                if (!(composer.w() instanceof u0.e_2)) {
                    i_2.c();
                }
                composer.t();
                if (composer.o()) {
                    composer.A(constructor5);
                } else {
                    composer.K();
                }
                l_2 composerUpdater5 = u3_2.a(composer);
                u3_2.c(composerUpdater5, columnMeasurePolicy2, composeUiNodeCompanion.e());
                u3_2.c(composerUpdater5, compositionLocalMap5, composeUiNodeCompanion.g());
                p_2 setCompositeKeyHash5 = composeUiNodeCompanion.b();
                if (composerUpdater5.o() || !bc.p_2.d(composerUpdater5.f(), currentCompositeKeyHash5)) {
                    composerUpdater5.L(currentCompositeKeyHash5);
                    composerUpdater5.l(currentCompositeKeyHash5, setCompositeKeyHash5);
                }
                function3MaterializerOf5.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                // The icon and its value share a row aligned by companion.i(). The rows above use
                // companion.l() instead.
                h1.c_2.c_3 iconRowAlignment = companion.i();
                composer.e(693286680);
                d0_2 rowMeasurePolicy4 = l0_2.a(arrangement.g(), iconRowAlignment, composer, 48);
                composer.e(-1323940314);
                int currentCompositeKeyHash6 = i_2.a(composer, 0);
                w_2 compositionLocalMap6 = composer.G();
                ac.a_2 constructor6 = composeUiNodeCompanion.a();
                ac.q_2 function3MaterializerOf6 = v_2.c(modifierCompanion);
                if (!(composer.w() instanceof u0.e_2)) {
                    i_2.c();
                }
                composer.t();
                if (composer.o()) {
                    composer.A(constructor6);
                } else {
                    composer.K();
                }
                l_2 composerUpdater6 = u3_2.a(composer);
                u3_2.c(composerUpdater6, rowMeasurePolicy4, composeUiNodeCompanion.e());
                u3_2.c(composerUpdater6, compositionLocalMap6, composeUiNodeCompanion.g());
                p_2 setCompositeKeyHash6 = composeUiNodeCompanion.b();
                if (composerUpdater6.o() || !bc.p_2.d(composerUpdater6.f(), currentCompositeKeyHash6)) {
                    composerUpdater6.L(currentCompositeKeyHash6);
                    composerUpdater6.l(currentCompositeKeyHash6, setCompositeKeyHash6);
                }
                function3MaterializerOf6.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                q1.c_2 elevationIcon = f2.e_2.d(R.drawable.ic_icon_search_arrow_elevation_blue, composer, 6);
                q1_2.a_2 colorCompanion = q1_2.b;
                o1_2.b(elevationIcon, "", null, colorCompanion.f(), composer, 3128, 4);
                long elevationColor = materialTheme.a(composer, i3).x();
                UnitFormatter unitFormatter = UnitFormatter.INSTANCE;
                // The elevation goes through UnitFormatter.formatDistanceWithDefaults$default with
                // the composer's x0_2.g() value. The prominence below goes through the same call
                // with the same flags.
                t3_2.b(UnitFormatter.formatDistanceWithDefaults$default(unitFormatter, ((Item) suggestionItem).getPayload().getElevation(), false, false, false, true, composer.D(x0_2.g()), 12, null), null, elevationColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.Q();
                composer.R();
                composer.Q();
                composer.Q();
                String elevationLabel = f2.h_2.a(R.string.elevation, composer, 6);
                long elevationLabelColor = materialTheme.a(composer, i3).J();
                // The label's modifier applies m_2.d with -8 and then p_2.m with 16 as its first
                // value. The prominence label below repeats this pair.
                t3_2.b(elevationLabel, androidx.compose.foundation.layout.p_2.m(m_2.d(modifierCompanion, 0.0F, h_2.n(-8), 1, null), h_2.n(16), 0.0F, 0.0F, 0.0F, 14, null), elevationLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                composer.Q();
                composer.R();
                composer.Q();
                composer.Q();
                // An item of size 8 separates the elevation group from the prominence group.
                p0_2.a(s_2.p(modifierCompanion, h_2.n(8)), composer, 6);
                composer.e(-483455358);
                d0_2 columnMeasurePolicy3 = c0.g_2.a(arrangement.h(), companion.k(), composer, 0);
                composer.e(-1323940314);
                int currentCompositeKeyHash7 = i_2.a(composer, 0);
                w_2 compositionLocalMap7 = composer.G();
                ac.a_2 constructor7 = composeUiNodeCompanion.a();
                ac.q_2 function3MaterializerOf7 = v_2.c(modifierCompanion);
                if (!(composer.w() instanceof u0.e_2)) {
                    i_2.c();
                }
                composer.t();
                if (composer.o()) {
                    composer.A(constructor7);
                } else {
                    composer.K();
                }
                l_2 composerUpdater7 = u3_2.a(composer);
                u3_2.c(composerUpdater7, columnMeasurePolicy3, composeUiNodeCompanion.e());
                u3_2.c(composerUpdater7, compositionLocalMap7, composeUiNodeCompanion.g());
                p_2 setCompositeKeyHash7 = composeUiNodeCompanion.b();
                if (composerUpdater7.o() || !bc.p_2.d(composerUpdater7.f(), currentCompositeKeyHash7)) {
                    composerUpdater7.L(currentCompositeKeyHash7);
                    composerUpdater7.l(currentCompositeKeyHash7, setCompositeKeyHash7);
                }
                function3MaterializerOf7.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                h1.c_2.c_3 iconRowAlignment2 = companion.i();
                composer.e(693286680);
                d0_2 rowMeasurePolicy5 = l0_2.a(arrangement.g(), iconRowAlignment2, composer, 48);
                composer.e(-1323940314);
                int currentCompositeKeyHash8 = i_2.a(composer, 0);
                w_2 compositionLocalMap8 = composer.G();
                ac.a_2 constructor8 = composeUiNodeCompanion.a();
                ac.q_2 function3MaterializerOf8 = v_2.c(modifierCompanion);
                if (!(composer.w() instanceof u0.e_2)) {
                    i_2.c();
                }
                composer.t();
                if (composer.o()) {
                    composer.A(constructor8);
                } else {
                    composer.K();
                }
                l_2 composerUpdater8 = u3_2.a(composer);
                u3_2.c(composerUpdater8, rowMeasurePolicy5, composeUiNodeCompanion.e());
                u3_2.c(composerUpdater8, compositionLocalMap8, composeUiNodeCompanion.g());
                p_2 setCompositeKeyHash8 = composeUiNodeCompanion.b();
                if (composerUpdater8.o() || !bc.p_2.d(composerUpdater8.f(), currentCompositeKeyHash8)) {
                    composerUpdater8.L(currentCompositeKeyHash8);
                    composerUpdater8.l(currentCompositeKeyHash8, setCompositeKeyHash8);
                }
                function3MaterializerOf8.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                // The prominence group repeats the elevation group, with the prominence icon,
                // getProminence() and R.string.prominence in place of their elevation
                // counterparts.
                o1_2.b(f2.e_2.d(R.drawable.ic_icon_search_arrow_prominence_blue, composer, 6), "", null, colorCompanion.f(), composer, 3128, 4);
                long prominenceColor = materialTheme.a(composer, i3).x();
                t3_2.b(UnitFormatter.formatDistanceWithDefaults$default(unitFormatter, ((Item) suggestionItem).getPayload().getProminence(), false, false, false, true, composer.D(x0_2.g()), 12, null), null, prominenceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.Q();
                composer.R();
                composer.Q();
                composer.Q();
                String prominenceLabel = f2.h_2.a(R.string.prominence, composer, 6);
                long prominenceLabelColor = materialTheme.a(composer, i3).J();
                t3_2.b(prominenceLabel, androidx.compose.foundation.layout.p_2.m(m_2.d(modifierCompanion, 0.0F, h_2.n(-8), 1, null), h_2.n(16), 0.0F, 0.0F, 0.0F, 14, null), prominenceLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                composer.Q();
                composer.R();
                composer.Q();
                composer.Q();
                composer.Q();
                composer.R();
                composer.Q();
                composer.Q();
            }
            composer.Q();
            composer.e(1378832532);
            // Boundaries are listed only for the same peak and landmark types as the values above.
            // A null boundaries list leaves mapSortedMap null and draws nothing.
            if (bc.p_2.d(((Item) suggestionItem).getPayload().getType(), "peak") || SearchField.access$isLandmarkType(((Item) suggestionItem).getPayload().getType())) {
                List<Boundary> boundaries = ((Item) suggestionItem).getPayload().getBoundaries();
                Map mapSortedMap;
                if (boundaries != null) {
                    // group by country code, sorted with the null key first
                    Map byCountryCode = new LinkedHashMap<>();
                    // Within each country group, boundaries keep their list order. A null country
                    // code becomes a key like any other in the LinkedHashMap.
                    for (Boundary boundary : boundaries) {
                        String countryCode = boundary.getCountryCode();
                        Object group = byCountryCode.get(countryCode);
                        if (group == null) {
                            group = new ArrayList<>();
                            byCountryCode.put(countryCode, group);
                        }
                        ((List) group).add(boundary);
                    }
                    // For example, boundaries with codes US, null, US and null give a US group and
                    // a null group of two each. That map and its comparator are then handed to
                    // ob.m0_2.g.
                    mapSortedMap = ob.m0_2.g(byCountryCode, qb.a_2.d(qb.a_2.c()));
                } else {
                    mapSortedMap = null;
                }
                if (mapSortedMap != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) mapSortedMap.entrySet()) {
                        String str2 = (String) entry.getKey();
                        // A group with a country code is drawn as one BoundaryItem, passing true.
                        // Only the null group is split further below.
                        if (str2 != null) {
                            composer.e(1780818119);
                            SearchField.access$BoundaryItem(entry, true, (runtime.Composer) composer, 56);
                            composer.Q();
                        } else {
                            composer.e(1780818254);
                            Object value = entry.getValue();
                            bc.p_2.h(value, "<get-value>(...)");
                            // boundaries without a country are grouped by their type instead
                            Map byType = new LinkedHashMap<>();
                            // Boundaries without a country code are grouped by getType() in the
                            // same way. For example, two parks and one forest give a park group of
                            // two and a forest group of one.
                            for (Object element : (Iterable) value) {
                                String boundaryType = ((Boundary) element).getType();
                                Object group = byType.get(boundaryType);
                                if (group == null) {
                                    group = new ArrayList<>();
                                    byType.put(boundaryType, group);
                                }
                                ((List) group).add(element);
                            }
                            // Each type group is sorted with the same comparator as the country
                            // groups and drawn as a BoundaryItem, passing false.
                            for (Map.Entry typeEntry : (Set<Map.Entry>) ob.m0_2.g(byType, qb.a_2.d(qb.a_2.c())).entrySet()) {
                                SearchField.access$BoundaryItem(typeEntry, false, (runtime.Composer) composer, 56);
                            }
                            composer.Q();
                        }
                    }
                    x_2 unit = x_2.a;
                }
            }
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
        }
        // Closes the trace entry opened at the start, under the same o_2.G() test.
        if (o_2.G()) {
            o_2.R();
        }
    }

    @Override
    public Object q(Object composer, Object num) {
        render((l_2) composer, ((Number) num).intValue());
        return x_2.a;
    }
}
