/*
 * Draws a full-size column as the content of an animated-visibility block: a gradient-background
 * surface whose content is ProfileImageContent, a spacer sized from the large theme padding, a
 * trails menu item wired to the trails callback, and a placeholder message driven by whether the
 * user State is empty. The constructor captures both click callbacks, the user State and the
 * caller's change flags. Content reads them into locals, and only the flags and callbacks travel
 * down to children. The group and node calls in content must stay balanced and in this order.
 */
package logbook.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sidemenu.MenuKt;

import app.search.SurfacesKt;

import app.theme.ThemeSizes;

import tips.routes.peakvisor.R;

import u0.q2_2;
import u0.u3_2;

final class AnimatedTrailsContent extends Lambda implements Function3 {
    /**
     * Change flags of the enclosing composable, reused to derive the flag arguments given to
     * ProfileImageContent and the menu item.
     */
    final int $$changed;
    final Function0 $onProfileClick;
    final Function0 $onTrailsClick;
    final State $userState;

    AnimatedTrailsContent(Function0 function0, int i, State state, Function0 function02) {
        super(3);
        this.$onTrailsClick = function0;
        this.$$changed = i;
        this.$userState = state;
        this.$onProfileClick = function02;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedFadeVisibility");
        // Trace start and end are both guarded by the same check, so they pair up only while a
        // trace is recording.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2044243534, i, -1, "tips.routes.peakvisor.view.profile.logbook.TravelLogbookContent.<anonymous>.<anonymous> (ScreenTravelLogbook.kt:122)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillMaxSize$default = SizeKt.fillMaxSize$default(companion, 0.0f, 1, null);
        Function0 function0 = this.$onTrailsClick;
        int i2 = this.$$changed;
        State state = this.$userState;
        Function0 function02 = this.$onProfileClick;
        // Opens the column's outer group; it is closed by the last of the four closing calls after
        // endNode.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(fillMaxSize$default);
        // Layout nodes can only be emitted into a UI applier; otherwise an invalid applier is
        // reported here before any node is created.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new layout node is built with the node constructor; on
        // recomposition the existing node at this position is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = u3_2.a(composer);
        u3_2.c(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        u3_2.c(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is pushed to the node only when the node is new or the hash
        // differs from the one remembered last time, so it is not rewritten on every
        // recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // Applies the fillMaxSize modifier to the node just emitted, so the column takes all the
        // space the animated block gives it.
        modifierMaterializerOf.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // ProfileImageContent receives the profile callback and the outer flags; composableLambda
        // wraps it so the surface can call it as composable content.
        SurfacesKt.SurfaceOnGradientBackground(null, (n1.e3_2) RectangleShapeKt.getRectangleShape(), null, (ac.p_2) ComposableLambdaKt.composableLambda(composer, -647993124, true, new ProfileImageContent(function02, i2)), (u0.Composer) composer, 3120, 5);
        SpacerKt.Spacer(SizeKt.p(companion, ThemeSizes.getPaddingLarge()), composer, 6);
        // Flag argument: bits 25–27 of the outer flags are shifted right by 12 into bits 13–15 and
        // combined with 54; e.g. outer flags with only bit 26 set give 16384 | 54 = 16438.
        MenuKt.menuItem(R.string.trails, R.drawable.ic_menu_trails, false, false, (ac.Function0) function0, (u0.Composer) composer, ((i2 >> 12) & 57344) | 54, 12);
        // Passes true when the user State currently holds null, false otherwise.
        ScreenTravelLogbookKt.PlaceholderMessage(state.getValue() == null, (u0.Composer) composer, 0);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
