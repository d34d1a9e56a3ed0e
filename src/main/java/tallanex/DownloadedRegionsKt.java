/*
 * Builds the downloaded-regions screen: a top app bar with a back action around a lazy list of the
 * view model's regions, a removal confirmation dialog and a deletion progress dialog. Two
 * remembered states link these parts: a Boolean that shows the dialog and the region picked for
 * removal. A row's icon button writes both states, the dialog's buttons clear the flag, and the
 * confirm button passes the chosen region to the view model. getRegion and setRegion are how the
 * other classes reach the selected region.
 */
package tallanex;

import ac.Function0;
import ac.Function1;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import bc.Lambda;

import tooltip.DeletionProgressDialogKt;

import nb.Unit;

import sidemenu.ScreenWithTopAppBarKt;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.source.georesources.Region;

public abstract class DownloadedRegionsKt {
    /**
     * The three Intrinsics checks reject a null callback or view model before anything is
     * composed. i holds the caller's flags and is reused for the top bar and for the restart call.
     */
    public static final void DownloadedRegions(final Function0 onBackButtonClicked,
                                               final Function1 openRegion, final DownloadedRegionsViewModel vm,
                                               u0.Composer composer, final int i) {
        bc.Intrinsics.i(onBackButtonClicked, "onBackButtonClicked");
        bc.Intrinsics.i(openRegion, "openRegion");
        bc.Intrinsics.i(vm, "vm");
        u0.Composer restartComposer = composer.r(-56811660);
        if (u0.o_2.G()) {
            u0.o_2.S(-56811660, i, -1, "tips.routes.peakvisor.view.tallanex.DownloadedRegions (ScreenDownloadedRegions.kt:51)");
        }
        // Each state is created only when its slot holds the empty marker, then stored with L, so
        // later recompositions get the same MutableState back. The flag starts false and the
        // selection starts null only on the first pass.
        restartComposer.e(-492369756);
        java.lang.Object showDialogSlot = restartComposer.f();
        u0.Composer.Companion composerCompanion = u0.Composer.a;
        if (showDialogSlot == composerCompanion.a()) {
            showDialogSlot = u0.SnapshotStateKt.j(java.lang.Boolean.FALSE, null, 2, null);
            restartComposer.L(showDialogSlot);
        }
        restartComposer.Q();
        final u0.MutableState mutableState = (u0.MutableState) showDialogSlot;
        restartComposer.e(-492369756);
        java.lang.Object selectedRegionSlot = restartComposer.f();
        if (selectedRegionSlot == composerCompanion.a()) {
            selectedRegionSlot = u0.SnapshotStateKt.j(null, null, 2, null);
            restartComposer.L(selectedRegionSlot);
        }
        restartComposer.Q();
        final u0.MutableState mutableState2 = (u0.MutableState) selectedRegionSlot;

        // Top bar content: region list, removal dialog and deletion progress
        final class TopBarContent extends Lambda implements Function3 {
            TopBarContent() {
                super(3);
            }

            @Override
            public java.lang.Object h(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
                invoke((c0.h_2) obj, (u0.Composer) obj2, ((java.lang.Number) obj3).intValue());
                return Unit.a;
            }

            public final void invoke(c0.h_2 TopAppBarWithMenu, u0.Composer composer2, int i2) {
                bc.Intrinsics.i(TopAppBarWithMenu, "$this$TopAppBarWithMenu");
                if ((i2 & 81) == 16 && composer2.u()) {
                    composer2.B();
                    return;
                }
                if (u0.o_2.G()) {
                    u0.o_2.S(-619479286, i2, -1, "tips.routes.peakvisor.view.tallanex.DownloadedRegions.<anonymous> (ScreenDownloadedRegions.kt:63)");
                }
                Modifier.Companion companion = Modifier.a_5;
                c0.p0_2.a(SizeKt.p(companion, v2.h_2.n(16)), composer2, 6);
                d0.a_2.a(null, null, null, false, null, null, null, false, new RegionListBuilder(vm, openRegion, mutableState, mutableState2), composer2, 0, 255);
                composer2.e(804462603);
                if (((java.lang.Boolean) mutableState.getValue()).booleanValue()) {
                    Modifier dialogModifier = PaddingKt.i(companion, v2.h_2.n(16));
                    u0.MutableState mutableState3 = mutableState;
                    // The dismiss handler is cached in a slot and rebuilt only when the flag state
                    // object changes.
                    composer2.e(1157296644);
                    boolean changed = composer2.U(mutableState3);
                    java.lang.Object onDismiss = composer2.f();
                    if (changed || onDismiss == u0.Composer.a.a()) {
                        onDismiss = new DismissDialogAction(mutableState3);
                        composer2.L(onDismiss);
                    }
                    composer2.Q();
                    // The confirm button, cancel button and message are all built from the same
                    // shared states. The message therefore names the same region that the confirm
                    // button will remove.
                    s0.l_2.a((Function0) onDismiss, c1.c_2.b(composer2, 1932676829, true, new RemovalDialogConfirmButton(mutableState, mutableState2, vm)), dialogModifier, c1.c_2.b(composer2, -19873125, true, new DismissButtonContent(mutableState)), null, null, c1.c_2.b(composer2, -801214408, true, new RemovalMessageText(mutableState2)), null, 0L, 0L, 0L, 0L, 0.0f, null, composer2, 1576368, 0, 16304);
                }
                composer2.Q();
                // The progress dialog does not depend on the removal flag. It shows the view
                // model's current deletion progress as a float.
                if (vm.getDeletingState().getValue().booleanValue()) {
                    DeletionProgressDialogKt.deletionProgressDialog(((java.lang.Number) vm.getDeletionProgress().getValue()).floatValue(), (u0.l_2) composer2, 0);
                }
                if (u0.o_2.G()) {
                    u0.o_2.R();
                }
            }
        }
        // (i << 12) & 57344 keeps bits 1 to 3 of i, moved up to bits 13 to 15, before OR-ing in
        // 0xc00036. For i = 6 the shifted part is 24576.
        ScreenWithTopAppBarKt.TopAppBarWithMenu(null, R.string.back, null, null, onBackButtonClicked, null, false, c1.c_2.b(restartComposer, -619479286, true, new TopBarContent()), (u0.l_2) restartComposer, (i << 12) & 57344 | 0xc00036, 108);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
        // When y() returns a scope, a RestartGroup is registered with it. That group calls
        // DownloadedRegions again with the same callbacks and view model, passing i | 1 through
        // u0.e2_2.a. A null scope registers nothing.
        u0.o2_2 scope = restartComposer.y();
        if (scope != null) {
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                @Override
                public java.lang.Object q(java.lang.Object obj, java.lang.Object obj2) {
                    invoke((u0.Composer) obj, ((java.lang.Number) obj2).intValue());
                    return Unit.a;
                }

                public final void invoke(u0.Composer composer2, int i2) {
                    DownloadedRegionsKt.DownloadedRegions(onBackButtonClicked, openRegion, vm, composer2, u0.e2_2.a(i | 1));
                }
            }
            scope.a(new RestartGroup());
        }
    }

    /**
     * The cast is not checked against the state's content, so a value of another type in the state
     * throws ClassCastException here.
     */
    private static final Region readRegion(u0.MutableState mutableState) {
        return (Region) mutableState.getValue();
    }

    private static final void writeRegion(u0.MutableState mutableState, Region region) {
        mutableState.setValue(region);
    }

    /**
     * Other classes read the selection through this accessor. It returns null until a row's icon
     * button stores a region.
     */
    public static final Region getRegion(u0.MutableState mutableState) {
        return readRegion(mutableState);
    }

    public static final void setRegion(u0.MutableState mutableState, Region region) {
        writeRegion(mutableState, region);
    }
}
