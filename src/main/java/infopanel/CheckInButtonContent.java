/*
 * Builds the inside of a check-in button: a row, centered vertically, with an optional checked-in
 * icon followed by the check-in label. The constructor captures the flag, font size, font weight
 * and outer change bits. Each call of invoke draws with those values through the Composer, opening
 * groups and a layout node, filling them, then closing everything in reverse order so every start
 * call keeps its matching end.
 */
package infopanel;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import androidx.compose.ui.Modifier;

import bc.Intrinsics;
import bc.Lambda;

import c0.Arrangement;
import c0.RowKt;
import c0.RowScope;
import c0.RowScopeInstance;

import c2.ComposeUiNode;

import app.bitmap.PainterResources_androidKt;
import app.bitmap.StringResources_androidKt;

import h1.Alignment;

import n1.Color;

import n2.FontWeight;

import nb.Unit;

import s0.IconKt;
import s0.TextKt;

import t2.TextAlign;

import tips.routes.peakvisor.R;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.SkippableUpdater;
import u0.Updater;

/**
 * Three-argument function object: invoke takes a row scope, a Composer and boxed change bits,
 * draws, and returns Unit.
 */
final class CheckInButtonContent extends Lambda implements Function3 {
    /**
     * True puts the icon in front of the label; false leaves only the label.
     */
    final boolean checkedIn;
    final long fontSize;
    final FontWeight fontWeight;
    /**
     * Change bits from the enclosing call; only bits 1 to 6 are read, shifted into the Text call's
     * flags.
     */
    final int outerChanged;

    CheckInButtonContent(boolean checkedIn, long fontSize, FontWeight fontWeight, int outerChanged) {
        super(3);
        this.checkedIn = checkedIn;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.outerChanged = outerChanged;
    }

    public final void drawButtonContent(RowScope buttonScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        // Skips only when changed & 0x51 is exactly 16 and the composer may skip: changed = 16
        // gives 16 and can skip, while changed = 17 keeps bit 0, gives 17, and the body runs.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1764534044, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.CheckInTeleportButtons.<anonymous>.<anonymous> (FullInfoPanelDialog.kt:1231)");
        }
        Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
        boolean checkedIn = this.checkedIn;
        long fontSize = this.fontSize;
        FontWeight fontWeight = this.fontWeight;
        int outerChanged = this.outerChanged;
        composer.startReplaceableGroup(693286680);
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy measurePolicy1 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int hash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocals1 = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor1 = companion.getConstructor();
        Function3 materializer1 = LayoutKt.materializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor1);
        } else {
            composer.useNode();
        }

        Composer updater1 = Updater.a(composer);
        Updater.c(updater1, measurePolicy1, companion.getSetMeasurePolicy());
        Updater.c(updater1, compositionLocals1, companion.getSetResolvedCompositionLocals());
        Function2 setHash1 = companion.getSetCompositeKeyHash();
        if (updater1.getInserting() || !Intrinsics.areEqual(updater1.rememberedValue(), hash1)) {
            updater1.updateRememberedValue(hash1);
            updater1.apply(hash1, setHash1);
        }
        materializer1.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);

        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // This group wraps the conditional icon so the slot layout has the same shape whether or
        // not the icon is emitted.
        composer.startReplaceableGroup(762760322);
        if (checkedIn) {
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_checked_in, composer, 6), "", null, Color.Companion.g(), composer, 3128, 4);
        }
        composer.endReplaceableGroup();
        // The flag argument moves outerChanged bits 1-3 to bits 10-12 and bits 4-6 to bits 16-18,
        // the slots of the fourth (font size) and sixth (font weight) arguments. For outerChanged
        // = 18 (bits 1 and 4) it is 1024 | 65536 | 384 = 66944.
        TextKt.Text(StringResources_androidKt.stringResource(R.string.check_in, composer, 6), null, Color.Companion.g(), fontSize, null, fontWeight, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 1, 0, null, null, composer, ((outerChanged << 9) & 7168) | ((outerChanged << 12) & 458752) | 384, 3072, 122322);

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
        // The third argument is unboxed as a Number; any other type fails the cast before drawing
        // starts.
        drawButtonContent((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
