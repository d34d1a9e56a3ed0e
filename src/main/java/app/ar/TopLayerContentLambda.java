/*
 * Builds a screen's top overlay as a three-argument composable lambda: an outer box holding a row
 * with a menu column and a tips column. invoke unpacks the scope, composer and change mask and
 * passes them to composeBoxContent, which opens nested groups and nodes that must close in exact
 * reverse order. Captured flags steer the content: menuHidden drops the menu box, showClose swaps
 * its icon, and four visibility flags fade a panel, two tips and a banner. The menu box keeps an
 * open flag and the button's position in remembered state, which its click handler, tracker and
 * fade content share.
 */
package app.ar;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.IntSizeKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.theme.ThemeSizes;

import tips.routes.peakvisor.R;

import tooltip.AnimationsKt;

import u0.q2_2;
import u0.u3_2;

import v2.h_2;

/**
 * All twenty captured values are final, so new inputs need a new instance rather than a mutation.
 */
final class TopLayerContentLambda extends Lambda implements Function3 {
    final /* synthetic */ boolean mirrored;
    final /* synthetic */ float offsetX;
    final /* synthetic */ boolean menuHidden;
    final /* synthetic */ ArScreenState state;
    final /* synthetic */ Function0 onMenuClick;
    final /* synthetic */ int sheetOffset;
    final /* synthetic */ int tipY;
    final /* synthetic */ boolean showClose;
    final /* synthetic */ Function0 onCloseClick;
    final /* synthetic */ boolean panelVisible;
    final /* synthetic */ int flags;
    final /* synthetic */ boolean tip1Visible;
    final /* synthetic */ boolean tip2Visible;
    final /* synthetic */ boolean bannerVisible;
    final /* synthetic */ String title;
    final /* synthetic */ Function0 onTipClick;
    final /* synthetic */ String subtitle;
    final /* synthetic */ Function0 onTip2Click;
    final /* synthetic */ Function0 onBannerClick;
    final /* synthetic */ int bannerFlags;

    TopLayerContentLambda(boolean mirrored, float offsetX, boolean menuHidden, ArScreenState state, Function0 onMenuClick, int sheetOffset, int tipY, boolean showClose, Function0 onCloseClick, boolean panelVisible, int flags, boolean tip1Visible, boolean tip2Visible, boolean bannerVisible, String title, Function0 onTipClick, String subtitle, Function0 onTip2Click, Function0 onBannerClick, int bannerFlags) {
        // Arity 3 matches invoke, which receives the scope, the composer and the change mask.
        super(3);
        this.mirrored = mirrored;
        this.offsetX = offsetX;
        this.menuHidden = menuHidden;
        this.state = state;
        this.onMenuClick = onMenuClick;
        this.sheetOffset = sheetOffset;
        this.tipY = tipY;
        this.showClose = showClose;
        this.onCloseClick = onCloseClick;
        this.panelVisible = panelVisible;
        this.flags = flags;
        this.tip1Visible = tip1Visible;
        this.tip2Visible = tip2Visible;
        this.bannerVisible = bannerVisible;
        this.title = title;
        this.onTipClick = onTipClick;
        this.subtitle = subtitle;
        this.onTip2Click = onTip2Click;
        this.onBannerClick = onBannerClick;
        this.bannerFlags = bannerFlags;
    }

    /**
     * Writes the open flag through writeOpen. The flag is passed as the visibility of the fade
     * content on the next recomposition.
     */
    public static final void setOpen(MutableState openState$delegate, boolean open) {
        writeOpen(openState$delegate, open);
    }

    /**
     * The state is read during composition, so a later write schedules recomposition. The cast
     * relies on the state holding a Boolean, as the remembered state created below does.
     */
    private static final boolean isOpen(MutableState openState$delegate) {
        return (Boolean) openState$delegate.getValue();
    }

    private static final void writeOpen(MutableState openState$delegate, boolean open) {
        openState$delegate.setValue(open);
    }

