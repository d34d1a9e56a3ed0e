/*
 * Renders a legend of marker kinds. It draws one icon-and-label chip per point type from
 * PointTypes and one per non-empty code in PeakCategory.categoriesGravity, then two check-in chips
 * built from bitmaps and labelled with the current time. Each chip gets its own remembered PointF
 * state at (0, 0), which goes to FullInfoPanelDialogKt.drawIconText or drawBitmapIconText. The
 * Android Context is read from the composition and feeds the color, image and label lookups. Each
 * group is started and ended within the same branch, which keeps the slot table balanced.
 */
package infopanel;

import android.content.Context;
import android.graphics.PointF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import bc.Intrinsics;
import bc.Lambda;
import nb.Unit;

import java.util.List;

import ac.Function2;
import u0.Composer;
import u0.ComposerKt;
import u0.MutableState;
import u0.SnapshotStateKt;
import v2.Density;
import v2.Dp;

import app.media.DateUtils;
import app.peaks.BookmarkIconPainter;
import app.peaks.PointTypes;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.jni.PeakCategory;

final class CategoryChipsContent extends Lambda implements Function2 {
    public static final CategoryChipsContent INSTANCE = new CategoryChipsContent();

    CategoryChipsContent() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        if ((($changed & 0xb) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1321760846, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-18.<anonymous> (FullInfoPanelDialog.kt:1994)");
            }

            // The Context comes from the composition locals, so the lookups follow whichever
            // context encloses this lambda.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            // point type chips
            $composer.startReplaceableGroup(378604175);
            // Each type code is unboxed to int; the cast assumes getTypeCodes yields Number
            // elements.
            for (Number typeCode : (List<Number>) PointTypes.INSTANCE.getTypeCodes()) {
                int type = typeCode.intValue();
                PointTypes pointTypes = PointTypes.INSTANCE;
                int color = pointTypes.typeColor(type, true, context);
                int resId = pointTypes.typeImageRes(type, true);

                // This group is opened for every type, even one that gets no chip, so each
                // iteration has the same group shape whether or not a chip is drawn.
                $composer.startReplaceableGroup(378604378);
                // A type whose color or image result equals R.color.transparent gets no chip; a
                // valid image alone is not enough.
                if (color != R.color.transparent && resId != R.color.transparent) {
                    String cat = pointTypes.typeLabel(type, context);

                    $composer.startReplaceableGroup(-492369756);
                    Object selPointState = $composer.rememberedValue();
                    // On the first composition the slot holds the Empty sentinel, so a PointF
                    // state at (0, 0) is created and stored; later passes get that same object
                    // back.
                    if (selPointState == Composer.Companion.getEmpty()) {
                        selPointState = SnapshotStateKt.mutableStateOf$default(new PointF(0.0F, 0.0F), null, 2, null);
                        $composer.updateRememberedValue(selPointState);
                    }
                    $composer.endReplaceableGroup();

                    // The same state object is passed on every recomposition, so anything stored
                    // in it persists between passes.
                    FullInfoPanelDialogKt.drawIconText(color, resId, cat, (MutableState) selPointState, null, 0.0F, $composer, 27648, 32);
                }
                $composer.endReplaceableGroup();
            }
            $composer.endReplaceableGroup();

            // peak categories
            $composer.startReplaceableGroup(378604860);
            for (String categoryCode : PeakCategory.categoriesGravity) {

                // the empty category is skipped
                $composer.startReplaceableGroup(378604931);
                if (!Intrinsics.areEqual(categoryCode, "")) {
                    // A temporary PeakCategory is built for each code only to look up its color,
                    // popup drawable and name for this Context.
                    PeakCategory categoryObj = new PeakCategory();
                    categoryObj.category = categoryCode;
                    int color = categoryObj.getCategoryColor();
                    int resId = categoryObj.getCategoryDrawableForPopup();
                    String categoryName = categoryObj.getCategoryName(context);
                    // Throws if getCategoryName returned null, so a nameless category stops
                    // composition here instead of reaching drawIconText.
                    Intrinsics.checkNotNullExpressionValue(categoryName, "getCategoryName(...)");

                    $composer.startReplaceableGroup(-492369756);
                    Object selPointState = $composer.rememberedValue();
                    if (selPointState == Composer.Companion.getEmpty()) {
                        selPointState = SnapshotStateKt.mutableStateOf$default(new PointF(0.0F, 0.0F), null, 2, null);
                        $composer.updateRememberedValue(selPointState);
                    }
                    $composer.endReplaceableGroup();

                    FullInfoPanelDialogKt.drawIconText(color, resId, categoryName, (MutableState) selPointState, null, 0.0F, $composer, 27648, 32);
                }

                // Closed for every code, the empty one included, mirroring the start above the
                // check.
                $composer.endReplaceableGroup();
            }
            $composer.endReplaceableGroup();

            // check-in icons
            BookmarkIconPainter bookmarkPainter = BookmarkIconPainter.INSTANCE;
            Context context1 = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            // The 35 goes through Dp.n and density.H0, then is truncated to int to give the bitmap
            // size argument.
            float iconSize = 35;
            n1.c2_2 checkInIcon1 = BookmarkIconPainter.createCheckInBitmap$default(bookmarkPainter, context1, (int) density.H0(Dp.n(iconSize)), true, false, 8, null);
            DateUtils dateUtils = DateUtils.INSTANCE;
            long currentTimeMillis = System.currentTimeMillis();
            long millisPerSecond = 1000;
            // Milliseconds are divided by 1000 with integer division, so 12,345,678 ms becomes
            // 12,345 seconds before formatting.
            String cat1 = DateUtils.formatDate$default(dateUtils, currentTimeMillis / millisPerSecond, false, 2, null);

            $composer.startReplaceableGroup(-492369756);
            Object selPointState1 = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Uses the same remember pattern as the chips, giving one PointF state per check-in
            // chip, created only while the slot is empty.
            if (selPointState1 == composerCompanion.getEmpty()) {
                selPointState1 = SnapshotStateKt.mutableStateOf$default(new PointF(0.0F, 0.0F), null, 2, null);
                $composer.updateRememberedValue(selPointState1);
            }
            $composer.endReplaceableGroup();

            // Both check-in chips use R.color.colorPrimary; only the bitmap, whose first boolean
            // flag is true here and false below, and the time label differ.
            FullInfoPanelDialogKt.drawBitmapIconText(R.color.colorPrimary, checkInIcon1, cat1, (MutableState) selPointState1, null, 0.0F, $composer, 27718, 32);

            n1.c2_2 checkInIcon2 = BookmarkIconPainter.createCheckInBitmap$default(bookmarkPainter,
                    (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                    (int) ((Density) $composer.consume(CompositionLocalsKt.getLocalDensity())).H0(Dp.n(iconSize)),
                    false, false, 8, null);
            // The clock is read a second time, so the two labels can differ if a second boundary
            // passes between the calls.
            String cat2 = DateUtils.formatDate$default(dateUtils, System.currentTimeMillis() / millisPerSecond, false, 2, null);

            $composer.startReplaceableGroup(-492369756);
            Object selPointState2 = $composer.rememberedValue();
            if (selPointState2 == composerCompanion.getEmpty()) {
                selPointState2 = SnapshotStateKt.mutableStateOf$default(new PointF(0.0F, 0.0F), null, 2, null);
                $composer.updateRememberedValue(selPointState2);
            }
            $composer.endReplaceableGroup();

            FullInfoPanelDialogKt.drawBitmapIconText(R.color.colorPrimary, checkInIcon2, cat2, (MutableState) selPointState2, null, 0.0F, $composer, 27718, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
