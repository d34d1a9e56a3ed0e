/*
 * Builds the compact point-of-interest panel and wires it to InfoPanelViewModel. BriefInfoPanel
 * reads the view model's values, wraps each vm action in a small callback and calls
 * BriefInfoPanelContent. That method animates the panel in and out and, through
 * RouteSectionsContent, shows BriefInfoPanelCard, a route pane or a save-video pane according to
 * briefInfoPanelMode. BriefInfoPanel then calls FullInfoPanelDialogKt.PoiDialog with a remembered
 * flag that ExpandAction sets. Each composable shifts its changed flags so that each argument's
 * three bits land in the callee's slot for that argument, and it registers a Recompose lambda that
 * calls it again with the same arguments.
 */
package infopanel;

import a2.d0_2;

import androidx.compose.ui.platform.x0_2;
import androidx.lifecycle.b0_2;

import tooltip.ButtonsKt;
import tooltip.PopupAlignment;

import c0.l0_2;
import c0.m0_2;
import c0.n0_2;
import c0.p0_2;

import app.viewmodel.Event;
import common.ScreenViewModel;

import n1.c2_2;
import n1.q1_2;

import n2.a0_2;

import nb.x_2;

import app.peaks.PointTypes;

import s0.f1_2;
import s0.g3_2;
import s0.o1_2;
import s0.t3_2;
import s0.y1_2;

import app.theme.ThemeSizes;

import tips.routes.peakvisor.model.jni.Route;

import u0.e2_2;
import u0.f3_2;
import u0.k1_2;
import u0.o2_2;
import u0.q2_2;
import u0.u3_2;

import y.t0_2;

