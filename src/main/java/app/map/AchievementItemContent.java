/*
 * Draws the body of one card row: a full-width outer column holds a clickable, padded row whose
 * children are an optional type icon, the name, the formatted elevation and an optional marker.
 * Each of those children gets its alpha from poi.getScale(). Compose reaches content through q,
 * which casts the composer and the flag arguments. A click runs AchievementOpenCallback, which
 * hands this row's PoiViewState to the captured onSelect. The column and the row each build their
 * layout node in the same order: measure policy, then composition locals, then the group key, then
 * the modifier's update block.
 */
package app.map;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function1;
import ac.Function2;
import ac.Function3;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.media.DensityUtils;
import app.media.UnitFormatter;
import app.peaks.PeakMarker;
import app.poi.PoiIcons;

import bc.Intrinsics;
import bc.Lambda;

import c0.Arrangement;
import c0.ColumnKt;
import c0.ColumnScopeInstance;
import c0.RowKt;
import c0.RowScope;
import c0.RowScopeInstance;
import c0.SpacerKt;

import c2.ComposeUiNode;

import app.bitmap.PainterResources_androidKt;

import h1.Alignment;

import i2.TextStyle;

import k1.AlphaKt;

import n1.Color;
import n1.ColorKt;
import n1.ImageBitmap;

import n2.FontWeight;

import nb.Unit;

import q1.Painter;

import s0.IconKt;
import s0.MaterialTheme;
import s0.TextKt;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.SkippableUpdater;
import u0.Updater;

import v2.Dp;
import v2.TextUnitKt;

/**
 * Card body for one POI row: an optional icon, the name, the elevation and an optional marker,
 * each faded by poi.getScale() (a point not yet checked in is half faded).
 */
final class AchievementItemContent extends Lambda implements Function2 {

    /**
     * Listener that receives this row's PoiViewState on click, reached through a new
     * AchievementOpenCallback on each pass.
     */
    final Function1 capturedOnSelect;
    /**
     * Row state: it supplies the name, the point (icon, colour, altitude), the alpha scale, and
     * the unlocked, new and completed flags.
     */
    final PoiViewState capturedPoi;
    /**
     * Used for the type colour, the marker bitmap and the dp-to-pixel conversion of the marker
     * size.
     */
    final Context capturedContext;
    /**
     * Passed unchanged to formatElevation together with the altitude.
     */
    final boolean capturedMetric;

    AchievementItemContent(
            Function1 onSelect,
            PoiViewState poi,
            Context context,
            boolean metric
    ) {
        super(2);
        this.capturedOnSelect = onSelect;
        this.capturedPoi = poi;
        this.capturedContext = context;
        this.capturedMetric = metric;
    }

