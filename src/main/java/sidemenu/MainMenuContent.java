/*
 * Builds the menu body as an outer column holding a header surface and an inner column built on a
 * remembered scroll state. The inner column holds menu items, section titles and one tracking
 * item. All callbacks and state arrive through the constructor and are copied into locals at the
 * start of content; invoke only unboxes the change mask and forwards. Every group and node is
 * opened and closed in matching pairs, so the end calls at the bottom mirror the opening order
 * exactly. The tracking item uses an optional TrackingViewModel and optional trail statistics,
 * with a fallback for each missing piece.
 */
package sidemenu;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LiveData;

import app.search.SurfacesKt;

import bc.Intrinsics;
import bc.Lambda;

import c0.Arrangement;
import c0.ColumnKt;
import c0.ColumnScopeInstance;
import c0.SpacerKt;

import c1.ComposableLambdaKt;

import c2.ComposeUiNode;

import livedata.LiveDataAdapterKt;

import h1.Alignment;

import n1.RectangleShapeKt;

import nb.Unit;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.source.roomdatabase.TrailStats;

import tracking.TrackingViewModel;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.MutableState;
import u0.SkippableUpdater;
import u0.State;
import u0.Updater;
import u0.w2_2;

import v2.Dp;

import y.ScrollKt;

final class MainMenuContent extends Lambda implements Function2 {

    final Function0<Unit> advancedSettingsAction;
    final Function0<Unit> closeAction;
    /**
     * Separate change mask whose bits 1–3 feed only the virtual demos item.
     */
    final int demosFlags;
    final MutableState<Boolean> exitState;
    final Function0<Unit> exploreAction;
    final Function0<Unit> feedbackAction;
    /**
     * Packed change bits from the caller; each action item gets its own three-bit field moved into
     * the 0xe000 position, and the header receives the whole value.
     */
    final int flags;
    final Function0<Unit> downloadRegionsAction;
    final Function0<Unit> importAction;
    final Function0<Unit> profileAction;
    /**
     * May be null; each trail statistic read falls back to a default when this state or its value
     * is null.
     */
    final State<TrailStats> trailStatsState;
    final Function0<Unit> tutorialAction;
    final Function0<Unit> virtualDemosAction;
    /**
     * May be null; the finish label, tracking state, the four tracking callbacks and the trail
     * data each have a path for that case.
     */
    final TrackingViewModel viewModel;

    MainMenuContent(Function0<Unit> closeAction, int flags, Function0<Unit> profileAction, Function0<Unit> exploreAction, Function0<Unit> importAction, TrackingViewModel viewModel, State<TrailStats> trailStatsState, Function0<Unit> downloadRegionsAction, Function0<Unit> advancedSettingsAction, MutableState<Boolean> exitState, Function0<Unit> feedbackAction, Function0<Unit> tutorialAction, Function0<Unit> virtualDemosAction, int demosFlags) {
        super(2);
        this.closeAction = closeAction;
        this.flags = flags;
        this.profileAction = profileAction;
        this.exploreAction = exploreAction;
        this.importAction = importAction;
        this.viewModel = viewModel;
        this.trailStatsState = trailStatsState;
        this.downloadRegionsAction = downloadRegionsAction;
        this.advancedSettingsAction = advancedSettingsAction;
        this.exitState = exitState;
        this.feedbackAction = feedbackAction;
        this.tutorialAction = tutorialAction;
        this.virtualDemosAction = virtualDemosAction;
        this.demosFlags = demosFlags;
    }

