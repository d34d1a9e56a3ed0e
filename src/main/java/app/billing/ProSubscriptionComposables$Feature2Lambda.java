/*
 * Renders the second selling-point card in a lazy list item: a box with the
 * subscriptions_selling_point_2 illustration above a caption on a gradient strip. The body opens
 * nested groups, creates or reuses the box node, and feeds it the measure policy, composition
 * locals and key hash. It then materializes the modifier, emits the children and closes the groups
 * in reverse. ProSubscriptionComposables holds the shared instance as feature2Lambda under key
 * -1008885073.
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

final class ProSubscriptionComposables$Feature2Lambda extends Lambda implements Function3 {
    public static final ProSubscriptionComposables$Feature2Lambda INSTANCE = new ProSubscriptionComposables$Feature2Lambda();

    ProSubscriptionComposables$Feature2Lambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Bits 2 and 4 both clear means the caller gave no change info for the scope, so the
        // composer is asked and 4 or 2 is recorded.
        if ((i & 14) == 0) {
            i |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Example: i = 16 with an unchanged scope becomes 18, and 18 & 91 = 18 lets a skipping
        // composer skip; a changed scope gives 20, and 20 & 91 = 16 runs the body.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1008885073, i, -1, "tips.routes.peakvisor.view.pro.ComposableSingletons$ScreenPROSubscriptionsKt.lambda-3.<anonymous> (ScreenPROSubscriptions.kt:182)");
        }
        Modifier wrappedModifier = SizeKt.z(LazyItemScope.b(lazyItemScope, Modifier.Companion, 0.0f, 1, null), null, false, 3, null);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        Modifier boxModifier = g_2.a(wrappedModifier, materialTheme.getShapes(composer, stable).f());
        // Box layout node
        composer.startReplaceableGroup(733328855);
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.o(), false, composer, 0);
        // Each group, the reusable node and the content group opened from here on must close in
        // reverse order below, or the composer's group stack no longer matches.
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(boxModifier);
        // A node may only be created or reused under an Applier; any other applier leads to
        // ComposablesKt.invalidApplier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // Inserting builds a fresh node from the ComposeUiNode constructor; otherwise the node
        // from the previous pass is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, rememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
        Updater.c(updater, currentCompositionLocalScope, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The composite key hash reaches the node only on insert or when it differs from the last
        // remembered value.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            updater.updateRememberedValue(currentCompositeKeyHash);
            updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        // The modifier is materialized only after the node has its measure policy and locals, and
        // before any child is emitted.
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        // Box content
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.subscriptions_selling_point_2, composer, 6);
        ContentScale contentScale = ContentScale.Companion.a();
        // The 1.6666666 aspect ratio sets height to width divided by 5/3, so 300 dp wide means 180
        // dp tall.
        ImageKt.Image(painterResource, null, SizeKt.h(AspectRatioKt.aspectRatio$default(Modifier.Companion, 1.6666666f, false, 2, null), 0.0f, 1, null), null, contentScale, 0.0f, null, composer, 25016, 104);
        String text = StringResources_androidKt.stringResource(R.string.subscription___feature_2, composer, 6);
        long color = materialTheme.getColorScheme(composer, stable).E();
        int textAlign = TextAlign.Companion.a();
        // The gradient brush from ProScreensKt paints the caption's background, and the text color
        // comes from the theme color scheme.
        TextKt.b(text, PaddingKt.i(BackgroundKt.background$default(SizeKt.h(Modifier.Companion, 0.0f, 1, null), ProScreensKt.getGradientBrush(composer, 0), null, 0.0f, 6, null), Dp.n(8)), color, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130552);
        // These ends mirror the starts: content group, node, then the two outer groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
