/*
 * Builds the Jetpack Compose pieces of a travel logbook screen: a notification prompt with a Later
 * button and an enable button, a placeholder text whose wording depends on sign-in, the screen
 * body under a top app bar, a user card with avatar, name, surname and two formatted check-in
 * heights, and lazy-list rows for logbook entries. TravelLogbookContent turns five LiveData
 * sources of TravelLogbookViewModel into observed states. It hands them, with savedCounters and
 * the callbacks, to two fade-visibility blocks that are chosen by the signed-in value. UserCard
 * reads its user and height states each time its content runs, while PoiListItems reads the item
 * list state once per call to size the list. Each of the four public composables that take a
 * Composer passes a lambda to the scope returned by restartComposer.y(), when that scope is not
 * null; the lambda calls the same method again with the same arguments and changed | 1.
 */
package logbook.ui;

import a2.MeasurePolicy;
import a2.v_2;

import ac.Function0;
import ac.Function1;
import ac.Function2;
import ac.Function3;
import ac.Function4;

import android.content.Context;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.ui.platform.x0_2;

import app.media.UnitFormatter;
import app.peaks.PeakMarker;
import app.search.SurfacesKt;
import app.theme.ThemeSizes;
import app.viewmodel2.BaseViewModel;
import app.vicinity.GeoResourcesRepository;

import bc.Intrinsics;

import c0.Arrangement;
import c0.ColumnScopeInstance;
import c0.h_2;
import c0.l0_2;
import c0.m0_2;
import c0.n0_2;
import c0.p0_2;

import c2.ComposeUiNode;

import h1.Alignment;

import i2.h0_2;

import java.util.List;

import n1.s2_2;

import n2.a0_2;

import nb.Unit;

import s0.f1_2;
import s0.o1_2;
import s0.t3_2;
import s0.y1_2;

import sidemenu.ScreenWithTopAppBarKt;

import t2.j_2;

import tooltip.AnimationsKt;
import tooltip.ButtonsKt;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.source.roomdatabase.LogbookItemWithPoi;
import tips.routes.peakvisor.model.source.roomdatabase.UserEntity;

import u0.Applier;
import u0.Composer;
import u0.CompositionLocalMap;
import u0.e2_2;
import u0.i_2;
import u0.o2_2;
import u0.o_2;
import u0.p3_2;
import u0.q2_2;
import u0.u3_2;

import v5.t_2;

/**
 * Holds only static composable functions and no instance state, so callers use the methods
 * directly and never create an object of this class.
 */
public abstract class ScreenTravelLogbookKt {

