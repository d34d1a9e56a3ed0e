/*
 * Renders one selling-point card as a lazy list item: a box holding an illustration and a caption
 * over a gradient strip. The body opens nested composer groups and creates or reuses the box's
 * layout node. It pushes the measure policy, composition locals and key hash into that node and
 * materializes the box modifier. Then it emits the image and caption and closes everything in
 * reverse order. ProSubscriptionComposables exposes the shared instance as feature1Lambda under
 * key 827990072.
 */
package app.billing;

import a2.ContentScale;
import a2.LayoutKt;
import a2.MeasurePolicy;
import ac.Function0;
import ac.Function2;
import ac.Function3;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import bc.Intrinsics;
import bc.Lambda;
import c2.ComposeUiNode;
import d0.LazyItemScope;
import app.bitmap.PainterResources_androidKt;
import app.bitmap.StringResources_androidKt;
import h1.Alignment;
import k1.g_2;
import nb.Unit;
import q1.Painter;
import s0.MaterialTheme;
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
import v2.Dp;
import y.ImageKt;

final class ProSubscriptionComposables$Feature1Lambda extends Lambda implements Function3 {
    public static final ProSubscriptionComposables$Feature1Lambda INSTANCE = new ProSubscriptionComposables$Feature1Lambda();

    ProSubscriptionComposables$Feature1Lambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // When the caller says nothing about the scope (i & 14 is 0), the composer is asked
        // whether lazyItemScope changed, and 4 (changed) or 2 (unchanged) is recorded.
        if ((i & 14) == 0) {
            i |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // With i = 16 and an unchanged scope, i becomes 18 and 18 & 91 = 18, so a skipping
        // composer skips; a changed scope gives 20, and 20 & 91 = 16 forces the body to run.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(827990072, i, -1, "tips.routes.peakvisor.view.pro.ComposableSingletons$ScreenPROSubscriptionsKt.lambda-2.<anonymous> (ScreenPROSubscriptions.kt:150)");
        }
        Modifier wrappedModifier = SizeKt.z(LazyItemScope.b(lazyItemScope, Modifier.Companion, 0.0f, 1, null), null, false, 3, null);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        Modifier boxModifier = g_2.a(wrappedModifier, materialTheme.getShapes(composer, stable).f());
        // Box layout node
        composer.startReplaceableGroup(733328855);
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.o(), false, composer, 0);
        // Each start here is closed by the matching end at the bottom in reverse order: two
        // replaceable groups, the reusable node and the content group; an early return in between
        // would leave the group stack unbalanced.
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(boxModifier);
        // The applier must be an Applier before a node is created or reused; otherwise
        // ComposablesKt.invalidApplier is called.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition the node is built with the ComposeUiNode constructor; on later
        // passes the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, rememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
        Updater.c(updater, currentCompositionLocalScope, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when inserting or when it differs from the
        // remembered value, so an unchanged hash costs no update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            updater.updateRememberedValue(currentCompositeKeyHash);
            updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        // Box content
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.subscriptions_selling_point_1_3d_mode_illustration, composer, 6);
        ContentScale contentScale = ContentScale.Companion.a();
        // The aspect ratio 1.6666666 gives a 5:3 image, so a 300 dp wide slot is 180 dp tall.
        ImageKt.Image(painterResource, null, SizeKt.h(AspectRatioKt.aspectRatio$default(Modifier.Companion, 1.6666666f, false, 2, null), 0.0f, 1, null), null, contentScale, 0.0f, null, composer, 25016, 104);
        String text = StringResources_androidKt.stringResource(R.string.subscription___feature_1, composer, 6);
        long color = materialTheme.getColorScheme(composer, stable).E();
        int textAlign = TextAlign.Companion.a();
        // The caption's background uses the gradient brush from ProScreensKt, and its color comes
        // from the theme color scheme.
        TextKt.b(text, PaddingKt.i(BackgroundKt.background$default(SizeKt.h(Modifier.Companion, 0.0f, 1, null), ProScreensKt.getGradientBrush(composer, 0), null, 0.0f, 6, null), Dp.n(8)), color, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130552);
        // Closes the content group, then the node, then the two outer groups, mirroring the starts
        // above.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