    /**
     * Emits the whole overlay into the composer. The scope supplies the e() and b() values that
     * size and shift the outer box.
     */
    public final void composeBoxContent(c0.e_2 $this$BoxWithConstraints, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        int dirty = $changed;
        // When the caller's mask says nothing about the scope (the bits under 14 are all zero),
        // the composer compares the scope itself and records 4 if it changed or 2 if not.
        if (($changed & 14) == 0) {
            dirty = $changed | ($composer.changed($this$BoxWithConstraints) ? 4 : 2);
        }

        // The body is skipped only when dirty masked by 91 equals 18 and the composer allows
        // skipping. Dirty 18 skips; dirty 20 gives 16, which fails the test, so the body
        // recomposes.
        if (((dirty & 91) ^ 18) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // A trace event is opened only while tracing is active, and the matching check at the
            // very end closes it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(235278456, dirty, -1, "tips.routes.peakvisor.view.arscreen.TopLayerContent.<anonymous>.<anonymous> (ARScreen.kt:840)");
            }

            // The shift is half the difference of e() and b(): with 800 and 400 it is 200. It
            // becomes 0 when mirrored and -200 when offsetX is zero or negative.
            float initialTranslationX = h_2.n(h_2.n($this$BoxWithConstraints.e() - $this$BoxWithConstraints.b()) / 2);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // When mirrored, the two scope extents are passed in swapped order, and offsetX goes
            // in as the last argument of the outer call.
            Modifier rotatedModifier = k1.l_2.a(s_2.l(s_2.o(modifierCompanion,
                    this.mirrored ? $this$BoxWithConstraints.b() : $this$BoxWithConstraints.e()),
                    this.mirrored ? $this$BoxWithConstraints.e() : $this$BoxWithConstraints.b()), this.offsetX);
            // Mirrored content is not shifted; otherwise the shift direction follows the sign of offsetX.
            if (this.mirrored) {
                initialTranslationX = h_2.n(0);
            } else if (!(this.offsetX > 0.0F)) {
                initialTranslationX = h_2.n(-initialTranslationX);
            }
            Modifier boxModifier = androidx.compose.foundation.layout.m_2.c(rotatedModifier, initialTranslationX, h_2.n(0));

            // Outer box
            $composer.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Top-start alignment puts the box's children at its top-left corner, and false means
            // the minimum constraints are not passed on to them.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compoundKey$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory$iv = nodeCompanion.getConstructor();
            Function3 materializerOf$iv = a2.v_2.c(boxModifier);
            // The node factory is used only with an Applier; anything else goes to
            // ComposablesKt.invalidApplier before a node is created.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            // On first composition a new node is created; on recomposition the existing node at
            // this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }

            // The updater writes the box's measure policy and composition locals into the node.
            Composer updater$iv = u3_2.a($composer);
            u3_2.c(updater$iv, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            u3_2.c(updater$iv, localMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered one, so recompositions that leave it unchanged skip the update.
            if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), compoundKey$iv)) {
                updater$iv.updateRememberedValue(compoundKey$iv);
                updater$iv.apply(compoundKey$iv, setCompositeKeyHash$iv);
            }

