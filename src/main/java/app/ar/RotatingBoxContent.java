/*
 * Composable body that stacks three rows in a box scope: a brief info panel, a sun-and-moon panel
 * and an entry info panel. All three rows use the same row measure policy and node set-up
 * sequence, and differ only in modifier and content. The first row's alignment and the value
 * passed to s_2.g depend on whether the angle is exactly zero. The first and third rows draw their
 * panel only when the controller currently has an info panel. The callbacks handed to the panels
 * are new wrapper objects built on each pass, all bound to the one shared controller.
 */
package app.ar;

import ac.Function0;
import ac.Function1;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.Modifier;

import a2.LayoutKt;
import a2.MeasurePolicy;

import bc.Intrinsics;
import bc.Lambda;

import c0.Arrangement;
import c0.BoxScope;
import c0.RowKt;
import c0.RowScopeInstance;

import c2.ComposeUiNode;

import h1.Alignment;

import infopanel.BriefInfoPanelKt;
import infopanel.InfoPanelViewModel;
import infopanel.PhotoPreviewEntryInfoPanel;
import infopanel.SunMoonInfoPanelKt;

import app.peaks.PeakMarker;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.MutableState;
import u0.SkippableUpdater;
import u0.Updater;

import nb.Unit;

/**
 * The eight captured values are supplied by the enclosing composable. flags is the caller's bit
 * word and is used only to build BriefInfoPanel's int arguments.
 */
final class RotatingBoxContent extends Lambda implements Function3 {
    final float angle;
    final ArScreenController controller;
    final Function0 onDismiss;
    final Function1 onAction1;
    final Function1 onAction2;
    final Function1 onAction3;
    final Function1 onAction4;
    final int flags;

    RotatingBoxContent(float angle, ArScreenController controller, Function0 onDismiss, Function1 onAction1, Function1 onAction2, Function1 onAction3, Function1 onAction4, int flags) {
        super(3);
        this.angle = angle;
        this.controller = controller;
        this.onDismiss = onDismiss;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.flags = flags;
    }

