/*
 * Builds a first-run checklist dialog in Compose. ChecklistDialog shows a rotatable dialog only
 * while showDialog is true, and its body calls ChecklistDialogContent, which draws a themed
 * surface with an animated message, an intro text, a scrollable list of three numbered Item
 * buttons and a skip button. Checked states come from the InitialCheckList getters, and the click
 * callbacks come straight from the caller. Each composable packs per-parameter change flags into
 * an int and passes bits to its callees by shifting, so the slot layouts of callers and callees
 * must stay aligned. Each composable also registers an object that re-calls it with the same
 * arguments.
 */
package app.ar;

import alignment.Alignment;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.window.DialogProperties;

import animation.AnimatedVisibilityKt;

import tooltip.ButtonsKt;

import app.theme.ThemeSizes;


import font.FontWeight;

import foundation.ScrollKt;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import bc.Intrinsics;
import bc.Lambda;

import lambdas.ComposableLambdaKt;

import lang.Unit;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScope;
import layout.ColumnScopeInstance;
import layout.RowKt;
import layout.RowScope;
import layout.RowScopeInstance;
import layout.SpacerKt;

import material.ButtonKt;
import material.IconKt;
import material.MaterialTheme;
import material.SurfaceKt;
import material.TextKt;

import measure.LayoutKt;
import measure.MeasurePolicy;

import node.ComposeUiNode;

import res.PainterResources_androidKt;
import res.StringResources_androidKt;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.Updater;

import shape.CornerBasedShape;

import style.TextAlign;

import tips.routes.peakvisor.R;

import unit.Dp;
import unit.TextUnitKt;

/**
 * Holds the checklist composables as static functions; the nested lambda classes carry their
 * arguments into composable bodies and restart calls.
 */
public abstract class InitialChecklistDialogKt {