            // The modifier's materializer runs after the node is set up and before the box's
            // children are emitted.
            materializerOf$iv.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);

            // Row
            Modifier rowModifier = s_2.h(BoxScopeInstance.INSTANCE.align(modifierCompanion, alignmentCompanion.getTopStart()), 0.0F, 1, null);
            $composer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int rowCompoundKey$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap rowLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Function0 rowFactory$iv = nodeCompanion.getConstructor();
            Function3 rowMaterializerOf$iv = a2.v_2.c(rowModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory$iv);
            } else {
                $composer.useNode();
            }

            // The row node goes through the same setup steps as the outer box.
            Composer rowUpdater$iv = u3_2.a($composer);
            u3_2.c(rowUpdater$iv, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            u3_2.c(rowUpdater$iv, rowLocalMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetCompositeKeyHash$iv = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater$iv.getInserting() || !Intrinsics.areEqual(rowUpdater$iv.rememberedValue(), rowCompoundKey$iv)) {
                rowUpdater$iv.updateRememberedValue(rowCompoundKey$iv);
                rowUpdater$iv.apply(rowCompoundKey$iv, rowSetCompositeKeyHash$iv);
            }

            rowMaterializerOf$iv.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // Menu column
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int columnCompoundKey$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Function0 columnFactory$iv = nodeCompanion.getConstructor();
            Function3 columnMaterializerOf$iv = a2.v_2.c(modifierCompanion);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory$iv);
            } else {
                $composer.useNode();
            }

            Composer columnUpdater$iv = u3_2.a($composer);
            u3_2.c(columnUpdater$iv, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            u3_2.c(columnUpdater$iv, columnLocalMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnSetCompositeKeyHash$iv = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater$iv.getInserting() || !Intrinsics.areEqual(columnUpdater$iv.rememberedValue(), columnCompoundKey$iv)) {
                columnUpdater$iv.updateRememberedValue(columnCompoundKey$iv);
                columnUpdater$iv.apply(columnCompoundKey$iv, columnSetCompositeKeyHash$iv);
            }

            columnMaterializerOf$iv.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // This group wraps the menu branch and is closed after the if, so the group count is
            // the same whether or not the menu is hidden.
            $composer.startReplaceableGroup(-982389742);
            if (!this.menuHidden) {
                // The menu box repeats the node setup with top-start alignment and the plain
                // modifier.
                $composer.startReplaceableGroup(733328855);
                MeasurePolicy menuBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, $composer, 0);
                $composer.startReplaceableGroup(-1323940314);
                int menuCompoundKey$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap menuLocalMap$iv = $composer.getCurrentCompositionLocalMap();
                Function0 menuFactory$iv = nodeCompanion.getConstructor();
                Function3 menuMaterializerOf$iv = a2.v_2.c(modifierCompanion);
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }

                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(menuFactory$iv);
                } else {
                    $composer.useNode();
                }

                Composer menuUpdater$iv = u3_2.a($composer);
                u3_2.c(menuUpdater$iv, menuBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                u3_2.c(menuUpdater$iv, menuLocalMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 menuSetCompositeKeyHash$iv = nodeCompanion.getSetCompositeKeyHash();
                if (menuUpdater$iv.getInserting() || !Intrinsics.areEqual(menuUpdater$iv.rememberedValue(), menuCompoundKey$iv)) {
                    menuUpdater$iv.updateRememberedValue(menuCompoundKey$iv);
                    menuUpdater$iv.apply(menuCompoundKey$iv, menuSetCompositeKeyHash$iv);
                }

                menuMaterializerOf$iv.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                $composer.startReplaceableGroup(-492369756);
                Object openState = $composer.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                // Empty marks a slot that was never filled, so the open flag is created as false
                // once and then survives recompositions.
                if (openState == composerCompanion.getEmpty()) {
                    openState = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                    $composer.updateRememberedValue(openState);
                }

                $composer.endReplaceableGroup();
                MutableState openState$delegate = (MutableState) openState;
                $composer.startReplaceableGroup(-492369756);
                Object buttonPosition = $composer.rememberedValue();
                if (buttonPosition == composerCompanion.getEmpty()) {
                    // Position and size of the menu button
                    buttonPosition = SnapshotStateKt.mutableStateOf$default(new Pair(m1.f_2.d(androidx.compose.ui.geometry.OffsetKt.Offset(0.0F, 0.0F)), v2.r_2.b(IntSizeKt.IntSize(0, 0))), null, 2, null);
                    $composer.updateRememberedValue(buttonPosition);
                }

                $composer.endReplaceableGroup();
                MutableState buttonPosition$delegate = (MutableState) buttonPosition;
                $composer.startReplaceableGroup(1618982084);
                // The non-short-circuit | makes every changed call run on each pass, which keeps
                // the composer's slots in step even when an earlier argument already differs.
                boolean clickInvalid = $composer.changed(this.state) | $composer.changed(openState$delegate) | $composer.changed(this.onMenuClick);
                Object onClick = $composer.rememberedValue();
                // A new ShareClickAction is built whenever the state, the open flag or the menu
                // callback changes, so the handler does not keep old captures.
                if (clickInvalid || onClick == composerCompanion.getEmpty()) {
                    onClick = new ShareClickAction(this.state, this.onMenuClick, openState$delegate);
                    $composer.updateRememberedValue(onClick);
                }

                $composer.endReplaceableGroup();
                Function0 onMenuButtonClick = (Function0) onClick;
                // showClose selects the close icon, otherwise the menu icon; the click handler is
                // the same either way.
                int iconId = this.showClose ? R.drawable.ic_button_close : R.drawable.ic_menu;
                $composer.startReplaceableGroup(1157296644);
                boolean positionInvalid = $composer.changed(buttonPosition$delegate);
                Object onPositioned = $composer.rememberedValue();
                // The tracker is rebuilt only if the position state object changes. Because that
                // object is remembered, this happens only on the first composition.
                if (positionInvalid || onPositioned == composerCompanion.getEmpty()) {
                    onPositioned = new ButtonPositionTracker(buttonPosition$delegate);
                    $composer.updateRememberedValue(onPositioned);
                }

                $composer.endReplaceableGroup();
                // The button receives the tracker through its modifier, and the tracker holds the
                // remembered position state.
                ARScreenComposables.SmallRoundButton((ac.Function0) onMenuButtonClick, iconId, false, false, androidx.compose.ui.layout.c_2.a(modifierCompanion, (Function1) onPositioned), (u0.Composer) $composer, 0, 12);
                // The fade content is visible only while the open flag is true. It gets both
                // remembered states plus offsetX, sheetOffset, tipY and the close and menu
                // callbacks.
                AnimationsKt.animatedFadeVisibility(null, isOpen(openState$delegate), (ac.Function3) ComposableLambdaKt.composableLambda($composer, -1064163770, true, new AnimatedFadeContent((u0.k1_2) openState$delegate, this.offsetX, (u0.k1_2) buttonPosition$delegate, this.sheetOffset, (ac.a_2) this.onCloseClick, this.tipY, (ac.a_2) this.onMenuClick)), (u0.Composer) $composer, 384, 1);
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
            }

            // Closes the group opened before the menu branch.
            $composer.endReplaceableGroup();
            // The spacer sits under the menu box inside the menu column and is emitted even when
            // the menu is hidden.
            SpacerKt.Spacer(s_2.p(modifierCompanion, ThemeSizes.getCornerSmall()), $composer, 6);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            // Tips column
            float sidePadding = 16;
            Modifier tipsColumnModifier = c0.m0_2.b((c0.m0_2) (Object) rowScope,
                    androidx.compose.foundation.layout.p_2.m(androidx.compose.foundation.layout.p_2.j(modifierCompanion, h_2.n(sidePadding),
                    h_2.n(8)), 0.0F, 0.0F, h_2.n(46), 0.0F, 11, null), 1.0F, false, 2, null);
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy tipsMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int tipsCompoundKey$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap tipsLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Function0 tipsFactory$iv = nodeCompanion.getConstructor();
            Function3 tipsMaterializerOf$iv = a2.v_2.c(tipsColumnModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(tipsFactory$iv);
            } else {
                $composer.useNode();
            }

            Composer tipsUpdater$iv = u3_2.a($composer);
            u3_2.c(tipsUpdater$iv, tipsMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            u3_2.c(tipsUpdater$iv, tipsLocalMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 tipsSetCompositeKeyHash$iv = nodeCompanion.getSetCompositeKeyHash();
            if (tipsUpdater$iv.getInserting() || !Intrinsics.areEqual(tipsUpdater$iv.rememberedValue(), tipsCompoundKey$iv)) {
                tipsUpdater$iv.updateRememberedValue(tipsCompoundKey$iv);
                tipsUpdater$iv.apply(tipsCompoundKey$iv, tipsSetCompositeKeyHash$iv);
            }

            tipsMaterializerOf$iv.invoke(q2_2.a(q2_2.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // The panel shows an AnimatedCardContent for the state and title, fading in and out
            // with default parameters.
            EnterTransition panelEnter = EnterExitTransitionKt.fadeIn$default(null, 0.0F, 3, null);
            ExitTransition panelExit = EnterExitTransitionKt.fadeOut$default(null, 0.0F, 3, null);
            // The mask moves bits 16 to 18 of flags into the 0x70 slot, so flags 0x30000 adds
            // 0x30.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, this.panelVisible, columnScope.align(s_2.i(modifierCompanion, h_2.n(32)), alignmentCompanion.getCenterHorizontally()), panelEnter, panelExit, null,
                    (Function3) ComposableLambdaKt.composableLambda($composer, 2100644969, true, new AnimatedCardContent(this.state, this.title)), $composer, 0x186c06 | this.flags >> 12 & 0x70, 16);
            EnterTransition tip1Enter = EnterExitTransitionKt.fadeIn$default(null, 0.0F, 3, null);
            ExitTransition tip1Exit = EnterExitTransitionKt.fadeOut$default(null, 0.0F, 3, null);
            // tipHeight 40 is shared by both tips, while the panel above uses 32.
            float tipHeight = 40;
            // The first tip takes bits 13 to 15 of flags (shift 9) and the second, below, bits 10
            // to 12 (shift 6), each into the same 0x70 slot.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, this.tip1Visible, columnScope.align(s_2.i(modifierCompanion, h_2.n(tipHeight)), alignmentCompanion.getCenterHorizontally()), tip1Enter, tip1Exit, null,
                    (Function3) ComposableLambdaKt.composableLambda($composer, -1823899950, true, new AnimatedTipContent(this.onTipClick, this.tipY, this.subtitle)), $composer,
                    0x186c06 | this.flags >> 9 & 0x70, 16);
            EnterTransition tip2Enter = EnterExitTransitionKt.fadeIn$default(null, 0.0F, 3, null);
            ExitTransition tip2Exit = EnterExitTransitionKt.fadeOut$default(null, 0.0F, 3, null);
            // The second tip gets the same tipY and subtitle as the first, but onTip2Click and a
            // ClickableTipContent.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, this.tip2Visible, columnScope.align(s_2.i(modifierCompanion, h_2.n(tipHeight)), alignmentCompanion.getCenterHorizontally()), tip2Enter, tip2Exit, null,
                    (Function3) ComposableLambdaKt.composableLambda($composer, 1087683057, true, new ClickableTipContent(this.onTip2Click, this.tipY, this.subtitle)), $composer, 0x186c06 | this.flags >> 6 & 0x70, 16);
            EnterTransition bannerEnter = EnterExitTransitionKt.fadeIn$default(null, 0.0F, 3, null);
            ExitTransition bannerExit = EnterExitTransitionKt.fadeOut$default(null, 0.0F, 3, null);
            // The banner's mask comes from bits 28 to 30 of sheetOffset, not from flags, and its
            // content gets onBannerClick and bannerFlags.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, this.bannerVisible,
                    columnScope.align(androidx.compose.foundation.layout.p_2.k(s_2.h(modifierCompanion, 0.0F, 1, null), h_2.n(sidePadding), 0.0F, 2, null),
                    alignmentCompanion.getCenterHorizontally()), bannerEnter, bannerExit, null, (Function3) ComposableLambdaKt.composableLambda($composer, -295701232, true, new UnlockNowBannerContent(this.onBannerClick, this.bannerFlags)), $composer,
                    0x186c06 | this.sheetOffset >> 24 & 0x70, 16);
            // These twelve calls close, in order, the tips column, the row and the outer box, four
            // calls each, mirroring how they were opened.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Closes the trace event that was opened at the start when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The arguments are cast to the scope, Composer and Number types, so other types fail with
        // ClassCastException; the lambda always returns Unit.
        composeBoxContent((c0.e_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
