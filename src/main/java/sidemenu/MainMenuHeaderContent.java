/*
 * Composable header content: a box padded by the current screen rect, holding a close icon and a
 * title text. content reads the density and the screen rect, emits the box node, and then places
 * the icon and the text through the box scope. The close callback is a CloseButtonAction
 * remembered against closeAction. invoke unboxes the change mask and delegates to content.
 */
package sidemenu;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import android.graphics.Rect;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.screens.ScreenRectHolder;
import app.theme.ThemeSizes;

import bc.Intrinsics;
import bc.Lambda;

import c0.BoxScope;

import c2.ComposeUiNode;

import app.bitmap.PainterResources_androidKt;

import h1.Alignment;

import n2.FontWeight;

import nb.Unit;

import q1.Painter;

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

import v2.Density;
import v2.Dp;
import v2.TextUnitKt;

final class MainMenuHeaderContent extends Lambda implements Function2 {

    final Function0<Unit> closeAction;
    final int flags;

    MainMenuHeaderContent(Function0<Unit> closeAction, int flags) {
        super(2);
        this.closeAction = closeAction;
        this.flags = flags;
    }

    public final void content(Composer composer, int changed) {
        // Same skip rule as the other menu bodies: skipped only when changed & 11 is 2 and the
        // composer is skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1232306546, changed, -1, "tips.routes.peakvisor.view.sidemenu.MainMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Menu.kt:136)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierFillMax = SizeKt.h(companion, 0.0f, 1, null);
            // The header is inset by the current screen rect on every side.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // The rect value must be non-null here. Each edge goes through the current Density's
            // o0 before reaching PaddingKt.l, and the top, right and bottom edges each re-read
            // both the density and the rect.
            Rect rect = (Rect) ScreenRectHolder.getRect().getValue();
            Modifier modifierPadding = PaddingKt.l(modifierFillMax, density.o0(rect.left), ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).o0(((Rect) ScreenRectHolder.getRect().getValue()).top), ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).o0(((Rect) ScreenRectHolder.getRect().getValue()).right), ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).o0(((Rect) ScreenRectHolder.getRect().getValue()).bottom));
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment contentAlignment = alignmentCompanion.d();
            // Opens the box; this group, the next one, the node and the content group are closed
            // by the four end calls near the bottom, in reverse order.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3 function3MaterializerOf = LayoutKt.materializerOf(modifierPadding);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = Updater.a(composer);
            Updater.c(updaterComposer, measurePolicyRememberBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updaterComposer, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is stored and applied only when inserting or when it differs
            // from the remembered value.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            function3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The icon uses the close drawable; the modifier below applies
            // ThemeSizes.getPaddingLarge, Dp.n(24) and the same alignment as the box content.
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_button_close, composer, 6);
            Modifier modifierAlign = boxScope.align(SizeKt.p(PaddingKt.i(companion, ThemeSizes.getPaddingLarge()), Dp.n(24)), alignmentCompanion.d());
            // CloseButtonAction is rebuilt only on first composition or when closeAction changes,
            // so ClickableKt.e keeps receiving the same instance between recompositions.
            composer.startReplaceableGroup(1157296644);
            boolean changed2 = composer.changed(closeAction);
            Object value = composer.rememberedValue();
            if (changed2 || value == Composer.Companion.getEmpty()) {
                value = new CloseButtonAction(closeAction);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceableGroup();
            IconKt.b(painter, null, ClickableKt.e(modifierAlign, false, null, null, (Function0) value, 7, null), 0L, composer, 56, 8);
            FontWeight fontWeight = FontWeight.Companion.a();
            long fontSize = TextUnitKt.h(18);
            int textAlign = TextAlign.Companion.a();
            // The title is the literal text "Menu", aligned in the box with a different alignment
            // than the icon, and uses the weight, size and text alignment built just above.
            TextKt.b("Menu", boxScope.align(companion, alignmentCompanion.e()), 0L, fontSize, null, fontWeight, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130516);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Reached only under the skip condition; the header is left as it was last composed.
        composer.skipToGroupEnd();
    }

    @Override // ac.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