    /**
     * Entry point for the checklist dialog. The checklist and all four callbacks are null-checked,
     * but message may be null. When showDialog is false nothing is drawn, yet the restart scope is
     * still registered, so a later call with a new showDialog value can show the dialog.
     */
    public static final void ChecklistDialog(final float dialogWidth, final boolean isVisible, final boolean showDialog, final String message, final InitialCheckList initialCheckList, final Function0 onSkipClicked, final Function0 onLogbookClicked, final Function0 onMapsClicked, final Function0 onImportClicked, Composer composer, final int changed) {
        int dirty;
        Intrinsics.i(initialCheckList, "initialCheckList");
        Intrinsics.i(onSkipClicked, "onSkipClicked");
        Intrinsics.i(onLogbookClicked, "onLogbookClicked");
        Intrinsics.i(onMapsClicked, "onMapsClicked");
        Intrinsics.i(onImportClicked, "onImportClicked");
        Composer restartComposer = composer.r(-933913107);
        // Flag each parameter whose value changed since the last composition.
        if ((changed & 14) == 0) {
            // Each parameter owns a 3-bit slot of changed. A nonzero slot means the caller already
            // supplied that parameter's state, so only empty slots are compared with the stored
            // value. dialogWidth uses slot 14 and gets 4 if it changed or 2 if it did not, and the
            // caller's other bits are kept.
            dirty = (restartComposer.g(dialogWidth) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.c(isVisible) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.c(showDialog) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            // Slots move up 3 bits per parameter. message uses 7168 and gets 2048 or 1024, and the
            // last parameter, onImportClicked, uses 234881024 and gets 67108864 or 33554432.
            dirty |= restartComposer.U(message) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= restartComposer.U(initialCheckList) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= restartComposer.m(onSkipClicked) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= restartComposer.m(onLogbookClicked) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= restartComposer.m(onMapsClicked) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirty |= restartComposer.m(onImportClicked) ? 67108864 : 33554432;
        }
        // Skips the whole body when every parameter reports unchanged. 38347922 =
        // 2+16+128+1024+8192+65536+524288+4194304+33554432, the unchanged flag of all nine slots.
        // The mask 191739611 = 5×38347922+1, so the test also requires the lowest bit and the top
        // bit of each slot to be clear. Skipping also needs restartComposer.u() to be true.
        if ((dirty & 191739611) == 38347922 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-933913107, dirty, -1, "tips.routes.peakvisor.view.arscreen.ChecklistDialog (InitialChecklistDialog.kt:171)");
            }
            // The body lambda keeps dirty so that ChecklistDialogBody can pass on the change flags
            // of the parameters it shares with ChecklistDialogContent.
            if (showDialog) {
                // Only dialogWidth's slot (dirty & 14) is passed on. 3504 = 48+384+3072 sets the
                // lower two bits in each of the next three slots, which hold Empty.instance, the
                // new DialogProperties and the body lambda. The item calls below use the same
                // pattern for their constant arguments.
                DialogsKt.RotatableDialog(dialogWidth, Empty.instance, new DialogProperties(false, false, null, false, false, 20, null), ComposableLambdaKt.b(restartComposer, -1568000753, true, new ChecklistDialogBody(isVisible, message, initialCheckList, onSkipClicked, onLogbookClicked, onMapsClicked, onImportClicked, dirty)), restartComposer, (dirty & 14) | 3504, 0);
            }
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // A non-null scope from y() receives a ChecklistDialogRecomposer. That object re-invokes
        // ChecklistDialog with the original changed, not with dirty.
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            scope.a(new ChecklistDialogRecomposer(dialogWidth, isVisible, showDialog, message, initialCheckList, onSkipClicked, onLogbookClicked, onMapsClicked, onImportClicked, changed));
        }
    }

    /**
     * Draws the checklist surface. Its width is capped by ThemeSizes.getMaxContentWidth(), and it
     * is padded 16 dp, clipped to its bounds and given the theme's f() shape. Its content is
     * ChecklistDialogSurfaceBody. The seven parameters use ChecklistDialog's slots without
     * dialogWidth and showDialog, packed down so that isVisible sits in slot 14.
     */
    public static final void ChecklistDialogContent(final boolean isVisible, final String message, final InitialCheckList initialCheckList, final Function0 onSkipClicked, final Function0 onLogbookClicked, final Function0 onMapsClicked, final Function0 onImportClicked, Composer composer, final int changed) {
        int dirty;
        Intrinsics.i(initialCheckList, "initialCheckList");
        Intrinsics.i(onSkipClicked, "onSkipClicked");
        Intrinsics.i(onLogbookClicked, "onLogbookClicked");
        Intrinsics.i(onMapsClicked, "onMapsClicked");
        Intrinsics.i(onImportClicked, "onImportClicked");
        Composer restartComposer = composer.r(-1657644902);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.c(isVisible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.U(message) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.U(initialCheckList) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.m(onSkipClicked) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= restartComposer.m(onLogbookClicked) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            dirty |= restartComposer.m(onMapsClicked) ? 131072 : 65536;
        }
        if ((changed & 3670016) == 0) {
            dirty |= restartComposer.m(onImportClicked) ? 1048576 : 524288;
        }
        // Skips when all seven slots report unchanged. 599186 is the sum of the flags 2 through
        // 524288, and 2995931 = 5×599186+1, which also covers the lowest bit and each slot's top
        // bit.
        if ((dirty & 2995931) == 599186 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-1657644902, dirty, -1, "tips.routes.peakvisor.view.arscreen.ChecklistDialogContent (InitialChecklistDialog.kt:52)");
            }
            CornerBasedShape shape = MaterialTheme.INSTANCE.b(restartComposer, MaterialTheme.$stable).f();
            SurfaceKt.a(ClipKt.clipToBounds(PaddingKt.i(SizeKt.h(SizeKt.v(Modifier.Companion, 0.0f, ThemeSizes.getMaxContentWidth(), 1, null), 0.0f, 1, null), Dp.n(16))), shape, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.b(restartComposer, -1278462369, true, new ChecklistDialogSurfaceBody(isVisible, message, initialCheckList, onSkipClicked, onLogbookClicked, onMapsClicked, onImportClicked, dirty)), restartComposer, 12582918, 124);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // Registers ChecklistDialogContentRecomposer, so the composer can restart this call alone
        // with the same arguments.
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            scope.a(new ChecklistDialogContentRecomposer(isVisible, message, initialCheckList, onSkipClicked, onLogbookClicked, onMapsClicked, onImportClicked, changed));
        }
    }

    /**
     * Content lambda of the surface, holding ChecklistDialogContent's arguments and dirty flags.
     * Its render lays out an outer column and a weighted, scrolling inner column by hand. It opens
     * Compose groups and nodes that must be closed in reverse order at the end.
     */
    static final class ChecklistDialogSurfaceBody extends Lambda implements Function2 {
        final boolean isVisible;
        final String message;
        final int dirty;
        final Function0 onSkipClicked;
        final Function0 onLogbookClicked;
        final Function0 onMapsClicked;
        final Function0 onImportClicked;
        final InitialCheckList initialCheckList;

        ChecklistDialogSurfaceBody(boolean isVisible, String message, InitialCheckList initialCheckList, Function0 onSkipClicked, Function0 onLogbookClicked, Function0 onMapsClicked, Function0 onImportClicked, int dirty) {
            super(2);
            this.isVisible = isVisible;
            this.message = message;
            this.initialCheckList = initialCheckList;
            this.onSkipClicked = onSkipClicked;
            this.onLogbookClicked = onLogbookClicked;
            this.onMapsClicked = onMapsClicked;
            this.onImportClicked = onImportClicked;
            this.dirty = dirty;
        }

        public final void render(Composer composer, int changed) {
            // (changed & 11) == 2 means the lambda's own flags report nothing new; if u() also
            // allows it, the whole layout is skipped.
            if ((changed & 11) == 2 && composer.u()) {
                composer.B();
                return;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(-1278462369, changed, -1, "tips.routes.peakvisor.view.arscreen.ChecklistDialogContent.<anonymous> (InitialChecklistDialog.kt:62)");
            }
            // Opens the outer column: this group, the layout group e(-1323940314), the node from
            // t() and the content group e(2058660585) are closed by the last four closing calls of
            // this method.
            composer.e(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.h();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignment.k(), composer, 0);
            composer.e(-1323940314);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.G();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            Function3 content = LayoutKt.c(modifier);
            // A node is built only when the composer's applier is an Applier; otherwise
            // ComposablesKt.c() is called first.
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            // While o() is true, a new node is created with the factory; otherwise K() reuses the
            // existing node.
            if (composer.o()) {
                composer.A(factory);
            } else {
                composer.K();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, node.e());
            Updater.c(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            // The composite key hash is written only when the node is new or the stored value
            // differs, so recompositions do not rewrite it.
            if (updater.o() || !Intrinsics.d(updater.f(), keyHash)) {
                updater.L(keyHash);
                updater.l(keyHash, setKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            ColumnScope column = ColumnScopeInstance.INSTANCE;
            // The message shows and hides with isVisible. Shifting dirty left by 3 moves
            // isVisible's slot (14) into slot 112, AnimatedVisibility's second-argument slot.
            // AnimatedMessage receives this column as its scope.
            AnimatedVisibilityKt.d(column, this.isVisible, column.b(modifier, alignment.g()), null, null, null, ComposableLambdaKt.b(composer, 520469549, true, new AnimatedMessage(this.message, column)), composer, 1572870 | ((this.dirty << 3) & 112), 28);
            String intro = StringResources_androidKt.a(R.string.heres_a_brief_checklist_to_help_you_get_ready_for_your_first_adventure_with_peakvisor, composer, 6);
            long fontSize = TextUnitKt.h(16);
            int center = TextAlign.Companion.a();
            TextKt.b(intro, PaddingKt.i(column.b(modifier, alignment.g()), Dp.n(16)), 0L, fontSize, null, null, null, 0L, null, TextAlign.h(center), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130548);
            // The list column takes weight 1.0 and scrolls with a state from ScrollKt.c. The
            // weight means it gets only the height left after the unweighted children, including
            // the skip button.
            Modifier listModifier = column.a(ScrollKt.f(modifier, ScrollKt.c(0, composer, 0, 1), false, null, false, 14, null), 1.0f, false);
            composer.e(-483455358);
            MeasurePolicy listMeasurePolicy = ColumnKt.a(arrangement.h(), alignment.k(), composer, 0);
            composer.e(-1323940314);
            int listKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap listLocalMap = composer.G();
            Function0 listFactory = node.a();
            Function3 listContent = LayoutKt.c(listModifier);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(listFactory);
            } else {
                composer.K();
            }
            Composer listUpdater = Updater.a(composer);
            Updater.c(listUpdater, listMeasurePolicy, node.e());
            Updater.c(listUpdater, listLocalMap, node.g());
            Function2 listSetKeyHash = node.b();
            if (listUpdater.o() || !Intrinsics.d(listUpdater.f(), listKeyHash)) {
                listUpdater.L(listKeyHash);
                listUpdater.l(listKeyHash, listSetKeyHash);
            }
            listContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            // Items are numbered 1 to 3, and each checked state comes from the matching getter.
            // ((dirty >> 12) & 14) moves onLogbookClicked's slot (57344) into Item's onClick slot;
            // the maps and import calls shift by 15 and 18 for slots 458752 and 3670016. 3504
            // marks iconRes, labelRes and index, which are constants here, with 48, 384 and 3072.
            // Item therefore does not compare them, and its skip mask still reads them as
            // unchanged (16, 128 and 1024).
            InitialChecklistDialogKt.accessItem(this.onLogbookClicked, R.drawable.ic_logbook, R.string.create_your_profile_for_your_travel_logbook, 1, this.initialCheckList.getTravelLogbook(), composer, ((this.dirty >> 12) & 14) | 3504);
            InitialChecklistDialogKt.accessItem(this.onMapsClicked, R.drawable.ic_menu_map_coverage, R.string.download_maps_for_any_location_so_you_can_use_the_app_offline, 2, this.initialCheckList.getMaps(), composer, ((this.dirty >> 15) & 14) | 3504);
            InitialChecklistDialogKt.accessItem(this.onImportClicked, R.drawable.ic_menu_photo_import, R.string.identify_mountains_in_photos_from_your_previous_adventures, 3, this.initialCheckList.getImportPhoto(), composer, ((this.dirty >> 18) & 14) | 3504);
            // Closes the list column's content group, node, layout group and column group, in
            // reverse of their opening above.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            // The skip button takes half the column width. ((dirty >> 9) & 14) moves
            // onSkipClicked's slot (7168) into the button's first slot.
            ButtonsKt.OutlinedButtonWithText(this.onSkipClicked, R.string.skip, SizeKt.g(column.b(modifier, alignment.g()), 0.5f), false, true, false, null, 0.0f, composer, ((this.dirty >> 9) & 14) | 24624, 232);
            // Closes the outer column's content group, node, layout group and column group in the
            // same reverse order.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }

        /**
         * Adapts the untyped Function2 call to render; the second argument carries the change
         * flags as a Number.
         */
        @Override
        public Object invoke(Object p1, Object p2) {
            render((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart callback for ChecklistDialogContent. Its dirty field holds the caller's original
     * changed, not the computed flags. recompose sets the lowest bit with | 1 before passing the
     * value through RecomposeScopeImplKt.a.
     */
    static final class ChecklistDialogContentRecomposer extends Lambda implements Function2 {
        final boolean isVisible;
        final String message;
        final int dirty;
        final Function0 onSkipClicked;
        final Function0 onLogbookClicked;
        final Function0 onMapsClicked;
        final Function0 onImportClicked;
        final InitialCheckList initialCheckList;

        ChecklistDialogContentRecomposer(boolean isVisible, String message, InitialCheckList initialCheckList, Function0 onSkipClicked, Function0 onLogbookClicked, Function0 onMapsClicked, Function0 onImportClicked, int changed) {
            super(2);
            this.isVisible = isVisible;
            this.message = message;
            this.initialCheckList = initialCheckList;
            this.onSkipClicked = onSkipClicked;
            this.onLogbookClicked = onLogbookClicked;
            this.onMapsClicked = onMapsClicked;
            this.onImportClicked = onImportClicked;
            this.dirty = changed;
        }

        public final void recompose(Composer composer, int changed) {
            InitialChecklistDialogKt.ChecklistDialogContent(this.isVisible, this.message, this.initialCheckList, this.onSkipClicked, this.onLogbookClicked, this.onMapsClicked, this.onImportClicked, composer, RecomposeScopeImplKt.a(this.dirty | 1));
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            recompose((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Body of the rotatable dialog. It receives RotatableDialog's BoxScope and draws
     * ChecklistDialogContent with the dialog's arguments.
     */
    static final class ChecklistDialogBody extends Lambda implements Function3 {
        final boolean isVisible;
        final String message;
        final int dirty;
        final Function0 onSkipClicked;
        final Function0 onLogbookClicked;
        final Function0 onMapsClicked;
        final Function0 onImportClicked;
        final InitialCheckList initialCheckList;

        ChecklistDialogBody(boolean isVisible, String message, InitialCheckList initialCheckList, Function0 onSkipClicked, Function0 onLogbookClicked, Function0 onMapsClicked, Function0 onImportClicked, int dirty) {
            super(3);
            this.isVisible = isVisible;
            this.message = message;
            this.initialCheckList = initialCheckList;
            this.onSkipClicked = onSkipClicked;
            this.onLogbookClicked = onLogbookClicked;
            this.onMapsClicked = onMapsClicked;
            this.onImportClicked = onImportClicked;
            this.dirty = dirty;
        }

        public final void render(BoxScope scope, Composer composer, int changed) {
            Intrinsics.i(scope, "$this$RotatableDialog");
            // 81 selects the lowest bit and two flag bits; a result of 16 together with u() lets
            // the body be skipped.
            if ((changed & 81) == 16 && composer.u()) {
                composer.B();
                return;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(-1568000753, changed, -1, "tips.routes.peakvisor.view.arscreen.ChecklistDialog.<anonymous> (InitialChecklistDialog.kt:180)");
            }
            // Repacks ChecklistDialog's flags for ChecklistDialogContent. isVisible moves from 112
            // to 14 by >> 3, and every later slot moves down 6 bits, dropping the dialogWidth and
            // showDialog slots. For example, a changed message sets 2048, and 2048 >> 6 = 32 is
            // the changed flag of ChecklistDialogContent's message slot.
            InitialChecklistDialogKt.ChecklistDialogContent(this.isVisible, this.message, this.initialCheckList, this.onSkipClicked, this.onLogbookClicked, this.onMapsClicked, this.onImportClicked, composer, ((this.dirty >> 3) & 14) | ((this.dirty >> 6) & 112) | ((this.dirty >> 6) & 896) | ((this.dirty >> 6) & 7168) | ((this.dirty >> 6) & 57344) | ((this.dirty >> 6) & 458752) | ((this.dirty >> 6) & 3670016));
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            render((BoxScope) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart callback that holds all of ChecklistDialog's arguments and its original changed;
     * recompose re-runs ChecklistDialog with them.
     */
    static final class ChecklistDialogRecomposer extends Lambda implements Function2 {
        final float dialogWidth;
        final boolean isVisible;
        final boolean showDialog;
        final String message;
        final InitialCheckList initialCheckList;
        final Function0 onSkipClicked;
        final Function0 onLogbookClicked;
        final Function0 onMapsClicked;
        final Function0 onImportClicked;
        final int changed;

        ChecklistDialogRecomposer(float dialogWidth, boolean isVisible, boolean showDialog, String message, InitialCheckList initialCheckList, Function0 onSkipClicked, Function0 onLogbookClicked, Function0 onMapsClicked, Function0 onImportClicked, int changed) {
            super(2);
            this.dialogWidth = dialogWidth;
            this.isVisible = isVisible;
            this.showDialog = showDialog;
            this.message = message;
            this.initialCheckList = initialCheckList;
            this.onSkipClicked = onSkipClicked;
            this.onLogbookClicked = onLogbookClicked;
            this.onMapsClicked = onMapsClicked;
            this.onImportClicked = onImportClicked;
            this.changed = changed;
        }

        public final void recompose(Composer composer, int changed) {
            InitialChecklistDialogKt.ChecklistDialog(this.dialogWidth, this.isVisible, this.showDialog, this.message, this.initialCheckList, this.onSkipClicked, this.onLogbookClicked, this.onMapsClicked, this.onImportClicked, composer, RecomposeScopeImplKt.a(this.changed | 1));
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            recompose((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws one checklist entry as a button padded 16 dp, followed by a 16 dp spacer. A checked
     * item's button is disabled, so onClick cannot fire for it. The button's content is
     * ChecklistItemButtonBody.
     */
    private static final void Item(final Function0 onClick, final int iconRes, final int labelRes, final int index, final boolean isChecked, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.r(623545910);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.m(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.i(iconRes) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.i(labelRes) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.i(index) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= restartComposer.c(isChecked) ? 16384 : 8192;
        }
        // Skips when all five slots report unchanged: 9362 = 2+16+128+1024+8192 and 46811 =
        // 5×9362+1. Constant arguments passed as 48, 384 or 3072 also pass this test.
        if ((dirty & 46811) == 9362 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(623545910, dirty, -1, "tips.routes.peakvisor.view.arscreen.Item (InitialChecklistDialog.kt:130)");
            }
            boolean enabled = !isChecked;
            CornerBasedShape shape = MaterialTheme.INSTANCE.b(restartComposer, MaterialTheme.$stable).f();
            Modifier.Companion modifier = Modifier.Companion;
            float padding = 16;
            // (dirty & 14) passes on onClick's slot. The content lambda keeps dirty so that the
            // label lookup can reuse labelRes's flags.
            ButtonKt.a(onClick, PaddingKt.k(modifier, Dp.n(padding), 0.0f, 2, null), enabled, shape, null, null, null, null, null, ComposableLambdaKt.b(restartComposer, 938595398, true, new ChecklistItemButtonBody(isChecked, iconRes, index, labelRes, dirty)), restartComposer, (dirty & 14) | 805306416, 496);
            SpacerKt.a(SizeKt.p(modifier, Dp.n(padding)), restartComposer, 6);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            scope.a(new ChecklistItemRecomposer(onClick, iconRes, labelRes, index, isChecked, changed));
        }
    }

    // Exposes the private Item composable to the lambda classes.
    public static final void accessItem(Function0 onClick, int iconRes, int labelRes, int index, boolean isChecked, Composer composer, int changed) {
        Item(onClick, iconRes, labelRes, index, isChecked, composer, changed);
    }

    /**
     * Row content of an Item button: a 32 dp icon, a 16 dp spacer and the numbered label. The icon
     * is uncheckedIcon until isChecked is true, and then R.drawable.ic_checked_in replaces it.
     */
    static final class ChecklistItemButtonBody extends Lambda implements Function3 {
        final boolean isChecked;
        final int uncheckedIcon;
        final int labelRes;
        final int index;
        final int dirtyAll;

        ChecklistItemButtonBody(boolean isChecked, int uncheckedIcon, int index, int labelRes, int dirtyAll) {
            super(3);
            this.isChecked = isChecked;
            this.uncheckedIcon = uncheckedIcon;
            this.index = index;
            this.labelRes = labelRes;
            this.dirtyAll = dirtyAll;
        }

        public final void render(RowScope scope, Composer composer, int changed) {
            Intrinsics.i(scope, "$this$Button");
            // The RowScope receiver has no flags from the caller, so it is compared here and gets
            // 4 if it changed or 2 if not.
            if ((changed & 14) == 0) {
                changed |= composer.U(scope) ? 4 : 2;
            }
            // 91 selects the lowest bit and two flag bits from each of the first two slots; 18 =
            // 2+16 means both report unchanged, so the row may be skipped.
            if ((changed & 91) == 18 && composer.u()) {
                composer.B();
                return;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(938595398, changed, -1, "tips.routes.peakvisor.view.arscreen.Item.<anonymous> (InitialChecklistDialog.kt:137)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The row gets the fill modifier and 8 dp as the second padding argument, since mask 1
            // leaves the first at its default. It is then aligned by scope.c with alignment.i().
            Modifier rowModifier = PaddingKt.k(SizeKt.h(modifier, 0.0f, 1, null), 0.0f, Dp.n(8), 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            Modifier alignedModifier = scope.c(rowModifier, alignment.i());
            composer.e(693286680);
            MeasurePolicy measurePolicy = RowKt.a(Arrangement.INSTANCE.g(), alignment.l(), composer, 0);
            composer.e(-1323940314);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.G();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            Function3 content = LayoutKt.c(alignedModifier);
            if (!(composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.o()) {
                composer.A(factory);
            } else {
                composer.K();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, node.e());
            Updater.c(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            if (updater.o() || !Intrinsics.d(updater.f(), keyHash)) {
                updater.L(keyHash);
                updater.l(keyHash, setKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            RowScope row = RowScopeInstance.INSTANCE;
            IconKt.b(PainterResources_androidKt.d(this.isChecked ? R.drawable.ic_checked_in : this.uncheckedIcon, composer, 0), "", SizeKt.p(row.c(modifier, alignment.i()), Dp.n(32)), 0L, composer, 56, 8);
            SpacerKt.a(SizeKt.p(modifier, Dp.n(16)), composer, 6);
            // The label is the index, a period and the text; index 2 gives "2. " followed by the
            // resolved string. (dirtyAll >> 6) & 14 moves labelRes's slot (896) in Item's flags
            // down to the first slot of the string lookup.
            String label = this.index + ". " + StringResources_androidKt.a(this.labelRes, composer, (this.dirtyAll >> 6) & 14);
            FontWeight.Companion fontWeight = FontWeight.Companion;
            // Checked items use fontWeight.d() and unchecked ones fontWeight.a(), so the two
            // states differ in weight.
            TextKt.b(label, null, 0L, 0L, null, this.isChecked ? fontWeight.d() : fontWeight.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.c(composer, MaterialTheme.$stable).a(), composer, 0, 0, 65502);
            // Closes the row's content group, node, layout group and row group in reverse opening
            // order.
            composer.Q();
            composer.R();
            composer.Q();
            composer.Q();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            render((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart callback for Item, routed through accessItem because Item is private; it replays the
     * original arguments and changed flags.
     */
    static final class ChecklistItemRecomposer extends Lambda implements Function2 {
        final boolean isChecked;
        final Function0 onClick;
        final int uncheckedIcon;
        final int labelRes;
        final int index;
        final int changed;

        ChecklistItemRecomposer(Function0 onClick, int uncheckedIcon, int labelRes, int index, boolean isChecked, int changed) {
            super(2);
            this.onClick = onClick;
            this.uncheckedIcon = uncheckedIcon;
            this.labelRes = labelRes;
            this.index = index;
            this.isChecked = isChecked;
            this.changed = changed;
        }

        public final void recompose(Composer composer, int changed) {
            InitialChecklistDialogKt.accessItem(this.onClick, this.uncheckedIcon, this.labelRes, this.index, this.isChecked, composer, RecomposeScopeImplKt.a(this.changed | 1));
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            recompose((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }
}
