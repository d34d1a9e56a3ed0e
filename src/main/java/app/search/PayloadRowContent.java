/*
 * Draws one search suggestion row for a Payload through the Compose runtime. An outer row holds an
 * optional type icon and a column. The column's first row shows the name beside an optional
 * category strip bitmap. A second row with elevation and prominence readouts is added only for
 * peaks and landmark types. renderPayload builds each layout node by hand with group open and
 * close calls that must stay balanced, and q adapts it to the two-argument function interface that
 * PayloadRowWrapper passes on.
 */
package app.search;

import a2.d0_2;
import a2.v_2;

import ac.a_2;
import ac.p_2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.x0_2;

import bc.q_2;

import c0.b_2;
import c0.m0_2;
import c0.n0_2;
import c0.p0_2;

import c2.g_2;

import i2.h0_2;

import java.util.Collection;
import java.util.List;

import kc.m_2;

import media.StringUtils;
import app.media.UnitFormatter;

import n1.c2_2;
import n1.q1_2;

import nb.x_2;

import app.peaks.BookmarkIconPainter;

import s0.o1_2;
import s0.t3_2;
import s0.y1_2;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.source.network.pojo.Payload;

import u0.l_2;
import u0.o_2;
import u0.q2_2;
import u0.u3_2;
import u0.w_2;

import v2.h_2;

final class PayloadRowContent extends q_2 implements p_2 {
    final Payload payload;

    PayloadRowContent(Payload payload) {
        super(2);
        this.payload = payload;
    }