    /**
     * Shows a message over a gradient surface with two outlined buttons side by side, Later first
     * and the enable action second. Each callback runs only from its own button. Neither is called
     * while the content is being composed.
     */
    public static final void EnableNotificationsMessage(
            final Function0 onEnableNowButtonClicked,
            final Function0 onLaterButtonClicked,
            Composer composer,
            final int changed) {
        int dirty;
        Intrinsics.i(onEnableNowButtonClicked, "onEnableNowButtonClicked");
        Intrinsics.i(onLaterButtonClicked, "onLaterButtonClicked");
        // The key 1115002456 is also passed to o_2.S and to the inner trace call's caller, so it
        // must stay unique to this method if the method is copied.
        Composer restartComposer = composer.r(1115002456);
        // The low bits of changed describe onEnableNowButtonClicked. When the mask 14 finds none
        // set, dirty records 4 if restartComposer.m returns true for the lambda and 2 otherwise,
        // then merges in changed. For example, changed = 0 with m true gives dirty = 4.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.m(onEnableNowButtonClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The next three bits, mask 112, belong to onLaterButtonClicked in the same way, scaled by
        // 8: 32 when m is true, 16 otherwise. Continuing the example, dirty = 4 | 16 = 20 when the
        // Later lambda gives false.
        if ((changed & 112) == 0) {
            dirty |= restartComposer.m(onLaterButtonClicked) ? 32 : 16;
        }
        // Mask 91 keeps bits 1, 2, 8, 16 and 64, and the body is skipped only when exactly 2 and
        // 16 remain and u() is also true. Dirty 18 (2 | 16) passes the test because 18 & 91 = 18.
        // Dirty 20 gives 16, so the message is built again.
        if ((dirty & 91) == 18 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (o_2.G()) {
                o_2.S(1115002456, dirty, -1, "tips.routes.peakvisor.view.profile.logbook.EnableNotificationsMessage (ScreenTravelLogbook.kt:390)");
            }
            // The final dirty value is copied into an effectively final local so the content
            // lambda below can reuse the parameter bits when it forwards each callback to its
            // button.
            final int dirtyFlags = dirty;
            // The message content is a composable lambda keyed -1489753956 and handed to
            // SurfaceOnGradientBackground. The surface gets s2_2.a() as its second argument and
            // this restartComposer. The trailing 3120 and 5 go to the surface call as its own bit
            // arguments.
            SurfacesKt.SurfaceOnGradientBackground(null, s2_2.a(), null, c1.c_2.b(restartComposer, -1489753956, true, new Function2() {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Inside the lambda, mask 11 keeps bits 1, 2 and 8, and work is skipped only
                    // for the value 2 with u() true. For example, innerChanged = 2 skips, and 6 (2
                    // | 4) gives 2 as well and skips. innerChanged = 0 runs the body.
                    if ((innerChanged & 11) == 2 && innerComposer.u()) {
                        innerComposer.B();
                        return;
                    }
                    if (o_2.G()) {
                        o_2.S(-1489753956, innerChanged, -1, "tips.routes.peakvisor.view.profile.logbook.EnableNotificationsMessage.<anonymous> (ScreenTravelLogbook.kt:392)");
                    }
                    androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                    // The outer column fills the width, and its children are centred horizontally
                    // by alignment.g(). That centres the width-capped inner column.
                    androidx.compose.ui.e_2 fillWidthModifier = s_2.h(modifier, 0.0f, 1, null);
                    Alignment.a_2 alignment = Alignment.a;
                    Alignment.b_2 centerHorizontally = alignment.g();
                    final Function0 laterClick = onLaterButtonClicked;
                    final int flags = dirtyFlags;
                    final Function0 enableClick = onEnableNowButtonClicked;
                    // Every layout block in this file follows the same sequence. It opens with
                    // e(key) and e(-1323940314), reads a hash and the current locals, then calls
                    // t(). It creates the node through A(factory) when o() is true, or calls K()
                    // otherwise. It then writes the policy and locals, runs the modifier content,
                    // and opens e(2058660585). Each block is later closed by Q, R, Q, Q in that
                    // order, so adding or removing a layout means changing both ends.
                    innerComposer.e(-483455358);
                    Arrangement arrangement = Arrangement.a;
                    MeasurePolicy outerPolicy = c0.g_2.a(arrangement.h(), centerHorizontally, innerComposer, 48);
                    innerComposer.e(-1323940314);
                    int outerHash = i_2.a(innerComposer, 0);
                    CompositionLocalMap outerLocals = innerComposer.G();
                    ComposeUiNode.a_2 node = ComposeUiNode.c_4;
                    Function0 outerFactory = node.a();
                    Function3 outerContent = v_2.c(fillWidthModifier);
                    if (!(innerComposer.w() instanceof Applier)) {
                        i_2.c();
                    }
                    innerComposer.t();
                    if (innerComposer.o()) {
                        innerComposer.A(outerFactory);
                    } else {
                        innerComposer.K();
                    }
                    Composer outerUpdater = u3_2.a(innerComposer);
                    u3_2.c(outerUpdater, outerPolicy, node.e());
                    u3_2.c(outerUpdater, outerLocals, node.g());
                    Function2 outerSetHash = node.b();
                    // The hash is written back, with L and then l, only when o() is true or f()
                    // differs from the hash read above. An unchanged hash on a later pass
                    // therefore costs no update.
                    if (outerUpdater.o() || !Intrinsics.d(outerUpdater.f(), outerHash)) {
                        outerUpdater.L(outerHash);
                        outerUpdater.l(outerHash, outerSetHash);
                    }
                    outerContent.invoke(q2_2.a(q2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.e(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // The inner column shares the outer modifier base but caps its width at
                    // ThemeSizes.getSheetMidHeight(). On wide screens the text and buttons stay
                    // within that width and sit centred in the full-width column.
                    androidx.compose.ui.e_2 limitedWidthModifier = s_2.v(modifier, 0.0f, ThemeSizes.getSheetMidHeight(), 1, null);
                    innerComposer.e(-483455358);
                    MeasurePolicy innerPolicy = c0.g_2.a(arrangement.h(), alignment.k(), innerComposer, 0);
                    innerComposer.e(-1323940314);
                    int innerHash = i_2.a(innerComposer, 0);
                    CompositionLocalMap innerLocals = innerComposer.G();
                    Function0 innerFactory = node.a();
                    Function3 innerContent = v_2.c(limitedWidthModifier);
                    if (!(innerComposer.w() instanceof Applier)) {
                        i_2.c();
                    }
                    innerComposer.t();
                    if (innerComposer.o()) {
                        innerComposer.A(innerFactory);
                    } else {
                        innerComposer.K();
                    }
                    Composer innerUpdater = u3_2.a(innerComposer);
                    u3_2.c(innerUpdater, innerPolicy, node.e());
                    u3_2.c(innerUpdater, innerLocals, node.g());
                    Function2 innerSetHash = node.b();
                    if (innerUpdater.o() || !Intrinsics.d(innerUpdater.f(), innerHash)) {
                        innerUpdater.L(innerHash);
                        innerUpdater.l(innerHash, innerSetHash);
                    }
                    innerContent.invoke(q2_2.a(q2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.e(2058660585);
                    // The message is read from a string resource and padded by
                    // ThemeSizes.getPaddingLarge() on all sides. It is drawn at 16 sp with the
                    // text alignment taken from j_2.b.a(). The long run of zeros and nulls keeps
                    // the other text settings at their defaults, as flagged by 130548.
                    t3_2.b(f2.h_2.a(R.string.enable_notifications___message, innerComposer, 6), androidx.compose.foundation.layout.p_2.i(modifier, ThemeSizes.getPaddingLarge()), 0L, v2.w_2.h(16), null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, innerComposer, 3120, 0, 130548);
                    Arrangement.e_2 spaceBetween = arrangement.b();
                    // The button row repeats the width cap of the column and then fills up to it.
                    // It passes through k1.g_2.b and adds ThemeSizes.getPaddingLarge() of
                    // horizontal padding only, which leaves the vertical padding at zero.
                    androidx.compose.ui.e_2 buttonRowModifier = androidx.compose.foundation.layout.p_2.k(k1.g_2.b(s_2.h(s_2.v(modifier, 0.0f, ThemeSizes.getSheetMidHeight(), 1, null), 0.0f, 1, null)), ThemeSizes.getPaddingLarge(), 0.0f, 2, null);
                    innerComposer.e(693286680);
                    // arrangement.b() spreads the two buttons toward the row ends. Together with
                    // the spacer between them, this keeps a gap of at least twice the large
                    // padding.
                    MeasurePolicy rowPolicy = l0_2.a(spaceBetween, alignment.l(), innerComposer, 6);
                    innerComposer.e(-1323940314);
                    int rowHash = i_2.a(innerComposer, 0);
                    CompositionLocalMap rowLocals = innerComposer.G();
                    Function0 rowFactory = node.a();
                    Function3 rowContent = v_2.c(buttonRowModifier);
                    if (!(innerComposer.w() instanceof Applier)) {
                        i_2.c();
                    }
                    innerComposer.t();
                    if (innerComposer.o()) {
                        innerComposer.A(rowFactory);
                    } else {
                        innerComposer.K();
                    }
                    Composer rowUpdater = u3_2.a(innerComposer);
                    u3_2.c(rowUpdater, rowPolicy, node.e());
                    u3_2.c(rowUpdater, rowLocals, node.g());
                    Function2 rowSetHash = node.b();
                    if (rowUpdater.o() || !Intrinsics.d(rowUpdater.f(), rowHash)) {
                        rowUpdater.L(rowHash);
                        rowUpdater.l(rowHash, rowSetHash);
                    }
                    rowContent.invoke(q2_2.a(q2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.e(2058660585);
                    n0_2 rowScope = n0_2.a;
                    // The Later button is 120 dp wide and passes false as its fourth argument. Its
                    // bits come from the Later slot of dirty, shifted into the first-parameter
                    // slot: flags 36 (4 | 32) gives (36 >> 3) & 14 = 4, and 4 | 432 = 436.
                    ButtonsKt.OutlinedButtonWithText(laterClick, R.string.later, s_2.t(modifier, v2.h_2.n((float) 120)), false, false, false, null, 0.0f, innerComposer, ((flags >> 3) & 14) | 432, 248);
                    // The spacer is square, sized to twice ThemeSizes.getPaddingLarge() in dp. For
                    // example, a padding of 16 gives a 32 dp spacer between the buttons.
                    p0_2.a(s_2.p(modifier, v2.h_2.n(ThemeSizes.getPaddingLarge() * 2)), innerComposer, 6);
                    // The enable button is also 120 dp wide but passes true as its fourth
                    // argument. It takes the first-parameter bits of flags directly: flags 36
                    // gives (36 & 14) | 3504 = 4 | 3504 = 3508.
                    ButtonsKt.OutlinedButtonWithText(enableClick, R.string.enable_notifications___action_button, s_2.t(modifier, v2.h_2.n((float) 120)), true, false, false, null, 0.0f, innerComposer, (flags & 14) | 3504, 240);
                    // These twelve calls close, from the innermost out, the button row, the inner
                    // column and the outer column. Each takes one Q, R, Q, Q group, matching the
                    // openings above in reverse order.
                    innerComposer.Q();
                    innerComposer.R();
                    innerComposer.Q();
                    innerComposer.Q();
                    innerComposer.Q();
                    innerComposer.R();
                    innerComposer.Q();
                    innerComposer.Q();
                    innerComposer.Q();
                    innerComposer.R();
                    innerComposer.Q();
                    innerComposer.Q();
                    if (o_2.G()) {
                        o_2.R();
                    }
                }
            }), restartComposer, 3120, 5);
            if (o_2.G()) {
                o_2.R();
            }
        }
        // After the body or the skip, the method asks y() for a scope. When one is returned, the
        // lambda given to it re-enters this method with the same two callbacks, so the message can
        // be built again later without its caller.
        o2_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            updateScope.a(new Function2() {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Bit 1 is forced on in the flags passed back through e2_2.a. Changed = 36,
                    // for example, becomes 37 before that call.
                    ScreenTravelLogbookKt.EnableNotificationsMessage(onEnableNowButtonClicked, onLaterButtonClicked, innerComposer, e2_2.a(changed | 1));
                }
            });
        }
    }

    /**
     * Shows one centred 16 sp text inside a box that is width-capped at
     * ThemeSizes.getSheetMidHeight() and padded by the large padding. It has no buttons or
     * callbacks, so its only input is the signed-in flag.
     */
    public static final void PlaceholderMessage(
            final boolean signedIn,
            Composer composer,
            final int changed) {
        int dirty;
        Composer restartComposer = composer.r(-1847816306);
        // With no caller bits under mask 14, the flag is checked with restartComposer.c. The
        // result records 4 or 2, as in the message method above, so signedIn = true with c true
        // and changed = 0 gives dirty = 4.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.c(signedIn) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 skips only for dirty 2 when u() is true. Dirty 4 gives 0 and always redraws the
        // text.
        if ((dirty & 11) == 2 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (o_2.G()) {
                o_2.S(-1847816306, dirty, -1, "tips.routes.peakvisor.view.profile.logbook.PlaceholderMessage (ScreenTravelLogbook.kt:428)");
            }
            // A signed-in user sees the invitation to collect achievements, and anyone else sees
            // the after-sign-in text. Both use the same modifier and style, so switching the flag
            // swaps only the words.
            t3_2.b(f2.h_2.a(signedIn ? R.string.collect_all_your_outdoor_achievements_here_ngo_out_have_some_fun_and_check_in_on_mountains_passes_near_lakes_and_mountain_huts : R.string.ready_to_go_after_sign_in, restartComposer, 0), androidx.compose.foundation.layout.p_2.i(s_2.v(androidx.compose.ui.e_2.a_5, 0.0f, ThemeSizes.getSheetMidHeight(), 1, null), ThemeSizes.getPaddingLarge()), 0L, v2.w_2.h(16), null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, null, restartComposer, 3120, 0, 130548);
            if (o_2.G()) {
                o_2.R();
            }
        }
        o2_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            updateScope.a(new Function2() {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    ScreenTravelLogbookKt.PlaceholderMessage(signedIn, innerComposer, e2_2.a(changed | 1));
                }
            });
        }
    }

    /**
     * Builds the logbook screen body inside TopAppBarWithMenu, wiring the back callback to the bar
     * and routing every other callback into one of two fade blocks. No dirty value is computed
     * here, so there is no skip branch and this body runs on each call. The caller's changed value
     * is used directly for tracing and for the bar.
     */
    public static final void TravelLogbookContent(final TravelLogbookViewModel vm, final Function0 onUserClick, final Function1 onSubCounterItemClick, final Function1 onPoiItemClick, final Function1 onPoiItemLongClick, final Function1 onAchievementClick, final Function0 onSignInButtonClicked, final Function0 onBackButtonClicked, final Function0 onTrailsClicked, Composer composer, final int changed) {
        Intrinsics.i(vm, "vm");
        Intrinsics.i(onUserClick, "onUserClick");
        Intrinsics.i(onSubCounterItemClick, "onSubCounterItemClick");
        Intrinsics.i(onPoiItemClick, "onPoiItemClick");
        Intrinsics.i(onPoiItemLongClick, "onPoiItemLongClick");
        Intrinsics.i(onAchievementClick, "onAchievementClick");
        Intrinsics.i(onSignInButtonClicked, "onSignInButtonClicked");
        Intrinsics.i(onBackButtonClicked, "onBackButtonClicked");
        Intrinsics.i(onTrailsClicked, "onTrailsClicked");
        Composer restartComposer = composer.r(1970181685);
        if (o_2.G()) {
            o_2.S(1970181685, changed, -1, "tips.routes.peakvisor.view.profile.logbook.TravelLogbookContent (ScreenTravelLogbook.kt:106)");
        }
        // savedCounters is read once per call as a plain value and is not observed like the five
        // sources below. When it changes, the screen does not redraw unless an observed state or a
        // caller input also changes.
        final f1.v_2 savedCounters = vm.getSavedCounters();
        // Each of the five LiveData sources is observed through observeAsState with argument 8 and
        // cast to p3_2. The inner blocks read these states themselves, so a new value reaches only
        // the content that reads it.
        final p3_2 combinedSource = (p3_2) livedata.LiveDataAdapterKt.observeAsState(vm.getCombinedSource(), restartComposer, 8);
        final p3_2 currentLogbook = (p3_2) livedata.LiveDataAdapterKt.observeAsState(vm.getCurrentLogbook(), restartComposer, 8);
        final p3_2 latestCounters = (p3_2) livedata.LiveDataAdapterKt.observeAsState(vm.getLatestCounters(), restartComposer, 8);
        final p3_2 peaks = (p3_2) livedata.LiveDataAdapterKt.observeAsState(vm.getPeaks(), restartComposer, 8);
        final p3_2 lastUpdated = (p3_2) livedata.LiveDataAdapterKt.observeAsState(vm.getLastUpdated(), restartComposer, 8);
        // The bar gets R.string.menu and the back callback. Its content is a lambda keyed
        // -2081816353 that receives the bar's scope and composes the two fade blocks.
        ScreenWithTopAppBarKt.TopAppBarWithMenu(null, R.string.menu, null, null, onBackButtonClicked, null, false, c1.c_2.b(restartComposer, -2081816353, true, new Function3() {
            @Override
            public Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
                invoke((h_2) scopeObject, (Composer) composerObject, ((Number) changedObject).intValue());
                return Unit.a;
            }

            public final void invoke(h_2 $this$TopAppBarWithMenu, Composer innerComposer, int innerChanged) {
                Intrinsics.i($this$TopAppBarWithMenu, "$this$TopAppBarWithMenu");
                // Mask 81 keeps bits 1, 16 and 64, and the skip happens only for 16 with u() true.
                // InnerChanged 16 skips, 48 (16 | 32) also gives 16 and skips, and 80 gives 80 and
                // runs.
                if ((innerChanged & 81) == 16 && innerComposer.u()) {
                    innerComposer.B();
                    return;
                }
                if (o_2.G()) {
                    o_2.S(-2081816353, innerChanged, -1, "tips.routes.peakvisor.view.profile.logbook.TravelLogbookContent.<anonymous> (ScreenTravelLogbook.kt:121)");
                }
                // The first block is visible for the signed-out case, matched against
                // Boolean.FALSE. It receives only the trails and sign-in callbacks, the changed
                // value and the current logbook state.
                AnimationsKt.animatedFadeVisibility(null, Intrinsics.d(vm.getSignedIn().getValue(), Boolean.FALSE), c1.c_2.b(innerComposer, 2044243534, true, new AnimatedTrailsContent(onTrailsClicked, changed, currentLogbook, onSignInButtonClicked)), innerComposer, 384, 1);
                // The second block is matched against Boolean.TRUE and gets everything else: the
                // counters, all five observed states except none, the view model and the item,
                // user, achievement and trails callbacks. Both blocks read getSignedIn() on each
                // run of the bar content, so a change flips which block fades in.
                AnimationsKt.animatedFadeVisibility(null, Intrinsics.d(vm.getSignedIn().getValue(), Boolean.TRUE), c1.c_2.b(innerComposer, -1055100361, true, new LogbookVisibilityContent(savedCounters, onSubCounterItemClick, combinedSource, vm, onPoiItemClick, onPoiItemLongClick, currentLogbook, peaks, lastUpdated, onUserClick, changed, latestCounters, onAchievementClick, onTrailsClicked)), innerComposer, 384, 1);
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }), (u0.l_2) restartComposer, 12582966 | ((changed >> 9) & 57344), 108);
        if (o_2.G()) {
            o_2.R();
        }
        o2_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            updateScope.a(new Function2() {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    ScreenTravelLogbookKt.TravelLogbookContent(vm, onUserClick, onSubCounterItemClick, onPoiItemClick, onPoiItemLongClick, onAchievementClick, onSignInButtonClicked, onBackButtonClicked, onTrailsClicked, innerComposer, e2_2.a(changed | 1));
                }
            });
        }
    }

