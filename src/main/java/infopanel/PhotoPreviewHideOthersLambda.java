/*
 * Emits, inside an OutlinedButton, a Row written out as Compose's inline layout steps. The Row
 * holds a 16 sp, centre-aligned Text showing R.string.hide_others, centred vertically and padded
 * 16 dp horizontally. The body opens nested replaceable groups and starts a layout node. It then
 * writes the measure policy, composition locals and composite key hash through the Updater, and
 * applies the modifier materializer before emitting the text. Finally it closes the node and
 * groups in reverse order. PhotoPreviewPanelSingletons wraps the singleton under key -1874180342,
 * which is also the trace key.
 */
package infopanel;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.style.TextAlign;
import tips.routes.peakvisor.R;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Applier;

final class PhotoPreviewHideOthersLambda extends Lambda implements Function3 {
    public static final PhotoPreviewHideOthersLambda INSTANCE = new PhotoPreviewHideOthersLambda();

    PhotoPreviewHideOthersLambda() {
        super(3);
    }

    public final void content(RowScope OutlinedButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // This uses the same skip rule as the other button-content lambdas. With $changed 16, (16
        // & 81) ^ 16 is 0, so the group is skipped if the composer is skipping. Any other low flag
        // pattern, such as 17, recomposes.
        if (((($changed & 81) ^ 16) != 0 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1874180342, $changed, -1, "tips.routes.peakvisor.view.popups.infopanel.ComposableSingletons$PhotoPreviewEntryInfoPanelKt.lambda-2.<anonymous> (PhotoPreviewEntryInfoPanel.kt:178)");
            }
            Alignment.Vertical vAlign = Alignment.Companion.getCenterVertically();
            // padding$default with mask 2 keeps the vertical argument at its default, so only the
            // 16 dp horizontal padding is applied and the 0.0F is not used.
            Modifier modifier = PaddingKt.padding$default(Modifier.Companion, Dp.constructor(16), 0.0F, 2, null);
            // Three replaceable groups are opened in this body and closed innermost first after
            // the text, with endNode between the innermost and the outer two. Changing one side
            // without the other leaves the composer's groups unbalanced.
            $composer.startReplaceableGroup(693286680);
            // The row lays children out from the start edge and centres them vertically. This
            // measure policy is later written onto the node.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vAlign, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(modifier);
            Function0 factory = constructor;
            // invalidApplier is called when the composer's applier is not an Applier instance. The
            // check runs before any node is started.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startNode();
            // A new layout node is built from the ComposeUiNode constructor factory only while
            // inserting. On recomposition the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer $composer2 = Updater.constructor($composer);
            Updater.set($composer2, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set($composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value, so an unchanged hash is not reapplied on every recomposition.
            if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), compositeKeyHash)) {
                $composer2.updateRememberedValue(compositeKeyHash);
                $composer2.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Function3 invoke = materializerOf;
            // The modifier materializer runs here so the padding modifier is attached to the node
            // before its content is composed.
            invoke.invoke(SkippableUpdater.box(SkippableUpdater.constructor($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The text uses a 16 sp font size and centre alignment. The integers after the
            // composer are the flag words Text reads to know which arguments were supplied, so
            // they must change together with the argument list.
            TextKt.Text(
                StringResources_androidKt.stringResource(
                    R.string.hide_others,
                    ($composer), 6
                ),
                null,
                0L,
                TextUnitKt.getSp(16),
                null,
                null,
                null,
                0L,
                null, TextAlign.box(TextAlign.Companion.getCenter()),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                $composer,
                3072,
                0,
                130550
            );
            // Closes the content group, then the node, then the two outer groups, mirroring the
            // order in which they were opened.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
