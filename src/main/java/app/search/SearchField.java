/*
 * Renders a search box with a drop-down panel, built directly on the Compose runtime. SearchField
 * remembers four states: an open flag, a focused flag, the field's text and an integer height. It
 * emits a Box whose children are, in order, an optional suggestion panel, an optional
 * nothing-found panel and the pill-shaped text field. The suggestion panel calls Suggestions
 * through showSuggestions, which filters the caller's collection and feeds it to a LazyColumn.
 * BoundaryItem draws one map entry of boundaries as an icon and a level-sorted label. SearchField
 * and Suggestions compute per-parameter change flags and may skip; all three composables open a
 * restart group and register a lambda that re-invokes them.
 */
package app.search;

import alignment.Alignment;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import res.PainterResources_androidKt;
import res.StringResources_androidKt;
import app.media.Logger;
import app.theme.ThemeSizes;

import base.Unit;

import kotlin.collections.CollectionsKt;

import lambdas.ComposableLambdaKt;

import focus.FocusManager;

import foundation.Arrangement;
import foundation.RowKt;
import foundation.RowScopeInstance;
import foundation.SpacerKt;

import function.Function0;
import function.Function2;
import function.Function3;
import function.ProgressListener;

import graphics.Color;

import bc.Intrinsics;
import bc.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import measure.LayoutKt;
import layout.MeasurePolicy;

import lazylist.LazyColumns;
import lazylist.LazyListScope;

import material.IconKt;
import material.MaterialTheme;
import material.SurfaceKt;
import material.TextFieldColors;
import material.TextFieldDefaults;

import node.ComposeUiNode;

import painter.Painter;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.SnapshotStateKt;
import runtime.Updater;

import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;

import strings.StringsKt;

import text.AnnotatedString;
import text.SpanStyle;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.source.network.pojo.Boundary;
import tips.routes.peakvisor.model.source.network.pojo.Item;
import tips.routes.peakvisor.model.source.network.pojo.SuggestionItem;

import tooltip.TextKt;

import unit.Density;
import unit.Dp;

/**
 * Declared abstract with only static members, so it serves as a namespace and cannot be
 * instantiated directly.
 */