    /**
     * Draws a clickable card with the avatar, the name and surname, an arrow icon and a divider,
     * followed by two height rows. It takes states rather than values, so each value is read
     * inside the card content, and a change in one state redraws only what reads it.
     */
    public static final void UserCard(
            final p3_2 user,
            final p3_2 highestCheckIn,
            final p3_2 mostProminentCheckIn,
            final TravelLogbookViewModel vm,
            final Function0 onClick,
            Composer composer,
            final int changed) {
        Intrinsics.i(user, "user");
        Intrinsics.i(highestCheckIn, "highestCheckIn");
        Intrinsics.i(mostProminentCheckIn, "mostProminentCheckIn");
        Intrinsics.i(vm, "vm");
        Intrinsics.i(onClick, "onClick");
        Composer restartComposer = composer.r(1333443865);
        if (o_2.G()) {
            o_2.S(1333443865, changed, -1, "tips.routes.peakvisor.view.profile.logbook.UserCard (ScreenTravelLogbook.kt:446)");
        }
        SurfacesKt.SurfaceOnGradientBackground(null, s2_2.a(), null, c1.c_2.b(restartComposer, -1956447915, true, new Function2() {
            @Override
            public Object invoke(Object composerObject, Object changedObject) {
                invoke((Composer) composerObject, ((Number) changedObject).intValue());
                return Unit.a;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.u()) {
                    innerComposer.B();
                    return;
                }
                if (o_2.G()) {
                    o_2.S(-1956447915, innerChanged, -1, "tips.routes.peakvisor.view.profile.logbook.UserCard.<anonymous> (ScreenTravelLogbook.kt:449)");
                }
                androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                // The card fills the width with ThemeSizes.getPaddingLarge() horizontally and
                // getPaddingSmall() vertically. The padding is applied before the clickable
                // modifier below, so the clickable area includes it.
                androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.p_2.j(s_2.h(modifier, 0.0f, 1, null), ThemeSizes.getPaddingLarge(), ThemeSizes.getPaddingSmall());
                Function0 click = onClick;
                // The click wrapper is stored between passes. A new ActionCallback around onClick
                // is built only when U(click) is true or f() returns Composer.a.a(). Otherwise the
                // stored object is reused, so the clickable modifier keeps the same handler while
                // onClick stays the same.
                innerComposer.e(1157296644);
                boolean clickChanged = innerComposer.U(click);
                Object clickHandler = innerComposer.f();
                if (clickChanged || clickHandler == Composer.a.a()) {
                    clickHandler = new ActionCallback(click);
                    innerComposer.L(clickHandler);
                }
                innerComposer.Q();
                androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.e_2.e(paddedModifier, false, null, null, (Function0) clickHandler, 7, null);
                Alignment.a_2 alignment = Alignment.a;
                Alignment.b_2 centerHorizontally = alignment.g();
                p3_2 userState = user;
                p3_2 highestState = highestCheckIn;
                BaseViewModel baseViewModel = vm;
                p3_2 prominentState = mostProminentCheckIn;
                innerComposer.e(-483455358);
                Arrangement arrangement = Arrangement.a;
                // The outer card column centres its children horizontally. The header row, divider
                // and height rows inside it are each width-capped at
                // ThemeSizes.getSheetMidHeight() and fill up to that cap.
                MeasurePolicy cardPolicy = c0.g_2.a(arrangement.h(), centerHorizontally, innerComposer, 48);
                innerComposer.e(-1323940314);
                int cardHash = i_2.a(innerComposer, 0);
                CompositionLocalMap cardLocals = innerComposer.G();
                ComposeUiNode.a_2 node = ComposeUiNode.c_4;
                Function0 cardFactory = node.a();
                Function3 cardContent = v_2.c(clickableModifier);
                if (!(innerComposer.w() instanceof Applier)) {
                    i_2.c();
                }
                innerComposer.t();
                if (innerComposer.o()) {
                    innerComposer.A(cardFactory);
                } else {
                    innerComposer.K();
                }
                Composer cardUpdater = u3_2.a(innerComposer);
                u3_2.c(cardUpdater, cardPolicy, node.e());
                u3_2.c(cardUpdater, cardLocals, node.g());
                Function2 cardSetHash = node.b();
                if (cardUpdater.o() || !Intrinsics.d(cardUpdater.f(), cardHash)) {
                    cardUpdater.L(cardHash);
                    cardUpdater.l(cardHash, cardSetHash);
                }
                cardContent.invoke(q2_2.a(q2_2.b(innerComposer)), innerComposer, 0);
                innerComposer.e(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                androidx.compose.ui.e_2 headerModifier = s_2.h(s_2.v(modifier, 0.0f, ThemeSizes.getSheetMidHeight(), 1, null), 0.0f, 1, null);
                Alignment.c_3 headerAlignment = alignment.i();
                innerComposer.e(693286680);
                // Header children are laid out with arrangement.g() and centred vertically by
                // alignment.i(). The avatar, the name block and the arrow therefore share one
                // centre line whatever the avatar and text heights are.
                MeasurePolicy headerPolicy = l0_2.a(arrangement.g(), headerAlignment, innerComposer, 48);
                innerComposer.e(-1323940314);
                int headerHash = i_2.a(innerComposer, 0);
                CompositionLocalMap headerLocals = innerComposer.G();
                Function0 headerFactory = node.a();
                Function3 headerContent = v_2.c(headerModifier);
                if (!(innerComposer.w() instanceof Applier)) {
                    i_2.c();
                }
                innerComposer.t();
                if (innerComposer.o()) {
                    innerComposer.A(headerFactory);
                } else {
                    innerComposer.K();
                }
                Composer headerUpdater = u3_2.a(innerComposer);
                u3_2.c(headerUpdater, headerPolicy, node.e());
                u3_2.c(headerUpdater, headerLocals, node.g());
                Function2 headerSetHash = node.b();
                if (headerUpdater.o() || !Intrinsics.d(headerUpdater.f(), headerHash)) {
                    headerUpdater.L(headerHash);
                    headerUpdater.l(headerHash, headerSetHash);
                }
                headerContent.invoke(q2_2.a(q2_2.b(innerComposer)), innerComposer, 0);
                innerComposer.e(2058660585);
                m0_2 rowScope = n0_2.a;
                // The avatar URL is null when the user state is null or the user has no avatar.
                // The same profile placeholder drawable is then used both while loading and on
                // error.
                UserEntity avatarUser = (UserEntity) userState.getValue();
                String avatarUrl = avatarUser != null ? avatarUser.getAvatar() : null;
                q1.c_2 errorPainter = f2.e_2.d(R.drawable.ic_profile_placeholder, innerComposer, 6);
                q1.c_2 placeholderPainter = f2.e_2.d(R.drawable.ic_profile_placeholder, innerComposer, 6);
                // The avatar is 70 dp square and clipped to the shape from i0.g_2.f(). A
                // background in theme colour K() with the same shape sits behind it, so a
                // transparent image still shows a filled shape.
                androidx.compose.ui.e_2 avatarModifier = k1.g_2.a(s_2.p(modifier, v2.h_2.n(70)), i0.g_2.f());
                y1_2 theme = y1_2.a;
                int themeChanged = y1_2.b;
                t_2.a(avatarUrl, "", androidx.compose.foundation.c_2.c(avatarModifier, theme.a(innerComposer, themeChanged).K(), i0.g_2.f()), placeholderPainter, errorPainter, null, null, null, null, null, null, 0.0f, null, 0, false, null, innerComposer, 36912, 0, 65504);
                // The inner row takes weight 1 within the header, so it uses all the width left
                // after the avatar. That pushes the arrow icon to the far end.
                androidx.compose.ui.e_2 nameRowModifier = m0_2.b(rowScope, modifier, 1.0f, false, 2, null);
                Alignment.c_3 nameRowAlignment = alignment.i();
                innerComposer.e(693286680);
                MeasurePolicy nameRowPolicy = l0_2.a(arrangement.g(), nameRowAlignment, innerComposer, 48);
                innerComposer.e(-1323940314);
                int nameRowHash = i_2.a(innerComposer, 0);
                CompositionLocalMap nameRowLocals = innerComposer.G();
                Function0 nameRowFactory = node.a();
                Function3 nameRowContent = v_2.c(nameRowModifier);
                if (!(innerComposer.w() instanceof Applier)) {
                    i_2.c();
                }
                innerComposer.t();
                if (innerComposer.o()) {
                    innerComposer.A(nameRowFactory);
                } else {
                    innerComposer.K();
                }
                Composer nameRowUpdater = u3_2.a(innerComposer);
                u3_2.c(nameRowUpdater, nameRowPolicy, node.e());
                u3_2.c(nameRowUpdater, nameRowLocals, node.g());
                Function2 nameRowSetHash = node.b();
                if (nameRowUpdater.o() || !Intrinsics.d(nameRowUpdater.f(), nameRowHash)) {
                    nameRowUpdater.L(nameRowHash);
                    nameRowUpdater.l(nameRowHash, nameRowSetHash);
                }
                nameRowContent.invoke(q2_2.a(q2_2.b(innerComposer)), innerComposer, 0);
                innerComposer.e(2058660585);
                // The name column also takes weight 1, adds large horizontal padding and is
                // centred vertically, keeping the name and surname clear of both the avatar and
                // the arrow.
                androidx.compose.ui.e_2 nameColumnModifier = rowScope.c(androidx.compose.foundation.layout.p_2.k(m0_2.b(rowScope, modifier, 1.0f, false, 2, null), ThemeSizes.getPaddingLarge(), 0.0f, 2, null), alignment.i());
                innerComposer.e(-483455358);
                MeasurePolicy nameColumnPolicy = c0.g_2.a(arrangement.h(), alignment.k(), innerComposer, 0);
                innerComposer.e(-1323940314);
                int nameColumnHash = i_2.a(innerComposer, 0);
                CompositionLocalMap nameColumnLocals = innerComposer.G();
                Function0 nameColumnFactory = node.a();
                Function3 nameColumnContent = v_2.c(nameColumnModifier);
                if (!(innerComposer.w() instanceof Applier)) {
                    i_2.c();
                }
                innerComposer.t();
                if (innerComposer.o()) {
                    innerComposer.A(nameColumnFactory);
                } else {
                    innerComposer.K();
                }
                Composer nameColumnUpdater = u3_2.a(innerComposer);
                u3_2.c(nameColumnUpdater, nameColumnPolicy, node.e());
                u3_2.c(nameColumnUpdater, nameColumnLocals, node.g());
                Function2 nameColumnSetHash = node.b();
                if (nameColumnUpdater.o() || !Intrinsics.d(nameColumnUpdater.f(), nameColumnHash)) {
                    nameColumnUpdater.L(nameColumnHash);
                    nameColumnUpdater.l(nameColumnHash, nameColumnSetHash);
                }
                nameColumnContent.invoke(q2_2.a(q2_2.b(innerComposer)), innerComposer, 0);
                innerComposer.e(2058660585);
                UserEntity nameUser = (UserEntity) userState.getValue();
                String name;
                // A missing user or a null name both fall back to an empty string, so the text
                // slot stays in place and the layout does not shift when the user loads.
                if (nameUser == null || (name = nameUser.getName()) == null) {
                    name = "";
                }
                a0_2.a_2 fontWeight = a0_2.w;
                // The name uses the weight from fontWeight.a(), which sets bit 196608 in the call
                // flags. The surname below uses the same theme text style without that weight.
                t3_2.b(name, null, 0L, 0L, null, fontWeight.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.c(innerComposer, themeChanged).n(), innerComposer, 196608, 0, 65502);
                UserEntity subtitleUser = (UserEntity) userState.getValue();
                String subtitle;
                // The second line shows the surname with the same empty-string fallback as the
                // name.
                if (subtitleUser == null || (subtitle = subtitleUser.getSurname()) == null) {
                    subtitle = "";
                }
                t3_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.c(innerComposer, themeChanged).n(), innerComposer, 0, 0, 65534);
                innerComposer.Q();
                innerComposer.R();
                innerComposer.Q();
                innerComposer.Q();
                // The arrow is 16 dp, centred vertically by the row scope and tinted with theme
                // colour J(). It has an empty content description.
                o1_2.b(f2.e_2.d(R.drawable.ic_arrow_right, innerComposer, 6), "", rowScope.c(s_2.p(modifier, v2.h_2.n(16)), alignment.i()), theme.a(innerComposer, themeChanged).J(), innerComposer, 56, 0);
                // These eight calls close the name row first and then the header row, with one Q,
                // R, Q, Q group each.
                innerComposer.Q();
                innerComposer.R();
                innerComposer.Q();
                innerComposer.Q();
                innerComposer.Q();
                innerComposer.R();
                innerComposer.Q();
                innerComposer.Q();
                float hairline = v2.h_2.w.a();
                // The divider gets the thickness returned by v2.h_2.w.a(). It has a small top
                // padding only, because the 13 passed with the padding marks the other three sides
                // as defaults.
                f1_2.a(androidx.compose.foundation.layout.p_2.m(modifier, 0.0f, ThemeSizes.getPaddingSmall(), 0.0f, 0.0f, 13, null), hairline, 0L, innerComposer, 54, 4);
                innerComposer.e(-958643997);
                // The check-in statistics are only shown for a known user
                if (userState.getValue() != null) {
                    // The highest row repeats the capped, full-width header sizing and adds small
                    // vertical padding. The prominent row below has horizontal padding only, so
                    // the two rows sit closer to each other than to the divider.
                    androidx.compose.ui.e_2 highestRowModifier = androidx.compose.foundation.layout.p_2.j(s_2.h(s_2.v(modifier, 0.0f, ThemeSizes.getSheetMidHeight(), 1, null), 0.0f, 1, null), ThemeSizes.getPaddingLarge(), ThemeSizes.getPaddingSmall());
                    innerComposer.e(693286680);
                    MeasurePolicy highestRowPolicy = l0_2.a(arrangement.g(), alignment.l(), innerComposer, 0);
                    innerComposer.e(-1323940314);
                    int highestRowHash = i_2.a(innerComposer, 0);
                    CompositionLocalMap highestRowLocals = innerComposer.G();
                    Function0 highestRowFactory = node.a();
                    Function3 highestRowContent = v_2.c(highestRowModifier);
                    if (!(innerComposer.w() instanceof Applier)) {
                        i_2.c();
                    }
                    innerComposer.t();
                    if (innerComposer.o()) {
                        innerComposer.A(highestRowFactory);
                    } else {
                        innerComposer.K();
                    }
                    Composer highestRowUpdater = u3_2.a(innerComposer);
                    u3_2.c(highestRowUpdater, highestRowPolicy, node.e());
                    u3_2.c(highestRowUpdater, highestRowLocals, node.g());
                    Function2 highestRowSetHash = node.b();
                    if (highestRowUpdater.o() || !Intrinsics.d(highestRowUpdater.f(), highestRowHash)) {
                        highestRowUpdater.L(highestRowHash);
                        highestRowUpdater.l(highestRowHash, highestRowSetHash);
                    }
                    highestRowContent.invoke(q2_2.a(q2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.e(2058660585);
                    String highestLabel = f2.h_2.a(R.string.logbook___highest_check_in, innerComposer, 6);
                    h0_2 highestLabelStyle = theme.c(innerComposer, themeChanged).n();
                    // The label takes weight 1, which pushes the formatted height to the row end.
                    t3_2.b(highestLabel, m0_2.b(rowScope, modifier, 1.0f, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, highestLabelStyle, innerComposer, 0, 0, 65532);
                    Number highestValue = (Integer) highestState.getValue();
                    innerComposer.e(-1475510000);
                    String highestText;
                    // A null height state gives null text, and that is drawn as an empty string. A
                    // user with no check-ins therefore still sees the label with a blank value.
                    if (highestValue == null) {
                        highestText = null;
                    } else {
                        int height = highestValue.intValue();
                        UnitFormatter formatter = UnitFormatter.instance;
                        GeoResourcesRepository repository = baseViewModel.model;
                        // The height is formatted with the imperial flag from the view model's
                        // repository, which is false when model is null, and with a value read
                        // through innerComposer.D(x0_2.g()). The 12 marks two of the arguments as
                        // defaults.
                        highestText = UnitFormatter.formatHeight$default(formatter, height, false, false, false, repository != null ? repository.isImperial() : false, innerComposer.D(x0_2.g()), 12, null);
                    }
                    innerComposer.Q();
                    String highestShown = highestText == null ? "" : highestText;
                    t3_2.b(highestShown, null, 0L, 0L, null, fontWeight.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.c(innerComposer, themeChanged).n(), innerComposer, 196608, 0, 65502);
                    innerComposer.Q();
                    innerComposer.R();
                    innerComposer.Q();
                    innerComposer.Q();
                    androidx.compose.ui.e_2 prominentRowModifier = androidx.compose.foundation.layout.p_2.k(s_2.h(s_2.v(modifier, 0.0f, ThemeSizes.getSheetMidHeight(), 1, null), 0.0f, 1, null), ThemeSizes.getPaddingLarge(), 0.0f, 2, null);
                    innerComposer.e(693286680);
                    MeasurePolicy prominentRowPolicy = l0_2.a(arrangement.g(), alignment.l(), innerComposer, 0);
                    innerComposer.e(-1323940314);
                    int prominentRowHash = i_2.a(innerComposer, 0);
                    CompositionLocalMap prominentRowLocals = innerComposer.G();
                    Function0 prominentRowFactory = node.a();
                    Function3 prominentRowContent = v_2.c(prominentRowModifier);
                    if (!(innerComposer.w() instanceof Applier)) {
                        i_2.c();
                    }
                    innerComposer.t();
                    if (innerComposer.o()) {
                        innerComposer.A(prominentRowFactory);
                    } else {
                        innerComposer.K();
                    }
                    Composer prominentRowUpdater = u3_2.a(innerComposer);
                    u3_2.c(prominentRowUpdater, prominentRowPolicy, node.e());
                    u3_2.c(prominentRowUpdater, prominentRowLocals, node.g());
                    Function2 prominentRowSetHash = node.b();
                    if (prominentRowUpdater.o() || !Intrinsics.d(prominentRowUpdater.f(), prominentRowHash)) {
                        prominentRowUpdater.L(prominentRowHash);
                        prominentRowUpdater.l(prominentRowHash, prominentRowSetHash);
                    }
                    prominentRowContent.invoke(q2_2.a(q2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.e(2058660585);
                    String prominentLabel = f2.h_2.a(R.string.logbook___most_prominent, innerComposer, 6);
                    h0_2 prominentLabelStyle = theme.c(innerComposer, themeChanged).n();
                    // The most-prominent row mirrors the highest row. It has its own label and
                    // state and a different group key around the formatting step, so each height's
                    // formatting stays in a separate group.
                    t3_2.b(prominentLabel, m0_2.b(rowScope, modifier, 1.0f, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, prominentLabelStyle, innerComposer, 0, 0, 65532);
                    Number prominentValue = (Integer) prominentState.getValue();
                    innerComposer.e(-1475508837);
                    String prominentText;
                    if (prominentValue == null) {
                        prominentText = null;
                    } else {
                        int height = prominentValue.intValue();
                        UnitFormatter formatter = UnitFormatter.instance;
                        GeoResourcesRepository repository = baseViewModel.model;
                        // The same formatter call as for the highest height, so the two values
                        // always share units. When model is null, both fall back to the
                        // non-imperial formatting.
                        prominentText = UnitFormatter.formatHeight$default(formatter, height, false, false, false, repository != null ? repository.isImperial() : false, innerComposer.D(x0_2.g()), 12, null);
                    }
                    innerComposer.Q();
                    t3_2.b(prominentText == null ? "" : prominentText, null, 0L, 0L, null, fontWeight.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.c(innerComposer, themeChanged).n(), innerComposer, 196608, 0, 65502);
                    innerComposer.Q();
                    innerComposer.R();
                    innerComposer.Q();
                    innerComposer.Q();
                }
                // After the height rows, or the skipped branch, the call order matches the
                // openings in reverse: the conditional group, then the outer card column.
                innerComposer.Q();
                innerComposer.Q();
                innerComposer.R();
                innerComposer.Q();
                innerComposer.Q();
                if (o_2.G()) {
                    o_2.R();
                }
            }
        }), restartComposer, 3120, 5);
        if (o_2.G()) {
            o_2.R();
        }
        // The scope lambda calls UserCard again with the same states, view model and click
        // callback, forcing bit 1 into changed.
        o2_2 updateScope = restartComposer.y();
        if (updateScope != null) {
            updateScope.a(new Function2() {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    ScreenTravelLogbookKt.UserCard(user, highestCheckIn, mostProminentCheckIn, vm, onClick, innerComposer, e2_2.a(changed | 1));
                }
            });
        }
    }

    // Adds the leading item, then one row per logbook entry with a divider between rows
    private static final void PoiListItems(d0.v_2 lazyListScope, final p3_2 logbookItems, final GeoResourcesRepository geoResourcesRepository, final Function1 onPoiItemClick, final Function1 onPoiItemLongClick) {
        // The leading item comes from LogbookComposableSingletons before any entry and is added
        // even when the item list state is null or empty.
        d0.v_2.b(lazyListScope, null, null, LogbookComposableSingletons.INSTANCE.getLambda3(), 3, null);
        // The list is read from the state once per call, so the count and every later items.get
        // index refer to this same snapshot.
        final List items = (List) logbookItems.getValue();
        // When the state holds null, only the leading item is added and no entry rows are created.
        if (items != null) {
            // The entry count is items.size() and the key argument is null. The content-type
            // function and the row content both index into the same list.
            lazyListScope.e(items.size(), null, new Function1() {
                // Each index is looked up in the list and then null is returned, so every row
                // reports the same content type.
                public final Object contentType(int index) {
                    items.get(index);
                    return null;
                }

                @Override
                public Object invoke(Object indexObject) {
                    return contentType(((Number) indexObject).intValue());
                }
            }, c1.c_2.c(-1091073711, true, new Function4() {
                @Override
                public Object invoke(Object itemScopeObject, Object indexObject, Object composerObject, Object changedObject) {
                    invoke((d0.b_2) itemScopeObject, ((Number) indexObject).intValue(), (Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.a;
                }

                public final void invoke(d0.b_2 itemScope, int index, Composer composer, int changed) {
                    int dirty;
                    // Mask 14 checks the item-scope bits and mask 112 the index bits. U(itemScope)
                    // true gives 4, otherwise 2, and i(index) true gives 32, otherwise 16. Changed
                    // 0 with both false gives dirty 18.
                    if ((changed & 14) == 0) {
                        dirty = (composer.U(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 112) == 0) {
                        dirty |= composer.i(index) ? 32 : 16;
                    }
                    // Mask 731 covers bits 1, 2, 8, 16, 64, 128 and 512, and the target 146 is 2 |
                    // 16 | 128. Dirty 18 alone gives 18 and redraws the row, while changed 128
                    // with both checks false gives 146 and skips when u() is true.
                    if ((dirty & 731) == 146 && composer.u()) {
                        composer.B();
                        return;
                    }
                    if (o_2.G()) {
                        o_2.S(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
                    }
                    // The row is built from the logbook entry at this index. toPeakMarker gives
                    // the marker, and the entry's counters and date are passed alongside it.
                    LogbookItemWithPoi logbookItemWithPoi = (LogbookItemWithPoi) items.get(index);
                    PeakMarker peakMarker = logbookItemWithPoi.toPeakMarker();
                    Intrinsics.f(peakMarker);
                    // The click and long-click wrappers each capture the whole LogbookItemWithPoi,
                    // so a callback receives the entry for this row and not only its marker. The
                    // repository is passed straight through to the card.
                    TravelLogCardKt.poiListItem(peakMarker, geoResourcesRepository, logbookItemWithPoi.getPoiWithCounters().getCounters(), logbookItemWithPoi.getLogbookItem().getDate(), new PoiClickAction(onPoiItemClick, logbookItemWithPoi), new PoiSelectAction(onPoiItemLongClick, logbookItemWithPoi), null, composer, 72, 64);
                    // A thin divider with start space follows the row only when the index differs
                    // from the value ob.r_2.o returns for the list.
                    if (index != ob.r_2.o(items)) {
                        TravelLogCardKt.thinDividerWithStartSpace(composer, 0);
                    }
                    if (o_2.G()) {
                        o_2.R();
                    }
                }
            }));
        }
    }

    /**
     * Public entry point that passes all five arguments unchanged to PoiListItems. Callers inside
     * a lazy list builder get the leading item and the entry rows through this one call.
     */
    public static final void PoiList(d0.v_2 lazyListScope, p3_2 logbookItems, GeoResourcesRepository geoResourcesRepository, Function1 onPoiItemClick, Function1 onPoiItemLongClick) {
        PoiListItems(lazyListScope, logbookItems, geoResourcesRepository, onPoiItemClick, onPoiItemLongClick);
    }
}
