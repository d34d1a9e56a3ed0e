package infopanel;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n1.q1_2;
import n1.r1_2;

import n2.a0_2;

import s0.f1_2;
import s0.t3_2;
import s0.y1_2;

import app.theme.ThemeSizes;

import tips.routes.peakvisor.R;

import u0.q2_2;
import u0.u3_2;

import app.media.TextUtils2;

public abstract class FullInfoPanelDialogKt {
    private static final ArrayList itemList;

    private static final void setHighlighted(MutableState state, boolean value) {
        state.setValue(value);
    }

    private static final boolean getFlag(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    private static final void setToggleState(MutableState state, boolean value) {
        state.setValue(value);
    }

    private static final boolean getToggleState(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Shows either a row of images with a trailing suggest-photo entry, or, when images is empty,
     * a single dashed tile with an icon and the suggest_photo string. Both invoke onSuggestPhoto.
     */
    private static final void imageStrip(final List images, final long contentColor, final Function0 onSuggestPhoto, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-1483586588);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1483586588, changed, -1, "tips.routes.peakvisor.view.popups.infopanel.Images (FullInfoPanelDialog.kt:557)");
        }
        // Built on every composition and shared by the trailing row entry and the empty-state
        // border, so both use the same dash pattern: 20 on, 20 off, starting at phase 0.
        final p1.k_2 stroke = new p1.k_2(6.0F, 0.0F, 0, 0, PathEffect.Companion.dashPathEffect(new float[]{20.0F, 20.0F}, 0.0F), 14, null);
        // This group is entered whether or not images is empty, so the slot layout stays the same
        // between the two cases. Exactly one of the following branches emits content.
        composer.startReplaceableGroup(1458165996);
        // With photos, a scrollable row shows each image plus one extra entry built with
        // onSuggestPhoto. The dashed suggest tile below is used only when the list is empty.
        if (!images.isEmpty()) {
            Modifier rowModifier = androidx.compose.foundation.layout.s_2.h(Modifier.Companion, 0.0F, 1, null);
            c0.b_2.d_2 spacing = c0.b_2.a.p(v2.h_2.n(8), h1.c_2.a.g());
            PaddingValues contentPadding = androidx.compose.foundation.layout.p_2.c(v2.h_2.n(16), 0.0F, 2, null);
            final class RowContent extends Lambda implements Function1 {
                RowContent() {
                    super(1);
                }

                public final void invoke(d0.v_2 LazyRow) {
                    Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                    List list = images;
                    NullKeyFactory contentType = NullKeyFactory.INSTANCE;
                    // The item count is the list size at this composition. The key argument is
                    // null, so items are keyed by position; reordering images does not carry item
                    // state along.
                    LazyRow.e(list.size(), null, new IndexedContentType(contentType, list),
                            ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ListItemContent(list)));
                    // This entry follows the image items, so it always comes after the last photo.
                    d0.v_2.b(LazyRow, null, null,
                            ComposableLambdaKt.composableLambdaInstance(-1484795573, true,
                                    new PhotoItemContent(onSuggestPhoto, changed, contentColor, stroke, contentColor)), 3, null);
                }

                @Override
                public Object invoke(Object scope) {
                    invoke((d0.v_2) scope);
                    return Unit.INSTANCE;
                }
            }
            RowContent rowContent = new RowContent();
            // reverseLayout is false and userScrollEnabled is true. Items are spaced 8 apart with
            // 16 of horizontal content padding.
            LazyDslKt.LazyRow(rowModifier, null, contentPadding, false, spacing, null, null, true, rowContent, composer, 12610950, 98);
        }
        composer.endReplaceableGroup();
        if (images.isEmpty()) {
            c0.b_2.e_2 horizontalArrangement = c0.b_2.a.b();
            h1.c_2.c_3 verticalAlignment = h1.c_2.a.i();
            Modifier.Companion companion = Modifier.Companion;
            // Dashed rounded border drawn behind the "suggest photo" tile
            final class DashedBorder extends Lambda implements Function1 {
                DashedBorder() {
                    super(1);
                }

                public final void invoke(p1.f_2 drawBehind) {
                    Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
                    // The corner radius comes from ThemeSizes.getPaddingMedium, converted inside
                    // the draw scope, so the border's rounding follows that theme size.
                    long cornerRadius = m1.b_2.b(drawBehind.H0(ThemeSizes.getPaddingMedium()), 0.0F, 2, null);
                    p1.f_2.N0(drawBehind, contentColor, 0L, 0L, cornerRadius, stroke, 0.0F, null, 0, 230, null);
                }

                @Override
                public Object invoke(Object scope) {
                    invoke((p1.f_2) scope);
                    return Unit.INSTANCE;
                }
            }
            Modifier modifierDrawBehind = DrawModifierKt.drawBehind(androidx.compose.foundation.layout.s_2.h(androidx.compose.foundation.layout.p_2.i(companion,
                    v2.h_2.n(16)), 0.0F, 1, null), new DashedBorder());
            composer.startReplaceableGroup(1157296644);
            // The click wrapper is rebuilt only when onSuggestPhoto changes. Otherwise the
            // remembered instance is reused, so the clickable modifier keeps the same lambda
            // identity across recompositions.
            boolean changedClick = composer.changed(onSuggestPhoto);
            Object objRememberedValue = composer.rememberedValue();
            if (changedClick || objRememberedValue == Composer.Companion.getEmpty()) {
                final class SuggestPhotoClick extends Lambda implements Function0 {
                    SuggestPhotoClick() {
                        super(0);
                    }

                    public final void run() {
                        onSuggestPhoto.invoke();
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue = new SuggestPhotoClick();
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceableGroup();
            Modifier tileModifier = androidx.compose.foundation.layout.p_2.i(androidx.compose.foundation.e_2.e(modifierDrawBehind,
                    false, null, null, (Function0) objRememberedValue, 7, null), v2.h_2.n(8));
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(tileModifier);
            // Emitting a layout node requires a UI applier; any other applier is rejected before a
            // node is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is created. Afterwards the existing one is reused,
            // and only the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = u3_2.a(composer);
            u3_2.c(updater, measurePolicyRowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            u3_2.c(updater, currentCompositionLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when it differs from the
            // remembered one, avoiding a redundant write on each recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            // The modifier is materialised after the node exists and its measure policy and locals
            // are set.
            materializer.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter painterPainterResource = PainterResources_androidKt.painterResource(R.drawable.ic_photo, composer, 6);
            r1_2 tint = r1_2.a_2.b(r1_2.b, contentColor, 0, 2, null);
            ImageKt.Image(painterPainterResource, null, androidx.compose.foundation.layout.s_2.p(companion, v2.h_2.n(32)), null, null, 0.0F, tint,
                    composer, 440, 56);
            // changed << 3 & 0x380 moves contentColor's slot (bits 4-6 of changed) into bits 7-9,
            // the third-parameter slot, where contentColor is passed again.
            t3_2.b(StringResources_androidKt.stringResource(R.string.suggest_photo, composer, 6), null, contentColor, 0L, null, a0_2.w.a(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, changed << 3 & 0x380 | 0x30000, 0, 131034);
            // Closes the row content group, the node, the node group and the row group opened
            // above, innermost first.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    FullInfoPanelDialogKt.drawForecastList(images, contentColor, onSuggestPhoto, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The runtime calls Restart to recompose this scope alone, using the captured
            // arguments and changed | 1, which sets the force bit.
            recomposeScopeEndRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * A single menu entry whose label is the capitalised string for the resource id text. Tapping
     * it calls onClick.
     */
    public static final void menuItem(final Function0 onClick, final int text, Composer parentComposer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(360775764);
        // A zero slot means the caller left onClick's state uncertain, so it is compared here. It
        // becomes 4 if the instance changed and 2 if not. Lambdas are compared with
        // changedInstance, the int with changed.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        }
        // text lives in bits 4-6 (0x70), so its changed and same values are 32 and 16, three bits
        // above onClick's 4 and 2.
        final int flags = (changed & 0x70) == 0 ? dirty | (composer.changed(text) ? 32 : 16) : dirty;
        // 0x5b covers the force bit and both parameter slots. 18 is 2 (onClick same) plus 16 (text
        // same), so the body is skipped only when neither argument changed and no forced
        // recomposition is pending.
        if ((flags & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(360775764, flags, -1, "tips.routes.peakvisor.view.popups.infopanel.MenuItem (FullInfoPanelDialog.kt:1344)");
            }
            f1_2.a(null, 0.0F, 0L, composer, 0, 7);
            Modifier.Companion companion = Modifier.Companion;
            final class ItemText extends Lambda implements Function2 {
                ItemText() {
                    super(2);
                }

                public final void invoke(Composer textComposer, int textChanged) {
                    if ((textChanged & 0xb) == 2 && textComposer.getSkipping()) {
                        textComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-631772124, textChanged, -1, "tips.routes.peakvisor.view.popups.infopanel.MenuItem.<anonymous> (FullInfoPanelDialog.kt:1349)");
                        }
                        // flags >> 3 & 0xe forwards text's state from bits 4-6 to the first slot
                        // of the string lookup.
                        t3_2.b(TextUtils2.capitalize(StringResources_androidKt.stringResource(text, textComposer, flags >> 3 & 0xe)), null,
                                y1_2.a.a(textComposer, y1_2.b).K(), v2.w_2.h(16), null, a0_2.w.a(), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, textComposer, 199680, 0, 131026);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object textComposer, Object textChanged) {
                    invoke((Composer) textComposer, ((Number) textChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // flags << 3 & 0x70 moves onClick's state from slot 0 into the callee's second slot,
            // which receives onClick. 0x186 sets the first and third slots, the text lambda and
            // the modifier, to static.
            s0.m_2.b(ComposableLambdaKt.composableLambda(composer, -631772124, true, new ItemText()), onClick, companion, null, null, false, null, null, null,
                    composer, flags << 3 & 0x70 | 0x186, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    FullInfoPanelDialogKt.menuItem(onClick, text, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScopeEndRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * The menu shows the "#"-prefixed tag, then an optional claim entry, the edit and share
     * entries, and an optional show entry. It hosts the claim dialog it opens.
     */
    private static final void moreMenuContent(final String tag, final String label, final boolean showClaimCheckIn, final boolean canShow,
            final float dialogArgument, final Function0 onEdit, final Function0 onDismiss, final Function1 onClaimCheckIn,
            final Function0 onShow, final Function0 onShare, Composer parentComposer, final int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1230380711);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(tag) ? 4 : 2) | changed;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(showClaimCheckIn) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(canShow) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(dialogArgument) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.changedInstance(onEdit) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composer.changedInstance(onClaimCheckIn) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= composer.changedInstance(onShow) ? 67108864 : 33554432;
        }
        int flags = (0x70000000 & changed) == 0 ? dirty | (composer.changedInstance(onShare) ? 536870912 : 268435456) : dirty;
        // Skips only when the force bit is clear and nine parameter slots report "same": 306783362
        // is 0x12492482, the "same" bit of each of those slots. Any slot marked different, or left
        // uncertain and found changed above, runs the body again.
        if ((0x5b6db68b & flags) == 306783362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1230380711, flags, -1, "tips.routes.peakvisor.view.popups.infopanel.MoreMenuContent (FullInfoPanelDialog.kt:1289)");
            }
            // The claim dialog flag is remembered with no keys, so it survives recomposition and
            // starts false only the first time this call enters the composition.
            composer.startReplaceableGroup(-492369756);
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceableGroup();
            final MutableState mutableState = (MutableState) objRememberedValue;
            Modifier.Companion companion2 = Modifier.Companion;
            Modifier modifierIntrinsic = androidx.compose.foundation.layout.j_2.a(companion2, IntrinsicSize.Max);
            composer.startReplaceableGroup(-483455358);
            c0.b_2 arrangement = c0.b_2.a;
            c0.b_2.l_2 verticalArrangement = arrangement.h();
            h1.c_2.a_2 alignmentCompanion = h1.c_2.a;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifierIntrinsic);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = u3_2.a(composer);
            u3_2.c(updater, measurePolicyColumnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            u3_2.c(updater, currentCompositionLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The tag is shown with a leading "#".
            String str3 = "#" + tag;
            long fontSize = v2.w_2.h(16);
            a0_2 fontWeight = a0_2.w.a();
            y1_2 materialTheme = y1_2.a;
            int themeStable = y1_2.b;
            long textColor = q1_2.p(materialTheme.a(composer, themeStable).K(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
            int textAlign = t2.j_2.b.a();
            t3_2.b(str3,
                    androidx.compose.foundation.layout.p_2.i(androidx.compose.foundation.layout.s_2.h(androidx.compose.foundation.c_2.d(companion2,
                    materialTheme.a(composer, themeStable).P(), null, 2, null), 0.0F, 1, null), v2.h_2.n(8)), textColor, fontSize, null, fontWeight, null, 0L, null,
                    t2.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130512);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.h(), alignmentCompanion.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeFactory.getConstructor();
            Function3 materializer2 = LayoutKt.modifierMaterializerOf(companion2);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer updater2 = u3_2.a(composer);
            u3_2.c(updater2, measurePolicyColumnMeasurePolicy2, nodeFactory.getSetMeasurePolicy());
            u3_2.c(updater2, currentCompositionLocalMap2, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeFactory.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compoundKeyHash2)) {
                updater2.updateRememberedValue(compoundKeyHash2);
                updater2.apply(compoundKeyHash2, setCompositeKeyHash2);
            }
            materializer2.invoke(q2_2.a(q2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // This group wraps the optional claim entry, so toggling showClaimCheckIn does not
            // shift the slots of the entries that follow.
            composer.startReplaceableGroup(55032666);
            if (showClaimCheckIn) {
                // The opener is keyed on the state object only. It sets the flag to true and
                // leaves calling onClaimCheckIn to the dialog.
                composer.startReplaceableGroup(1157296644);
                boolean changedState = composer.changed(mutableState);
                Object objRememberedValue2 = composer.rememberedValue();
                if (changedState || objRememberedValue2 == companion.getEmpty()) {
                    final class OpenClaimDialog extends Lambda implements Function0 {
                        OpenClaimDialog() {
                            super(0);
                        }

                        public final void run() {
                            FullInfoPanelDialogKt.setClaimDialogVisible(mutableState, true);
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return Unit.INSTANCE;
                        }
                    }
                    objRememberedValue2 = new OpenClaimDialog();
                    composer.updateRememberedValue(objRememberedValue2);
                }
                composer.endReplaceableGroup();
                // 48 marks only the string id as static. The remembered lambda's slot stays 0, so
                // menuItem compares it itself.
                menuItem((Function0) objRememberedValue2, R.string.claim_check_in, composer, 48);
            }
            composer.endReplaceableGroup();
            // onEdit's slot sits at bits 16-18, so shifting by 15 and masking 0xe moves it into
            // menuItem's first slot. 0x30 marks the resource id as static, so menuItem never
            // compares it.
            menuItem(onEdit, R.string.suggest_edit, composer, flags >> 15 & 0xe | 0x30);
            // onShare's slot starts at bit 28; shifting by 27 lands it in bits 1-3, the onClick
            // slot of menuItem.
            menuItem(onShare, R.string.share, composer, flags >> 27 & 0xe | 0x30);
            composer.startReplaceableGroup(-140142012);
            if (canShow) {
                composer.startReplaceableGroup(511388516);
                // Rebuilt when either callback changes, because the wrapper captures both.
                boolean changed2 = composer.changed(onShow) | composer.changed(onDismiss);
                Object objRememberedValue3 = composer.rememberedValue();
                if (changed2 || objRememberedValue3 == companion.getEmpty()) {
                    final class ShowAndDismiss extends Lambda implements Function0 {
                        ShowAndDismiss() {
                            super(0);
                        }

                        /**
                         * onShow runs before onDismiss. If onShow throws, the menu is not
                         * dismissed.
                         */
                        public final void run() {
                            onShow.invoke();
                            onDismiss.invoke();
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return Unit.INSTANCE;
                        }
                    }
                    objRememberedValue3 = new ShowAndDismiss();
                    composer.updateRememberedValue(objRememberedValue3);
                }
                composer.endReplaceableGroup();
                menuItem((Function0) objRememberedValue3, R.string.show, composer, 48);
            }
            composer.endReplaceableGroup();
            // These ends close, in reverse order, the inner column's content group, node, node
            // group and column group, then the same four for the outer column. Every start above
            // needs exactly one matching end, or the slot table goes out of step.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The dialog is emitted after both columns are closed, so it sits outside the menu
            // column. It shows only while the remembered flag is true.
            if (isClaimDialogVisible(mutableState)) {
                composer.startReplaceableGroup(1157296644);
                boolean changed3 = composer.changed(mutableState);
                Object objRememberedValue4 = composer.rememberedValue();
                if (changed3 || objRememberedValue4 == companion.getEmpty()) {
                    final class CloseClaimDialog extends Lambda implements Function0 {
                        CloseClaimDialog() {
                            super(0);
                        }

                        public final void run() {
                            FullInfoPanelDialogKt.setClaimDialogVisible(mutableState, false);
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return Unit.INSTANCE;
                        }
                    }
                    objRememberedValue4 = new CloseClaimDialog();
                    composer.updateRememberedValue(objRememberedValue4);
                }
                composer.endReplaceableGroup();
                Function0 dismissDialog = (Function0) objRememberedValue4;
                composer.startReplaceableGroup(511388516);
                // Rebuilt when onClaimCheckIn or the state object changes; both are captured.
                boolean changed4 = composer.changed(onClaimCheckIn) | composer.changed(mutableState);
                Object objRememberedValue5 = composer.rememberedValue();
                if (changed4 || objRememberedValue5 == companion.getEmpty()) {
                    final class ConfirmClaim extends Lambda implements Function1 {
                        ConfirmClaim() {
                            super(1);
                        }

                        /**
                         * The callback runs before the flag is cleared. If onClaimCheckIn throws,
                         * the dialog stays visible.
                         */
                        public final void invoke(long value) {
                            onClaimCheckIn.invoke(value);
                            FullInfoPanelDialogKt.setClaimDialogVisible(mutableState, false);
                        }

                        @Override
                        public Object invoke(Object value) {
                            invoke(((Number) value).longValue());
                            return Unit.INSTANCE;
                        }
                    }
                    objRememberedValue5 = new ConfirmClaim();
                    composer.updateRememberedValue(objRememberedValue5);
                }
                composer.endReplaceableGroup();
                // dialogArgument occupies bits 13-15, and shifting by 12 hands its state to the
                // dialog's first parameter.
                SelfClaimCheckInDialog.showDialog(dialogArgument, dismissDialog, (Function1) objRememberedValue5, composer, flags >> 12 & 0xe);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    FullInfoPanelDialogKt.accessMoreMenuContent(tag, label, showClaimCheckIn, canShow, dialogArgument, onEdit, onDismiss, onClaimCheckIn, onShow,
                            onShare, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScopeEndRestartGroup.updateScope(new Restart());
        }
    }
}
