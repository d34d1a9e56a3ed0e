/*
 * Draws the content of an outlined button: a number with an optional unit, shown above a label,
 * with an optional icon before it and an arrow after it. The seven captured values drive the
 * layout. icon decides whether the icon block and arrow appear, loadState adds an error icon or a
 * progress ring under the icon image, and alpha fades that image. number, unit and labelRes supply
 * the texts. drawContent builds the nested containers by hand; each one goes through the same
 * steps (open, create or reuse node, set policy, locals and hash, fill, close), so every start
 * call needs its matching end.
 */
package infopanel;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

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
import app.bitmap.StringResources_androidKt;

import h1.Alignment;

import k1.AlphaKt;

import n2.FontWeight;

import nb.Unit;

import q1.Painter;

import s0.IconKt;
import s0.MaterialTheme;
import s0.ProgressIndicatorKt;
import s0.TextKt;

import tips.routes.peakvisor.R;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.SkippableUpdater;
import u0.Updater;

import v2.Dp;
import v2.TextUnitKt;

import app.media.TextUtils;

import i2.AnnotatedString;

import y.ImageKt;

/**
 * Three-argument function object: invoke unboxes the change bits, calls drawContent, then returns
 * Unit.
 */
final class NumberButtonContent extends Lambda implements Function3 {

    /**
     * Drawable resource id. When null, the whole icon block, its trailing spacer and the arrow are
     * left out, so only the texts remain.
     */
    final Integer icon;
    /**
     * Only compared with ERROR and LOADING; any other value, including null, adds nothing to the
     * icon block.
     */
    final LoadState loadState;
    /**
     * Change bits of the enclosing call: bits 1-3 go to the label's string lookup and bits 13-15
     * to the icon's painter lookup.
     */
    final int outerChanged;
    /**
     * Opacity applied to the icon image only, not to the error icon, the progress ring or the
     * texts.
     */
    final float alpha;
    final int labelRes;
    /**
     * Shown as given; null is drawn as an empty string, so the number Text is still emitted.
     */
    final String number;
    /**
     * Optional smaller text after the number; null skips it.
     */
    final String unit;

    NumberButtonContent(Integer icon, LoadState loadState, int outerChanged, float alpha, int labelRes, String number, String unit) {
        super(3);
        this.icon = icon;
        this.loadState = loadState;
        this.outerChanged = outerChanged;
        this.alpha = alpha;
        this.labelRes = labelRes;
        this.number = number;
        this.unit = unit;
    }