public abstract class BriefInfoPanelKt {
    /**
     * Draws the brief panel, then FullInfoPanelDialogKt.PoiDialog, on the same composer. Values
     * are read from vm at call time and passed down as plain arguments, so the card sees them only
     * through this call. Bit 32 of defaults replaces onDismissButtonClick with EmptyAction, and
     * the passed value is then ignored.
     */
    public static final void BriefInfoPanel(final k1_2 showBriefInfoPanel,
                                            final k1_2 briefInfoPanelMode,
                                            final k1_2 back,
                                            final float panelWidth,
                                            final InfoPanelViewModel vm,
                                            ac.a_2 onDismissButtonClick,
                                            final ac.a_2 onSaveVideoButtonClicked,
                                            final ac.a_2 onFlyAgainButtonClicked,
                                            final ac.l_2 onPhoneClicked,
                                            final ac.l_2 onEmailClicked,
                                            final ac.l_2 onShareClicked,
                                            final ac.l_2 openWeb,
                                            u0.l_2 composer,
                                            final int changed,
                                            final int changed1,
                                            final int defaults) {
        bc.p_2.i(showBriefInfoPanel, "showBriefInfoPanel");
        bc.p_2.i(briefInfoPanelMode, "briefInfoPanelMode");
        bc.p_2.i(back, "back");
        bc.p_2.i(vm, "vm");
        bc.p_2.i(onSaveVideoButtonClicked, "onSaveVideoButtonClicked");
        bc.p_2.i(onFlyAgainButtonClicked, "onFlyAgainButtonClicked");
        bc.p_2.i(onPhoneClicked, "onPhoneClicked");
        bc.p_2.i(onEmailClicked, "onEmailClicked");
        bc.p_2.i(onShareClicked, "onShareClicked");
        bc.p_2.i(openWeb, "openWeb");
        u0.l_2 composer2 = composer.r(565145173);
        ac.a_2 onDismissButtonClick2;
        if ((defaults & 32) != 0) {
            onDismissButtonClick2 = EmptyAction.INSTANCE;
        } else {
            onDismissButtonClick2 = onDismissButtonClick;
        }
        if (u0.o_2.G()) {
            u0.o_2.S(565145173, changed, changed1, "tips.routes.peakvisor.view.popups.infopanel.BriefInfoPanel (BriefInfoPanel.kt:326)");
        }
        // panelMode$delegate3 is built, starting at false, only while the slot still holds the
        // companion.a() sentinel; later calls take the stored object. It is the state handed to
        // PoiDialog and set to true by ExpandAction.
        composer2.e(-492369756);
        Object rememberedState = composer2.f();
        u0.l_2.a_2 companion = u0.l_2.a;
        if (rememberedState == companion.a()) {
            rememberedState = f3_2.j(Boolean.FALSE, null, 2, null);
            composer2.L(rememberedState);
        }
        composer2.Q();
        // Because later passes get back this same object, the true written by ExpandAction is read
        // here as isPanelExpanded on the next pass, and PoiDialog sees the same write.
        final k1_2 panelMode$delegate3 = (k1_2) rememberedState;
        // Each vm value is read once per pass and passed down as a plain argument. getPointType's
        // value is cast to Number and then to int, so a non-numeric value throws
        // ClassCastException at this point.
        int entityType = ((Number) vm.getPointType().getValue()).intValue();
        String name = vm.getName().getValue();
        String elevation = vm.getElevation().getValue();
        String distance = vm.getDistance().getValue();
        String sunset = vm.getSunriseSunset().getValue();
        // Only getBookmarked and getTeleportAvailable go through observeAsState. A null bookmarked
        // value counts as false, so the card then wires the add-bookmark callback and shows the
        // plain favorite drawable.
        Boolean hasPeakInfoValue = (Boolean) livedata.LiveDataAdapterKt.observeAsState(vm.getBookmarked(), composer2, 8).getValue();
        boolean hasPeakInfo = hasPeakInfoValue != null ? hasPeakInfoValue.booleanValue() : false;
        // The local names differ from the getters they come from. showLinkButton holds
        // getShowRouteButtons, bookmarked holds getShowFlyOverButton, poiAvailable holds
        // getTeleportAvailable (observed with Boolean.TRUE as its initial value) and
        // showTeleportButton holds getCheckInAvailable. The card and CheckInTeleportButtons use
        // them under these local names.
        boolean showLinkButton = vm.getShowRouteButtons().getValue();
        boolean bookmarked = vm.getShowFlyOverButton().getValue();
        boolean poiAvailable = (Boolean) livedata.LiveDataAdapterKt.observeAsState(vm.getTeleportAvailable(), Boolean.TRUE, composer2, 56).getValue();
        boolean showTeleportButton = vm.getCheckInAvailable().getValue();
        Route route = vm.getRoute().getValue();
        // Passed on as expanded. BriefInfoPanelContent uses it to choose between its two exit
        // transitions.
        boolean isPanelExpanded = (Boolean) panelMode$delegate3.getValue();
        // Reused below to line this function's flags up with PoiDialog's parameters.
        int changedShift6 = changed >> 6;
        // ExpandAction is remembered. A new one is built and handed to composer2.L only when
        // invalid is true or composer2.f() still returns companion.a(); otherwise the stored
        // object is reused. The three composer2.U calls are joined with | rather than ||, so all
        // three run on every pass.
        composer2.e(1618982084);
        boolean invalid = composer2.U(back) | composer2.U(panelMode$delegate3) | composer2.U(showBriefInfoPanel);
        Object expandButtonClicked = composer2.f();
        if (invalid || expandButtonClicked == companion.a()) {
            // Hides the brief panel and opens the full one.
            final class ExpandAction extends bc.q_2 implements ac.a_2 {
                ExpandAction() {
                    super(0);
                }

                public final void invoke() {
                    // All three writes happen in one call, before any later pass reads them.
                    // Setting back to true makes BriefInfoPanelContent take its g_2.o enter
                    // transition the next time the panel is shown. Setting panelMode$delegate3 to
                    // true is read as isPanelExpanded and selects the g_2.q exit transition, and
                    // setting showBriefInfoPanel to false hides the brief panel in that same pass.
                    k1_2 backState = back;
                    Boolean value = Boolean.TRUE;
                    backState.setValue(value);
                    panelMode$delegate3.setValue(value);
                    showBriefInfoPanel.setValue(Boolean.FALSE);
                }

                @Override
                public Object d() {
                    invoke();
                    return x_2.a;
                }
            }
            expandButtonClicked = new ExpandAction();
            composer2.L(expandButtonClicked);
        }
        composer2.Q();
        ac.a_2 expandButtonClicked2 = (ac.a_2) expandButtonClicked;
        // Unlike ExpandAction, ImportAction and the seven wrappers after it are not remembered.
        // Each pass creates new instances, each of which forwards to a single vm method such as
        // vm.onImportClicked. BriefInfoPanelCard therefore receives new callback objects every
        // time this method runs.
        final class ImportAction extends bc.q_2 implements ac.a_2 {
            ImportAction() {
                super(0);
            }

            public final void invoke() {
                vm.onImportClicked();
            }

            @Override
            public Object d() {
                invoke();
                return x_2.a;
            }
        }
        ImportAction importClicked = new ImportAction();
        final class AddBookmarkAction extends bc.q_2 implements ac.a_2 {
            AddBookmarkAction() {
                super(0);
            }

            public final void invoke() {
                vm.addInBookmarks();
            }

            @Override
            public Object d() {
                invoke();
                return x_2.a;
            }
        }
        AddBookmarkAction addInBookmarks = new AddBookmarkAction();
        final class RemoveBookmarkAction extends bc.q_2 implements ac.a_2 {
            RemoveBookmarkAction() {
                super(0);
            }

            public final void invoke() {
                vm.removeFromBookmarks();
            }

            @Override
            public Object d() {
                invoke();
                return x_2.a;
            }
        }
        RemoveBookmarkAction removeFromBookmarks = new RemoveBookmarkAction();
        final class RouteFromAction extends bc.q_2 implements ac.a_2 {
            RouteFromAction() {
                super(0);
            }

            public final void invoke() {
                vm.routeFrom();
            }

            @Override
            public Object d() {
                invoke();
                return x_2.a;
            }
        }
        RouteFromAction routeFrom = new RouteFromAction();
        final class RouteToAction extends bc.q_2 implements ac.a_2 {
            RouteToAction() {
                super(0);
            }

            public final void invoke() {
                vm.routeTo();
            }

            @Override
            public Object d() {
                invoke();
                return x_2.a;
            }
        }
        RouteToAction routeTo = new RouteToAction();
        final class FlyOverAction extends bc.q_2 implements ac.a_2 {
            FlyOverAction() {
                super(0);
            }

            public final void invoke() {
                vm.flyOver();
            }

            @Override
            public Object d() {
                invoke();
                return x_2.a;
            }
        }
        FlyOverAction flyOver = new FlyOverAction();
        final class TeleportAction extends bc.q_2 implements ac.a_2 {
            TeleportAction() {
                super(0);
            }

            public final void invoke() {
                vm.teleport();
            }

            @Override
            public Object d() {
                invoke();
                return x_2.a;
            }
        }
        TeleportAction teleportButtonClicked = new TeleportAction();
        final class CheckInAction extends bc.q_2 implements ac.a_2 {
            CheckInAction() {
                super(0);
            }

            public final void invoke() {
                vm.checkIn();
            }

            @Override
            public Object d() {
                invoke();
                return x_2.a;
            }
        }
        CheckInAction checkInButtonClicked = new CheckInAction();
        // The first flag word keeps slots 0-3 (showBriefInfoPanel through panelWidth). It shifts
        // slots 5-9 down by one slot, which drops vm's slot 4, so onDismissButtonClick lands in
        // slot 4 as onCloseClicked and onSaveVideoButtonClicked through onEmailClicked land in
        // slots 5-8. changed1 << 27 moves onShareClicked into slot 9. The second word moves
        // openWeb from changed1 slot 1 to slot 0. The third word uses changed >> 12 to move
        // onDismissButtonClick from slot 5 to slot 1, the slot of its second use.
        int changedShift3 = changed >> 3;
        // onDismissButtonClick2 is passed twice, once as onCloseClicked and once as
        // onDismissButtonClick. expandButtonClicked2 goes in as onExpandButtonClicked, and
        // isPanelExpanded goes in as expanded.
        BriefInfoPanelContent(showBriefInfoPanel, briefInfoPanelMode, back, panelWidth, onDismissButtonClick2,
                onSaveVideoButtonClicked, onFlyAgainButtonClicked, onPhoneClicked, onEmailClicked, onShareClicked,
                openWeb, entityType, name, elevation, distance, sunset, hasPeakInfo, showLinkButton, bookmarked,
                poiAvailable, showTeleportButton, onDismissButtonClick2, expandButtonClicked2, importClicked,
                addInBookmarks, removeFromBookmarks, routeFrom, routeTo, flyOver, teleportButtonClicked,
                checkInButtonClicked, route, isPanelExpanded, composer2,
                changed & 0x1ffe | 0xe000 & changedShift3 | 0x70000 & changedShift3 | changedShift3 & 0x380000
                | changedShift3 & 0x1c00000 | changedShift3 & 0xe000000 | changed1 << 27 & 0x70000000,
                changed1 >> 3 & 0xe, changed >> 12 & 0x70, 64, 0, 0);
        // Shows the brief panel again and notifies the screen.
        final class ShowBriefPanelAction extends bc.q_2 implements ac.a_2 {
            ShowBriefPanelAction() {
                super(0);
            }

            /**
             * Setting showBriefInfoPanel to true is read as booleanValue on
             * BriefInfoPanelContent's next pass. The Event is posted only when
             * getScreenViewModel() and its getEvents() are both non-null; the panel is shown again
             * either way.
             */
            public final void invoke() {
                k1_2 showState = showBriefInfoPanel;
                Boolean value = Boolean.TRUE;
                showState.setValue(value);
                ScreenViewModel screenViewModel = vm.getScreenViewModel();
                if (screenViewModel != null) {
                    b0_2 events = screenViewModel.getEvents();
                    if (events != null) {
                        events.postValue(new Event(value));
                    }
                }
            }

            @Override
            public Object d() {
                invoke();
                return x_2.a;
            }
        }
        ShowBriefPanelAction showInfoPanel = new ShowBriefPanelAction();
        int changed1Shift24 = changed1 << 24;
        // changed >> 6 moves panelWidth from slot 3 to slot 1 (0x70), and onPhoneClicked and
        // onEmailClicked from slots 8-9 to slots 6-7. changed1 << 24 moves onShareClicked and
        // openWeb from slots 0-1 to slots 8-9, matching PoiDialog's parameter order. showInfoPanel
        // is a new object on each call.
        FullInfoPanelDialogKt.PoiDialog(panelMode$delegate3, panelWidth, false, vm, false, showInfoPanel, onPhoneClicked,
                onEmailClicked, onShareClicked, openWeb, composer2,
                changedShift6 & 0x70 | 0x7186 | changedShift6 & 0x380000 | changedShift6 & 0x1c00000
                | changed1Shift24 & 0xe000000 | changed1Shift24 & 0x70000000, 0);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
        // If composer2.y() returns null, no Recompose is registered. Otherwise Recompose calls
        // BriefInfoPanel again with the captured arguments and changed | 1. dismissAction already
        // holds the defaulted value, and defaults is passed unchanged, so bit 32 swaps it for
        // EmptyAction.INSTANCE again and the same callback results.
        o2_2 scope = composer2.y();
        if (scope != null) {
            final ac.a_2 dismissAction = onDismissButtonClick2;
            final class Recompose extends bc.q_2 implements ac.p_2 {
                Recompose() {
                    super(2);
                }

                public final void invoke(u0.l_2 composer3, int ignored) {
                    BriefInfoPanelKt.BriefInfoPanel(showBriefInfoPanel, briefInfoPanelMode, back, panelWidth, vm,
                            dismissAction, onSaveVideoButtonClicked, onFlyAgainButtonClicked, onPhoneClicked,
                            onEmailClicked, onShareClicked, openWeb, composer3, e2_2.a(changed | 1), e2_2.a(changed1),
                            defaults);
                }

                @Override
                public Object q(Object obj, Object obj2) {
                    invoke((u0.l_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }
            scope.a(new Recompose());
        }
    }

    /**
     * Lays out the brief card inside g3_2.a as an outer column with two rows. The header row holds
     * the import button, a title column with the point-type icon and the name, an info column with
     * the elevation, a divider and the switching subtitle, and the expand button. The second row
     * holds the bookmark button, the two route buttons and CheckInTeleportButtons when
     * showLinkButton is true, and the flyover view when bookmarked is true. Before drawing, each
     * argument is folded into dirty and dirty1 to decide whether the body can be skipped.
     */
    public static final void BriefInfoPanelCard(final int entityType, final String name, final String elevation,
            final String distance, final String sunriseSunset, final boolean hasPeakInfo, final boolean showLinkButton,
            final boolean bookmarked, final boolean poiAvailable, final boolean showTeleportButton,
            final ac.a_2 onDismissButtonClick, final ac.a_2 onExpandButtonClicked, final ac.a_2 importButtonClicked,
            final ac.a_2 addInBookmarksButtonClicked, final ac.a_2 removeFromBookmarksButtonClicked,
            final ac.a_2 routeFromClicked, final ac.a_2 routeToClicked, final ac.a_2 flyOverButtonClicked,
            final ac.a_2 teleportButtonClicked, final ac.a_2 checkInButtonClicked, u0.l_2 composer, final int changed,
            final int changed1) {
        bc.p_2.i(name, "name");
        bc.p_2.i(elevation, "elevation");
        bc.p_2.i(distance, "distance");
        bc.p_2.i(sunriseSunset, "sunriseSunset");
        bc.p_2.i(onDismissButtonClick, "onDismissButtonClick");
        bc.p_2.i(onExpandButtonClicked, "onExpandButtonClicked");
        bc.p_2.i(importButtonClicked, "importButtonClicked");
        bc.p_2.i(addInBookmarksButtonClicked, "addInBookmarksButtonClicked");
        bc.p_2.i(removeFromBookmarksButtonClicked, "removeFromBookmarksButtonClicked");
        bc.p_2.i(routeFromClicked, "routeFromClicked");
        bc.p_2.i(routeToClicked, "routeToClicked");
        bc.p_2.i(flyOverButtonClicked, "flyOverButtonClicked");
        bc.p_2.i(teleportButtonClicked, "teleportButtonClicked");
        bc.p_2.i(checkInButtonClicked, "checkInButtonClicked");
        u0.l_2 composer2 = composer.r(1835824534);
        // For each slot whose three bits in changed are all zero, the argument is checked with
        // composer2.i, U or c. The slot gets the higher bit (4, 32, 256, ...) when the check
        // returns true and the lower bit (2, 16, 128, ...) when it returns false. Slots that the
        // caller already filled are kept as given.
        int dirtyBuilder = changed;
        if ((changed & 14) == 0) {
            dirtyBuilder = changed | (composer2.i(entityType) ? 4 : 2);
        }
        if ((changed & 112) == 0) {
            dirtyBuilder |= composer2.U(name) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirtyBuilder |= composer2.U(elevation) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirtyBuilder |= composer2.U(distance) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirtyBuilder |= composer2.U(sunriseSunset) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            dirtyBuilder |= composer2.c(hasPeakInfo) ? 131072 : 65536;
        }
        if ((changed & 3670016) == 0) {
            dirtyBuilder |= composer2.c(showLinkButton) ? 1048576 : 524288;
        }
        if ((changed & 29360128) == 0) {
            dirtyBuilder |= composer2.c(bookmarked) ? 8388608 : 4194304;
        }
        if ((changed & 234881024) == 0) {
            dirtyBuilder |= composer2.c(poiAvailable) ? 67108864 : 33554432;
        }
        // With changed = 0 and every check false, dirty is 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304 + 33554432 + 268435456 = 306783378, exactly the value tested below. If
        // one check is true, say for name, 32 takes the place of 16. The masked value then no
        // longer matches and the body runs.
        final int dirty = (changed & 1879048192) == 0
                ? dirtyBuilder | (composer2.c(showTeleportButton) ? 536870912 : 268435456) : dirtyBuilder;
        // dirty1 follows the same rule for the ten callbacks, each checked with composer2.m. With
        // changed1 = 0 and all checks false it also totals 306783378.
        int dirty1Builder = changed1;
        if ((changed1 & 14) == 0) {
            dirty1Builder = changed1 | (composer2.m(onDismissButtonClick) ? 4 : 2);
        }
        if ((changed1 & 112) == 0) {
            dirty1Builder |= composer2.m(onExpandButtonClicked) ? 32 : 16;
        }
        if ((changed1 & 896) == 0) {
            dirty1Builder |= composer2.m(importButtonClicked) ? 256 : 128;
        }
        if ((changed1 & 7168) == 0) {
            dirty1Builder |= composer2.m(addInBookmarksButtonClicked) ? 2048 : 1024;
        }
        if ((changed1 & 57344) == 0) {
            dirty1Builder |= composer2.m(removeFromBookmarksButtonClicked) ? 16384 : 8192;
        }
        if ((changed1 & 458752) == 0) {
            dirty1Builder |= composer2.m(routeFromClicked) ? 131072 : 65536;
        }
        if ((changed1 & 3670016) == 0) {
            dirty1Builder |= composer2.m(routeToClicked) ? 1048576 : 524288;
        }
        if ((changed1 & 29360128) == 0) {
            dirty1Builder |= composer2.m(flyOverButtonClicked) ? 8388608 : 4194304;
        }
        if ((changed1 & 234881024) == 0) {
            dirty1Builder |= composer2.m(teleportButtonClicked) ? 67108864 : 33554432;
        }
        final int dirty1 = (changed1 & 1879048192) == 0
                ? dirty1Builder | (composer2.m(checkInButtonClicked) ? 536870912 : 268435456) : dirty1Builder;
        // Skips the body when no argument changed since the last composition.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 1533916891) == 306783378 && composer2.u()) {
            composer2.B();
        } else {
            if (u0.o_2.G()) {
                u0.o_2.S(1835824534, dirty, dirty1, "tips.routes.peakvisor.view.popups.infopanel.BriefInfoPanelContent (BriefInfoPanel.kt:98)");
            }
            // CardContent is the body handed to g3_2.a. It skips its own work only when (changed2
            // & 0xb) == 2 and composer3.u() is true; otherwise it rebuilds the whole card.
            final class CardContent extends bc.q_2 implements ac.p_2 {
                CardContent() {
                    super(2);
                }

                public final void invoke(u0.l_2 composer3, int changed2) {
                    if ((changed2 & 0xb) == 2 && composer3.u()) {
                        composer3.B();
                    } else {
                        if (u0.o_2.G()) {
                            u0.o_2.S(378896817, changed2, -1,
                                    "tips.routes.peakvisor.view.popups.infopanel.BriefInfoPanelContent.<anonymous> (BriefInfoPanel.kt:100)");
                        }
                        // Each layout block below repeats one sequence. It opens groups with
                        // composer3.e and computes its policy, then reads u0.i_2.a and
                        // composer3.G() and calls u0.i_2.c() if composer3.w() is not a u0.e_2.
                        // Next it calls composer3.t(), then A(factory) when composer3.o() is true
                        // and K() otherwise, and writes the policy and locals through u3_2.c. It
                        // stores the hash only when the updater's o() is true or its f() differs,
                        // and then runs the content. A later Q, R, Q, Q run closes the block, so
                        // its opening and closing calls must be changed together.
                        composer3.e(-483455358);
                        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                        c0.b_2 arrangement = c0.b_2.a;
                        c0.b_2.l_2 vertical = arrangement.h();
                        h1.c_2.a_2 alignment = h1.c_2.a;
                        d0_2 columnPolicy = c0.g_2.a(vertical, alignment.k(), composer3, 0);
                        composer3.e(-1323940314);
                        int columnHash = u0.i_2.a(composer3, 0);
                        u0.w_2 columnLocals = composer3.G();
                        c2.g_2.a_2 node = c2.g_2.c_4;
                        ac.a_2 columnFactory = node.a();
                        ac.q_2 columnContent = a2.v_2.c(modifier);
                        if (!(composer3.w() instanceof u0.e_2)) {
                            u0.i_2.c();
                        }
                        composer3.t();
                        if (composer3.o()) {
                            composer3.A(columnFactory);
                        } else {
                            composer3.K();
                        }
                        u0.l_2 columnUpdater = u3_2.a(composer3);
                        u3_2.c(columnUpdater, columnPolicy, node.e());
                        u3_2.c(columnUpdater, columnLocals, node.g());
                        ac.p_2 columnSetHash = node.b();
                        if (columnUpdater.o() || !bc.p_2.d(columnUpdater.f(), columnHash)) {
                            columnUpdater.L(columnHash);
                            columnUpdater.l(columnHash, columnSetHash);
                        }
                        columnContent.h(q2_2.a(q2_2.b(composer3)), composer3, 0);
                        composer3.e(2058660585);
                        c0.h_2 columnScope = c0.i_2.a;
                        composer3.e(693286680);
                        d0_2 headerPolicy = l0_2.a(arrangement.g(), alignment.l(), composer3, 0);
                        composer3.e(-1323940314);
                        int headerHash = u0.i_2.a(composer3, 0);
                        u0.w_2 headerLocals = composer3.G();
                        ac.a_2 headerFactory = node.a();
                        ac.q_2 headerContent = a2.v_2.c(modifier);
                        if (!(composer3.w() instanceof u0.e_2)) {
                            u0.i_2.c();
                        }
                        composer3.t();
                        if (composer3.o()) {
                            composer3.A(headerFactory);
                        } else {
                            composer3.K();
                        }
                        u0.l_2 headerUpdater = u3_2.a(composer3);
                        u3_2.c(headerUpdater, headerPolicy, node.e());
                        u3_2.c(headerUpdater, headerLocals, node.g());
                        ac.p_2 headerSetHash = node.b();
                        if (headerUpdater.o() || !bc.p_2.d(headerUpdater.f(), headerHash)) {
                            headerUpdater.L(headerHash);
                            headerUpdater.l(headerHash, headerSetHash);
                        }
                        headerContent.h(q2_2.a(q2_2.b(composer3)), composer3, 0);
                        composer3.e(2058660585);
                        m0_2 rowScope = n0_2.a;
                        PopupAlignment bottomEnd = PopupAlignment.BOTTOM_END;
                        // buttonSize is reused for the import, expand, bookmark, route and flyover
                        // controls and for the icon, and padding 8 for the insets and the p0_2.a
                        // calls. Changing either value resizes all of these together.
                        float buttonSize = 32;
                        androidx.compose.ui.e_2 importModifier = androidx.compose.foundation.layout.s_2.p(modifier,
                                v2.h_2.n(buttonSize));
                        ComposableSingletons singletons = ComposableSingletons.INSTANCE;
                        // dirty1 >> 6 & 0xe moves importButtonClicked from slot 2 (bits 7-9) to
                        // slot 0, OutlinedButton's first parameter.
                        ButtonsKt.OutlinedButton((ac.Function0) importButtonClicked, false, false, bottomEnd, importModifier,
                                singletons.getLambda1(), composer3, dirty1 >> 6 & 0xe | 0x36c30, 4);
                        androidx.compose.ui.e_2 titleColumnModifier = androidx.compose.foundation.layout.p_2.i(
                                rowScope.c(m0_2.b(rowScope, modifier, 2.0F, false, 2, null), alignment.i()),
                                v2.h_2.n(0));
                        composer3.e(-483455358);
                        d0_2 titleColumnPolicy = c0.g_2.a(arrangement.h(), alignment.k(), composer3, 0);
                        composer3.e(-1323940314);
                        int titleColumnHash = u0.i_2.a(composer3, 0);
                        u0.w_2 titleColumnLocals = composer3.G();
                        ac.a_2 titleColumnFactory = node.a();
                        ac.q_2 titleColumnContent = a2.v_2.c(titleColumnModifier);
                        if (!(composer3.w() instanceof u0.e_2)) {
                            u0.i_2.c();
                        }
                        composer3.t();
                        if (composer3.o()) {
                            composer3.A(titleColumnFactory);
                        } else {
                            composer3.K();
                        }
                        u0.l_2 titleColumnUpdater = u3_2.a(composer3);
                        u3_2.c(titleColumnUpdater, titleColumnPolicy, node.e());
                        u3_2.c(titleColumnUpdater, titleColumnLocals, node.g());
                        ac.p_2 titleColumnSetHash = node.b();
                        if (titleColumnUpdater.o() || !bc.p_2.d(titleColumnUpdater.f(), titleColumnHash)) {
                            titleColumnUpdater.L(titleColumnHash);
                            titleColumnUpdater.l(titleColumnHash, titleColumnSetHash);
                        }
                        titleColumnContent.h(q2_2.a(q2_2.b(composer3)), composer3, 0);
                        composer3.e(2058660585);
                        float padding = 8;
                        androidx.compose.ui.e_2 titleRowModifier = androidx.compose.foundation.layout.p_2.m(modifier,
                                v2.h_2.n(padding), 0.0F, 0.0F, 0.0F, 14, null);
                        composer3.e(693286680);
                        d0_2 titleRowPolicy = l0_2.a(arrangement.g(), alignment.l(), composer3, 0);
                        composer3.e(-1323940314);
                        int titleRowHash = u0.i_2.a(composer3, 0);
                        u0.w_2 titleRowLocals = composer3.G();
                        ac.a_2 titleRowFactory = node.a();
                        ac.q_2 titleRowContent = a2.v_2.c(titleRowModifier);
                        if (!(composer3.w() instanceof u0.e_2)) {
                            u0.i_2.c();
                        }
                        composer3.t();
                        if (composer3.o()) {
                            composer3.A(titleRowFactory);
                        } else {
                            composer3.K();
                        }
                        u0.l_2 titleRowUpdater = u3_2.a(composer3);
                        u3_2.c(titleRowUpdater, titleRowPolicy, node.e());
                        u3_2.c(titleRowUpdater, titleRowLocals, node.g());
                        ac.p_2 titleRowSetHash = node.b();
                        if (titleRowUpdater.o() || !bc.p_2.d(titleRowUpdater.f(), titleRowHash)) {
                            titleRowUpdater.L(titleRowHash);
                            titleRowUpdater.l(titleRowHash, titleRowSetHash);
                        }
                        titleRowContent.h(q2_2.a(q2_2.b(composer3)), composer3, 0);
                        composer3.e(2058660585);
                        // The group with key 107057720 is opened and closed whether or not an icon
                        // is drawn, so the calls after it line up the same way for types with and
                        // without an icon.
                        composer3.e(107057720);
                        // Point types 0 and 1 have no icon.
                        if (entityType != 1 && entityType != 0) {
                            // The drawable comes from PointTypes.getCachedImage, keyed by
                            // entityType and composer3.D(x0_2.g()). It is drawn with the tint from
                            // q1_2.b.f() and an empty content description.
                            c2_2 icon = PointTypes.INSTANCE.getCachedImage(entityType, composer3.D(x0_2.g()));
                            long tint = q1_2.b.f();
                            o1_2.a(icon, "",
                                    androidx.compose.foundation.layout.p_2.m(androidx.compose.foundation.layout.s_2.p(
                                    rowScope.c(modifier, alignment.i()), v2.h_2.n(buttonSize)), 0.0F, 0.0F,
                                    v2.h_2.n(padding), 0.0F, 11, null), tint, composer3, 3128, 0);
                        }
                        composer3.Q();
                        androidx.compose.ui.e_2 nameModifier = m0_2.b(rowScope, rowScope.c(modifier, alignment.i()),
                                1.0F, false, 2, null);
                        long nameSize = v2.w_2.h(20);
                        int ellipsis = t2.t_2.a.b();
                        int dirtyShift3 = dirty >> 3;
                        // dirtyShift3 & 0xe moves name's bits from slot 1 of dirty to slot 0, the
                        // slot of t3_2.b's first argument.
                        t3_2.b(name, nameModifier, 0L, nameSize, null, null, null, 0L, null, null, 0L, ellipsis, false,
                                2, 0, null, null, composer3, dirtyShift3 & 0xe | 0xc00, 3120, 120820);
                        composer3.Q();
                        composer3.R();
                        composer3.Q();
                        composer3.Q();
                        composer3.Q();
                        composer3.R();
                        composer3.Q();
                        composer3.Q();
                        androidx.compose.ui.e_2 infoModifier = rowScope.c(androidx.compose.foundation.layout.p_2.k(
                                m0_2.b(rowScope, modifier, 1.0F, false, 2, null), 0.0F, v2.h_2.n(padding), 1, null),
                                alignment.i());
                        composer3.e(-483455358);
                        d0_2 infoPolicy = c0.g_2.a(arrangement.h(), alignment.k(), composer3, 0);
                        composer3.e(-1323940314);
                        int infoHash = u0.i_2.a(composer3, 0);
                        u0.w_2 infoLocals = composer3.G();
                        ac.a_2 infoFactory = node.a();
                        ac.q_2 infoContent = a2.v_2.c(infoModifier);
                        if (!(composer3.w() instanceof u0.e_2)) {
                            u0.i_2.c();
                        }
                        composer3.t();
                        if (composer3.o()) {
                            composer3.A(infoFactory);
                        } else {
                            composer3.K();
                        }
                        u0.l_2 infoUpdater = u3_2.a(composer3);
                        u3_2.c(infoUpdater, infoPolicy, node.e());
                        u3_2.c(infoUpdater, infoLocals, node.g());
                        ac.p_2 infoSetHash = node.b();
                        if (infoUpdater.o() || !bc.p_2.d(infoUpdater.f(), infoHash)) {
                            infoUpdater.L(infoHash);
                            infoUpdater.l(infoHash, infoSetHash);
                        }
                        infoContent.h(q2_2.a(q2_2.b(composer3)), composer3, 0);
                        composer3.e(2058660585);
                        long subtitleColor = y1_2.a.a(composer3, y1_2.b).J();
                        long subtitleSize = v2.w_2.h(12);
                        int centerAlign = t2.j_2.b.a();
                        // dirty >> 6 & 0xe moves elevation's bits from slot 2 to slot 0 for this
                        // t3_2.b call, the same way name's bits were moved for the title.
                        t3_2.b(elevation, columnScope.b(modifier, alignment.g()), subtitleColor, subtitleSize, null,
                                null, null, 0L, null, t2.j_2.h(centerAlign), 0L, 0, false, 0, 0, null, null, composer3,
                                dirty >> 6 & 0xe | 0xc00, 0, 130544);
                        float dividerPadding = v2.h_2.n(4);
                        f1_2.a(androidx.compose.foundation.layout.p_2.j(modifier, v2.h_2.n(16), dividerPadding), 0.0F,
                                0L, composer3, 0, 6);
                        // The flag is created once, starting at Boolean.TRUE, so a newly composed
                        // card shows the distance first. Later passes take the stored object from
                        // composer3.f(), so a toggle stays in effect while the card's other
                        // arguments change.
                        composer3.e(-492369756);
                        Object rememberedFlag = composer3.f();
                        u0.l_2.a_2 companion = u0.l_2.a;
                        if (rememberedFlag == companion.a()) {
                            rememberedFlag = f3_2.j(Boolean.TRUE, null, 2, null);
                            composer3.L(rememberedFlag);
                        }
                        composer3.Q();
                        // true shows the distance, false the sunrise and sunset times.
                        k1_2 showDistance = (k1_2) rememberedFlag;
                        // Read through readFlag on every pass. After ToggleOnClick writes the
                        // negation, the next pass hands the new target to a_2.a.
                        boolean targetState = readFlag(showDistance);
                        androidx.compose.ui.e_2 animatedModifier = columnScope.b(modifier, alignment.g());
                        // The target is the flag's current value. AnimatedContentBody picks its
                        // text from each pane's target, and ContentTransitionSpec is one shared
                        // instance.
                        androidx.compose.animation.a_2.a(targetState, animatedModifier, ContentTransitionSpec.INSTANCE,
                                null, "", null, c1.c_2.b(composer3, -1001977497, true,
                                new AnimatedContentBody(distance, sunriseSunset, showDistance)), composer3, 1597824, 40);
                        composer3.Q();
                        composer3.R();
                        composer3.Q();
                        composer3.Q();
                        int dirty1Shift3 = dirty1 >> 3;
                        // A new InvokeAction wrapping onExpandButtonClicked is built only when
                        // composer3.U(onExpandButtonClicked) is true or composer3.f() returns
                        // companion.a(). In BriefInfoPanel this callback is the remembered
                        // ExpandAction, so the wrapper is normally reused.
                        composer3.e(1157296644);
                        boolean expandChanged = composer3.U(onExpandButtonClicked);
                        Object expandClick = composer3.f();
                        if (expandChanged || expandClick == companion.a()) {
                            expandClick = new InvokeAction(onExpandButtonClicked);
                            composer3.L(expandClick);
                        }
                        composer3.Q();
                        // Unlike the import button, this call's flags are the constant 224304,
                        // with no bits taken from dirty1.
                        ButtonsKt.OutlinedButton((ac.Function0) expandClick, false, false, PopupAlignment.BOTTOM_START,
                                androidx.compose.foundation.layout.s_2.p(modifier, v2.h_2.n(buttonSize)),
                                singletons.getLambda2(), composer3, 224304, 4);
                        composer3.Q();
                        composer3.R();
                        composer3.Q();
                        composer3.Q();
                        androidx.compose.ui.e_2 buttonsModifier = t0_2.f(androidx.compose.foundation.layout.s_2.h(
                                modifier, 0.0F, 1, null), t0_2.c(0, composer3, 0, 1), false, null, false, 14, null);
                        composer3.e(693286680);
                        d0_2 buttonsPolicy = l0_2.a(arrangement.g(), alignment.l(), composer3, 0);
                        composer3.e(-1323940314);
                        int buttonsHash = u0.i_2.a(composer3, 0);
                        u0.w_2 buttonsLocals = composer3.G();
                        ac.a_2 buttonsFactory = node.a();
                        ac.q_2 buttonsContent = a2.v_2.c(buttonsModifier);
                        if (!(composer3.w() instanceof u0.e_2)) {
                            u0.i_2.c();
                        }
                        composer3.t();
                        if (composer3.o()) {
                            composer3.A(buttonsFactory);
                        } else {
                            composer3.K();
                        }
                        u0.l_2 buttonsUpdater = u3_2.a(composer3);
                        u3_2.c(buttonsUpdater, buttonsPolicy, node.e());
                        u3_2.c(buttonsUpdater, buttonsLocals, node.g());
                        ac.p_2 buttonsSetHash = node.b();
                        if (buttonsUpdater.o() || !bc.p_2.d(buttonsUpdater.f(), buttonsHash)) {
                            buttonsUpdater.L(buttonsHash);
                            buttonsUpdater.l(buttonsHash, buttonsSetHash);
                        }
                        buttonsContent.h(q2_2.a(q2_2.b(composer3)), composer3, 0);
                        composer3.e(2058660585);
                        // hasPeakInfo picks both the callback and the icon. When it is true, the
                        // button gets removeFromBookmarksButtonClicked and FavoriteIcon's hover
                        // drawable; when it is false, it gets addInBookmarksButtonClicked.
                        // FavoriteIcon is rebuilt on each pass with the current flag.
                        ButtonsKt.OutlinedButton((ac.Function0) (hasPeakInfo ? removeFromBookmarksButtonClicked : addInBookmarksButtonClicked),
                                false, false, PopupAlignment.TOP_END,
                                androidx.compose.foundation.layout.s_2.p(modifier, v2.h_2.n(buttonSize)),
                                c1.c_2.b(composer3, -239307758, true, new FavoriteIcon(hasPeakInfo)), composer3, 224304,
                                4);
                        p0_2.a(androidx.compose.foundation.layout.s_2.p(modifier, v2.h_2.n(padding)), composer3, 6);
                        // The group with key 529958338 is opened and closed on both paths, so the
                        // calls that follow line up the same way whether showLinkButton is true or
                        // false.
                        composer3.e(529958338);
                        if (showLinkButton) {
                            composer3.e(511388516);
                            // Each route button runs its own route callback and then
                            // onDismissButtonClick, through CombinedActionTop or
                            // CombinedActionBottom. The combined object is rebuilt when either
                            // composer3.U check is true, and both checks always run because they
                            // are joined with |.
                            boolean routeFromChanged = composer3.U(routeFromClicked) | composer3.U(onDismissButtonClick);
                            Object routeFromClick = composer3.f();
                            if (routeFromChanged || routeFromClick == companion.a()) {
                                routeFromClick = new CombinedActionTop(routeFromClicked, onDismissButtonClick);
                                composer3.L(routeFromClick);
                            }
                            composer3.Q();
                            ac.a_2 routeFromAction = (ac.a_2) routeFromClick;
                            PopupAlignment top = PopupAlignment.TOP;
                            ButtonsKt.OutlinedButton((ac.Function0) routeFromAction, false, false, top,
                                    androidx.compose.foundation.layout.s_2.i(androidx.compose.foundation.layout.s_2.h(
                                    m0_2.b(rowScope, modifier, 1.0F, false, 2, null), 0.0F, 1, null),
                                    v2.h_2.n(buttonSize)), singletons.getLambda3(), composer3, 199728, 4);
                            p0_2.a(androidx.compose.foundation.layout.s_2.p(modifier, v2.h_2.n(padding)), composer3, 6);
                            composer3.e(511388516);
                            boolean routeToChanged = composer3.U(routeToClicked) | composer3.U(onDismissButtonClick);
                            Object routeToClick = composer3.f();
                            if (routeToChanged || routeToClick == companion.a()) {
                                routeToClick = new CombinedActionBottom(routeToClicked, onDismissButtonClick);
                                composer3.L(routeToClick);
                            }
                            composer3.Q();
                            ButtonsKt.OutlinedButton((ac.Function0) routeToClick, false, false, top,
                                    androidx.compose.foundation.layout.s_2.i(androidx.compose.foundation.layout.s_2.h(
                                    m0_2.b(rowScope, modifier, 1.0F, false, 2, null), 0.0F, 1, null),
                                    v2.h_2.n(buttonSize)), singletons.getLambda4(), composer3, 199728, 4);
                        }
                        composer3.Q();
                        androidx.compose.ui.e_2 actionsModifier = androidx.compose.foundation.layout.s_2.i(
                                androidx.compose.foundation.layout.p_2.m(androidx.compose.foundation.layout.s_2.h(
                                m0_2.b(rowScope, modifier, 1.0F, false, 2, null), 0.0F, 1, null), v2.h_2.n(padding),
                                0.0F, 0.0F, 0.0F, 14, null), v2.h_2.n(buttonSize));
                        composer3.e(693286680);
                        d0_2 actionsPolicy = l0_2.a(arrangement.g(), alignment.l(), composer3, 0);
                        composer3.e(-1323940314);
                        int actionsHash = u0.i_2.a(composer3, 0);
                        u0.w_2 actionsLocals = composer3.G();
                        ac.a_2 actionsFactory = node.a();
                        ac.q_2 actionsContent = a2.v_2.c(actionsModifier);
                        if (!(composer3.w() instanceof u0.e_2)) {
                            u0.i_2.c();
                        }
                        composer3.t();
                        if (composer3.o()) {
                            composer3.A(actionsFactory);
                        } else {
                            composer3.K();
                        }
                        u0.l_2 actionsUpdater = u3_2.a(composer3);
                        u3_2.c(actionsUpdater, actionsPolicy, node.e());
                        u3_2.c(actionsUpdater, actionsLocals, node.g());
                        ac.p_2 actionsSetHash = node.b();
                        if (actionsUpdater.o() || !bc.p_2.d(actionsUpdater.f(), actionsHash)) {
                            actionsUpdater.L(actionsHash);
                            actionsUpdater.l(actionsHash, actionsSetHash);
                        }
                        actionsContent.h(q2_2.a(q2_2.b(composer3)), composer3, 0);
                        composer3.e(2058660585);
                        composer3.e(529960474);
                        // CheckInTeleportButtons gets its flags from three shifts. dirty >> 15
                        // moves poiAvailable (slot 8) and showTeleportButton (slot 9) into slots 3
                        // and 4. dirty >> 3 moves showLinkButton from slot 6 into slot 5, and
                        // dirty1 << 18 moves onDismissButtonClick from slot 0 into slot 6. dirty1
                        // >> 3 moves the teleport and check-in callbacks from slots 8 and 9 into
                        // slots 7 and 8. Inside this branch showLinkButton is always true.
                        if (showLinkButton) {
                            long textSize = v2.w_2.h(16);
                            a0_2 fontWeight = a0_2.w.d();
                            float rowHeight = v2.h_2.n(buttonSize);
                            int dirtyShift15 = dirty >> 15;
                            FullInfoPanelDialogKt.CheckInTeleportButtons(textSize, fontWeight, rowHeight, poiAvailable,
                                    showTeleportButton, showLinkButton, onDismissButtonClick, teleportButtonClicked,
                                    checkInButtonClicked, composer3,
                                    dirtyShift15 & 0xe000 | (dirtyShift15 & 0x1c00 | 0x1b6) | dirtyShift3 & 0x70000
                                    | dirty1 << 18 & 0x380000 | 0x1c00000 & dirty1Shift3 | 0xe000000 & dirty1Shift3, 0);
                        }
                        composer3.Q();
                        composer3.Q();
                        composer3.R();
                        composer3.Q();
                        composer3.Q();
                        composer3.e(1081312054);
                        // The flyover control is a view made by the remembered
                        // FlyoverButtonFactory, keyed on flyOverButtonClicked. It is shown only
                        // when bookmarked, which BriefInfoPanel fills from
                        // vm.getShowFlyOverButton(), is true. It sits inside the lower row, after
                        // the row that holds CheckInTeleportButtons.
                        if (bookmarked) {
                            composer3.e(1157296644);
                            boolean flyOverChanged = composer3.U(flyOverButtonClicked);
                            Object buttonFactory = composer3.f();
                            if (flyOverChanged || buttonFactory == companion.a()) {
                                buttonFactory = new FlyoverButtonFactory(flyOverButtonClicked);
                                composer3.L(buttonFactory);
                            }
                            composer3.Q();
                            androidx.compose.ui.viewinterop.f_2.b((ac.l_2) buttonFactory,
                                    androidx.compose.foundation.layout.s_2.p(androidx.compose.foundation.layout.m_2.d(
                                    modifier, 0.0F, v2.h_2.n(2), 1, null), v2.h_2.n(buttonSize)), null, composer3, 48,
                                    4);
                        }
                        composer3.Q();
                        composer3.Q();
                        composer3.R();
                        composer3.Q();
                        composer3.Q();
                        composer3.Q();
                        composer3.R();
                        composer3.Q();
                        composer3.Q();
                        if (u0.o_2.G()) {
                            u0.o_2.R();
                        }
                    }
                }

                @Override
                public Object q(Object obj, Object obj2) {
                    invoke((u0.l_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }
            g3_2.a(null, null, 0L, 0L, 0.0F, 0.0F, null, c1.c_2.b(composer2, 378896817, true, new CardContent()),
                    composer2, 12582912, 127);
            if (u0.o_2.G()) {
                u0.o_2.R();
            }
        }
        // When composer2.y() returns a scope, Recompose reruns BriefInfoPanelCard with the same
        // twenty arguments. It passes changed | 1 and changed1, each through e2_2.a.
        o2_2 scope = composer2.y();
        if (scope != null) {
            final class Recompose extends bc.q_2 implements ac.p_2 {
                Recompose() {
                    super(2);
                }

                public final void invoke(u0.l_2 composer3, int ignored) {
                    BriefInfoPanelKt.BriefInfoPanelCard(entityType, name, elevation, distance, sunriseSunset,
                            hasPeakInfo, showLinkButton, bookmarked, poiAvailable, showTeleportButton,
                            onDismissButtonClick, onExpandButtonClicked, importButtonClicked,
                            addInBookmarksButtonClicked, removeFromBookmarksButtonClicked, routeFromClicked,
                            routeToClicked, flyOverButtonClicked, teleportButtonClicked, checkInButtonClicked,
                            composer3, e2_2.a(changed | 1), e2_2.a(changed1));
                }

                @Override
                public Object q(Object obj, Object obj2) {
                    invoke((u0.l_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }
            scope.a(new Recompose());
        }
    }

    /**
     * Shows or hides the brief panel through t.d_2.f, driven by showBriefInfoPanel, with an enter
     * transition chosen by back and an exit transition chosen by expanded. Its body, PanelContent,
     * puts a g3_2.a card in a full-width box and fills the card with RouteSectionsContent.
     * RouteSectionsContent then picks the brief card, the route pane or the save-video pane from
     * briefInfoPanelMode.
     */
    public static final void BriefInfoPanelContent(final k1_2 showBriefInfoPanel,
                                                   final k1_2 briefInfoPanelMode,
                                                   final k1_2 back,
                                                   final float panelWidth,
                                                   ac.a_2 onCloseClicked,
                                                   final ac.a_2 onSaveVideoButtonClicked,
                                                   final ac.a_2 onFlyAgainButtonClicked,
                                                   final ac.l_2 onPhoneClicked,
                                                   final ac.l_2 onEmailClicked,
                                                   final ac.l_2 onShareClicked,
                                                   final ac.l_2 openWeb, final int entityType, final String name, final String elevation, final String distance, final String sunriseSunset, final boolean hasPeakInfo, final boolean showLinkButton, final boolean bookmarked, final boolean poiAvailable, final boolean showTeleportButton, final ac.a_2 onDismissButtonClick, final ac.a_2 onExpandButtonClicked, final ac.a_2 importButtonClicked, final ac.a_2 addInBookmarksButtonClicked, final ac.a_2 removeFromBookmarksButtonClicked, final ac.a_2 routeFromClicked, final ac.a_2 routeToClicked, final ac.a_2 flyOverButtonClicked, final ac.a_2 teleportButtonClicked, final ac.a_2 checkInButtonClicked, final Route route, final boolean expanded, u0.l_2 composer, final int changed, final int changed1, final int changed2, final int changed3, final int defaults, final int defaults1) {
        bc.p_2.i(showBriefInfoPanel, "showBriefInfoPanel");
        bc.p_2.i(briefInfoPanelMode, "briefInfoPanelMode");
        bc.p_2.i(back, "back");
        bc.p_2.i(onSaveVideoButtonClicked, "onSaveVideoButtonClicked");
        bc.p_2.i(onFlyAgainButtonClicked, "onFlyAgainButtonClicked");
        bc.p_2.i(onPhoneClicked, "onPhoneClicked");
        bc.p_2.i(onEmailClicked, "onEmailClicked");
        bc.p_2.i(onShareClicked, "onShareClicked");
        bc.p_2.i(openWeb, "openWeb");
        bc.p_2.i(name, "name");
        bc.p_2.i(elevation, "elevation");
        bc.p_2.i(distance, "distance");
        bc.p_2.i(sunriseSunset, "sunriseSunset");
        bc.p_2.i(onDismissButtonClick, "onDismissButtonClick");
        bc.p_2.i(onExpandButtonClicked, "onExpandButtonClicked");
        bc.p_2.i(importButtonClicked, "importButtonClicked");
        bc.p_2.i(addInBookmarksButtonClicked, "addInBookmarksButtonClicked");
        bc.p_2.i(removeFromBookmarksButtonClicked, "removeFromBookmarksButtonClicked");
        bc.p_2.i(routeFromClicked, "routeFromClicked");
        bc.p_2.i(routeToClicked, "routeToClicked");
        bc.p_2.i(flyOverButtonClicked, "flyOverButtonClicked");
        bc.p_2.i(teleportButtonClicked, "teleportButtonClicked");
        bc.p_2.i(checkInButtonClicked, "checkInButtonClicked");
        u0.l_2 composer2 = composer.r(-1663504248);
        // Like bit 32 in BriefInfoPanel, bit 16 of defaults replaces onCloseClicked, here with
        // EmptyAction2.INSTANCE. Recompose passes the replaced value together with the same
        // defaults, so the outcome repeats.
        ac.a_2 onCloseClicked2 = (defaults & 16) != 0 ? EmptyAction2.INSTANCE : onCloseClicked;
        if (u0.o_2.G()) {
            u0.o_2.S(-1663504248, changed, changed1, "tips.routes.peakvisor.view.popups.infopanel.BriefInfoPanelContent (BriefInfoPanel.kt:425)");
        }
        boolean booleanValue = (Boolean) showBriefInfoPanel.getValue();
        // When back is true, the enter transition comes from g_2.o. Otherwise it comes from g_2.B,
        // built with a u.j_2.k spec from 0.0F and 400.0F and with OffsetToSize, which maps a size
        // to v2.o_2.a(0, v2.r_2.f(size)). Once ExpandAction has set back to true, later showings
        // of the panel take the g_2.o branch.
        androidx.compose.animation.i_2 enterTransition = ((Boolean) back.getValue()).booleanValue()
                ? androidx.compose.animation.g_2.o(null, 0.0F, 3, null)
                : androidx.compose.animation.g_2.B(u.j_2.k(0.0F, 400.0F, v2.n_2.b(u.c2_2.e(v2.n_2.b)), 1, null),
                OffsetToSize.INSTANCE);
        // expanded is BriefInfoPanel's isPanelExpanded. True selects the exit from g_2.q; false
        // selects the one built with OffsetToSizeExit, whose mapping is the same as
        // OffsetToSize's.
        androidx.compose.animation.k_2 exitTransition = expanded
                ? androidx.compose.animation.g_2.q(null, 0.0F, 3, null)
                : androidx.compose.animation.g_2.E(u.j_2.k(0.0F, 400.0F, v2.n_2.b(u.c2_2.e(v2.n_2.b)), 1, null),
                OffsetToSizeExit.INSTANCE);
        final ac.a_2 onCloseClicked3 = onCloseClicked2;
        final class PanelContent extends bc.q_2 implements ac.q_2 {
            PanelContent() {
                super(3);
            }

            public final void invoke(t.e_2 $this$AnimatedVisibility, u0.l_2 composer3, int changed4) {
                bc.p_2.i($this$AnimatedVisibility, "$this$AnimatedVisibility");
                if (u0.o_2.G()) {
                    u0.o_2.S(1539970736, changed4, -1,
                            "tips.routes.peakvisor.view.popups.infopanel.BriefInfoPanelContent.<anonymous> (BriefInfoPanel.kt:444)");
                }
                androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                androidx.compose.ui.e_2 fillWidth = androidx.compose.foundation.layout.s_2.h(modifier, 0.0F, 1, null);
                // The box block repeats the layout sequence used for each row and column in
                // BriefInfoPanelCard. It is closed by the Q, R, Q, Q run after g3_2.a.
                composer3.e(733328855);
                h1.c_2.a_2 alignment = h1.c_2.a;
                d0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false, composer3, 0);
                composer3.e(-1323940314);
                int boxHash = u0.i_2.a(composer3, 0);
                u0.w_2 boxLocals = composer3.G();
                c2.g_2.a_2 node = c2.g_2.c_4;
                ac.a_2 boxFactory = node.a();
                ac.q_2 boxContent = a2.v_2.c(fillWidth);
                if (!(composer3.w() instanceof u0.e_2)) {
                    u0.i_2.c();
                }
                composer3.t();
                if (composer3.o()) {
                    composer3.A(boxFactory);
                } else {
                    composer3.K();
                }
                u0.l_2 boxUpdater = u3_2.a(composer3);
                u3_2.c(boxUpdater, boxPolicy, node.e());
                u3_2.c(boxUpdater, boxLocals, node.g());
                ac.p_2 boxSetHash = node.b();
                if (boxUpdater.o() || !bc.p_2.d(boxUpdater.f(), boxHash)) {
                    boxUpdater.L(boxHash);
                    boxUpdater.l(boxHash, boxSetHash);
                }
                boxContent.h(q2_2.a(q2_2.b(composer3)), composer3, 0);
                composer3.e(2058660585);
                c0.c_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                float cardElevation = v2.h_2.n(4);
                i0.a_2 cardShape = y1_2.a.b(composer3, y1_2.b).f();
                androidx.compose.ui.e_2 widthModifier = androidx.compose.foundation.layout.s_2.v(modifier, 0.0F,
                        ThemeSizes.getMaxContentWidth(), 1, null);
                float horizontalPadding = 16;
                // RouteSectionsContent receives briefInfoPanelMode as showState$delegate and
                // showBriefInfoPanel as briefMode$delegate. It gets onCloseClicked3 as onClose and
                // onExpandButtonClicked as onDismiss. Its four flag fields are filled with
                // changed1, changed2, changed and changed3 in that order, so its changed3 field
                // holds this method's first flag word. SaveVideoVisibility and
                // SectionHeaderVisibility rely on that order when they shift the bits.
                g3_2.a(boxScope.c(androidx.compose.foundation.layout.s_2.i(androidx.compose.foundation.layout.p_2.m(
                        widthModifier, v2.h_2.n(horizontalPadding), 0.0F, v2.h_2.n(horizontalPadding), v2.h_2.n(32), 2,
                        null), v2.h_2.n(95)), alignment.c()), cardShape, 0L, 0L, 0.0F, cardElevation, null,
                        c1.c_2.b(composer3, -80487313, true,
                        new RouteSectionsContent(briefInfoPanelMode, entityType, name, elevation, distance,
                        sunriseSunset, hasPeakInfo, showLinkButton, bookmarked, poiAvailable, showTeleportButton,
                        onCloseClicked3, onExpandButtonClicked, importButtonClicked, addInBookmarksButtonClicked,
                        removeFromBookmarksButtonClicked, routeFromClicked, routeToClicked, flyOverButtonClicked,
                        teleportButtonClicked, checkInButtonClicked, changed1, changed2, changed, changed3, route,
                        showBriefInfoPanel, onSaveVideoButtonClicked, onFlyAgainButtonClicked)), composer3, 12779520,
                        92);
                composer3.Q();
                composer3.R();
                composer3.Q();
                composer3.Q();
                if (u0.o_2.G()) {
                    u0.o_2.R();
                }
            }

            @Override
            public Object h(Object obj, Object obj2, Object obj3) {
                invoke((t.e_2) obj, (u0.l_2) obj2, ((Number) obj3).intValue());
                return x_2.a;
            }
        }
        // booleanValue is read once at the start of the pass. A later write to showBriefInfoPanel
        // by ExpandAction, ShowBriefPanelAction, ClearRouteAction or ResetSaveVideoAction is
        // picked up on the next pass.
        t.d_2.f(booleanValue, null, enterTransition, exitTransition, null,
                c1.c_2.b(composer2, 1539970736, true, new PanelContent()), composer2, 196608, 18);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
        // Recompose passes onCloseClicked3, the already defaulted callback, with defaults and
        // defaults1 unchanged. Each flag word goes through e2_2.a, and the first has bit 0 set.
        o2_2 scope = composer2.y();
        if (scope != null) {
            final class Recompose extends bc.q_2 implements ac.p_2 {
                Recompose() {
                    super(2);
                }

                public final void invoke(u0.l_2 composer3, int ignored) {
                    BriefInfoPanelKt.BriefInfoPanelContent(showBriefInfoPanel, briefInfoPanelMode, back, panelWidth, onCloseClicked3, onSaveVideoButtonClicked, onFlyAgainButtonClicked, onPhoneClicked, onEmailClicked, onShareClicked, openWeb, entityType, name, elevation, distance, sunriseSunset, hasPeakInfo, showLinkButton, bookmarked, poiAvailable, showTeleportButton, onDismissButtonClick, onExpandButtonClicked, importButtonClicked, addInBookmarksButtonClicked, removeFromBookmarksButtonClicked, routeFromClicked, routeToClicked, flyOverButtonClicked, teleportButtonClicked, checkInButtonClicked, route, expanded, composer3, e2_2.a(changed | 1), e2_2.a(changed1), e2_2.a(changed2), e2_2.a(changed3), defaults, defaults1);
                }

                @Override
                public Object q(Object obj, Object obj2) {
                    invoke((u0.l_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }
            scope.a(new Recompose());
        }
    }

    /**
     * Public wrappers so ToggleOnClick, which lives in another class, can use the private readFlag
     * and writeFlag.
     */
    public static final boolean readState(k1_2 state) {
        return readFlag(state);
    }

    public static final void writeState(k1_2 state, boolean value) {
        writeFlag(state, value);
    }

    /**
     * Unboxes the state's value. A null value throws NullPointerException, and a non-Boolean value
     * throws ClassCastException.
     */
    private static final boolean readFlag(k1_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Stores a boxed Boolean, which is the type readFlag casts back to.
     */
    private static final void writeFlag(k1_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

}
