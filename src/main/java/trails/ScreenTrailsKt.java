/*
 * Builds the trails screen with Compose: TrailsScreen puts a top bar with back and import actions
 * over a body that observes vm.getTrails() and hands the list to Trails. Trails wraps a LazyColumn
 * in a pull-to-refresh box driven by the logbook sync state and feeds each row through ItemContent
 * and RenderItem, which call back into showTrailItem. TrailItem lays out one row with images,
 * title, visibility button and text entries drawn by TextWithIcon. Each composable ends by
 * registering a Function2 that calls it again, directly or through its public show wrapper, with
 * the same captured arguments.
 */
package trails;

import a2.LayoutKt;
import a2.MeasurePolicy;

import ac.Function0;
import ac.Function1;
import ac.Function2;
import ac.Function3;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import bc.Intrinsics;

import c0.Arrangement;
import c0.BoxScope;
import c0.ColumnKt;
import c0.ColumnScope;
import c0.ColumnScopeInstance;
import c0.PaddingValues;
import c0.RowKt;
import c0.RowScope;
import c0.RowScopeInstance;

import c1.ComposableLambda;
import c1.ComposableLambdaKt;

import c2.ComposeUiNode;

import d0.LazyDslKt;
import d0.LazyListScope;

import h1.Alignment;

import i2.TextStyle;

import java.util.List;

import n1.ImageBitmap;
import n1.s2_2;

import nb.Unit;

import s0.ButtonColors;
import s0.ButtonDefaults;
import s0.ButtonKt;
import s0.DividerKt;
import s0.IconKt;
import s0.MaterialTheme;
import s0.TextKt;

import t2.TextOverflow;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.logbook.LogbookSynchronizationService;

import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.RecomposeScopeImplKt;
import u0.ScopeUpdateScope;
import u0.SkippableUpdater;
import u0.State;
import u0.Updater;

import v2.Dp;

import app.search.SurfacesKt;
import app.theme.Material3Theme;
import app.theme.ThemeColors;
import app.theme.ThemeSizes;
import sidemenu.ScreenWithTopAppBarKt;

/**
 * Composables of the trails screen: a pull-to-refresh list of trails.
 */

public abstract class ScreenTrailsKt {