    /**
     * Emits the whole row for one item, and is called through q with the composer and the caller's
     * change flags.
     */
    public final void content(Composer $composer, int $changed) {
        // When this flag test holds and $composer.u() is true, only B() runs and none of the row
        // below is emitted on this pass.
        if (($changed & 0xb) == 2 && $composer.u()) {
            $composer.B();
        } else {
            // The S call here and the R call at the end sit behind the same G() test, so they
            // either both run or neither does.
            if (ComposerKt.G()) {
                ComposerKt.S(
                        759403243, $changed, -1,
                        "tips.routes.peakvisor.view.profile.achievements.Content.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Achievements.kt:333)"
                );
            }

            Modifier.Companion companion = Modifier.a_5;
            Modifier rowModifier = SizeKt.h(companion, 0.0f, 1, (Object) null);
            Function1 onSelect = this.capturedOnSelect;
            PoiViewState poi = this.capturedPoi;
            Context context = this.capturedContext;
            boolean metric = this.capturedMetric;

            // The outer column's measure policy is built from ColumnKt.a before its node is set
            // up; every e(...) opened from here on must be matched by the closing calls at the
            // end.
            $composer.e(-483455358);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical verticalArrangement = arrangement.h();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy rowRoot = ColumnKt.a(
                    verticalArrangement,
                    alignment.k(),
                    $composer,
                    0
            );

            $composer.e(-1323940314);
            int group = ComposablesKt.a($composer, 0);
            CompositionLocalMap compositionLocals = $composer.G();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.c_4;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 updateBlock = LayoutKt.c(rowModifier);

            // ComposablesKt.c() runs only when w() does not return an Applier; node setup follows
            // in either case.
            if (!($composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }

            $composer.t();
            // o() picks between building a new node from nodeFactory through A and calling K on
            // the existing path.
            if ($composer.o()) {
                $composer.A(nodeFactory);
            } else {
                $composer.K();
            }

            Composer nodeUpdater = Updater.a($composer);
            // The measure policy and composition locals go into the node before updateBlock
            // applies the modifier below.
            Updater.c(nodeUpdater, rowRoot, nodeCompanion.e());
            Updater.c(nodeUpdater, compositionLocals, nodeCompanion.g());

            Function2 setUpdate = nodeCompanion.b();
            // The group key is written again with setUpdate only when o() is true or the stored
            // value differs from group, so an unchanged group skips this write.
            if (nodeUpdater.o() || !Intrinsics.d(nodeUpdater.f(), group)) {
                nodeUpdater.L(group);
                nodeUpdater.l(group, setUpdate);
            }

            updateBlock.h(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.e(2058660585);

            ColumnScopeInstance columnScope = ColumnScopeInstance.a;

            // The whole padded row is the click target; a new AchievementOpenCallback is built on
            // each pass, so it always captures the current onSelect and poi.
            Modifier clickableModifier = ClickableKt.e(
                    SizeKt.h(companion, 0.0f, 1, (Object) null),
                    false,
                    null,
                    null,
                    new AchievementOpenCallback(onSelect, poi),
                    7,
                    (Object) null
            );
            // This value of 16 sets three sizes: the row's first padding argument, the icon's size
            // and the marker's size; changing it changes all three.
            float padding = 16;
            // The row is padded 16 on one axis and 4 on the other, inside the clickable area, so
            // the padding is clickable too.
            Modifier paddedModifier = PaddingKt.j(clickableModifier, Dp.n(padding), Dp.n(4));

            // The inner row repeats the column's node setup, using RowKt's policy and the padded
            // clickable modifier instead.
            $composer.e(693286680);
            MeasurePolicy innerRowPolicy = RowKt.a(
                    arrangement.g(),
                    alignment.l(),
                    $composer,
                    0
            );

            $composer.e(-1323940314);
            int innerRowGroup = ComposablesKt.a($composer, 0);
            CompositionLocalMap innerRowLocals = $composer.G();
            Function0 innerRowFactory = nodeCompanion.a();
            Function3 innerRowUpdateBlock = LayoutKt.c(paddedModifier);

            if (!($composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }

            $composer.t();
            if ($composer.o()) {
                $composer.A(innerRowFactory);
            } else {
                $composer.K();
            }

            Composer innerRowUpdater = Updater.a($composer);
            Updater.c(innerRowUpdater, innerRowPolicy, nodeCompanion.e());
            Updater.c(innerRowUpdater, innerRowLocals, nodeCompanion.g());

            Function2 innerRowSetUpdate = nodeCompanion.b();
            if (innerRowUpdater.o() || !Intrinsics.d(innerRowUpdater.f(), innerRowGroup)) {
                innerRowUpdater.L(innerRowGroup);
                innerRowUpdater.l(innerRowGroup, innerRowSetUpdate);
            }

            innerRowUpdateBlock.h(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.e(2058660585);

            RowScope rowScope = RowScopeInstance.a;

            // Leading icon, shown only when the item's POI has one.
            $composer.e(-1082775237);
            // For example, a point whose getTypeIconRes() is 0 gets no icon and no gap, so the
            // name starts right at the row's padding.
            PeakMarker iconPoi = poi.getPoi().getPoint();
            // A missing POI, or a type without an icon, means no icon and no 8-unit spacer.
            if (iconPoi != null ? iconPoi.getTypeIconRes() != 0 : false) {
                // The point is read again here after the null test and passed to Intrinsics.f,
                // rather than reusing iconPoi.
                PeakMarker poiWithIcon = poi.getPoi().getPoint();
                Intrinsics.f(poiWithIcon);
                Painter iconPainter = PainterResources_androidKt.d(poiWithIcon.getTypeIconRes(), $composer, 0);
                long iconTint = Color.b.f();
                Modifier iconModifier = SizeKt.p(companion, Dp.n(padding));
                PeakMarker colorPoi = poi.getPoi().getPoint();
                Intrinsics.f(colorPoi);
                // The icon is drawn with the point type's colour for this context as its
                // background, is placed through rowScope.c with alignment.i(), and is faded by
                // getScale().
                IconKt.b(
                        iconPainter,
                        "",
                        AlphaKt.a(
                                rowScope.c(
                                        BackgroundKt.c(
                                                iconModifier,
                                                ColorKt.b(colorPoi.getTypeColor(context)),
                                                MaterialTheme.a.b($composer, MaterialTheme.b).g()
                                        ),
                                        alignment.i()
                                ),
                                poi.getScale()
                        ),
                        iconTint,
                        $composer,
                        3128,
                        0
                );
                SpacerKt.a(SizeKt.p(companion, Dp.n(8)), $composer, 6);
            }
            // Closes the icon group opened with e(-1082775237), and runs whether or not the icon
            // was drawn, so the opens and closes stay balanced.
            $composer.Q();

            String name = poi.getPoi().getName();
            // A null name becomes an empty title, so the Text call is still made.
            String title = name == null ? "" : name;
            long titleSize = TextUnitKt.h(16);
            // The title's modifier comes from rowScope with 1.0f, the same call the header uses
            // for its column, and its alpha follows getScale() like the other children.
            TextKt.b(
                    title,
                    AlphaKt.a(RowScope.b(rowScope, companion, 1.0f, false, 2, (Object) null), poi.getScale()),
                    0L,
                    titleSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    3072,
                    0,
                    131060
            );

            // A missing point gives a null elevation; a null from getAltitude() takes the same
            // path, and either way the elevation text below ends up empty.
            PeakMarker elevationPoi = poi.getPoi().getPoint();
            Number elevation;
            if (elevationPoi != null) {
                elevation = elevationPoi.getAltitude();
            } else {
                elevation = null;
            }

            // Formatting sits in its own group, so formatElevation and the composer read through
            // D(...) run only when an altitude exists.
            $composer.e(-1082773079);
            String formattedElevation;
            if (elevation == null) {
                formattedElevation = null;
            } else {
                double elevationValue = elevation.doubleValue();
                // formatElevation receives the altitude as a double, the value the composer
                // returns for AndroidCompositionLocals_androidKt.g(), and the captured metric
                // flag.
                formattedElevation = UnitFormatter.INSTANCE.formatElevation(
                        elevationValue,
                        $composer.D(AndroidCompositionLocals_androidKt.g()),
                        metric
                );
            }
            $composer.Q();

            // An empty string keeps the elevation Text in place even with no altitude, so the
            // row's layout does not change shape.
            String elevationText = formattedElevation == null ? "" : formattedElevation;
            FontWeight fontWeight = FontWeight.w.a();
            TextStyle textStyle = MaterialTheme.a.c($composer, MaterialTheme.b).b();
            TextKt.b(
                    elevationText,
                    AlphaKt.a(companion, poi.getScale()),
                    0L,
                    0L,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    $composer,
                    196608,
                    0,
                    65500
            );

            // Trailing marker, shown for marked items unless it is hidden.
            $composer.e(-849045281);
            // A marker needs a checked-in point (isUnlocked) that is not a new entry (entries built
            // from check-ins alone are all checked in). Its 8-unit spacer comes with it.
            if (poi.isUnlocked() && !poi.isNew()) {
                SpacerKt.a(SizeKt.p(companion, Dp.n(8)), $composer, 6);
                // The marker bitmap is built again on every pass, at 16 dp converted to pixels
                // with context; it is given isCompleted() and a fixed true.
                ImageBitmap marker = PoiIcons.INSTANCE.createMarkerBitmap(
                        context,
                        DensityUtils.dpToPx(16, context),
                        poi.isCompleted(),
                        true
                );
                long markerTint = Color.b.f();
                IconKt.a(
                        marker,
                        "",
                        AlphaKt.a(rowScope.c(SizeKt.p(companion, Dp.n(padding)), alignment.i()), poi.getScale()),
                        markerTint,
                        $composer,
                        3128,
                        0
                );
            }

            // These nine calls close the groups still open, in reverse order: the marker group,
            // the row's content group, t(), its node group and its policy group, then the same
            // four for the column. Each t() is closed by an R().
            $composer.Q();
            $composer.Q();
            $composer.R();
            $composer.Q();
            $composer.Q();
            $composer.Q();
            $composer.R();
            $composer.Q();
            $composer.Q();

            // Closes the trace section opened by S at the start, behind the same G() test.
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object q(Object p0, Object p1) {
        // Unboxes the flag argument, runs content, and always returns Unit.a.
        content((Composer) p0, ((Number) p1).intValue());
        return Unit.a;
    }
}
