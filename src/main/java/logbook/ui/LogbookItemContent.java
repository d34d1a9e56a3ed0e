/*
 * Provides the composable body of one lazy-list item: a gradient-background surface whose content
 * is a TravelLogEntriesContent built from the same eight captured values. The constructor stores
 * the user, counter and summary States, the view model, both click callbacks, the achievements
 * State and the parent's change flags. Content hands them on unchanged, so this class only adds
 * the surface around them.
 */
package logbook.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.search.SurfacesKt;

final class LogbookItemContent extends Lambda implements Function3 {
    final State $achievementsState;
    final State $countersState;
    final int $$changed;
    final Function0 $onClick;
    final Function1 $onAchievementClick;
    final State $summaryState;
    final TravelLogbookViewModel $viewModel;
    final State $userState;

    /**
     * Argument order differs from the field declaration order; TravelLogEntriesContent takes the
     * same order, so keep both constructors in step.
     */
    LogbookItemContent(State state, State state2, State state3, TravelLogbookViewModel travelLogbookViewModel, Function0 function0, int i, State state4, Function1 function1) {
        super(3);
        this.$userState = state;
        this.$countersState = state2;
        this.$summaryState = state3;
        this.$viewModel = travelLogbookViewModel;
        this.$onClick = function0;
        this.$$changed = i;
        this.$achievementsState = state4;
        this.$onAchievementClick = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Compose passes change flags in i; when they show the arguments unchanged and the
        // composer allows skipping, the previous output is kept and the body does not run.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1975103907, i, -1, "tips.routes.peakvisor.view.profile.logbook.TravelLogbookContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenTravelLogbook.kt:187)");
        }
        Shape shape = RectangleShapeKt.getRectangleShape();
        // A new TravelLogEntriesContent is made on every run; composableLambda keyed at this call
        // site lets the surface invoke it as composable content.
        SurfacesKt.SurfaceOnGradientBackground((androidx.compose.ui.e_2) PaddingKt.m(Modifier.Companion, 0.0f, Dp.n(16), 0.0f, 0.0f, 13, null), (n1.e3_2) shape, null, (ac.p_2) ComposableLambdaKt.composableLambda(composer, 169354145, true, new TravelLogEntriesContent(this.$userState, this.$countersState, this.$summaryState, this.$viewModel, this.$onClick, this.$$changed, this.$achievementsState, this.$onAchievementClick)), (u0.Composer) composer, 3126, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
