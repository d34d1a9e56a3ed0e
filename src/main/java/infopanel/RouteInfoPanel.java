/*
 * Draws a route summary panel with the Jetpack Compose runtime. An outer column holds a box with
 * an outlined close button wired to onClick. Below it is either a route row or a fallback text
 * from the cant_find_a_route resource. The route row places an embedded RouteChartView, fed from
 * the route's profile, beside a time-and-distance column and an ascent-and-descent column, with a
 * thin element between the two columns. After the body, a restart block is registered that calls
 * showRouteInfo again with the captured route, onClick and default bits.
 */
package infopanel;

import a2.d0_2;

import android.content.Context;

import androidx.compose.ui.platform.x0_2;

import app.view.custom.RouteChartView;
import app.view.custom.RouteChartViewKt;

import c0.l0_2;
import c0.m0_2;
import c0.n0_2;

import n2.a0_2;

import nb.x_2;

import s0.f1_2;
import s0.t3_2;
import s0.y1_2;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.jni.Route;

import tooltip.ButtonsKt;
import tooltip.PopupAlignment;

import u0.e2_2;
import u0.o2_2;
import u0.q2_2;
import u0.u3_2;

public abstract class RouteInfoPanel {

    /**
     * Bit 1 of $default marks _route as omitted and bit 2 marks onClick as omitted. $changed
     * carries the caller's per-argument bits, with onClick's slot under mask 112 and the route's
     * under mask 14.
     */
    public static final void showRouteInfo(final Route _route, final ac.a_2 onClick, u0.l_2 $composer, final int $changed, final int $default) {
        Route route;
        bc.p_2.i(onClick, "onClick");
        u0.l_2 composer = $composer.r(-1170531437);
        int $dirty = $changed;
        // An omitted route gets the value 2 in its slot without _route being examined at all.
        if (($default & 1) != 0) {
            $dirty |= 2;
        }
        // An omitted onClick gets 48. Otherwise, when the caller left its 112 bits at zero, the
        // slot becomes 32 or 16 depending on composer.m(onClick). Example: $changed 0, $default 0
        // and m true give flags 32.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composer.m(onClick) ? 32 : 16;
        }
        int flags = $dirty;
        // The body is skipped only when the route is omitted, flags & 91 equals 18 and
        // composer.u() is true; with bit 1 of $default clear, the first test alone sends control
        // into the body. Example: $default 1, $changed 0 and m false give flags 2 | 16 = 18, and
        // 18 & 91 = 18, so u() decides.
        if ((($default & 1) != 1 || (flags & 91) != 18) || !composer.u()) {
            // An omitted route yields null here whatever _route holds, which selects the fallback
            // text branch.
            final Route shownRoute = ($default & 1) != 0 ? null : _route;
            // The S call here and the R call at the end sit under the same u0.o_2.G() test, so
            // they happen as a pair or not at all.
            if (u0.o_2.G()) {
                u0.o_2.S(-1170531437, flags, -1, "tips.routes.peakvisor.view.popups.infopanel.RouteInfoPanel (RouteInfoPanel.kt:41)");
            }
            // modifier, arrangement and horizontal are reused as the base values for every
            // container and text below.
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            c0.b_2 arrangement = c0.b_2.a;
            c0.b_2.l_2 verticalArrangement = arrangement.h();
            h1.c_2.a_2 horizontal = h1.c_2.a;
            // Each container follows the same sequence: e with -483455358, 733328855 or 693286680,
            // then e(-1323940314), node setup, the content call and e(2058660585). The later runs
            // of Q and R calls are matched to these sequences in reverse order.
            composer.e(-483455358);
            d0_2 columnMeasurePolicy = c0.g_2.a(verticalArrangement, horizontal.k(), composer, 0);
            composer.e(-1323940314);
            int columnKeyHash = u0.i_2.a(composer, 0);
            u0.w_2 columnLocalMap = composer.G();
            c2.g_2.a_2 columnNode = c2.g_2.c_4;
            ac.a_2 columnFactory = columnNode.a();
            ac.q_2 columnContent = a2.v_2.c(modifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(columnFactory);
            } else {
                composer.K();
            }
            u0.l_2 columnUpdater = u3_2.a(composer);
            u3_2.c(columnUpdater, columnMeasurePolicy, columnNode.e());
            u3_2.c(columnUpdater, columnLocalMap, columnNode.g());
            ac.p_2 columnSetKeyHash = columnNode.b();
            // The key hash is written only when o() is true or the stored f() value differs from
            // it, so an unchanged hash causes no write.
            if (columnUpdater.o() || !bc.p_2.d(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.L(columnKeyHash);
                columnUpdater.l(columnKeyHash, columnSetKeyHash);
            }
            columnContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            c0.h_2 columnScope = c0.i_2.a;
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.s_2.f(modifier, 0.0f, 1, null);
            composer.e(733328855);
            d0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.g(horizontal.o(), false, composer, 0);
            composer.e(-1323940314);
            int boxKeyHash = u0.i_2.a(composer, 0);
            u0.w_2 boxLocalMap = composer.G();
            c2.g_2.a_2 boxNode = c2.g_2.c_4;
            ac.a_2 boxFactory = boxNode.a();
            ac.q_2 boxContent = a2.v_2.c(boxModifier);
            if (!(composer.w() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(boxFactory);
            } else {
                composer.K();
            }
            u0.l_2 boxUpdater = u3_2.a(composer);
            u3_2.c(boxUpdater, boxMeasurePolicy, boxNode.e());
            u3_2.c(boxUpdater, boxLocalMap, boxNode.g());
            ac.p_2 boxSetKeyHash = boxNode.b();
            if (boxUpdater.o() || !bc.p_2.d(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.L(boxKeyHash);
                boxUpdater.l(boxKeyHash, boxSetKeyHash);
            }
            boxContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            c0.c_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // onClick's bits reach the button as (flags >> 3) & 14 combined with 199728; with
            // flags 32 that is 4 | 199728. The icon lambda comes from the RouteInfoPanelSingletons
            // instance.
            ButtonsKt.OutlinedButton((ac.Function0) onClick, false, false, PopupAlignment.BOTTOM_START, androidx.compose.foundation.layout.s_2.p(boxScope.c(modifier, horizontal.n()), v2.h_2.n(40)), (ac.q_2) (Object) RouteInfoPanelSingletons.INSTANCE.getCloseIconLambda(), composer, (flags >> 3) & 14 | 199728, 4);
            // Each branch opens its own e group, 338639029 here and 338641717 below, and ends it
            // once. Both paths therefore leave the same nesting for the shared calls after the if.
            if (shownRoute != null) {
                composer.e(338639029);
                androidx.compose.ui.e_2 modifier3 = androidx.compose.foundation.layout.s_2.h(modifier, 0.0f, 1, null);
                // f is the single 16 value reused for the row padding, both text columns and the
                // thin element between them.
                float f = 16;
                // The value 16 goes into the second and third padding positions only.
                androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.p_2.m(modifier3, 0.0f, v2.h_2.n(f), v2.h_2.n(f), 0.0f, 9, null);
                composer.e(693286680);
                d0_2 rowMeasurePolicy = l0_2.a(arrangement.g(), horizontal.l(), composer, 0);
                composer.e(-1323940314);
                int rowKeyHash = u0.i_2.a(composer, 0);
                u0.w_2 rowLocalMap = composer.G();
                c2.g_2.a_2 rowNode = c2.g_2.c_4;
                ac.a_2 rowFactory = rowNode.a();
                ac.q_2 rowContent = a2.v_2.c(rowModifier);
                if (!(composer.w() instanceof u0.e_2)) {
                    u0.i_2.c();
                }
                composer.t();
                if (composer.o()) {
                    composer.A(rowFactory);
                } else {
                    composer.K();
                }
                u0.l_2 rowUpdater = u3_2.a(composer);
                u3_2.c(rowUpdater, rowMeasurePolicy, rowNode.e());
                u3_2.c(rowUpdater, rowLocalMap, rowNode.g());
                ac.p_2 rowSetKeyHash = rowNode.b();
                if (rowUpdater.o() || !bc.p_2.d(rowUpdater.f(), rowKeyHash)) {
                    rowUpdater.L(rowKeyHash);
                    rowUpdater.l(rowKeyHash, rowSetKeyHash);
                }
                rowContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                n0_2 rowScope = n0_2.a;
                // Builds the chart view showing the route's elevation profile
                final class ChartFactory extends bc.q_2 implements ac.l_2 {
                    ChartFactory() {
                        super(1);
                    }

                    /**
                     * Reads shownRoute.profile from the enclosing method. The value is non-null
                     * because this class is only instantiated inside the shownRoute != null
                     * branch.
                     */
                    public final RouteChartView create(Context it) {
                        bc.p_2.i(it, "it");
                        RouteChartView chartView = new RouteChartView(it, null, 2, null);
                        RouteChartViewKt.bindProfile(chartView, shownRoute.profile);
                        return chartView;
                    }

                    @Override
                    public Object i(Object o) {
                        return create((Context) o);
                    }
                }
                // Rebinds the profile on recomposition, so a new route reaches the chart already shown
                final class ChartUpdate extends bc.q_2 implements ac.l_2 {
                    ChartUpdate() {
                        super(1);
                    }

                    @Override
                    public Object i(Object o) {
                        // Casts the argument to the existing RouteChartView and binds the profile
                        // of the shownRoute captured in this pass.
                        RouteChartViewKt.bindProfile((RouteChartView) o, shownRoute.profile);
                        return x_2.a;
                    }
                }
                // The chart gets 2.0f where each text column gets 1.0f in the same m0_2.b
                // position, plus a fixed 61 through s_2.i. ChartFactory is passed first and
                // ChartUpdate third.
                androidx.compose.ui.viewinterop.f_2.b(new ChartFactory(), androidx.compose.foundation.layout.s_2.i(m0_2.b(rowScope, modifier, 2.0f, false, 2, null), v2.h_2.n(61)), new ChartUpdate(), composer, 0, 0);
                androidx.compose.ui.e_2 timeColumnModifier = androidx.compose.foundation.layout.p_2.m(m0_2.b(rowScope, modifier, 1.0f, false, 2, null), 0.0f, v2.h_2.n(f), 0.0f, 0.0f, 13, null);
                composer.e(-483455358);
                d0_2 timeColumnMeasurePolicy = c0.g_2.a(arrangement.h(), horizontal.k(), composer, 0);
                composer.e(-1323940314);
                int timeColumnKeyHash = u0.i_2.a(composer, 0);
                u0.w_2 timeColumnLocalMap = composer.G();
                c2.g_2.a_2 timeColumnNode = c2.g_2.c_4;
                ac.a_2 timeColumnFactory = timeColumnNode.a();
                ac.q_2 timeColumnContent = a2.v_2.c(timeColumnModifier);
                if (!(composer.w() instanceof u0.e_2)) {
                    u0.i_2.c();
                }
                composer.t();
                if (composer.o()) {
                    composer.A(timeColumnFactory);
                } else {
                    composer.K();
                }
                u0.l_2 timeColumnUpdater = u3_2.a(composer);
                u3_2.c(timeColumnUpdater, timeColumnMeasurePolicy, timeColumnNode.e());
                u3_2.c(timeColumnUpdater, timeColumnLocalMap, timeColumnNode.g());
                ac.p_2 timeColumnSetKeyHash = timeColumnNode.b();
                if (timeColumnUpdater.o() || !bc.p_2.d(timeColumnUpdater.f(), timeColumnKeyHash)) {
                    timeColumnUpdater.L(timeColumnKeyHash);
                    timeColumnUpdater.l(timeColumnKeyHash, timeColumnSetKeyHash);
                }
                timeColumnContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                // Each of the four route strings is fetched with composer.D(x0_2.g()) as its
                // argument, read afresh at each call.
                String timeString = shownRoute.getTimeString(composer.D(x0_2.g()));
                int i = y1_2.b;
                // i holds y1_2.b and is reused for the distance colour, so both texts take J()
                // from the same y1_2.a.a result.
                long timeColor = y1_2.a.a(composer, i).J();
                bc.p_2.f(timeString);
                // The time text passes 1 where the distance text passes 0 in the same position,
                // together with 3072 and 122872 instead of 0 and 131064.
                t3_2.b(timeString, androidx.compose.foundation.layout.p_2.m(columnScope.b(modifier, horizontal.j()), 0.0f, 0.0f, v2.h_2.n(8), 0.0f, 11, null), timeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122872);
                // f1_2.a with all defaults sits between the time and distance texts, as it does
                // between ascent and descent.
                f1_2.a(null, 0.0f, 0L, composer, 0, 7);
                String distanceString = shownRoute.getDistanceString(composer.D(x0_2.g()));
                long distanceColor = y1_2.a.a(composer, i).J();
                bc.p_2.f(distanceString);
                t3_2.b(distanceString, androidx.compose.foundation.layout.p_2.m(columnScope.b(modifier, horizontal.j()), 0.0f, 0.0f, v2.h_2.n(8), 0.0f, 11, null), distanceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                // Q, R, Q, Q matches the time column's opening sequence. Dropping or reordering
                // one would mismatch the e calls opened for it.
                composer.Q();
                composer.R();
                composer.Q();
                composer.Q();
                // f1_2.b sits between the time and elevation columns, sized from 60 and 1, with 16
                // in the second padding position.
                f1_2.b(androidx.compose.foundation.layout.p_2.m(androidx.compose.foundation.layout.s_2.t(androidx.compose.foundation.layout.s_2.i(modifier, v2.h_2.n(60)), v2.h_2.n(1)), 0.0f, v2.h_2.n(f), 0.0f, 0.0f, 13, null), 0.0f, 0L, composer, 6, 6);
                // Uses the same 1.0f value and 16 padding as the time column, so the two text
                // columns are built alike beside the chart's 2.0f.
                androidx.compose.ui.e_2 elevationColumnModifier = androidx.compose.foundation.layout.p_2.m(m0_2.b(rowScope, modifier, 1.0f, false, 2, null), 0.0f, v2.h_2.n(f), 0.0f, 0.0f, 13, null);
                composer.e(-483455358);
                d0_2 elevationColumnMeasurePolicy = c0.g_2.a(arrangement.h(), horizontal.k(), composer, 0);
                composer.e(-1323940314);
                int elevationColumnKeyHash = u0.i_2.a(composer, 0);
                u0.w_2 elevationColumnLocalMap = composer.G();
                c2.g_2.a_2 elevationColumnNode = c2.g_2.c_4;
                ac.a_2 elevationColumnFactory = elevationColumnNode.a();
                ac.q_2 elevationColumnContent = a2.v_2.c(elevationColumnModifier);
                if (!(composer.w() instanceof u0.e_2)) {
                    u0.i_2.c();
                }
                composer.t();
                if (composer.o()) {
                    composer.A(elevationColumnFactory);
                } else {
                    composer.K();
                }
                u0.l_2 elevationColumnUpdater = u3_2.a(composer);
                u3_2.c(elevationColumnUpdater, elevationColumnMeasurePolicy, elevationColumnNode.e());
                u3_2.c(elevationColumnUpdater, elevationColumnLocalMap, elevationColumnNode.g());
                ac.p_2 elevationColumnSetKeyHash = elevationColumnNode.b();
                if (elevationColumnUpdater.o() || !bc.p_2.d(elevationColumnUpdater.f(), elevationColumnKeyHash)) {
                    elevationColumnUpdater.L(elevationColumnKeyHash);
                    elevationColumnUpdater.l(elevationColumnKeyHash, elevationColumnSetKeyHash);
                }
                elevationColumnContent.h(q2_2.a(q2_2.b(composer)), composer, 0);
                composer.e(2058660585);
                String ascentString = shownRoute.getAscentString(composer.D(x0_2.g()));
                long ascentColor = y1_2.a.a(composer, y1_2.b).J();
                bc.p_2.f(ascentString);
                // The ascent and descent texts use only 8 in the first padding position, and pass
                // 48 where the time and distance texts pass 0.
                t3_2.b(ascentString, androidx.compose.foundation.layout.p_2.m(modifier, v2.h_2.n(8), 0.0f, 0.0f, 0.0f, 14, null), ascentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                f1_2.a(null, 0.0f, 0L, composer, 0, 7);
                String descentString = shownRoute.getDescentString(composer.D(x0_2.g()));
                long descentColor = y1_2.a.a(composer, y1_2.b).J();
                bc.p_2.f(descentString);
                t3_2.b(descentString, androidx.compose.foundation.layout.p_2.m(modifier, v2.h_2.n(8), 0.0f, 0.0f, 0.0f, 14, null), descentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                // These nine calls end the elevation column, then the route row, then the
                // 338639029 group, in that order.
                composer.Q();
                composer.R();
                composer.Q();
                composer.Q();
                composer.Q();
                composer.R();
                composer.Q();
                composer.Q();
                composer.Q();
            } else {
                composer.e(338641717);
                // Runs when shownRoute is null: the cant_find_a_route string with size 16 from
                // v2.w_2.h, a weight from a0_2.w.a() and padding values 64 and 26.
                String message = f2.h_2.a(R.string.cant_find_a_route, composer, 6);
                long fontSize = v2.w_2.h(16);
                a0_2 fontWeight = a0_2.w.a();
                int textAlign = t2.j_2.b.a();
                t3_2.b(message, androidx.compose.foundation.layout.p_2.j(boxScope.c(androidx.compose.foundation.layout.s_2.h(modifier, 0.0f, 1, null), horizontal.e()), v2.h_2.n(64), v2.h_2.n(26)), 0L, fontSize, null, fontWeight, null, 0L, null, t2.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130516);
                composer.Q();
            }
            // These eight calls end the box and then the outer column, after either branch.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
            // route is what the restart block passes back: shownRoute after a full run, or _route
            // unchanged after a skip.
            route = shownRoute;
        } else {
            // On the skip path no layout calls run, yet the restart block below is still
            // registered.
            composer.B();
            route = _route;
        }
        // A restart block is registered only when composer.y() returns a non-null value.
        o2_2 endRestartGroup = composer.y();
        if (endRestartGroup != null) {
            // Recomposes this panel with the same arguments
            final class RecomposeBlock extends bc.q_2 implements ac.p_2 {
                RecomposeBlock() {
                    super(2);
                }

                public final void recompose(u0.l_2 nextComposer, int force) {
                    // Re-enters with the same route, onClick and $default, and with $changed given
                    // its lowest bit before going through e2_2.a. The force parameter is not used.
                    RouteInfoPanel.showRouteInfo(route, onClick, nextComposer, e2_2.a($changed | 1), $default);
                }

                @Override
                public Object q(Object o, Object o1) {
                    recompose((u0.l_2) o, ((Number) o1).intValue());
                    return x_2.a;
                }
            }
            endRestartGroup.a(new RecomposeBlock());
        }
    }


}
