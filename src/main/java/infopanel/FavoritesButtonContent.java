/*
 * Supplies the content of an outlined button: a vertically centred row with an icon from
 * R.drawable.peak_info_icon_favorite_popup followed by the R.string.favorites text. The row's
 * layout node is assembled directly through the composer. A measure policy from RowKt, the current
 * composition locals and the composite key hash are applied to the node before its plain Modifier
 * is materialized. Only then are the two children emitted inside the content group.
 */
package infopanel;

import androidx.compose.ui.Modifier;

import a2.LayoutKt;
import a2.MeasurePolicy;
import bc.Intrinsics;
import bc.Lambda;
import nb.Unit;
import ac.Function0;
import ac.Function2;
import ac.Function3;
import c0.Arrangement;
import c0.RowKt;
import c0.RowScope;
import c0.RowScopeInstance;
import c2.ComposeUiNode;
import app.bitmap.PainterResources_androidKt;
import app.bitmap.StringResources_androidKt;
import h1.Alignment;
import n2.FontWeight;
import s0.IconKt;
import s0.TextKt;
import t2.TextAlign;
import u0.Applier;
import u0.ComposablesKt;
import u0.Composer;
import u0.ComposerKt;
import u0.CompositionLocalMap;
import u0.SkippableUpdater;
import u0.Updater;
import v2.TextUnitKt;
import tips.routes.peakvisor.R;

final class FavoritesButtonContent extends Lambda implements Function3 {
    public static final FavoritesButtonContent INSTANCE = new FavoritesButtonContent();

    FavoritesButtonContent() {
        super(3);
    }

    public final void render(RowScope OutlinedButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        if ((($changed & 0x51) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1911492448, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$FullInfoPanelDialogKt.lambda-6.<anonymous> (FullInfoPanelDialog.kt:1079)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();

            // Inline expansion of a Row layout
            $composer.startReplaceableGroup(693286680);
            Modifier.Companion companionModifier = Modifier.Companion;
            // Row children are placed from the start edge and centred vertically by the alignment
            // chosen above.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            // The composite key hash marks this position in the composition and is stored on the
            // node further down.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(companionModifier);
            // A composer whose applier is not an Applier is reported through invalidApplier before
            // any node work.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            // A node is created with the factory only during insertion; recompositions reuse the
            // existing node through useNode.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            Composer updater = Updater.a($composer);
            Updater.c(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.c(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();

            // The hash is written again only when inserting or when the stored value differs,
            // which saves a redundant update on each pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // The materializer runs after the measure policy and locals are set, applying the
            // empty Modifier.Companion chain.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);

            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // The icon is emitted first, so it sits before the label in the row.
            IconKt.b(
                    PainterResources_androidKt.painterResource(R.drawable.peak_info_icon_favorite_popup, $composer, 6),
                    null,
                    null,
                    0L,
                    $composer,
                    56,
                    12
            );

            // The label text is resolved from string resources during composition and then passed
            // to TextKt.b with 18 through TextUnitKt.h and fixed weight and alignment values.
            String line12Txt = StringResources_androidKt.stringResource(R.string.favorites, $composer, 6);
            int line12TxtAlign = TextAlign.Companion.a();
            FontWeight line12FontWeight = FontWeight.Companion.a();

            TextKt.b(line12Txt, null, 0L, TextUnitKt.h(18), null, line12FontWeight, null, 0L, null, TextAlign.h(line12TxtAlign), 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 130518);

            // Ends come in reverse order of the starts: content group, node, measure group, then
            // row group. A missing end would unbalance the slot table.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

}