    /**
     * Must run inside composition with the composer that owns this slot. Nests an outer row, a
     * centering box and an inner row. Inside the inner row, the icon parts come first, then a text
     * column, then the arrow.
     */
    public final void drawContent(RowScope buttonScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        // Skips only when changed & 0x51 is exactly 16 and the composer may skip. For example,
        // changed = 80 (bits 4 and 6) gives 80, so drawing goes on.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events bracket the body only while a trace is active; the check at the end mirrors
        // this one.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(461260830, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.NumberWithBottomTextOutlinedButton.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1440)");
        }

        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Vertical vertical = alignments.getCenterVertically();
        Integer icon2 = icon;
        LoadState loadState2 = loadState;
        int outerChanged = this.outerChanged;
        float f = this.alpha;
        int i = labelRes;
        String number = this.number;
        String unit = this.unit;
        composer.startReplaceableGroup(693286680);
        Modifier.Companion modifier = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        // Outer row: children start-aligned and centered vertically.
        MeasurePolicy measurePolicy1 = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int hash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocals1 = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor1 = companion.getConstructor();
        Function3 materializer1 = LayoutKt.materializerOf(modifier);
        // Checks that the composer's applier has the expected type before a node is started.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created on first composition; on later passes, the node already in the
        // slot is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor1);
        } else {
            composer.useNode();
        }

        Composer updater1 = Updater.a(composer);
        Updater.c(updater1, measurePolicy1, companion.getSetMeasurePolicy());
        Updater.c(updater1, compositionLocals1, companion.getSetResolvedCompositionLocals());
        Function2 setHash1 = companion.getSetCompositeKeyHash();
        // The composite key hash is written only for a freshly inserted node or when it has
        // changed, so an unchanged recomposition skips the update.
        if (updater1.getInserting() || !Intrinsics.areEqual(updater1.rememberedValue(), hash1)) {
            updater1.updateRememberedValue(hash1);
            updater1.apply(hash1, setHash1);
        }
        // Applies the plain Modifier to the node through its materializer.
        materializer1.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);

        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Alignment alignment = alignments.getCenter();
        composer.startReplaceableGroup(733328855);
        // Box that centers its single child, the inner row.
        MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 6);
        composer.startReplaceableGroup(-1323940314);
        int hash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocals2 = composer.getCurrentCompositionLocalMap();
        Function0 constructor2 = companion.getConstructor();
        Function3 materializer2 = LayoutKt.materializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }

        Composer updater2 = Updater.a(composer);
        Updater.c(updater2, measurePolicy2, companion.getSetMeasurePolicy());
        Updater.c(updater2, compositionLocals2, companion.getSetResolvedCompositionLocals());
        Function2 setHash2 = companion.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), hash2)) {
            updater2.updateRememberedValue(hash2);
            updater2.apply(hash2, setHash2);
        }
        materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);

        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Alignment.Vertical vertical2 = alignments.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        // Inner row holding the icon block, the text column and the arrow, again centered
        // vertically.
        MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical2, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int hash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocals3 = composer.getCurrentCompositionLocalMap();
        Function0 constructor3 = companion.getConstructor();
        Function3 materializer3 = LayoutKt.materializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor3);
        } else {
            composer.useNode();
        }

        Composer updater3 = Updater.a(composer);
        Updater.c(updater3, measurePolicy3, companion.getSetMeasurePolicy());
        Updater.c(updater3, compositionLocals3, companion.getSetResolvedCompositionLocals());
        Function2 setHash3 = companion.getSetCompositeKeyHash();
        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), hash3)) {
            updater3.updateRememberedValue(hash3);
            updater3.apply(hash3, setHash3);
        }
        materializer3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);

        composer.startReplaceableGroup(2058660585);
        // This group brackets the optional icon block so the slot layout stays aligned whether or
        // not the block is emitted.
        composer.startReplaceableGroup(-2016290320);
        if (icon2 != null) {
            composer.startReplaceableGroup(733328855);
            // Top-start box that stacks the state indicator and the icon image in one spot;
            // children drawn later lie on top.
            MeasurePolicy measurePolicy4 = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int hash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocals4 = composer.getCurrentCompositionLocalMap();
            Function0 constructor4 = companion.getConstructor();
            Function3 materializer4 = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor4);
            } else {
                composer.useNode();
            }

            Composer updater4 = Updater.a(composer);
            Updater.c(updater4, measurePolicy4, companion.getSetMeasurePolicy());
            Updater.c(updater4, compositionLocals4, companion.getSetResolvedCompositionLocals());
            Function2 setHash4 = companion.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), hash4)) {
                updater4.updateRememberedValue(hash4);
                updater4.apply(hash4, setHash4);
            }
            materializer4.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);

            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-468037013);
            // ERROR and LOADING exclude each other, so at most one indicator is drawn. Each sits
            // in its own group, so toggling one leaves the other's slots untouched.
            if (loadState2 == LoadState.ERROR) {
                Painter errorIcon = PainterResources_androidKt.painterResource(R.drawable.ic_button_time_reset, composer, 6);
                long errorTint = MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).I();
                // The error icon gets the same size and horizontal offset arguments as the image,
                // so the two overlap exactly.
                IconKt.Icon(errorIcon, null, OffsetKt.offset(SizeKt.size(modifier, Dp.n(32)), Dp.n(-4), 0.0f, 2, null), errorTint, composer, 440, 0);
            }
            composer.endReplaceableGroup();

            composer.startReplaceableGroup(-468036385);
            if (loadState2 == LoadState.LOADING) {
                long loadingColor = MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).I();
                // The ring has the image's size and offset plus a padding of 8 on each side, which
                // leaves 16 of the 32 inside the icon's square; the stroke width argument is 2.
                ProgressIndicatorKt.CircularProgressIndicator(OffsetKt.offset(PaddingKt.padding(SizeKt.size(modifier, Dp.n(32)), Dp.n(8)), Dp.n(-4), 0.0f, 2, null), loadingColor, Dp.n(2), 0L, 0, composer, 6 | 384, 24);
            }
            composer.endReplaceableGroup();

            // icon2 is non-null here because of the enclosing check. (outerChanged >> 12) & 14
            // brings bits 13-15 down to bits 1-3; for example, outerChanged = 0x6000 gives 6.
            // Drawn last, the image covers any indicator.
            ImageKt.Image(PainterResources_androidKt.painterResource(icon2, composer, (outerChanged >> 12) & 14), null, AlphaKt.alpha(OffsetKt.offset(SizeKt.size(modifier, Dp.n(32)), Dp.n(-4), 0.0f, 2, null), f), null, null, 0.0f, null, composer, 56, 120);

            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Gap between the icon block and the text column, emitted only together with the icon.
            SpacerKt.Spacer(SizeKt.size(modifier, Dp.n(8)), composer, 6);
        }
        composer.endReplaceableGroup();
        Arrangement.Vertical verticalArrangement = arrangement.b();
        composer.startReplaceableGroup(-483455358);
        // Column stacking the number row above the label, both start-aligned.
        MeasurePolicy measurePolicy5 = ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.getStart(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        int hash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocals5 = composer.getCurrentCompositionLocalMap();
        Function0 constructor5 = companion.getConstructor();
        Function3 materializer5 = LayoutKt.materializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor5);
        } else {
            composer.useNode();
        }

        Composer updater5 = Updater.a(composer);
        Updater.c(updater5, measurePolicy5, companion.getSetMeasurePolicy());
        Updater.c(updater5, compositionLocals5, companion.getSetResolvedCompositionLocals());
        Function2 setHash5 = companion.getSetCompositeKeyHash();
        if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), hash5)) {
            updater5.updateRememberedValue(hash5);
            updater5.apply(hash5, setHash5);
        }
        materializer5.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);

        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The number row is offset down by 2 and the label below it up by 2, which pulls the two
        // lines closer together.
        Modifier verticalOffset = OffsetKt.offset(modifier, 0.0f, Dp.n(2), 1, null);
        Alignment.Vertical bottom = alignments.getBottom();
        composer.startReplaceableGroup(693286680);
        // This row aligns the number and unit on their bottom edges, so the smaller unit text sits
        // level with the bottom of the number.
        MeasurePolicy measurePolicy6 = RowKt.rowMeasurePolicy(arrangement.getStart(), bottom, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int hash6 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocals6 = composer.getCurrentCompositionLocalMap();
        Function0 constructor6 = companion.getConstructor();
        Function3 materializer6 = LayoutKt.materializerOf(verticalOffset);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor6);
        } else {
            composer.useNode();
        }

        Composer updater6 = Updater.a(composer);
        Updater.c(updater6, measurePolicy6, companion.getSetMeasurePolicy());
        Updater.c(updater6, compositionLocals6, companion.getSetResolvedCompositionLocals());
        Function2 setHash6 = companion.getSetCompositeKeyHash();
        if (updater6.getInserting() || !Intrinsics.areEqual(updater6.rememberedValue(), hash6)) {
            updater6.updateRememberedValue(hash6);
            updater6.apply(hash6, setHash6);
        }
        materializer6.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);

        composer.startReplaceableGroup(2058660585);
        // A null number becomes an empty string, so Text always receives text.
        String numberText = number == null ? "" : number;
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight fontWeight = fontWeights.a();
        long fontSize16 = TextUnitKt.getSp(16);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int materialThemeStable = MaterialTheme.$stable;
        // The number is drawn at 16 sp; the unit at 14 sp and the label at 12 sp keep the sizes
        // descending.
        TextKt.Text(numberText, null, materialTheme.a(composer, materialThemeStable).x(), fontSize16, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);

        composer.startReplaceableGroup(-468034570);
        // The unit goes through AutoSizeText from the tooltip package rather than Text. It is
        // skipped when null, but its group is still opened and closed.
        if (unit != null) {
            FontWeight fontWeight2 = fontWeights.a();
            long fontSize14 = TextUnitKt.getSp(14);
            tooltip.TextKt.AutoSizeText(unit, null, materialTheme.a(composer, materialThemeStable).I(), fontSize14, null, (n2.a0_2) (Object) fontWeight2, null, 0L, null, null, 0L, false, 1, null, (u0.l_2) composer, 199680, 384, 12242);
        }
        composer.endReplaceableGroup();

        // Ends the number row: its content group, its node and the two groups opened before it.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The label text comes from labelRes, passed through TextUtils.capitalize. The
        // AnnotatedString carries no styles.
        AnnotatedString labelText = new AnnotatedString(TextUtils.capitalize(StringResources_androidKt.stringResource(i, composer, outerChanged & 14)), null, null, 6, null);
        // The label is drawn at 12 sp, with its color from the same theme call as the unit. Its
        // string lookup uses outerChanged & 14, which is bits 1-3 of the outer change bits.
        long fontSize12 = TextUnitKt.getSp(12);
        FontWeight fontWeight3 = fontWeights.a();
        long labelColor = materialTheme.a(composer, materialThemeStable).I();
        TextKt.Text(labelText, OffsetKt.offset(modifier, 0.0f, Dp.n(-2), 1, null), labelColor, fontSize12, null, fontWeight3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 199728, 0, 262096);

        // These four calls close the column, so the arrow that follows lands in the inner row,
        // after the texts.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1705444878);
        // The arrow appears only with an icon: a spacer of 4, an arrow icon of size 16, then a
        // spacer of 2 at the row's end.
        if (icon2 != null) {
            SpacerKt.Spacer(SizeKt.size(modifier, Dp.n(4)), composer, 6);
            Painter arrowIcon = PainterResources_androidKt.painterResource(R.drawable.ic_arrow_right, composer, 6);
            long arrowTint = MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).I();
            IconKt.Icon(arrowIcon, null, SizeKt.size(modifier, Dp.n(16)), arrowTint, composer, 440, 0);
            SpacerKt.Spacer(SizeKt.size(modifier, Dp.n(2)), composer, 6);
        }
        composer.endReplaceableGroup();

        // Closing order mirrors the opening: inner row, then the centering box, then the outer
        // row, each with its content group, node and two wrapper groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number; it is unboxed to the int change bits.
        drawContent((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