    public final void renderPayload(l_2 composer, int changed) {
        // When the changed bits report no change and the composer allows skipping, all drawing is
        // skipped and the else branch calls composer.B(). For example, changed = 2 gives 2 & 11 =
        // 2, so only u() decides. Any other value, such as 6, always redraws.
        if ((changed & 11) != 2 || !composer.u()) {
            // This source trace is recorded only while tracing is on, and o_2.R() at the end
            // closes it under the same condition.
            if (o_2.G()) {
                o_2.S(852493974, changed, -1, "tips.routes.peakvisor.view.compose.Suggestions.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchField.kt:374)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The 16 dp value is passed as the second padding argument, and the mask 1 marks the
            // first as defaulted, so it is not the 0.0F literal.
            Modifier rowModifier = androidx.compose.foundation.layout.p_2.k(modifierCompanion, 0.0F, h_2.n(16), 1, null);
            h1.c_2.c_3 vertical = h1.c_2.a.l();
            Payload payload = this.payload;
            composer.e(693286680);
            b_2 arrangement = b_2.a;
            // The outer row's measure policy is built from the horizontal arrangement g() and the
            // vertical alignment l(). The same recipe is reused for both inner rows.
            d0_2 measurePolicy = c0.l0_2.a(arrangement.g(), vertical, composer, 48);
            composer.e(-1323940314);
            // A node is emitted in a fixed order: key hash, current locals, create the node when
            // inserting or reuse it otherwise, then set the measure policy and locals. The hash is
            // set only when inserting or when the stored hash differs. Reordering these steps
            // would desynchronise the composer's slot table.
            int compositeKeyHash = u0.i_2.a(composer, 0);
            w_2 localMap = composer.G();
            g_2.a_2 nodeCompanion = g_2.c_4;
            a_2 createNode = nodeCompanion.a();
            ac.q_2 materializerOf = v_2.c(rowModifier);
            // Nodes are created only when the composer's applier is a u0.e_2; otherwise u0.i_2.c()
            // is called first.
            if (!(composer.w() instanceof u0.e_2)) u0.i_2.c();
            composer.t();
            if (composer.o()) composer.A(createNode); else composer.K();
            l_2 composerFromMeasurePolicy = u3_2.a(composer);
            u3_2.c(composerFromMeasurePolicy, measurePolicy, nodeCompanion.e());
            u3_2.c(composerFromMeasurePolicy, localMap, nodeCompanion.g());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            if (composerFromMeasurePolicy.o() || !bc.p_2.d(composerFromMeasurePolicy.f(), compositeKeyHash)) {
                composerFromMeasurePolicy.L(compositeKeyHash);
                composerFromMeasurePolicy.l(compositeKeyHash, setCompositeKeyHash);
            }
            // The materializer applies the row modifier to the new node before any children are
            // emitted.
            materializerOf.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            m0_2 rowScopeInstance = n0_2.a;
            composer.e(-45788217);
            CharSequence payloadType = payload.getType();
            // The icon and its trailing 16 dp spacer appear only for a non-null, non-empty type,
            // so typeless payloads start directly with the text column.
            if (payloadType != null && payloadType.length() != 0) {
                String type = payload.getType();
                bc.p_2.f(type);
                // The location icon is the default. The switch matches on hashCode and confirms
                // with equals, so a hash collision keeps the default. For example, "castle" gives
                // the castle icon, "alpine_hut" and "mountain hut" both give the hut icon, and
                // "viewpoint", "peak" or any other type keep the location icon.
                int localIconId = R.drawable.ic_icon_search_location;
                switch (type.hashCode()) {
                    case -1557464565:
                        type.equals("viewpoint");
                        break;
                    case -1367558920:
                        if (type.equals("castle")) {
                            localIconId = R.drawable.ic_category_castle_popup;
                            break;
                        }
                        break;
                    case 51756771:
                        if (type.equals("alpine_hut")) {
                            localIconId = R.drawable.ic_hut_popup;
                            break;
                        }
                        break;
                    case 123022580:
                        if (type.equals("mountain hut")) {
                            localIconId = R.drawable.ic_hut_popup;
                            break;
                        }
                        break;
                }
                q1.c_2 payloadIcon = f2.e_2.d(localIconId, composer, 0);
                long iconTint = q1_2.b.f();
                // The icon is drawn at 18 dp with an empty content description and the q1_2.b.f()
                // tint.
                o1_2.b(payloadIcon, "", s_2.p(modifierCompanion, h_2.n(18)), iconTint, composer, 3512, 0);
                p0_2.a(s_2.p(modifierCompanion, h_2.n(16)), composer, 6);
            }
            // This closes the group opened with key -45788217, whether or not the icon branch ran,
            // so the group structure stays the same across recompositions.
            composer.Q();
            composer.e(-483455358);
            // The column stacks its children using vertical arrangement h() and horizontal
            // alignment k(). Its node is emitted with the same sequence as the outer row, but with
            // a bare modifier.
            d0_2 columnPolicy = c0.g_2.a(arrangement.h(), h1.c_2.a.k(), composer, 0);
            composer.e(-1323940314);
            int columnHash = u0.i_2.a(composer, 0);
            w_2 columnLocals = composer.G();
            a_2 columnFactory = nodeCompanion.a();
            ac.q_2 columnMaterializer = v_2.c(modifierCompanion);
            if (!(composer.w() instanceof u0.e_2)) u0.i_2.c();
            composer.t();
            if (composer.o()) composer.A(columnFactory); else composer.K();
            l_2 columnUpdater = u3_2.a(composer);
            u3_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
            u3_2.c(columnUpdater, columnLocals, nodeCompanion.g());
            p_2 columnSetHash = nodeCompanion.b();
            if (columnUpdater.o() || !bc.p_2.d(columnUpdater.f(), columnHash)) {
                columnUpdater.L(columnHash);
                columnUpdater.l(columnHash, columnSetHash);
            }
            columnMaterializer.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            c0.i_2 columnScope = c0.i_2.a;
            // The first inner row uses the same vertical alignment as the outer row, so the name
            // and category strip line up with the icon.
            h1.c_2.c_3 innerAlignment = h1.c_2.a.l();
            composer.e(693286680);
            d0_2 innerPolicy = c0.l0_2.a(arrangement.g(), innerAlignment, composer, 48);
            composer.e(-1323940314);
            int innerHash = u0.i_2.a(composer, 0);
            w_2 innerLocals = composer.G();
            a_2 innerFactory = nodeCompanion.a();
            ac.q_2 innerMaterializer = v_2.c(modifierCompanion);
            if (!(composer.w() instanceof u0.e_2)) u0.i_2.c();
            composer.t();
            if (composer.o()) composer.A(innerFactory); else composer.K();
            l_2 innerUpdater = u3_2.a(composer);
            u3_2.c(innerUpdater, innerPolicy, nodeCompanion.e());
            u3_2.c(innerUpdater, innerLocals, nodeCompanion.g());
            p_2 innerSetHash = nodeCompanion.b();
            if (innerUpdater.o() || !bc.p_2.d(innerUpdater.f(), innerHash)) {
                innerUpdater.L(innerHash);
                innerUpdater.l(innerHash, innerSetHash);
            }
            innerMaterializer.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // The name is passed through m_2.R0 and converted back to a String before display.
            String name = m_2.R0(payload.getName()).toString();
            if (name == null) name = "";
            y1_2 theme = y1_2.a;
            int themeIndex = y1_2.b;
            h0_2 nameStyle = theme.c(composer, themeIndex).b();
            long nameColor = theme.a(composer, themeIndex).x();
            // A weight of 1.0 without fill lets the name take the width left over, which pushes
            // the category strip to the row's end.
            t3_2.b(name, rowScopeInstance.a(modifierCompanion, 1.0F, false), nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65528);
            p0_2.a(s_2.p(modifierCompanion, h_2.n(8)), composer, 6);
            composer.e(1780821398);
            Collection<String> payloadCategories = payload.getCategories();
            // The strip is requested only for a non-empty category list. createCategoryStrip is
            // given 24, 3, the list and a composition-local value. If it returns null, only the 8
            // dp spacer remains.
            if (payloadCategories != null && !payloadCategories.isEmpty()) {
                BookmarkIconPainter bookmarkIconPainter = BookmarkIconPainter.INSTANCE;
                List<String> payloadIconStrings = payload.getCategories();
                bc.p_2.f(payloadIconStrings);
                kotlin.Pair painterVector = bookmarkIconPainter.createCategoryStrip(24, 3, payloadIconStrings, composer.D(x0_2.g()));
                if (painterVector != null) {
                    // Only the Bitmap in the pair's second slot is drawn, converted to an image
                    // and tinted at 18 dp. The first slot is not used here.
                    c2_2 image = n1.l0_2.c((Bitmap) painterVector.getSecond());
                    long imageTint = q1_2.b.f();
                    o1_2.a(image, "", s_2.l(modifierCompanion, h_2.n(18)), imageTint, composer, 3512, 0);
                }
            }
            // These five calls close the category group and then the first inner row. The column
            // stays open so the stats row can be added below the name row.
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.e(-45785073);
            boolean isPeak = bc.p_2.d(payload.getType(), "peak");
            // isLandmark starts true and is cleared only when the type is neither "peak" nor a
            // landmark type, so the block below runs exactly when either check holds. For example,
            // "peak" shows it; "castle" shows it only if SearchField.access$isLandmarkType returns
            // true for it.
            boolean isLandmark = true;
            if (!isPeak) {
                if (!SearchField.access$isLandmarkType(payload.getType())) isLandmark = false;
            }
            if (isPeak || isLandmark) {
                // The stats row is built like the name row but with alignment i().
                innerAlignment = h1.c_2.a.i();
                composer.e(693286680);
                innerPolicy = c0.l0_2.a(arrangement.g(), innerAlignment, composer, 48);
                composer.e(-1323940314);
                innerHash = u0.i_2.a(composer, 0);
                innerLocals = composer.G();
                innerFactory = nodeCompanion.a();
                innerMaterializer = v_2.c(modifierCompanion);
                if (!(composer.w() instanceof u0.e_2)) u0.i_2.c();
                composer.t();
                if (composer.o()) composer.A(innerFactory); else composer.K();
                innerUpdater = u3_2.a(composer);
                u3_2.c(innerUpdater, innerPolicy, nodeCompanion.e());
                u3_2.c(innerUpdater, innerLocals, nodeCompanion.g());
                innerSetHash = nodeCompanion.b();
                if (innerUpdater.o() || !bc.p_2.d(innerUpdater.f(), innerHash)) {
                    innerUpdater.L(innerHash);
                    innerUpdater.l(innerHash, innerSetHash);
                }
                innerMaterializer.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                q1.c_2 elevationIcon = f2.e_2.d(R.drawable.ic_icon_search_arrow_elevation_gray, composer, 6);
                // Each arrow icon and its text share the theme color J(), so the label reads as
                // one unit with its icon.
                o1_2.b(elevationIcon, "", null, theme.a(composer, themeIndex).J(), composer, 56, 4);
                long elevationTextColor = theme.a(composer, themeIndex).J();
                h0_2 elevationStyle = theme.c(composer, themeIndex).b();
                // The label is the capitalized string resource plus ": " plus the formatted
                // elevation, for example "Elevation: " followed by the formatter output. The
                // prominence line below repeats the same steps with its own resource and value.
                String elevationLabel = StringUtils.capitalize(f2.h_2.a(R.string.elevation, composer, 6));
                UnitFormatter converter = UnitFormatter.instance;
                t3_2.b(elevationLabel + ": " + UnitFormatter.formatDistanceWithDefaults$default(converter, payload.getElevation(), false, false, false, true, composer.D(x0_2.g()), 12, null), null, elevationTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, elevationStyle, composer, 0, 0, 65530);
                o1_2.b(f2.e_2.d(R.drawable.ic_icon_search_arrow_prominence_gray, composer, 6), "", null, theme.a(composer, themeIndex).J(), composer, 56, 4);
                long prominenceTextColor = theme.a(composer, themeIndex).J();
                h0_2 prominenceStyle = theme.c(composer, themeIndex).b();
                String prominenceLabel = StringUtils.capitalize(f2.h_2.a(R.string.prominence, composer, 6));
                t3_2.b(prominenceLabel + ": " + UnitFormatter.formatDistanceWithDefaults$default(converter, payload.getProminence(), false, false, false, true, composer.D(x0_2.g()), 12, null), null, prominenceTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, prominenceStyle, composer, 0, 0, 65530);
                composer.Q();
                composer.R();
                composer.Q();
                composer.Q();
            }
            // Nine closing calls unwind the remaining open structures: the stats group, the column
            // and the outer row. Any new open call added above needs a matching close here.
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (o_2.G()) o_2.R();
        } else {
            // This is the skip path chosen by the check at the top; the previous output is kept
            // unchanged.
            composer.B();
        }
    }

    @Override
    public Object q(Object p1, Object p2) {
        // This unboxes the two generic arguments into a composer and an int flags value before
        // drawing.
        renderPayload((l_2) p1, ((Number) p2).intValue());
        return x_2.a;
    }
}
