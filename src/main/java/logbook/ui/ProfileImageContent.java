/*
 * Composes a full-width, vertically centered row holding a circular profile placeholder image
 * followed by an embedded Android view that fills the remaining width. The embedded view comes
 * from a ClickableViewFactory holding the click callback. That factory is kept in the composition
 * and rebuilt only when the callback changes, so recompositions with the same callback reuse one
 * factory instance. AnimatedTrailsContent supplies this lambda as the content of its gradient
 * surface.
 */
package logbook.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.theme.ThemeSizes;

import tips.routes.peakvisor.R;

import u0.q2_2;
import u0.u3_2;

final class ProfileImageContent extends Lambda implements Function2 {
    final int $$changed;
    /**
     * Callback run on every click of the embedded button, via ClickableViewFactory and
     * LogbookCardClickListener.
     */
    final Function0 $onClick;

    ProfileImageContent(Function0 function0, int i) {
        super(2);
        this.$onClick = function0;
        this.$$changed = i;
    }

    public final void content(Composer composer, int i) {
        // When the change flags show nothing new and the composer may skip, the row keeps its
        // previous output.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-647993124, i, -1, "tips.routes.peakvisor.view.profile.logbook.TravelLogbookContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenTravelLogbook.kt:127)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillMaxWidth$default = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical centerVertically = alignment.getCenterVertically();
        Function0 function0 = this.$onClick;
        composer.startReplaceableGroup(693286680);
        // Row children start at the leading edge and are centered vertically; the policy is built
        // before the node so it can be set on it below.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(fillMaxWidth$default);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new row node on first composition, the existing one on later passes.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = u3_2.a(composer);
        u3_2.c(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        u3_2.c(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The hash is written only for a new node or when it changed since the last pass.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        modifierMaterializerOf.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // The placeholder drawable is shown with an empty content description; its modifier
        // combines the large theme padding, 70dp, a color from the Material color scheme and a
        // circle shape.
        Painter placeholder = PainterResources_androidKt.painterResource(R.drawable.ic_profile_placeholder, composer, 6);
        float paddingTop = ThemeSizes.getPaddingLarge();
        ImageKt.Image(placeholder, "", BackgroundKt.c(SizeKt.p(PaddingKt.m(companion, ThemeSizes.getPaddingLarge(), paddingTop, 0.0f, ThemeSizes.getPaddingLarge(), 4, null), Dp.n(70)), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).K(), RoundedCornerShapeKt.getCircleShape()), null, null, 0.0f, null, composer, 56, 120);
        // The view factory is remembered until the click callback changes.
        composer.startReplaceableGroup(1157296644);
        // changed also stores the current callback, so the next pass compares against it.
        boolean changed = composer.changed(function0);
        Object factory = composer.rememberedValue();
        // getEmpty means nothing was remembered yet, which is the case on first composition, so a
        // factory is created then as well.
        if (changed || factory == Composer.Companion.getEmpty()) {
            factory = new ClickableViewFactory(function0);
            composer.updateRememberedValue(factory);
        }
        composer.endReplaceableGroup();
        // A weight of 1 gives the Android view all the width the image leaves, and its vertical
        // center alignment matches the row's; AndroidView calls the remembered factory with a
        // Context to build the button.
        AndroidView_androidKt.AndroidView((Function1) factory, RowScope.weight$default(rowScope, SizeKt.fillMaxWidth$default(rowScope.align(PaddingKt.k(companion, ThemeSizes.getPaddingLarge(), 0.0f, 2, null), alignment.getCenterVertically()), 0.0f, 1, null), 1.0f, false, 2, null), null, composer, 0, 4);
        // The closing calls mirror the openings in reverse: content group, node, node group, row
        // group.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