	/**
	 * changed holds one three-bit slot per parameter, as the shifts below rely on: vm in 14,
	 * onImportButtonClicked in 112, onBackButtonClicked in 896, onHiddenClicked in 7168 and
	 * onDeleteClicked in 57344.
	 */
	public static final void TrailsScreen(final TrailsViewModel vm, final Function0 onImportButtonClicked, final Function0 onBackButtonClicked, final Function1 onHiddenClicked, final Function1 onDeleteClicked, Composer composer, final int changed) {
		Intrinsics.i(vm, "vm");
		Intrinsics.i(onImportButtonClicked, "onImportButtonClicked");
		Intrinsics.i(onBackButtonClicked, "onBackButtonClicked");
		Intrinsics.i(onHiddenClicked, "onHiddenClicked");
		Intrinsics.i(onDeleteClicked, "onDeleteClicked");
		Composer restartComposer = composer.r(1703517892);
		if (ComposerKt.G()) {
			ComposerKt.S(1703517892, changed, -1, "tips.routes.peakvisor.view.profile.trails.TrailsScreen (ScreenTrails.kt:78)");
		}
		Integer title = R.string.trails;
		Integer menuTitle = R.string.menu_import;
		// content is the body placed under the top bar; the trails LiveData is observed inside it
		// rather than in TrailsScreen itself.
		ComposableLambda content = ComposableLambdaKt.b(restartComposer, 1914386778, true, new Function3() {
			public final void a(ColumnScope TopAppBarWithMenu, Composer composer2, int changed2) {
				Intrinsics.i(TopAppBarWithMenu, "$this$TopAppBarWithMenu");
				if ((changed2 & 81) != 16 || !composer2.u()) {
					if (ComposerKt.G()) {
						ComposerKt.S(1914386778, changed2, -1, "tips.routes.peakvisor.view.profile.trails.TrailsScreen.<anonymous> (ScreenTrails.kt:86)");
					}
					// The flags remap slots from TrailsScreen to showTrails: onHiddenClicked moves
					// three bits down from 7168 into 896 and onDeleteClicked from 57344 into 7168,
					// while 72 sets fixed bits 8 and 64 in the trails and vm slots. The observed
					// list may be null, which Trails replaces with ob.r_2.m().
					ScreenTrailsKt.showTrails((List) livedata.LiveDataAdapterKt.observeAsState(vm.getTrails(), composer2, 8).getValue(), vm, onHiddenClicked, onDeleteClicked, composer2, (changed >> 3) & 896 | 72 | (changed >> 3) & 7168);
					if (ComposerKt.G()) {
						ComposerKt.R();
					}
				}
				else {
					composer2.B();
				}
			}

			@Override
			public Object h(Object obj, Object obj2, Object obj3) {
				a((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
				return Unit.a;
			}
		});
		// shifted moves onImportButtonClicked (112 slot) and onBackButtonClicked (896 slot) six
		// bits up into 0x1C00 and 0xE000, the slots of TopAppBarWithMenu's fourth and fifth
		// arguments. Example: changed = 0x30 gives shifted & 0x1C00 = 0xC00.
		int shifted = changed << 6;
		// 0xC001B6 supplies fixed flag bits for the other argument slots, combined with the two
		// shifted callback slots.
		ScreenWithTopAppBarKt.TopAppBarWithMenu(title, R.string.back, menuTitle, (ac.a_2) onImportButtonClicked, (ac.a_2) onBackButtonClicked, null, false, content, (u0.l_2) restartComposer, (shifted & 0x1C00) | 0xC001B6 | (shifted & 0xe000), 96);
		if (ComposerKt.G()) {
			ComposerKt.R();
		}

		// When restartComposer.y() returns a scope, the Function2 given to scope.a calls
		// TrailsScreen again with the same captured vm and callbacks and changed | 1; with a null
		// scope nothing is registered.
		ScopeUpdateScope scope = restartComposer.y();
		if (scope != null) {
			scope.a(new Function2() {
				public final void a(Composer composer2, int changed2) {
					ScreenTrailsKt.TrailsScreen(vm, onImportButtonClicked, onBackButtonClicked, onHiddenClicked, onDeleteClicked, composer2, RecomposeScopeImplKt.a(changed | 1));
				}

				@Override
				public Object q(Object obj, Object obj2) {
					a((Composer) obj, ((Number) obj2).intValue());
					return Unit.a;
				}
			});
		}
	}

	/**
	 * Composes the list body for one trails value, which may be null: two cached placeholder
	 * bitmaps, a pull-to-refresh state tied to the sync state, and a box holding the LazyColumn
	 * and the refresh indicator.
	 */
	private static final void Trails(final List trails, final TrailsViewModel vm, final Function1 onHiddenClicked, final Function1 onDeleteClicked, Composer composer, final int changed) {
		Composer restartComposer = composer.r(237143532);
		if (ComposerKt.G()) {
			ComposerKt.S(237143532, changed, -1, "tips.routes.peakvisor.view.profile.trails.Trails (ScreenTrails.kt:102)");
		}
		// Placeholder bitmaps for trails without rendered images
		restartComposer.e(-492369756);
		// A new 500 by 500 placeholder from n1.e2_2.b is built only when f() returns the
		// composerCompanion.a() marker, and is then handed to L; any other value from f() is
		// reused as is, so every row lacking a thumbnail gets this one object.
		Object cachedMapBitmap = restartComposer.f();
		Composer.Companion composerCompanion = Composer.a;
		if (cachedMapBitmap == composerCompanion.a()) {
			cachedMapBitmap = n1.e2_2.b(500, 500, 0, false, null, 28, null);
			restartComposer.L(cachedMapBitmap);
		}
		restartComposer.Q();
		final ImageBitmap defaultMapBitmap = (ImageBitmap) cachedMapBitmap;
		restartComposer.e(-492369756);
		// The 500 by 100 profile placeholder follows the same pattern under its own e(-492369756)
		// and Q() pair.
		Object cachedProfileBitmap = restartComposer.f();
		if (cachedProfileBitmap == composerCompanion.a()) {
			cachedProfileBitmap = n1.e2_2.b(500, 100, 0, false, null, 28, null);
			restartComposer.L(cachedProfileBitmap);
		}
		restartComposer.Q();
		final ImageBitmap defaultProfileBitmap = (ImageBitmap) cachedProfileBitmap;
		// Only the value 1 counts as refreshing; 0, any other value and null all give false.
		// Example: a null sync value makes q0.h_2.a receive false.
		State syncState = (State) livedata.LiveDataAdapterKt.observeAsState(LogbookSynchronizationService.Companion.getSyncState(), restartComposer, 8);
		Integer syncValue = (Integer) syncState.getValue();
		// refreshState is shared by the box modifier from q0.e_2.d and the indicator from
		// q0.c_2.d, so both work from the same state object.
		q0.g_2 refreshState = q0.h_2.a(syncValue != null && syncValue.intValue() == 1, SyncLogbook.INSTANCE, 0.0f, 0.0f, restartComposer, 48, 12);
		Modifier.Companion modifierCompanion = Modifier.a_5;
		Modifier boxModifier = q0.e_2.d(modifierCompanion, refreshState, false, 2, null);
		restartComposer.e(733328855);
		Alignment.Companion alignment = Alignment.a;
		MeasurePolicy boxPolicy = BoxKt.g(alignment.o(), false, restartComposer, 0);
		restartComposer.e(-1323940314);
		int boxKeyHash = ComposablesKt.a(restartComposer, 0);
		CompositionLocalMap boxLocalMap = restartComposer.G();
		ComposeUiNode.Companion nodeCompanion = ComposeUiNode.c_4;
		Function0 boxFactory = nodeCompanion.a();
		Function3 boxSkippableUpdate = LayoutKt.c(boxModifier);
		// From here to boxSkippableUpdate.h the box node follows the sequence repeated for every
		// layout in this file: t(), then A(boxFactory) if o() is true or K() if not, then
		// Updater.c with the measure policy and local map, then the key hash.
		if (!(restartComposer.w() instanceof Applier)) {
			ComposablesKt.c();
		}
		restartComposer.t();
		if (restartComposer.o()) {
			restartComposer.A(boxFactory);
		}
		else {
			restartComposer.K();
		}
		Composer boxUpdater = Updater.a(restartComposer);
		Updater.c(boxUpdater, boxPolicy, nodeCompanion.e());
		Updater.c(boxUpdater, boxLocalMap, nodeCompanion.g());
		Function2 boxSetKeyHash = nodeCompanion.b();
		// The key hash is passed to L and l only when boxUpdater.o() is true or
		// Intrinsics.d(boxUpdater.f(), boxKeyHash) is false.
		if (boxUpdater.o() || !Intrinsics.d(boxUpdater.f(), boxKeyHash)) {
			boxUpdater.L(boxKeyHash);
			boxUpdater.l(boxKeyHash, boxSetKeyHash);
		}
		boxSkippableUpdate.h(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
		restartComposer.e(2058660585);
		BoxScope boxScope = BoxScopeInstance.a;

		// Rows come from RenderItem wrapped by ComposableLambdaKt.c under key -632812321, the same
		// key RenderItem reports to ComposerKt.S; content types come from ItemContent with
		// NullKey.INSTANCE.
		LazyDslKt.a(SizeKt.f(modifierCompanion, 0.0f, 1, null), null, null, false, null, null, null, false, new Function1() {
			public final void a(LazyListScope LazyColumn) {
				Intrinsics.i(LazyColumn, "$this$LazyColumn");
				// A null trails becomes ob.r_2.m(), so the null reference is never sized or
				// indexed; the same items list is captured by ItemContent and RenderItem, so the
				// count, content types and rows all index one list.
				List items = trails == null ? ob.r_2.m() : trails;
				final NullKey nullKey = NullKey.INSTANCE;
				LazyColumn.e(items.size(), null, new ItemContent(nullKey, items), ComposableLambdaKt.c(-632812321, true, new RenderItem(items, defaultMapBitmap, defaultProfileBitmap, vm, onDeleteClicked, onHiddenClicked)));
			}

			@Override
			public Object i(Object obj) {
				a((LazyListScope) obj);
				return Unit.a;
			}
		}, restartComposer, 6, 254);

		// syncState is read a second time for the indicator with the same value == 1 test;
		// q0.g_2.j << 3 places the refreshState flags in the second argument slot.
		Integer refreshing = (Integer) syncState.getValue();
		// The indicator is composed after the LazyColumn as the box's second child, positioned
		// with alignment.m() through boxScope.
		q0.c_2.d(refreshing != null && refreshing.intValue() == 1, refreshState, boxScope.c(modifierCompanion, alignment.m()), 0L, 0L, false, restartComposer, q0.g_2.j << 3, 56);
		// This Q, R, Q, Q run mirrors the e(733328855), e(-1323940314), t() and e(2058660585)
		// opening of the box; changing one side without the other unbalances the calls.
		restartComposer.Q();
		restartComposer.R();
		restartComposer.Q();
		restartComposer.Q();
		if (ComposerKt.G()) {
			ComposerKt.R();
		}
		ScopeUpdateScope scope = restartComposer.y();
		if (scope != null) {
			// The restart lambda goes through showTrails, which only forwards to Trails, with the
			// captured list, vm, callbacks and changed | 1.
			scope.a(new Function2() {
				public final void a(Composer composer2, int changed2) {
					ScreenTrailsKt.showTrails(trails, vm, onHiddenClicked, onDeleteClicked, composer2, RecomposeScopeImplKt.a(changed | 1));
				}

				@Override
				public Object q(Object obj, Object obj2) {
					a((Composer) obj, ((Number) obj2).intValue());
					return Unit.a;
				}
			});
		}
	}

	/**
	 * Lays out one trail row on SurfaceOnGradientBackground: a clickable row built from imageSize
	 * holding the map image and an info column, followed by a full-width divider. changed holds
	 * slots for the first ten parameters, and changed1 holds onVisibilityClick in its 14 slot, as
	 * the button call shows.
	 */
	private static final void TrailItem(final ImageBitmap mapBitmap, final ImageBitmap profileBitmap, final String title, final String subtitle, final String distance, final String details, final String ascent, final boolean isHidden, final Function0 onClick, final Function0 onLongClick, final Function0 onVisibilityClick, Composer composer, final int changed, final int changed1) {
		Composer restartComposer = composer.r(-2109286706);
		if (ComposerKt.G()) {
			ComposerKt.S(-2109286706, changed, changed1, "tips.routes.peakvisor.view.profile.trails.TrailItem (ScreenTrails.kt:156)");
		}

		// The whole row is the composable lambda keyed -1596485870; its body is skipped when
		// (changed2 & 11) equals 2 and composer2.u() is true.
		SurfacesKt.SurfaceOnGradientBackground(SizeKt.h(k1.g_2.b(Modifier.a_5), 0.0f, 1, null), s2_2.a(), null, ComposableLambdaKt.b(restartComposer, -1596485870, true, new Function2() {
			public final void a(Composer composer2, int changed2) {
				if ((changed2 & 11) != 2 || !composer2.u()) {
					if (ComposerKt.G()) {
						ComposerKt.S(-1596485870, changed2, -1, "tips.routes.peakvisor.view.profile.trails.TrailItem.<anonymous> (ScreenTrails.kt:162)");
					}
					Modifier.Companion modifierCompanion = Modifier.a_5;
					Modifier itemModifier = SizeKt.v(modifierCompanion, 0.0f, ThemeSizes.getItemHeight(), 1, null);
					composer2.e(-483455358);
					Arrangement arrangement = Arrangement.a;
					Arrangement.Vertical itemArrangement = arrangement.h();
					Alignment.Companion alignment = Alignment.a;
					MeasurePolicy itemPolicy = ColumnKt.a(itemArrangement, alignment.k(), composer2, 0);
					composer2.e(-1323940314);
					int itemKeyHash = ComposablesKt.a(composer2, 0);
					CompositionLocalMap itemLocalMap = composer2.G();
					ComposeUiNode.Companion nodeCompanion = ComposeUiNode.c_4;
					Function0 itemFactory = nodeCompanion.a();
					Function3 itemSkippableUpdate = LayoutKt.c(itemModifier);
					if (!(composer2.w() instanceof Applier)) {
						ComposablesKt.c();
					}
					composer2.t();
					if (composer2.o()) {
						composer2.A(itemFactory);
					}
					else {
						composer2.K();
					}
					Composer itemUpdater = Updater.a(composer2);
					Updater.c(itemUpdater, itemPolicy, nodeCompanion.e());
					Updater.c(itemUpdater, itemLocalMap, nodeCompanion.g());
					Function2 itemSetKeyHash = nodeCompanion.b();
					if (itemUpdater.o() || !Intrinsics.d(itemUpdater.f(), itemKeyHash)) {
						itemUpdater.L(itemKeyHash);
						itemUpdater.l(itemKeyHash, itemSetKeyHash);
					}
					itemSkippableUpdate.h(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
					composer2.e(2058660585);
					ColumnScope columnScope = ColumnScopeInstance.a;
					// imageSize is shared by the clickable row and the square map image, so both
					// are built from the same 102 value.
					float imageSize = 102;
					// Tap calls onClick, long press calls onLongClick
					Modifier rowModifier = androidx.compose.foundation.ClickableKt.i(SizeKt.i(modifierCompanion, Dp.n(imageSize)), false, null, null, null, onLongClick, null, onClick, 47, null);
					composer2.e(693286680);
					MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), alignment.l(), composer2, 0);
					composer2.e(-1323940314);
					int rowKeyHash = ComposablesKt.a(composer2, 0);
					CompositionLocalMap rowLocalMap = composer2.G();
					Function0 rowFactory = nodeCompanion.a();
					Function3 rowSkippableUpdate = LayoutKt.c(rowModifier);
					if (!(composer2.w() instanceof Applier)) {
						ComposablesKt.c();
					}
					composer2.t();
					if (composer2.o()) {
						composer2.A(rowFactory);
					}
					else {
						composer2.K();
					}
					Composer rowUpdater = Updater.a(composer2);
					Updater.c(rowUpdater, rowPolicy, nodeCompanion.e());
					Updater.c(rowUpdater, rowLocalMap, nodeCompanion.g());
					Function2 rowSetKeyHash = nodeCompanion.b();
					if (rowUpdater.o() || !Intrinsics.d(rowUpdater.f(), rowKeyHash)) {
						rowUpdater.L(rowKeyHash);
						rowUpdater.l(rowKeyHash, rowSetKeyHash);
					}
					rowSkippableUpdate.h(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
					composer2.e(2058660585);
					RowScope rowScope = RowScopeInstance.a;

					// mapBitmap is already the trail thumbnail or the shared placeholder, chosen
					// by the caller, so no null check is made here; the content description is
					// empty.
					y.x_2.b(mapBitmap, "", SizeKt.p(modifierCompanion, Dp.n(imageSize)), null, null, 0.0f, null, 0, composer2, 440, 248);
					// The info column gets the 1.0f share from RowScope.b next to the fixed-size
					// image.
					Modifier infoModifier = SizeKt.d(RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, null), 0.0f, 1, null);
					Arrangement.Vertical infoArrangement = arrangement.a();
					composer2.e(-483455358);
					MeasurePolicy infoPolicy = ColumnKt.a(infoArrangement, alignment.k(), composer2, 6);
					composer2.e(-1323940314);
					int infoKeyHash = ComposablesKt.a(composer2, 0);
					CompositionLocalMap infoLocalMap = composer2.G();
					Function0 infoFactory = nodeCompanion.a();
					Function3 infoSkippableUpdate = LayoutKt.c(infoModifier);
					if (!(composer2.w() instanceof Applier)) {
						ComposablesKt.c();
					}
					composer2.t();
					if (composer2.o()) {
						composer2.A(infoFactory);
					}
					else {
						composer2.K();
					}
					Composer infoUpdater = Updater.a(composer2);
					Updater.c(infoUpdater, infoPolicy, nodeCompanion.e());
					Updater.c(infoUpdater, infoLocalMap, nodeCompanion.g());
					Function2 infoSetKeyHash = nodeCompanion.b();
					if (infoUpdater.o() || !Intrinsics.d(infoUpdater.f(), infoKeyHash)) {
						infoUpdater.L(infoKeyHash);
						infoUpdater.l(infoKeyHash, infoSetKeyHash);
					}
					infoSkippableUpdate.h(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
					composer2.e(2058660585);
					// PaddingKt.m takes start, top, end and bottom; mask 11 = 1 + 2 + 8 leaves
					// start, top and bottom at their defaults, so only the end gets
					// ThemeSizes.getContentPadding().
					Modifier titleRowModifier = PaddingKt.m(modifierCompanion, 0.0f, 0.0f, ThemeSizes.getContentPadding(), 0.0f, 11, null);
					composer2.e(693286680);
					MeasurePolicy titleRowPolicy = RowKt.a(arrangement.g(), alignment.l(), composer2, 0);
					composer2.e(-1323940314);
					int titleKeyHash = ComposablesKt.a(composer2, 0);
					CompositionLocalMap titleLocalMap = composer2.G();
					Function0 titleFactory = nodeCompanion.a();
					Function3 titleSkippableUpdate = LayoutKt.c(titleRowModifier);
					if (!(composer2.w() instanceof Applier)) {
						ComposablesKt.c();
					}
					composer2.t();
					if (composer2.o()) {
						composer2.A(titleFactory);
					}
					else {
						composer2.K();
					}
					Composer titleUpdater = Updater.a(composer2);
					Updater.c(titleUpdater, titleRowPolicy, nodeCompanion.e());
					Updater.c(titleUpdater, titleLocalMap, nodeCompanion.g());
					Function2 titleSetKeyHash = nodeCompanion.b();
					if (titleUpdater.o() || !Intrinsics.d(titleUpdater.f(), titleKeyHash)) {
						titleUpdater.L(titleKeyHash);
						titleUpdater.l(titleKeyHash, titleSetKeyHash);
					}
					titleSkippableUpdate.h(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
					composer2.e(2058660585);
					int ellipsis = TextOverflow.a.b();
					MaterialTheme theme = MaterialTheme.a;
					int themeStable = MaterialTheme.b;
					TextStyle titleStyle = theme.c(composer2, themeStable).m();
					Modifier titleModifier = rowScope.c(RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, null), alignment.a());
					// dirtyShifted moves the title slot (896 in changed) six bits down into 14,
					// the text slot of TextKt.b, and the subtitle slot from 7168 into 112.
					// Example: changed = 0x100 gives dirtyShifted & 14 = 4.
					int dirtyShifted = changed >> 6;

					TextKt.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, titleStyle, composer2, dirtyShifted & 14, 3120, 55292);
					ButtonColors buttonColors;
					// A visible trail gets theme colour K for the button; a hidden one gets
					// s0.l0_2.k applied to the theme colours and SurfacesKt.hiddenColor(). Each
					// branch pairs its own e key with a Q.
					if (!isHidden) {
						composer2.e(-1663339151);
						buttonColors = ButtonDefaults.a.u(theme.a(composer2, themeStable).K(), 0L, 0L, 0L, composer2, ButtonDefaults.o << 12, 14);
						composer2.Q();
					}
					else {
						composer2.e(-1663338967);
						buttonColors = ButtonDefaults.a.u(s0.l0_2.k(theme.a(composer2, themeStable), SurfacesKt.hiddenColor()), 0L, 0L, 0L, composer2, ButtonDefaults.o << 12, 14);
						composer2.Q();
					}
					y.g_2 border = ThemeColors.outlineBorder(composer2, 0);
					i0.a_2 buttonShape = Material3Theme.buttonShape(composer2, 0);
					PaddingValues contentPadding = PaddingKt.c(0.0f, 0.0f, 3, null);

					// OffsetKt.d gets -2 as its second offset with mask 1 leaving the first at
					// default, and the button is sized with 36 and 85; changed1 & 14 forwards the
					// onVisibilityClick slot into its first slot, and
					// TrailItemVisibilityLabel(isHidden) supplies the content.
					ButtonKt.c(onVisibilityClick, SizeKt.t(SizeKt.i(OffsetKt.d(rowScope.c(modifierCompanion, alignment.l()), 0.0f, Dp.n(-2), 1, null), Dp.n(36)), Dp.n(85)), false, buttonShape, buttonColors, null, border, contentPadding, null, ComposableLambdaKt.b(composer2, -1327123656, true, new TrailItemVisibilityLabel(isHidden)), composer2, (changed1 & 14) | 0x30C00000, 292);

					// This run closes the title row, so the profile row below is the second child
					// of the info column.
					composer2.Q();
					composer2.R();
					composer2.Q();
					composer2.Q();
					// Same end-only padding as the title row, again with mask 11.
					Modifier profileRowModifier = PaddingKt.m(modifierCompanion, 0.0f, 0.0f, ThemeSizes.getContentPadding(), 0.0f, 11, null);
					composer2.e(693286680);
					MeasurePolicy profileRowPolicy = RowKt.a(arrangement.g(), alignment.l(), composer2, 0);
					composer2.e(-1323940314);
					int profileKeyHash = ComposablesKt.a(composer2, 0);
					CompositionLocalMap profileLocalMap = composer2.G();
					Function0 profileFactory = nodeCompanion.a();
					Function3 profileSkippableUpdate = LayoutKt.c(profileRowModifier);
					if (!(composer2.w() instanceof Applier)) {
						ComposablesKt.c();
					}
					composer2.t();
					if (composer2.o()) {
						composer2.A(profileFactory);
					}
					else {
						composer2.K();
					}
					Composer profileUpdater = Updater.a(composer2);
					Updater.c(profileUpdater, profileRowPolicy, nodeCompanion.e());
					Updater.c(profileUpdater, profileLocalMap, nodeCompanion.g());
					Function2 profileSetKeyHash = nodeCompanion.b();
					if (profileUpdater.o() || !Intrinsics.d(profileUpdater.f(), profileKeyHash)) {
						profileUpdater.L(profileKeyHash);
						profileUpdater.l(profileKeyHash, profileSetKeyHash);
					}
					profileSkippableUpdate.h(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
					composer2.e(2058660585);

					// profileBitmap, the trail's own image or the 500 by 100 placeholder from
					// Trails, takes the 1.0f share of this row ahead of the text columns.
					y.x_2.b(profileBitmap, "", rowScope.c(RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, null), alignment.a()), null, null, 0.0f, null, 0, composer2, 56, 248);
					composer2.e(-1663337005);
					// The subtitle and details column and its trailing vertical divider are
					// composed only when at least one of the two is non-null; with both null the
					// metrics column follows the profile image directly, and each text is still
					// checked on its own.
					if (subtitle != null || details != null) {
						Arrangement.HorizontalOrVertical detailsArrangement = arrangement.d();
						// Vertical padding is 0.7 of ThemeSizes.getTextPadding(); for example a
						// text padding of 10 gives 7.
						Modifier detailsModifier = PaddingKt.k(rowScope.c(modifierCompanion, alignment.a()), 0.0f, Dp.n(ThemeSizes.getTextPadding() * 0.7f), 1, null);
						composer2.e(-483455358);
						MeasurePolicy detailsPolicy = ColumnKt.a(detailsArrangement, alignment.k(), composer2, 6);
						composer2.e(-1323940314);
						int detailsKeyHash = ComposablesKt.a(composer2, 0);
						CompositionLocalMap detailsLocalMap = composer2.G();
						Function0 detailsFactory = nodeCompanion.a();
						Function3 detailsSkippableUpdate = LayoutKt.c(detailsModifier);
						if (!(composer2.w() instanceof Applier)) {
							ComposablesKt.c();
						}
						composer2.t();
						if (composer2.o()) {
							composer2.A(detailsFactory);
						}
						else {
							composer2.K();
						}
						Composer detailsUpdater = Updater.a(composer2);
						Updater.c(detailsUpdater, detailsPolicy, nodeCompanion.e());
						Updater.c(detailsUpdater, detailsLocalMap, nodeCompanion.g());
						Function2 detailsSetKeyHash = nodeCompanion.b();
						if (detailsUpdater.o() || !Intrinsics.d(detailsUpdater.f(), detailsKeyHash)) {
							detailsUpdater.L(detailsKeyHash);
							detailsUpdater.l(detailsKeyHash, detailsSetKeyHash);
						}
						detailsSkippableUpdate.h(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
						composer2.e(2058660585);
						composer2.e(1464276736);
						if (subtitle != null) {
							// Defaults 1 makes TextWithIcon drop the icon, and dirtyShifted & 112
							// carries the subtitle slot into its text slot.
							ScreenTrailsKt.showTextWithIcon(null, subtitle, columnScope.b(modifierCompanion, alignment.j()), composer2, dirtyShifted & 112, 1);
						}
						composer2.Q();
						// The separator between subtitle and details is built from 58 and the 0.5
						// thickness, padded by the content padding and 0.7 of the text padding.
						Modifier dividerModifier = SizeKt.t(columnScope.b(PaddingKt.j(modifierCompanion, ThemeSizes.getContentPadding(), Dp.n(ThemeSizes.getTextPadding() * 0.7f)), alignment.k()), Dp.n(58));
						float dividerThickness = (float) 0.5;
						DividerKt.a(SizeKt.i(dividerModifier, Dp.n(dividerThickness)), 0.0f, 0L, composer2, 0, 6);
						composer2.e(-1663335888);
						if (details != null) {
							// details is the sixth parameter, slot 0x70000 of changed; shifting by
							// 12 lands it on 112, the text slot of TextWithIcon.
							ScreenTrailsKt.showTextWithIcon(null, details, columnScope.b(modifierCompanion, alignment.j()), composer2, (changed >> 12) & 112, 1);
						}
						composer2.Q();
						composer2.Q();
						composer2.R();
						composer2.Q();
						composer2.Q();
						// The vertical divider sits inside the condition, so it disappears
						// together with the subtitle and details column.
						DividerKt.b(rowScope.c(SizeKt.t(SizeKt.i(modifierCompanion, Dp.n(32)), Dp.n(dividerThickness)), alignment.i()), 0.0f, 0L, composer2, 0, 6);
					}
					// This Q pairs with e(-1663337005) opened before the condition, so both paths
					// through it keep the calls balanced.
					composer2.Q();
					Arrangement.HorizontalOrVertical metricsArrangement = arrangement.d();
					Modifier metricsModifier = PaddingKt.k(rowScope.c(modifierCompanion, alignment.a()), 0.0f, Dp.n(ThemeSizes.getTextPadding() * 0.7f), 1, null);
					composer2.e(-483455358);
					MeasurePolicy metricsPolicy = ColumnKt.a(metricsArrangement, alignment.k(), composer2, 6);
					composer2.e(-1323940314);
					int metricsKeyHash = ComposablesKt.a(composer2, 0);
					CompositionLocalMap metricsLocalMap = composer2.G();
					Function0 metricsFactory = nodeCompanion.a();
					Function3 metricsSkippableUpdate = LayoutKt.c(metricsModifier);
					if (!(composer2.w() instanceof Applier)) {
						ComposablesKt.c();
					}
					composer2.t();
					if (composer2.o()) {
						composer2.A(metricsFactory);
					}
					else {
						composer2.K();
					}
					Composer metricsUpdater = Updater.a(composer2);
					Updater.c(metricsUpdater, metricsPolicy, nodeCompanion.e());
					Updater.c(metricsUpdater, metricsLocalMap, nodeCompanion.g());
					Function2 metricsSetKeyHash = nodeCompanion.b();
					if (metricsUpdater.o() || !Intrinsics.d(metricsUpdater.f(), metricsKeyHash)) {
						metricsUpdater.L(metricsKeyHash);
						metricsUpdater.l(metricsKeyHash, metricsSetKeyHash);
					}
					metricsSkippableUpdate.h(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
					composer2.e(2058660585);
					// Distance and ascent are always composed with their icons; a null value
					// becomes an empty string rather than skipping the entry, and 6 with defaults
					// 0 keeps the icon argument.
					ScreenTrailsKt.showTextWithIcon(R.drawable.ic_distance, distance == null ? "" : distance, columnScope.b(modifierCompanion, alignment.j()), composer2, 6, 0);
					float metricsDividerThickness = (float) 0.5;
					DividerKt.a(SizeKt.i(SizeKt.t(columnScope.b(PaddingKt.j(modifierCompanion, ThemeSizes.getContentPadding(), Dp.n(ThemeSizes.getTextPadding() * 0.7f)), alignment.k()), Dp.n(58)), Dp.n(metricsDividerThickness)), 0.0f, 0L, composer2, 0, 6);
					ScreenTrailsKt.showTextWithIcon(R.drawable.ic_ascent, ascent == null ? "" : ascent, columnScope.b(modifierCompanion, alignment.j()), composer2, 6, 0);
					// The four Q, R, Q, Q runs unwind, in order, the metrics column, the profile
					// row, the info column and the clickable row, each mirroring the e,
					// e(-1323940314), t() opening of that layout; the divider that follows
					// therefore sits in the outer item column.
					composer2.Q();
					composer2.R();
					composer2.Q();
					composer2.Q();
					composer2.Q();
					composer2.R();
					composer2.Q();
					composer2.Q();
					composer2.Q();
					composer2.R();
					composer2.Q();
					composer2.Q();
					composer2.Q();
					composer2.R();
					composer2.Q();
					composer2.Q();
					// The full-width divider is the last child of the item column, below the
					// clickable row.
					DividerKt.a(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, 0L, composer2, 6, 6);
					composer2.Q();
					composer2.R();
					composer2.Q();
					composer2.Q();
					if (ComposerKt.G()) {
						ComposerKt.R();
					}
					return;
				}
				composer2.B();
			}

			@Override
			public Object q(Object obj, Object obj2) {
				a((Composer) obj, ((Number) obj2).intValue());
				return Unit.a;
			}
		}), (u0.l_2) restartComposer, 3126, 4);
		if (ComposerKt.G()) {
			ComposerKt.R();
		}
		// The restart lambda calls showTrailItem with all eleven captured values, with changed | 1
		// and changed1 each passed through RecomposeScopeImplKt.a.
		ScopeUpdateScope scope = restartComposer.y();
		if (scope != null) {
			scope.a(new Function2() {
				public final void a(Composer composer2, int changed2) {
					ScreenTrailsKt.showTrailItem(mapBitmap, profileBitmap, title, subtitle, distance, details, ascent, isHidden, onClick, onLongClick, onVisibilityClick, composer2, RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1));
				}

				@Override
				public Object q(Object obj, Object obj2) {
					a((Composer) obj, ((Number) obj2).intValue());
					return Unit.a;
				}
			});
		}
	}

	/**
	 * Draws an optional 16-unit icon and then text in a row padded by ThemeSizes.getTextPadding().
	 * Bit 1 of defaults makes the icon null; bits 2 and 4 mark text and modifier, each setting its
	 * slot in dirty to a fixed value instead of consulting restartComposer.U.
	 */
	private static final void TextWithIcon(Integer icon, final String text, final Modifier modifier, Composer composer, final int changed, final int defaults) {
		int dirty = changed;
		Composer restartComposer = composer.r(-208613373);
		int iconDefault = defaults & 1;
		Integer iconValue;
		// Example: the subtitle and details calls pass defaults 1, so dirty gains 6 and iconValue
		// is set to null later, even though null was passed anyway.
		if (iconDefault != 0) {
			dirty = changed | 6;
			iconValue = icon;
		} else if ((changed & 14) == 0) {
			iconValue = icon;
			dirty = (restartComposer.U(icon) ? 4 : 2) | changed;
		} else {
			iconValue = icon;
		}
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= restartComposer.U(text) ? 32 : 16;
		}
		if ((defaults & 4) != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= restartComposer.U(modifier) ? 256 : 128;
		}
		// Example: icon defaulted and U false for text and modifier give dirty = 6 | 16 | 128 =
		// 150, and 150 & 731 = 146, so the body is skipped when u() is true.
		if ((dirty & 731) == 146 && restartComposer.u()) {
			restartComposer.B();
		} else {
			// The null default is applied only on the path that composes; iconValue is then
			// captured for the restart lambda, so a replay also sees null.
			if (iconDefault != 0) {
				iconValue = null;
			}
			if (ComposerKt.G()) {
				ComposerKt.S(-208613373, dirty, -1, "tips.routes.peakvisor.view.profile.trails.TextWithIcon (ScreenTrails.kt:312)");
			}
			// PaddingKt.k takes two values; mask 2 leaves the second at its default, so only the
			// first gets ThemeSizes.getTextPadding().
			Modifier rowModifier = PaddingKt.k(modifier, ThemeSizes.getTextPadding(), 0.0f, 2, null);
			restartComposer.e(693286680);
			MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.g(), Alignment.a.l(), restartComposer, 0);
			restartComposer.e(-1323940314);
			int keyHash = ComposablesKt.a(restartComposer, 0);
			CompositionLocalMap localMap = restartComposer.G();
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.c_4;
			Function0 factory = nodeCompanion.a();

			Function3 skippableUpdate = LayoutKt.c(rowModifier);

			if (!(restartComposer.w() instanceof Applier)) {
				ComposablesKt.c();
			}
			restartComposer.t();
			if (restartComposer.o()) {
				restartComposer.A(factory);
			} else {
				restartComposer.K();
			}
			Composer updater = Updater.a(restartComposer);
			Updater.c(updater, rowPolicy, nodeCompanion.e());
			Updater.c(updater, localMap, nodeCompanion.g());

			Function2 setKeyHash = nodeCompanion.b();

			if (updater.o() || !Intrinsics.d(updater.f(), keyHash)) {
				updater.L(keyHash);
				updater.l(keyHash, setKeyHash);
			}
			skippableUpdate.h(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
			restartComposer.e(2058660585);
			RowScopeInstance rowScope = RowScopeInstance.a;
			restartComposer.e(-333081531);
			// The icon is composed only for a non-null id, inside its own e(-333081531) and Q()
			// pair; dirty & 14 passes the icon slot to f2.e_2.d with the id.
			if (iconValue != null) {
				IconKt.b(f2.e_2.d(iconValue, restartComposer, dirty & 14), "", SizeKt.p(Modifier.a_5, Dp.n(16)), 0L, restartComposer, 440, 8);
			}
			restartComposer.Q();
			// (dirty >> 3) & 14 moves the text slot from 112 down into 14, the first slot of
			// TextKt.b; the style is MaterialTheme c().c().
			TextKt.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.a.c(restartComposer, MaterialTheme.b).c(), restartComposer, (dirty >> 3) & 14, 0, 65534);
			restartComposer.Q();
			restartComposer.R();
			restartComposer.Q();
			restartComposer.Q();
			if (ComposerKt.G()) {
				ComposerKt.R();
			}
		}
		ScopeUpdateScope scope = restartComposer.y();
		if (scope != null) {
			// restartIcon holds iconValue as it stands here, null when defaulted, and is replayed
			// with the same text, modifier and defaults.
			final Integer restartIcon = iconValue;
			scope.a(new Function2() {
				public final void a(Composer composer2, int changed2) {
					ScreenTrailsKt.showTextWithIcon(restartIcon, text, modifier, composer2, RecomposeScopeImplKt.a(changed | 1), defaults);
				}

				@Override
				public Object q(Object obj, Object obj2) {
					a((Composer) obj, ((Number) obj2).intValue());
					return Unit.a;
				}
			});
		}
	}

	/**
	 * Every call in this document to the three private composables Trails, TrailItem and
	 * TextWithIcon goes through these public forwarders, including RenderItem's call and the
	 * restart lambdas.
	 */
	public static final void showTrails(List trails, TrailsViewModel vm, Function1 onHiddenClicked, Function1 onDeleteClicked, Composer composer, int changed) {
		Trails(trails, vm, onHiddenClicked, onDeleteClicked, composer, changed);
	}

	public static final void showTrailItem(ImageBitmap mapBitmap, ImageBitmap profileBitmap, String title, String subtitle, String distance, String details, String ascent, boolean isHidden, Function0 onClick, Function0 onLongClick, Function0 onVisibilityClick, Composer composer, int changed, int changed1) {
		TrailItem(mapBitmap, profileBitmap, title, subtitle, distance, details, ascent, isHidden, onClick, onLongClick, onVisibilityClick, composer, changed, changed1);
	}

	public static final void showTextWithIcon(Integer icon, String text, Modifier modifier, Composer composer, int changed, int defaults) {
		TextWithIcon(icon, text, modifier, composer, changed, defaults);
	}
}