    public final void content(Composer composer, int changed) {
        // Skipped only when changed & 11 equals 2 and the composer is skipping; for example
        // changed = 2 may skip, while changed = 3 always runs.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1140555456, changed, -1, "tips.routes.peakvisor.view.sidemenu.MainMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Menu.kt:134)");
            }
            // The rest of the body reads only these locals, never the fields.
            Function0<Unit> closeAction = this.closeAction;
            int flags = this.flags;
            Function0<Unit> profileAction = this.profileAction;
            Function0<Unit> exploreAction = this.exploreAction;
            Function0<Unit> importAction = this.importAction;
            TrackingViewModel trackingViewModel = this.viewModel;
            State<TrailStats> trailStatsState = this.trailStatsState;
            Function0<Unit> downloadRegionsAction = this.downloadRegionsAction;
            Function0<Unit> advancedSettingsAction = this.advancedSettingsAction;
            MutableState<Boolean> exitState = this.exitState;
            Function0<Unit> feedbackAction = this.feedbackAction;
            Function0<Unit> tutorialAction = this.tutorialAction;
            Function0<Unit> virtualDemosAction = this.virtualDemosAction;
            int demosFlags = this.demosFlags;
            // Opens the outer column; this group, the next one, the node and the content group are
            // closed by the last four end calls, in reverse order.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.h();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3 function3MaterializerOf = LayoutKt.materializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a node is created from the constructor; on later passes the
            // existing node is used instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = Updater.a(composer);
            Updater.c(updaterComposer, measurePolicyColumnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updaterComposer, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is stored and applied only when inserting or when it differs
            // from the remembered value; an unchanged hash on recomposition skips the apply.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            function3MaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Header content is a MainMenuHeaderContent given closeAction and the full flags,
            // wrapped under the same key that MainMenuHeaderContent uses for its trace.
            SurfacesKt.SurfaceOnGradientBackground(null, RectangleShapeKt.getRectangleShape(), null, ComposableLambdaKt.composableLambda(composer, 1232306546, true, new MainMenuHeaderContent(closeAction, flags)), composer, 3120, 5);
            // The scroll state is remembered, so it survives recomposition of this body.
            Modifier modifierScroll = ScrollKt.f(companion, ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            // Opens the inner column with the same emit pattern as the outer one; it must be fully
            // closed before the outer column's end calls.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.h(), alignmentCompanion.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
            Function3 function3MaterializerOf2 = LayoutKt.materializerOf(modifierScroll);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer updaterComposer2 = Updater.a(composer);
            Updater.c(updaterComposer2, measurePolicyColumnMeasurePolicy2, nodeCompanion.getSetMeasurePolicy());
            Updater.c(updaterComposer2, compositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updaterComposer2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updaterComposer2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            function3MaterializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            SpacerKt.Spacer(SizeKt.p(companion, Dp.n(32)), composer, 6);
            // Worked mask: with flags = 0x380, flags << 6 & 0xe000 gives 0xe000, so the mask is
            // 0xe036. Profile uses source bits 7–9, explore (<< 3) uses bits 10–12, and import
            // (unshifted) uses bits 13–15.
            MenuKt.menuItem(R.string.profile, R.drawable.ic_logbook, false, false, profileAction, composer, flags << 6 & 0xe000 | 0x36, 12);
            MenuKt.menuItem(R.string.explore, R.drawable.ic_menu_teleport, false, false, exploreAction, composer, flags << 3 & 0xe000 | 0x36, 12);
            MenuKt.menuItem(R.string.menu_import, R.drawable.ic_menu_photo_import, false, false, importAction, composer, flags & 0xe000 | 0x36, 12);
            MutableState finishButtonLabel;
            int finishLabelRes;
            // The label resource comes from the view model's finish-button state when both exist;
            // a null view model or a null getFinishButtonLabel selects R.string.tracking___finish.
            if (trackingViewModel != null && (finishButtonLabel = (MutableState) trackingViewModel.getFinishButtonLabel()) != null) {
                finishLabelRes = ((Number) finishButtonLabel.getValue()).intValue();
            } else {
                finishLabelRes = R.string.tracking___finish;
            }
            Integer trackingIcon = R.drawable.ic_menu_tracking;
            State trailDataState = null;
            MutableState trackingState;
            // trackingState is null both when there is no view model and when getTrackingState
            // returns null, and both cases reach the local fallback below.
            if (trackingViewModel != null) {
                trackingState = (MutableState) trackingViewModel.getTrackingState();
            } else {
                trackingState = null;
            }
            // The conditional remember sits in its own replaceable group, so the slot layout stays
            // consistent whether or not the branch runs.
            composer.startReplaceableGroup(-117266046);
            // Without a view model the tracking state is kept locally.
            if (trackingState == null) {
                // Created only when the slot holds Empty and reused on every later pass, since
                // nothing keys it.
                composer.startReplaceableGroup(-492369756);
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = w2_2.a(1);
                    composer.updateRememberedValue(objRememberedValue);
                }
                composer.endReplaceableGroup();
                trackingState = (MutableState) objRememberedValue;
            }
            composer.endReplaceableGroup();
            // Start, pause, resume and finish are MainMenuProfileAction, MainMenuExploreAction,
            // MainMenuImportAction and MainMenuFeedbackAction. These call onStartClicked,
            // onPauseClicked, onResumeClicked and onFinishClicked respectively, and each does
            // nothing without a view model.
            Function0<Unit> onStart = new MainMenuProfileAction(trackingViewModel);
            Function0<Unit> onPause = new MainMenuExploreAction(trackingViewModel);
            Function0<Unit> onResume = new MainMenuImportAction(trackingViewModel);
            Function0<Unit> onFinish = new MainMenuFeedbackAction(trackingViewModel);
            LiveData trailData;
            if (trackingViewModel != null) {
                trailData = trackingViewModel.getTrailData();
            } else {
                trailData = null;
            }
            // observeAsState is called only when trail data exists, inside its own group for the
            // same slot-consistency reason.
            composer.startReplaceableGroup(-117265152);
            if (trailData != null) {
                trailDataState = LiveDataAdapterKt.observeAsState(trailData, composer, 8);
            }
            composer.endReplaceableGroup();
            String trailText;
            // trailText falls back to an empty string when there is no observed state or its
            // current value is null.
            if (trailDataState == null || (trailText = (String) trailDataState.getValue()) == null) {
                trailText = "";
            }
            TrailStats distanceStats;
            String distance;
            // Each statistic re-reads trailStatsState and falls back on its own. Distance falls
            // back to a single space, while speed and ascent fall back to an empty string.
            if (trailStatsState == null || (distanceStats = trailStatsState.getValue()) == null || (distance = distanceStats.getDistanceString()) == null) {
                distance = " ";
            }
            TrailStats speedStats;
            String avgSpeed;
            if (trailStatsState == null || (speedStats = trailStatsState.getValue()) == null || (avgSpeed = speedStats.getAvgSpeed()) == null) {
                avgSpeed = "";
            }
            TrailStats ascentStats;
            String ascent;
            if (trailStatsState == null || (ascentStats = trailStatsState.getValue()) == null || (ascent = ascentStats.getAscent()) == null) {
                ascent = "";
            }
            // The tracking item gets the label resource, icon, state, four callbacks and four
            // texts; its mask 390 is fixed and carries no caller bits.
            MenuKt.showTrackingMenuItem(R.string.tracking, finishLabelRes, trackingIcon, trackingState, onStart, onPause, onResume, onFinish, trailText, distance, avgSpeed, ascent, composer, 390, 0, 0);
            MenuKt.showSectionTitle(columnScopeInstance, R.string.settings, composer, 54);
            // Settings items take flags bits 16–18 (>> 3) and 19–21 (>> 6). For example, flags =
            // 0x70000 gives 0x70000 >> 3 & 0xe000 = 0xe000, so the mask is 0xe006.
            MenuKt.menuItem(R.string.onboarding_download_regions_title, null, false, false, downloadRegionsAction, composer, flags >> 3 & 0xe000 | 6, 14);
            MenuKt.menuItem(R.string.advanced_settings, null, false, false, advancedSettingsAction, composer, flags >> 6 & 0xe000 | 6, 14);
            // ExitAppAction is remembered per exitState, so the exit item keeps one callback until
            // a different state object arrives; its mask is the constant 6.
            composer.startReplaceableGroup(1157296644);
            boolean changed2 = composer.changed(exitState);
            Object objRememberedValue2 = composer.rememberedValue();
            if (changed2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new ExitAppAction(exitState);
                composer.updateRememberedValue(objRememberedValue2);
            }
            composer.endReplaceableGroup();
            MenuKt.menuItem(R.string.exit_app, null, false, false, (Function0) objRememberedValue2, composer, 6, 14);
            MenuKt.showSectionTitle(columnScopeInstance, R.string.menu_support, composer, 54);
            // Support items take flags bits 25–27 (>> 12) and 28–30 (>> 15).
            MenuKt.menuItem(R.string.menu_feedback, null, false, false, feedbackAction, composer, flags >> 12 & 0xe000 | 6, 14);
            MenuKt.menuItem(R.string.tutorial, null, false, false, tutorialAction, composer, flags >> 15 & 0xe000 | 6, 14);
            // This is the only item given true as its third argument. Its mask takes demosFlags
            // bits 1–3 (<< 12); for example, demosFlags = 0xe gives 0xe000 | 0x186 = 0xe186.
            MenuKt.menuItem(R.string.menu_virtual_demos, null, true, false, virtualDemosAction, composer, demosFlags << 12 & 0xe000 | 0x186, 10);
            // Closes the inner column: its content group, its node, then its two wrapper groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the outer column in the same order; starts and ends must balance for the
            // composer's group structure.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (!ComposerKt.isTraceInProgress()) {
                return;
            }
            ComposerKt.traceEventEnd();
            return;
        }
        // Reached only under the skip condition; the group is left exactly as it was last
        // composed.
        composer.skipToGroupEnd();
    }

    @Override // ac.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