    /**
     * changed holds the caller's bit flags for this call. The bits under mask 0xe are filled in
     * here only when the caller left them all zero.
     */
    public final void renderRotatingBox(BoxScope scope, Composer composer, int changed) {
        Intrinsics.i(scope, "$this$RotatingBox");
        if ((changed & 0xe) == 0) {
            // Example: with changed = 0 and composer.U(scope) false, changed becomes 2. Since 2 &
            // 0x5b = 2 and not 18, the rows are built.
            changed |= composer.U(scope) ? 4 : 2;
        }
        // The rows are not built in this call only when the masked flags equal exactly 18 and
        // composer.u() is true. So changed = 18 can take the composer.B() branch, while changed =
        // 19 (19 & 0x5b = 19) always builds.
        if ((changed & 0x5b) == 18 && composer.u()) {
            composer.B();
        } else {
            // traceEventStart runs only when ComposerKt.G() is true, and the same check guards
            // ComposerKt.R() at the end of this branch.
            if (ComposerKt.G()) {
                ComposerKt.traceEventStart(-324925278, changed, -1, "tips.routes.peakvisor.view.arscreen.BriefPanels.<anonymous>.<anonymous> (ARScreen.kt:611)");
            }

            Modifier.Companion companion = Modifier.Companion;
            // An angle of exactly 0.0F, or -0.0F, which compares equal, picks
            // Alignment.Companion.b() and 1.0F. Any other angle, however small, picks c() and
            // 0.5F.
            Modifier modifier = s_2.g(scope.align(companion, angle == 0.0F ? Alignment.Companion.b() : Alignment.Companion.c()), angle == 0.0F ? 1.0F : 0.5F);
            ArScreenController controller = this.controller;
            float angle = this.angle;
            Function0 onDismiss = this.onDismiss;
            Function1 onAction1 = this.onAction1;
            Function1 onAction3 = this.onAction3;
            Function1 onAction4 = this.onAction4;
            Function1 onAction2 = this.onAction2;
            int flags = this.flags;
            // Row holding the brief info panel
            composer.e(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontal = arrangement.g();
            Alignment.Companion alignment = Alignment.Companion;
            // Each row builds its measure policy from the same arrangement and vertical alignment,
            // so only the modifier differs from row to row.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontal, alignment.l(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap locals = composer.G();
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 constructor = composeUiNode.a();
            Function3 materializer = LayoutKt.c(modifier);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }

            composer.t();
            // When composer.o() is true a node is created from the row constructor; otherwise
            // composer.K() is called. The Updater calls below run in both cases.
            if (composer.o()) {
                composer.createNode(constructor);
            } else {
                composer.K();
            }

            Composer composer2 = Updater.a(composer);
            Updater.c(composer2, measurePolicy, composeUiNode.e());
            Updater.c(composer2, locals, composeUiNode.g());
            Function2 setCompositeKeyHash = composeUiNode.b();
            // The composite key hash is written only when composer2.o() is true or the value from
            // f() differs from it, so an unchanged hash is not written again.
            if (composer2.o() || !Intrinsics.d(composer2.f(), compositeKeyHash)) {
                composer2.L(compositeKeyHash);
                composer2.apply(compositeKeyHash, setCompositeKeyHash);
            }

            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            InfoPanelViewModel infoPanel = controller.getInfoPanel();
            composer.e(2037644957);
            // With no info panel the row is still laid out but gets no content. The third row uses
            // the same null check.
            if (infoPanel != null) {
                MutableState orientation = controller.getOrientationState();
                MutableState height = controller.getHeightState();
                MutableState bearing = controller.getBearingState();
                ShowPanelsCallback showPanels = new ShowPanelsCallback(controller);
                // flags << 18 is computed once and masked twice in the packed argument.
                int shifted = flags << 18;
                // Example for flags = 1: the first int is (1 << 9 & 0x1C00) | 0x8000 = 512 | 32768
                // = 33280, because the 0x380000, 234881024 and 0x70000000 terms are all 0. The
                // second int is 1 >> 12 & 0x7E = 0, and 32 is passed unchanged.
                BriefInfoPanelKt.BriefInfoPanel(orientation, height, bearing, angle,
                        infoPanel, null,
                        onDismiss, showPanels,
                        (ac.l_2) onAction1, (ac.l_2) onAction2,
                        (ac.l_2) onAction3, (ac.l_2) onAction4,
                        (u0.l_2) composer, flags << 9 & 0x1C00 | 0x8000 | flags & 0x380000 | shifted & 234881024 | shifted & 0x70000000,
                        flags >> 12 & 0x7E, 32);
            }

            // The four keyed e() calls made before the panel are matched here by four Q() calls,
            // with one R() for the single t(). When editing a row, keep these counts matched; the
            // second row has one keyed call fewer and therefore one Q() fewer.
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            // Row holding the sun and moon panel
            Modifier modifier1 = scope.align(companion, alignment.b());
            // This row has no extra keyed call and no null check, so the sun and moon panel is
            // always composed from the controller's sun and moon states. It uses the same
            // alignment, alignment.b(), as the third row.
            ArScreenController controller1 = this.controller;
            composer.e(693286680);
            Arrangement.Horizontal horizontal1 = arrangement.g();
            Alignment.Vertical vertical = alignment.l();
            // z1 is declared here but read only in the third row, where it holds the marker's
            // visibility. It stays false when there is no marker or the marker has no visible
            // state.
            boolean z1 = false;
            MeasurePolicy measurePolicy1 = RowKt.rowMeasurePolicy(horizontal1, vertical, composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash1 = ComposablesKt.a(composer, 0);
            CompositionLocalMap locals1 = composer.G();
            Function0 constructor1 = composeUiNode.a();
            Function3 materializer1 = LayoutKt.c(modifier1);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }

            composer.t();
            if (composer.o()) {
                composer.createNode(constructor1);
            } else {
                composer.K();
            }

            Composer composer3 = Updater.a(composer);
            Updater.c(composer3, measurePolicy1, composeUiNode.e());
            Updater.c(composer3, locals1, composeUiNode.g());
            Function2 setCompositeKeyHash1 = composeUiNode.b();
            if (composer3.o() || !Intrinsics.d(composer3.f(), compositeKeyHash1)) {
                composer3.L(compositeKeyHash1);
                composer3.apply(compositeKeyHash1, setCompositeKeyHash1);
            }

            materializer1.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            SunMoonInfoPanelKt.SunMoonInfoPanel(controller1.getSunState(), controller1.getMoonState(), composer, 64);
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            // Row holding the info panel entry
            Modifier modifier2 = scope.align(companion, alignment.b());
            // The third row repeats the same Row construction as the first two; only its modifier
            // and content differ.
            ArScreenController controller2 = this.controller;
            composer.e(693286680);
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.g(), alignment.l(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash2 = ComposablesKt.a(composer, 0);
            CompositionLocalMap locals2 = composer.G();
            Function0 constructor2 = composeUiNode.a();
            Function3 materializer2 = LayoutKt.c(modifier2);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }

            composer.t();
            if (composer.o()) {
                composer.createNode(constructor2);
            } else {
                composer.K();
            }

            Composer composer4 = Updater.a(composer);
            Updater.c(composer4, measurePolicy2, composeUiNode.e());
            Updater.c(composer4, locals2, composeUiNode.g());
            Function2 setCompositeKeyHash2 = composeUiNode.b();
            if (composer4.o() || !Intrinsics.d(composer4.f(), compositeKeyHash2)) {
                composer4.L(compositeKeyHash2);
                composer4.apply(compositeKeyHash2, setCompositeKeyHash2);
            }

            materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            InfoPanelViewModel infoPanel1 = controller2.getInfoPanel();
            composer.e(2037645964);
            if (infoPanel1 != null) {
                // The controller's heading state goes in first. TogglePanelFlagsCallback, created
                // below, sets this same state to false.
                MutableState visible = controller2.getHeadingState();
                // The entity type may be any Number and is narrowed to int. The four strings are
                // passed on exactly as read.
                int entityType = ((Number) infoPanel1.getEntityType().getValue()).intValue();
                String peakName = infoPanel1.getPeakName().getValue();
                String prominence = infoPanel1.getProminence().getValue();
                String distance = infoPanel1.getDistance().getValue();
                String sunTimes = infoPanel1.getSunTimes().getValue();
                PeakMarker marker = infoPanel1.getMarker();
                if (marker != null) {
                    MutableState markerVisible = (MutableState) marker.getVisibleState();
                    if (markerVisible != null) {
                        // Unboxing requires the state to hold a non-null Boolean; a null value
                        // would throw NullPointerException here.
                        z1 = (Boolean) markerVisible.getValue();
                    }
                }

                Object mapValue = controller2.getTrackedLabelId().getValue();
                PeakMarker marker1 = infoPanel1.getMarker();
                // Without a marker, null stands in for the marker id, so the result then depends
                // only on how Intrinsics.d treats the tracked id against null.
                boolean isTracking = Intrinsics.d(mapValue, marker1 != null ? marker1.getId() : null);
                // Three new callback objects are allocated each time this branch runs, all bound
                // to controller2.
                TogglePanelFlagsCallback togglePanel = new TogglePanelFlagsCallback(controller2);
                ShowRouteCallback showRoute = new ShowRouteCallback(controller2);
                DismissCallback dismiss = new DismissCallback(controller2);
                PhotoPreviewEntryInfoPanel.showInfoPanel(visible, entityType, peakName, prominence, distance, sunTimes, z1, isTracking, togglePanel, showRoute, dismiss, (u0.l_2) composer, 0, 0);
            }

            // This closes the row in the same matched order as the first row, four Q() calls and
            // one R().
            composer.Q();
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The third argument arrives boxed and is narrowed to int before reaching the typed
        // method.
        renderRotatingBox((BoxScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
