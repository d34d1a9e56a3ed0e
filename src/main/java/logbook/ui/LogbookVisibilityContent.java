/*
 * Renders the logbook screen body inside a fade animation as a full-size box that holds the lazy
 * list and a pull-to-refresh indicator. It remembers an expanded flag across compositions and
 * observes the synchronization service's sync state. That state feeds both the pull-refresh state
 * and the indicator, and a pull starts a sync through SyncLogbookAction. All captured states and
 * callbacks pass unchanged into a new LogbookLazyColumn, which builds the items. The box is
 * emitted by hand on the composer, so each group started here must end in reverse order before the
 * method returns.
 */
package logbook.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material.pullrefresh.PullRefreshStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import f1.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tips.routes.peakvisor.logbook.LogbookSynchronizationService;

final class LogbookVisibilityContent extends Lambda implements Function3 {
    final v_2 counters;
    final Function1 progressListener;
    final State states_poi;
    final TravelLogbookViewModel viewModel;
    final Function1 progressListener2;
    final Function1 progressListener3;
    final State yearList;
    final State recordedList;
    final State title;
    final Function0 updateLogbook;
    /**
     * Flag bits forwarded untouched to the list, which hands them to the header and trails items.
     */
    final int computeFlags;
    final State reactionListener;
    final Function1 reactionExpandable;
    final Function0 openMap;

    LogbookVisibilityContent(v_2 counters, Function1 progressListener, State states_poi, TravelLogbookViewModel viewModel, Function1 progressListener2, Function1 progressListener3, State yearList, State recordedList, State title, Function0 updateLogbook, int computeFlags, State reactionListener, Function1 reactionExpandable, Function0 openMap) {
        super(3);
        this.counters = counters;
        this.progressListener = progressListener;
        this.states_poi = states_poi;
        this.viewModel = viewModel;
        this.progressListener2 = progressListener2;
        this.progressListener3 = progressListener3;
        this.yearList = yearList;
        this.recordedList = recordedList;
        this.title = title;
        this.updateLogbook = updateLogbook;
        this.computeFlags = computeFlags;
        this.reactionListener = reactionListener;
        this.reactionExpandable = reactionExpandable;
        this.openMap = openMap;
    }

    /**
     * Called by the fade animation with its scope. There is no skip branch, so the whole body runs
     * on every call.
     */
    public final void invoke(AnimatedVisibilityScope $this$AnimatedFadeVisibility, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$AnimatedFadeVisibility, "$this$AnimatedFadeVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1055100361, i, -1, "tips.routes.peakvisor.view.profile.logbook.TravelLogbookContent.<anonymous>.<anonymous> (ScreenTravelLogbook.kt:173)");
        }
        // The slot is empty only on first composition, when a new false state is created and
        // stored. Later passes reuse that object, so the expanded flag survives recomposition and
        // is shared with the counter groups.
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        MutableState expanded = (MutableState) rememberedValue;
        // Observes the service's sync LiveData as Compose state, so a new value recomposes this
        // body.
        State syncState = LiveDataAdapterKt.observeAsState(LogbookSynchronizationService.Companion.getSyncState(), composer, 8);
        // the list shows as refreshing while the sync state is 1
        Integer value = (Integer) syncState.getValue();
        // Refreshing is true only for a non-null value equal to 1. A null, such as before any
        // value is observed, counts as not refreshing. The refresh callback is the shared
        // SyncLogbookAction instance.
        PullRefreshState pullRefreshState = PullRefreshStateKt.a(value != null && value.intValue() == 1, SyncLogbookAction.INSTANCE, 0.0F, 0.0F, composer, 48, 12);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The pull handler is attached to the outer box, which wraps the list.
        Modifier modifier = PullRefreshKt.pullRefresh$default(modifierCompanion, pullRefreshState, false, 2, null);
        // Fields copied to locals before the box groups open. The list builder receives exactly
        // these values.
        v_2 counters = this.counters;
        Function1 progressListener = this.progressListener;
        State states_poi = this.states_poi;
        TravelLogbookViewModel viewModel = this.viewModel;
        Function1 progressListener2 = this.progressListener2;
        Function1 progressListener3 = this.progressListener3;
        State yearList = this.yearList;
        State recordedList = this.recordedList;
        State title = this.title;
        Function0 updateLogbook = this.updateLogbook;
        int computeFlags = this.computeFlags;
        State reactionListener = this.reactionListener;
        Function1 reactionExpandable = this.reactionExpandable;
        Function0 openMap = this.openMap;
        // Box holding the list and the pull-to-refresh indicator
        composer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // Children are placed from the top-start corner. The list fills the box, and the indicator
        // positions itself with align.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        // Emitting a node needs a UI applier. Otherwise invalidApplier reports the error before
        // any node is made.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new layout node is created only while inserting. On recomposition the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        // The measure policy and the current composition locals are applied to the node through
        // the setters from ComposeUiNode.
        Updater.c(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered one,
        // so unchanged recompositions skip the setter.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies the box modifier, including the pull-refresh handler, to the node.
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // The list fills the box and is composed before the indicator, so the indicator is drawn
        // on top of it.
        LazyDslKt.LazyColumn(SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1, null), null, null, false, null, alignment.g(), null, false, new LogbookLazyColumn(counters, progressListener, expanded, states_poi, viewModel, progressListener2, progressListener3, yearList, recordedList, title, updateLogbook, computeFlags, reactionListener, reactionExpandable, openMap), composer, 196614, 222);
        // Sync state is read again with the same test as for the pull state, so the indicator and
        // the gesture agree on refreshing.
        Integer value2 = (Integer) syncState.getValue();
        // The indicator is aligned within the box through the box scope and shares the
        // pull-refresh state created above.
        PullRefreshIndicatorKt.d(value2 != null && value2.intValue() == 1, pullRefreshState, boxScope.align(modifierCompanion, alignment.m()), 0L, 0L, false, composer, PullRefreshState.$stable << 3, 56);
        // Groups close in reverse of their opening: content group, node, then the two outer
        // groups.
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
        invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