public abstract class SearchField {
    /**
     * Draws one row for a boundary group: the entry key chooses an icon, and the entry value, a
     * collection of Boundary objects, becomes a single label. Any element that is not a Boundary
     * fails the cast in the comparator. changed holds the caller's change flags; the restart
     * lambda passes it back with bit 0 set.
     */
    private static final void BoundaryItem(final Map.Entry boundary, final boolean isCountry, Composer composer, final int changed) {
        // Opens the restart group that lets Compose re-run just this function; endRestartGroup at
        // the bottom closes it before the method returns.
        Composer startRestartGroup = composer.startRestartGroup(-768998660);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-768998660, changed, -1, "tips.routes.peakvisor.view.compose.BoundaryItem (SearchField.kt:491)");
        }
        // Puts the branching icon lookup in its own replaceable group, so taking a different
        // branch on a later composition does not shift the slots of the calls that follow.
        startRestartGroup.startReplaceableGroup(-1015719041);
        int intValue;
        // Country keys become a resource name: lower-cased with Locale.ROOT, spaces and hyphens
        // turned into underscores, parentheses dropped. New Zealand becomes country_new_zealand
        // and Guinea-Bissau becomes country_guinea_bissau. Locale.ROOT keeps the result
        // independent of the device language.
        if (boundary.getKey() != null && isCountry) {
            Object key = boundary.getKey();
            Intrinsics.checkNotNull(key);
            String name = (String) key;
            Locale locale = Locale.ROOT;
            String lowerCaseName = name.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCaseName, "toLowerCase(...)");
            // Only these four characters are rewritten; apostrophes, dots, commas and accented
            // letters pass through into the identifier unchanged.
            String lowerCase = StringsKt.replace$default(StringsKt.replace$default(StringsKt.replace$default(StringsKt.replace$default(lowerCaseName, " ", "_", false, 4, null), "-", "_", false, 4, null), "(", "", false, 4, null), ")", "", false, 4, null).toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // A name with no matching drawable yields 0 here, and that value is caught by the
            // fallback where the painter is created.
            intValue = getCountryDrawableId("country_" + lowerCase, (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        } else if (Intrinsics.areEqual(boundary.getKey(), "NP")) {
            intValue = R.drawable.ic_pictogram_nationalpark;
        } else {
            intValue = R.drawable.ic_pictogram_mountainrange;
        }
        startRestartGroup.endReplaceableGroup();
        Alignment.Vertical verticalAlignment = Alignment.Companion.l();
        startRestartGroup.startReplaceableGroup(693286680);
        Modifier.Companion companion = Modifier.Companion;
        // Row layout written out inline: the measure policy is built from the arrangement and the
        // vertical alignment before the node is emitted.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), verticalAlignment, startRestartGroup, 48);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // The composite key hash and the current composition locals are captured before startNode
        // so they can be written into the node below.
        int currentHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        Function3 materializerOf = LayoutKt.modifierMaterializerOf(companion);
        // Checks that the composer's applier is an Applier and calls invalidApplier when it is
        // not.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startNode();
        // On the first composition a new layout node is created from the constructor; on later
        // passes the existing node is reused, so the updates that follow only touch its
        // properties.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer m = Updater.a(startRestartGroup);
        Updater.c(m, rowMeasurePolicy, companion2.getSetMeasurePolicy());
        Updater.c(m, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when the node is new or the remembered hash
        // differs, so an unchanged hash causes no write on recomposition.
        if (m.getInserting() || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(currentHash))) {
            m.updateRememberedValue(Integer.valueOf(currentHash));
            m.apply(Integer.valueOf(currentHash), setCompositeKeyHash);
        }
        // Applies the row's modifier to the node; this must run after the node exists and before
        // the children are composed into it.
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // Resource ids are positive, so the 0 from a failed lookup, or any non-positive value,
        // falls back to the generic country pictogram.
        Painter painterResource = PainterResources_androidKt.painterResource(intValue <= 0 ? R.drawable.ic_pictogram_country : intValue, startRestartGroup, 0);
        long tint = Color.Companion.f();
        IconKt.b(painterResource, "", SizeKt.p(PaddingKt.m(companion, 0.0f, Dp.n(2), 0.0f, 0.0f, 13, null), Dp.n(16)), tint, startRestartGroup, 3512, 0);
        SpacerKt.Spacer(SizeKt.p(companion, Dp.n(4)), startRestartGroup, 6);
        // The label lists the boundaries sorted by ascending getLevel and joined with " / ", using
        // each Boundary's string form. For levels 2, 0 and 1 it reads level-0 / level-1 / level-2.
        // sortedWith returns a new list, so the order of the caller's collection is not touched.
        material.TextKt.b(CollectionsKt.joinToString$default((Iterable) CollectionsKt.sortedWith((Iterable) boundary.getValue(), new Comparator() {
            @Override
            public final int compare(Object t, Object t2) {
                // Intrinsics.compare orders the levels without subtracting them, so large or
                // negative levels cannot overflow the comparison.
                return Intrinsics.compare(((Boundary) t).getLevel(), ((Boundary) t2).getLevel());
            }
        }), " / ", null, null, 0, null, null, 62, null), null, MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).J(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 0, 0, 131066);
        // Groups close in the reverse order they opened: content group, node, layout group, then
        // row group. A mismatch here would leave the composer's slot table unbalanced.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the lambda
        // below is stored so Compose can recompose this row alone with the same arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // A local class, so it can capture boundary, isCountry and changed as final values.
            final class BoundaryItemRestart extends Lambda implements Function2 {
                BoundaryItemRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i3) {
                    // Re-enters through access$BoundaryItem with the captured arguments and the
                    // original flags, with bit 0 set through updateChangedFlags.
                    SearchField.access$BoundaryItem(boundary, isCountry, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Bridges the generic Function2 signature to the typed invoke; the second
                    // argument arrives boxed as a Number.
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new BoundaryItemRestart());
        }
    }

    /**
     * Entry composable. i is the string resource id used as the hint. mutableState holds the
     * suggestion collection, and nothingFound a Boolean that shows the empty-result panel. The two
     * callbacks go into the actions built below. i2 packs three change bits per parameter,
     * starting at bit 1; i3 marks the parameters whose defaults apply, with only the hint's
     * default resolved in the body.
     */
    public static final void SearchField(int i, final MutableState mutableState, final MutableState nothingFound, final Function2 onSearchTextChanged, final ProgressListener onItemSelected, Composer composer, final int i2, final int i3) {
        int i4 = i2;
        Intrinsics.checkNotNullParameter(mutableState, "suggestions");
        Intrinsics.checkNotNullParameter(nothingFound, "nothingFound");
        Intrinsics.checkNotNullParameter(onSearchTextChanged, "onSearchTextChanged");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        Composer startRestartGroup = composer.startRestartGroup(19566545);
        // For each parameter, a set bit in i3 fills its slot with both upper bits (6, 48, 384,
        // 3072, 24576). Otherwise, unless the caller already filled the slot, it gets the changed
        // value (4, 32, 256, 2048, 16384) or the same value (2, 16, 128, 1024, 8192) by comparing
        // with the last composition.
        int i5 = i3 & 1;
        if (i5 != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 14) == 0) {
            i4 = (startRestartGroup.changed(i) ? 4 : 2) | i2;
        }
        if ((i3 & 2) != 0) {
            i4 |= 48;
        } else if ((i2 & 112) == 0) {
            i4 |= startRestartGroup.changed(mutableState) ? 32 : 16;
        }
        if ((i3 & 4) != 0) {
            i4 |= 384;
        } else if ((i2 & 896) == 0) {
            i4 |= startRestartGroup.changed(nothingFound) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            i4 |= 3072;
        } else if ((i2 & 7168) == 0) {
            // The two lambdas are compared by instance through changedInstance, while the hint id
            // and the state objects use changed.
            i4 |= startRestartGroup.changedInstance(onSearchTextChanged) ? 2048 : 1024;
        }
        if ((i3 & 16) != 0) {
            i4 |= 24576;
        } else if ((57344 & i2) == 0) {
            i4 |= startRestartGroup.changedInstance(onItemSelected) ? 16384 : 8192;
        }
        final int i8 = i4;
        // The mask keeps bit 0 and the low and high bit of each slot, and equality with 9362
        // (2+16+128+1024+8192) requires every slot to read same. One changed parameter, or bit 0
        // set by a restart, forces a full run; a default-filled slot (6) still passes, because
        // only its low bit survives the mask.
        if ((46811 & i8) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The hint default is applied only on the path that composes, since a skipped call
            // never reads it.
            if (i5 != 0) {
                i = R.string.search_region;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(19566545, i8, -1, "tips.routes.peakvisor.view.compose.SearchField (SearchField.kt:81)");
            }
            // Each remembered value is created once, while the slot still holds
            // Composer.Companion.getEmpty(), and is returned unchanged on later passes. In order:
            // a false flag read through isExpanded, a false flag written through setFocused, the
            // text read through getTextState, an integer 0 read through getIntState, and a
            // FocusRequester. They live as long as this call stays in the composition.
            startRestartGroup.startReplaceableGroup(-492369756);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion4 = Composer.Companion;
            if (rememberedValue == companion4.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            final MutableState mutableState5 = (MutableState) rememberedValue;
            startRestartGroup.startReplaceableGroup(-492369756);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == companion4.getEmpty()) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceableGroup();
            final MutableState mutableState6 = (MutableState) rememberedValue2;
            startRestartGroup.startReplaceableGroup(-492369756);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == companion4.getEmpty()) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            startRestartGroup.endReplaceableGroup();
            final MutableState mutableState7 = (MutableState) rememberedValue3;
            startRestartGroup.startReplaceableGroup(-492369756);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (rememberedValue4 == companion4.getEmpty()) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf$default(0, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            startRestartGroup.endReplaceableGroup();
            final MutableState mutableState8 = (MutableState) rememberedValue4;
            startRestartGroup.startReplaceableGroup(-492369756);
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (rememberedValue5 == companion4.getEmpty()) {
                rememberedValue5 = new FocusRequester();
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            startRestartGroup.endReplaceableGroup();
            FocusRequester focusRequester2 = (FocusRequester) rememberedValue5;
            FocusManager focusManager2 = (FocusManager) startRestartGroup.consume(CompositionLocalsKt.getLocalFocusManager());
            // While the open flag is false, every composition asks the FocusManager to clear
            // focus, so focus leaves the field once setOpenState writes false.
            if (!isExpanded(mutableState5)) {
                FocusManager.clearFocus$default(focusManager2, false, 1, null);
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer box is given full width, and ThemeSizes.getSheetMidHeight() is passed to
            // SizeKt.v.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth$default(SizeKt.v(companion, 0.0f, ThemeSizes.getSheetMidHeight(), 1, null), 0.0f, 1, null);
            startRestartGroup.startReplaceableGroup(511388516);
            // The close action captures the open flag and nothingFound, so it is rebuilt when
            // either state object changes.
            boolean changed = startRestartGroup.changed(mutableState5) | startRestartGroup.changed(nothingFound);
            Object rememberedValue6 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue6 == companion4.getEmpty()) {
                // Handed as the callback to ClickableKt.e on the outer modifier; it writes false
                // to both the open flag and nothingFound.
                final class CloseSearchAction extends Lambda implements Function0 {
                    CloseSearchAction() {
                        super(0);
                    }

                    public final void run() {
                        SearchField.setOpenState(mutableState5, false);
                        nothingFound.setValue(Boolean.FALSE);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                }
                // The remembered action keeps its identity between recompositions, so the callback
                // given to ClickableKt.e stays the same object until a key changes.
                rememberedValue6 = new CloseSearchAction();
                startRestartGroup.updateRememberedValue(rememberedValue6);
            }
            startRestartGroup.endReplaceableGroup();
            Modifier clickable = ClickableKt.e(fillMaxWidth, false, null, null, (Function0) rememberedValue6, 7, null);
            // The value 16 is reused for the outer padding and for two of the corner radii of each
            // panel.
            float f = 16;
            Modifier padding = PaddingKt.j(clickable, Dp.n(f), Dp.n(f));
            startRestartGroup.startReplaceableGroup(733328855);
            // Box layout written out the same way as the row in BoundaryItem. Box children stack
            // in call order, so the field's surface, composed last, lies above both panels.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.o(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion5 = ComposeUiNode.Companion;
            Function0 constructor = companion5.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(padding);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer m = Updater.a(startRestartGroup);
            Updater.c(m, boxMeasurePolicy, companion5.getSetMeasurePolicy());
            Updater.c(m, currentCompositionLocalMap, companion5.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion5.getSetCompositeKeyHash();
            if (m.getInserting() || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(currentHash))) {
                m.updateRememberedValue(Integer.valueOf(currentHash));
                m.apply(Integer.valueOf(currentHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Each optional panel has its own replaceable group, so showing or hiding it does not
            // shift the slots of the field surface after it.
            startRestartGroup.startReplaceableGroup(1977076790);
            // The suggestion panel appears only when the caller's collection has at least one
            // element and the open flag is true. The value is cast to Collection, so a null value
            // would throw on isEmpty.
            if (!((Collection) mutableState.getValue()).isEmpty() && isExpanded(mutableState5)) {
                // Composing this panel writes false into the focused flag on every pass in which
                // it is shown.
                setFocused(mutableState6, false);
                Modifier fillMaxWidth$default = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
                long surfaceColor = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).P();
                float dp = Dp.n(f);
                float dp2 = Dp.n(f);
                float f3 = 24;
                // Radii 24, 24, 16 and 16 are passed to RoundedCornerShapeKt.d in that order.
                RoundedCornerShape roundedCorners = RoundedCornerShapeKt.d(Dp.n(f3), Dp.n(f3), dp2, dp);
                float dp4 = Dp.n(4);
                // Content of the suggestion surface. The text and height states are read inside
                // this lambda, so their changes recompose this content rather than all of
                // SearchField.
                final class SuggestionsContent extends Lambda implements Function2 {
                    SuggestionsContent() {
                        super(2);
                    }

                    public final void invoke(Composer composer3, int i12) {
                        // Skips when the lambda's own flag slot reads same and the composer allows
                        // skipping.
                        if ((i12 & 11) == 2 && composer3.getSkipping()) {
                            composer3.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1642349427, i12, -1, "tips.routes.peakvisor.view.compose.SearchField.<anonymous>.<anonymous> (SearchField.kt:126)");
                            }
                            String textState = SearchField.getTextState(mutableState7);
                            Object density = composer3.consume(CompositionLocalsKt.getLocalDensity());
                            // The height state, passed through the local Density's o0, becomes the
                            // offset argument f of Suggestions.
                            float px = ((Density) density).o0(SearchField.getIntState(mutableState8));
                            composer3.startReplaceableGroup(1618982084);
                            // The selection action is remembered against the text state,
                            // onItemSelected and the open flag, the three values it is built from.
                            boolean changed2 = composer3.changed(mutableState7) | composer3.changed(onItemSelected) | composer3.changed(mutableState5);
                            Object rememberedValue7 = composer3.rememberedValue();
                            if (changed2 || rememberedValue7 == Composer.Companion.getEmpty()) {
                                rememberedValue7 = new SuggestionSelectAction(onItemSelected, (u0.k1_2) mutableState7, (u0.k1_2) mutableState5);
                                composer3.updateRememberedValue(rememberedValue7);
                            }
                            composer3.endReplaceableGroup();
                            // Forwards the suggestions parameter's flags. Its slot sits at bits 4
                            // to 6 of i8, so i8 >> 3 & 14 moves it into Suggestions' first slot: a
                            // changed 32 becomes 4 and a same 16 becomes 2.
                            SearchField.showSuggestions(mutableState, px, (ProgressListener) rememberedValue7, textState, composer3, i8 >> 3 & 14, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object obj4, Object obj5) {
                        invoke((Composer) obj4, ((Number) obj5).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // composableLambda wraps the content under a fixed key, so one wrapper instance is
                // reused across recompositions.
                SurfaceKt.a(fillMaxWidth$default, roundedCorners, surfaceColor, 0L, 0.0f, dp4, null, ComposableLambdaKt.composableLambda(startRestartGroup, -1642349427, true, new SuggestionsContent()), startRestartGroup, 12779526, 88);
            }
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.startReplaceableGroup(1977077736);
            // This check is independent of the one above. If suggestions are shown and
            // nothingFound is true, both panels are composed and stacked in the Box.
            if ((Boolean) nothingFound.getValue()) {
                setFocused(mutableState6, false);
                Modifier fillMaxWidth$default2 = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
                long surfaceColor2 = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable).P();
                float dp5 = Dp.n(f);
                float dp6 = Dp.n(f);
                float f4 = 24;
                RoundedCornerShape roundedCorners2 = RoundedCornerShapeKt.d(Dp.n(f4), Dp.n(f4), dp6, dp5);
                float dp8 = Dp.n(4);
                final class NothingFoundContent extends Lambda implements Function2 {
                    NothingFoundContent() {
                        super(2);
                    }

                    public final void invoke(Composer composer4, int i12) {
                        if ((i12 & 11) == 2 && composer4.getSkipping()) {
                            composer4.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-546501500, i12, -1, "tips.routes.peakvisor.view.compose.SearchField.<anonymous>.<anonymous> (SearchField.kt:151)");
                            }
                            String stringResource = StringResources_androidKt.stringResource(R.string.nothing_found, composer4, 6);
                            Modifier.Companion companion7 = Modifier.Companion;
                            Object density = composer4.consume(CompositionLocalsKt.getLocalDensity());
                            // The same height-derived value as in the suggestion panel goes into
                            // this text's padding.
                            float px = ((Density) density).o0(SearchField.getIntState(mutableState8));
                            material.TextKt.b(stringResource, PaddingKt.i(PaddingKt.m(companion7, 0.0f, px, 0.0f, 0.0f, 13, null), Dp.n(16)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131068);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object obj4, Object obj5) {
                        invoke((Composer) obj4, ((Number) obj5).intValue());
                        return Unit.INSTANCE;
                    }
                }
                SurfaceKt.a(fillMaxWidth$default2, roundedCorners2, surfaceColor2, 0L, 0.0f, dp8, null, ComposableLambdaKt.composableLambda(startRestartGroup, -546501500, true, new NothingFoundContent()), startRestartGroup, 12779526, 88);
            }
            startRestartGroup.endReplaceableGroup();
            float elevation = Dp.n(8);
            // Copies the hint into a final local so the nested content class can capture it, since
            // i is reassigned above.
            final int hint = i;
            final class SearchFieldContent extends Lambda implements Function2 {
                SearchFieldContent() {
                    super(2);
                }

                public final void invoke(Composer composer4, int i14) {
                    if ((i14 & 11) == 2 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-622138958, i14, -1, "tips.routes.peakvisor.view.compose.SearchField.<anonymous>.<anonymous> (SearchField.kt:163)");
                        }
                        String textState = SearchField.getTextState(mutableState7);
                        TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                        Color.Companion colors = Color.Companion;
                        // Builds the field's colour set with colors.e() in six slots; the
                        // remaining colour arguments are left as 0L or null.
                        TextFieldColors textFieldColors = textFieldDefaults.d(0L, 0L, 0L, 0L, colors.e(), colors.e(), colors.e(), 0L, 0L, 0L, null, colors.e(), colors.e(),
                                colors.e(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer4, 1794048, 3504, 0, 0, 3072, 2147469199, 4095);
                        Modifier fillMaxWidth2 = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
                        composer4.startReplaceableGroup(1157296644);
                        // The height listener depends only on the height state object and is
                        // rebuilt only when that object changes.
                        boolean changed2 = composer4.changed(mutableState8);
                        Object rememberedValue7 = composer4.rememberedValue();
                        if (changed2 || rememberedValue7 == Composer.Companion.getEmpty()) {
                            // Attached through onGloballyPositioned, the listener is called with
                            // the field's layout coordinates after layout; it holds the height
                            // state.
                            rememberedValue7 = new SearchFieldHeightListener((u0.k1_2) mutableState8);
                            composer4.updateRememberedValue(rememberedValue7);
                        }
                        composer4.endReplaceableGroup();
                        Modifier onGloballyPositioned = OnGloballyPositionedModifierKt.onGloballyPositioned(fillMaxWidth2, (ProgressListener) rememberedValue7);
                        // The text-change action captures these four values, so all four are
                        // compared; a change in any one discards the remembered action and builds
                        // a new one.
                        Object[] keys = new Object[4];
                        keys[0] = onSearchTextChanged;
                        keys[1] = mutableState7;
                        keys[2] = mutableState6;
                        keys[3] = mutableState5;
                        composer4.startReplaceableGroup(-568225417);
                        boolean invalid = false;
                        // OR-ing changed over every key calls changed for all of them, even after
                        // one differs. Each call reads a slot, so a short-circuit would leave the
                        // slots out of step.
                        for (int index = 0; index < 4; index++) {
                            invalid |= composer4.changed(keys[index]);
                        }
                        Object rememberedValue8 = composer4.rememberedValue();
                        if (invalid || rememberedValue8 == Composer.Companion.getEmpty()) {
                            rememberedValue8 = new SearchTextChangeAction(onSearchTextChanged, (u0.k1_2) mutableState7, (u0.k1_2) mutableState6, (u0.k1_2) mutableState5);
                            composer4.updateRememberedValue(rememberedValue8);
                        }
                        composer4.endReplaceableGroup();
                        // The field shows the text state as its value and uses the remembered
                        // change action. The three composable lambdas are built from the hint and
                        // flags, the focused state and the text state.
                        TextKt.TextField(textState, (ProgressListener) rememberedValue8, (androidx.compose.ui.e_2) onGloballyPositioned, false, false, null, null,
                                ComposableLambdaKt.composableLambda(composer4, 1026508119, true, new SearchFieldLeadingIcon(hint, i8)),
                                ComposableLambdaKt.composableLambda(composer4, 1195759704, true, new SearchFieldFocusButton((u0.k1_2) mutableState6)),
                                ComposableLambdaKt.composableLambda(composer4, 1365011289, true, new SearchFieldClearButton((u0.k1_2) mutableState7)), false, null, null, null, true, 0, 0,
                                null, null, textFieldColors, composer4, 918552576, 24576, 507000);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj4, Object obj5) {
                    invoke((Composer) obj4, ((Number) obj5).intValue());
                    return Unit.INSTANCE;
                }
            }
            // RoundedCornerShape(50) rounds every corner by half the shorter side, which gives the
            // field semicircular ends.
            SurfaceKt.a(null, RoundedCornerShapeKt.RoundedCornerShape(50), 0L, 0L, 0.0f, elevation, null, ComposableLambdaKt.composableLambda(startRestartGroup, -622138958, true, new SearchFieldContent()), startRestartGroup, 12779520, 93);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registered whether or not the body was skipped, so a later state change can re-run
        // SearchField with the same captured arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the captured hint together with the original i3, so the same
            // default bit is applied again.
            final int hint = i;
            final class SearchFieldRestart extends Lambda implements Function2 {
                SearchFieldRestart() {
                    super(2);
                }

                public final void invoke(Composer composer4, int i14) {
                    SearchField.SearchField(hint, mutableState, nothingFound, onSearchTextChanged, onItemSelected, composer4, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                }

                @Override
                public Object invoke(Object obj4, Object obj5) {
                    invoke((Composer) obj4, ((Number) obj5).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new SearchFieldRestart());
        }
    }

    /**
     * Unboxes the stored Boolean; a null value throws NullPointerException and a non-Boolean one
     * ClassCastException.
     */
    private static final boolean isExpanded(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Accepts any Number and narrows it with intValue, so a stored Long or Float still yields an
     * int.
     */
    private static final int getHeight(MutableState mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }

    /**
     * The int is boxed to Integer before it is stored.
     */
    private static final void setHeight(MutableState mutableState, int i) {
        mutableState.setValue(i);
    }

    private static final void setExpanded(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Same unboxing rules as isExpanded; the two differ only in which state object callers pass.
     */
    private static final boolean isFocused(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void setFocused(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Unchecked cast: the state must hold a String, or null.
     */
    private static final String getText(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void setText(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Builds the suggestion list as a LazyColumn. mutableState supplies the items, and f is the
     * offset used in the column's modifier (Dp.n(0) when bit 1 of i2 is set). progressListener and
     * the query str are handed to every row. i and i2 follow the same flag and default scheme as
     * SearchField.
     */
    private static final void Suggestions(final MutableState mutableState, float f, final ProgressListener progressListener, final String str, Composer composer, final int i, final int i2) {
        int i3 = i;
        Composer startRestartGroup = composer.startRestartGroup(-734957963);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (startRestartGroup.changed(mutableState) ? 4 : 2) | i;
        }
        int offsetDefault = i2 & 2;
        if (offsetDefault != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(f) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= startRestartGroup.changedInstance(progressListener) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= startRestartGroup.changed(str) ? 2048 : 1024;
        }
        // Skips only when all four slots read same under the mask: 2+16+128+1024 = 1170. Bit 0 or
        // a changed slot forces a full run.
        if ((i3 & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (offsetDefault != 0) {
                f = Dp.n(0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-734957963, i3, -1, "tips.routes.peakvisor.view.compose.Suggestions (SearchField.kt:228)");
            }
            // f goes in as the second argument of PaddingKt.m on the column's modifier.
            Modifier topPadding = PaddingKt.m(Modifier.Companion, 0.0f, f, 0.0f, 0.0f, 13, null);
            startRestartGroup.startReplaceableGroup(1618982084);
            // The list-building lambda captures the state, the query and the listener, so it is
            // rebuilt when any of them changes.
            boolean changed = startRestartGroup.changed(mutableState) | startRestartGroup.changed(str) | startRestartGroup.changed(progressListener);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Copies the flags into a final local so every row's content can receive them.
                final int i4 = i3;
                final class SuggestionListContent extends Lambda implements ProgressListener {
                    SuggestionListContent() {
                        super(1);
                    }

                    public final void invoke(LazyListScope lazyListScope) {
                        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                        // The collection is read each time LazyColumn runs this builder, not when
                        // the lambda is remembered.
                        Iterable value = (Iterable) mutableState.getValue();
                        ArrayList filtered = new ArrayList();
                        // Only items whose payload has a non-empty type are listed
                        for (Object element : value) {
                            SuggestionItem item = (SuggestionItem) element;
                            if (item instanceof Item) {
                                CharSequence type = ((Item) item).getPayload().getType();
                                // Suggestions that are not Item instances are dropped as well.
                                // getPayload() is dereferenced without a check, so an Item with a
                                // null payload throws here.
                                if (type != null && type.length() != 0) {
                                    filtered.add(element);
                                }
                            }
                        }
                        NullItemKey itemKey = NullItemKey.INSTANCE;
                        // Both the count and each row index refer to filtered, the list built
                        // above, so rows never index the unfiltered collection. A null key means
                        // rows are identified by position.
                        lazyListScope.items(filtered.size(), null, new SuggestionContentType(itemKey, filtered),
                                ComposableLambdaKt.composableLambdaInstance(-632812321, true, new SuggestionItemContent(filtered, progressListener, i4, str)));
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((LazyListScope) obj);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new SuggestionListContent();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            LazyColumns.LazyColumn(topPadding, null, null, false, null, null, null, false, (ProgressListener) rememberedValue, startRestartGroup, 0, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // f may have been replaced by its default; the restart passes this value back with the
            // original i2.
            final float f3 = f;
            final class SuggestionsRestart extends Lambda implements Function2 {
                SuggestionsRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i5) {
                    // Re-enters through showSuggestions with the caller's original flags plus bit
                    // 0.
                    SearchField.showSuggestions(mutableState, f3, progressListener, str, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new SuggestionsRestart());
        }
    }

    /**
     * Public forwarders to the private helpers; each one delegates with its arguments unchanged.
     * BoundaryItemRestart, for instance, re-enters BoundaryItem through this one.
     */
    public static final void access$BoundaryItem(Map.Entry entry, boolean z, Composer composer, int i) {
        BoundaryItem(entry, z, composer, i);
    }

    /**
     * The two panels read the height state through this.
     */
    public static final int getIntState(MutableState mutableState) {
        return getHeight(mutableState);
    }

    public static final void setIntState(MutableState mutableState, int i) {
        setHeight(mutableState, i);
    }

    /**
     * The close action writes false to the open flag through this.
     */
    public static final void setOpenState(MutableState mutableState, boolean z) {
        setExpanded(mutableState, z);
    }

    public static final boolean isFocusState(MutableState mutableState) {
        return isFocused(mutableState);
    }

    public static final void setFocusState(MutableState mutableState, boolean z) {
        setFocused(mutableState, z);
    }

    public static final String getTextState(MutableState mutableState) {
        return getText(mutableState);
    }

    public static final void setTextState(MutableState mutableState, String str) {
        setText(mutableState, str);
    }

    /**
     * SuggestionsContent and SuggestionsRestart call Suggestions through this method.
     */
    public static final void showSuggestions(MutableState mutableState, float f, ProgressListener progressListener, String str, Composer composer, int i, int i2) {
        Suggestions(mutableState, f, progressListener, str, composer, i, i2);
    }

    public static final AnnotatedString access$buildHighlightedText(String str, String str2, long j) {
        return buildHighlightedText(str, str2, j);
    }

    public static final boolean access$hasSpecialCharacters(CharSequence charSequence) {
        return hasSpecialCharacters(charSequence);
    }

    public static final boolean access$isLandmarkType(String str) {
        return isLandmarkType(str);
    }

    /**
     * Exact, case-sensitive comparison against four type strings; a null argument matches none of
     * them and yields false. alpine_hut is spelled with an underscore and mountain hut with a
     * space, and only those exact forms match.
     */
    private static final boolean isLandmarkType(String str) {
        return Intrinsics.areEqual(str, "castle") || Intrinsics.areEqual(str, "alpine_hut") || Intrinsics.areEqual(str, "mountain hut") || Intrinsics.areEqual(str, "viewpoint");
    }

    // Colours the first case-insensitive match of str2 in str; without a match the whole text is coloured.
    private static final AnnotatedString buildHighlightedText(String str, String str2, long j) {
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        // Case-insensitive search from index 0 for the first match: for str Matterhorn and str2
        // HORN, indexOf is 6.
        int indexOf = StringsKt.indexOf(str, str2, 0, true);
        if (indexOf >= 0) {
            // Text before the match is appended unstyled; in the example, the first six
            // characters.
            if (indexOf > 0) {
                builder.append(str.subSequence(0, indexOf));
            }
            // The SpanStyle sets only the colour j. pushStyle returns an index that pop closes,
            // and the finally block runs pop even if append throws, which keeps the builder's
            // style stack balanced.
            int pushStyle = builder.pushStyle(new SpanStyle(j, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
            try {
                // The styled slice is cut from str, not str2, so the displayed text keeps the
                // casing of str: in the example, horn.
                builder.append(str.subSequence(indexOf, str2.length() + indexOf));
            } finally {
                builder.pop(pushStyle);
            }
            // Text after the match is appended only when something follows it. For Matterhorn, 6 +
            // 4 = 10 equals the length, so nothing more is added.
            if (str.length() > str2.length() + indexOf) {
                builder.append(str.subSequence(indexOf + str2.length(), str.length()));
            }
        } else {
            int pushStyle = builder.pushStyle(new SpanStyle(j, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
            try {
                builder.append(str);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(pushStyle);
            }
        }
        return builder.toAnnotatedString();
    }

    /**
     * Looks up a drawable by name in the app's own package. Resources.getIdentifier returns 0 when
     * no such resource exists, and BoundaryItem maps that to the generic country icon. Each call
     * also logs the requested name through Logger.
     */
    private static final int getCountryDrawableId(String str, Context context) {
        Logger.Companion.log("SearchField", "try to get resource for country name " + str);
        return context.getResources().getIdentifier(str, "drawable", context.getPackageName());
    }

    // Anything other than Latin letters, digits and basic Cyrillic letters counts as special.
    private static final boolean hasSpecialCharacters(CharSequence charSequence) {
        // Returns true at the first character outside the allowed ranges; an empty sequence
        // returns false. Each test excludes a half-open range: 'a' up to but not including '{'
        // covers a to z, 'A' up to '[' covers A to Z, and '0' up to ':' covers the digits.
        for (int i = 0; i < charSequence.length(); i++) {
            char charAt = charSequence.charAt(i);
            // The Cyrillic ranges are U+0410 to U+042F and U+0430 to U+044F. Ё (U+0401), ё
            // (U+0451), accented Latin letters, spaces and hyphens all count as special, so Mont
            // Blanc returns true because of its space.
            if (('a' > charAt || charAt >= '{') && ('A' > charAt || charAt >= '[') && ('0' > charAt || charAt >= ':')
                    && ('\u0410' > charAt || charAt >= '\u0430') && ('\u0430' > charAt || charAt >= '\u0450')) {
                return true;
            }
        }
        return false;
    }
}
