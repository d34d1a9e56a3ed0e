/*
 * Composes one entry of the photo list: the date heading of a date group, followed by a wrapping
 * row with one thumbnail per photo in that group. PhotoListContent builds it with the group list
 * and two callbacks, and the lazy list calls it with the index of the group to show. While
 * composing, each unselected photo is reported through onPhotoVisible. Each thumbnail is a
 * PhotoThumbnail lambda that reports clicks through onPhotoSelect. The thumbnail size comes from
 * the screen width in the current configuration, so every thumbnail in the group shares one size.
 */
package app.imports;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.search.SurfacesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u0.k1_2;

/**
 * PhotoListContent wraps instances with composableLambdaInstance, so the arity of 4 matches the
 * item scope, index, composer and change flags the lazy list passes in.
 */
public final class DateGroupItem extends Lambda implements Function4 {
    /**
     * This is the same list PhotoListContent gives the lazy list as its item count, so any index
     * the list asks for falls inside it.
     */
    final List items;
    /**
     * In PhotoSelectScreen this callback asks the view model to read the photo's EXIF location.
     */
    final Function1 onPhotoVisible;
    /**
     * This callback is not used here; it is handed to each PhotoThumbnail, which calls it with its
     * photo on click.
     */
    final Function1 onPhotoSelect;

    public DateGroupItem(List items, Function1 onPhotoVisible, Function1 onPhotoSelect) {
        super(4);
        this.items = items;
        this.onPhotoVisible = onPhotoVisible;
        this.onPhotoSelect = onPhotoSelect;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Bits 1 to 3 of changed describe itemScope. When they are zero the caller did not know
        // whether it changed, so the composer compares it and records 4 (changed) or 2 (same).
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 4 to 6 do the same for index, recording 32 for a new index or 16 for the same one.
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 146 is 2 + 16 + 128, where 2 and 16 are the "same" results recorded above. Only when the
        // masked flags match that pattern, and the composer allows skipping, is the content from
        // the previous pass reused instead of rebuilt.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key is the same key PhotoListContent passes to
                // composableLambdaInstance for this lambda.
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            // The cast relies on the list holding only date groups. A different element type fails
            // here with ClassCastException.
            GalleryViewModel.DateGroup group = (GalleryViewModel.DateGroup) items.get(index);
            String title = group.getDate();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            TextStyle titleStyle = i2.h0_2.c((i2.h0_2) theme.getTypography(composer, themeFlags).n(), theme.getColorScheme(composer, themeFlags).K(), 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            TextKt.b(title, PaddingKt.k(modifierCompanion, 0.0F, Dp.n(8), 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 48, 0, 65532);
            // Thumbnails per row: screen width minus 32dp, at least 64dp each; 3dp are left for spacing.
            float screenWidth = Dp.n(composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp);
            float horizontalPadding = 32;
            // For a 360dp screen, 360 − 32 = 328, and 328 / 64 = 5.125, which the int cast
            // truncates to 5 columns.
            int columns = (int) (Dp.n(screenWidth - Dp.n(horizontalPadding)) / Dp.n(64));
            // The width is read again and the same 32 is removed. With 5 columns, 328 / 5 = 65.6,
            // and subtracting the 3 for spacing leaves 62.6dp per thumbnail.
            float thumbnailSize = Dp.n(Dp.n(Dp.n(Dp.n(composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp) - Dp.n(horizontalPadding))
                    / columns) - Dp.n(3));
            // Every group opened from here to the loop is closed in reverse order after it.
            // Removing or reordering one start or end would put the composer's group structure out
            // of step.
            composer.startReplaceableGroup(1098475987);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Integer.MAX_VALUE puts no cap on items per row, so the row wraps only when the next
            // thumbnail no longer fits in the width.
            MeasurePolicy rowMeasurePolicy = FlowLayoutKt.rowMeasurementHelper(arrangement.g(), arrangement.h(), Integer.MAX_VALUE, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition creates a new layout node. Later compositions reuse the node
            // already in place.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(rowUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered one. This avoids a redundant node update on every pass.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), compositeKeyHash)) {
                rowUpdater.updateRememberedValue(compositeKeyHash);
                rowUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // The materializer gets Modifier.Companion, which carries no modifiers, so the flow
            // row node itself is not decorated.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            FlowRowScopeInstance rowScope = FlowRowScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-537202266);
            for (ImportedItem photo : group.getPhotos()) {
                // Each photo gets its own movable group keyed by its current location value.
                // Thumbnails can therefore keep their remembered state when photos shift, and a
                // changed location value starts a fresh group.
                composer.startMovableGroup(-352787561, photo.getLocation().getValue());
                composer.startReplaceableGroup(-492369756);
                Object remembered = composer.rememberedValue();
                // The location holder is stored once per group. Later passes reuse the stored
                // object instead of calling getLocation again.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = photo.getLocation();
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                k1_2 locationState = (k1_2) remembered;
                // This runs on every composition of the group, so the callback can fire many times
                // for the same unselected photo.
                if (!photo.isSelected()) {
                    onPhotoVisible.invoke(photo);
                }
                Shape shape = RectangleShapeKt.getRectangleShape();
                // Key 1190050536 matches the trace key in PhotoThumbnail. Its captured
                // thumbnailSize, location holder and callback come from this pass.
                SurfacesKt.SurfaceOnGradientBackground((androidx.compose.ui.e_2) PaddingKt.i(Modifier.Companion, Dp.n(1)), (n1.e3_2) shape, null,
                        (ac.p_2) ComposableLambdaKt.composableLambda(composer, 1190050536, true, new PhotoThumbnail(photo, thumbnailSize, locationState, onPhotoSelect)), (u0.l_2) composer, 3126, 4);
                composer.endMovableGroup();
            }
            // These closes mirror the starts above: the photo group, the row content group, the
            // node, the layout group and the outer group.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * This is the untyped entry the lazy list calls. It unboxes the index and flags, delegates to
     * the typed method and returns Unit.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
