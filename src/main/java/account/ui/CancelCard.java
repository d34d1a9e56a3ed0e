/*
 * Function3 used as a Card's ColumnScope content. It builds one Column layout node by hand through
 * the Compose runtime and places the localized cancel string inside it via t3_2.b. The column
 * takes its modifier from SizeKt.h and its horizontal alignment from Alignment.Companion.k(). The
 * text takes the 16 and 8 Dp values through PaddingKt.j. ComposableSingletons wraps the shared
 * instance as cancelCard.
 */
package account.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import s0.t3_2;
import s0.y1_2;
import tips.routes.peakvisor.R;

final class CancelCard extends Lambda implements Function3 {
    public static final CancelCard instance = new CancelCard();

    CancelCard() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope Card, Composer composer, int i) {
        // The Card receiver is only null-checked. A null receiver throws before any group is
        // opened, so no group is left unbalanced.
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // The body is skipped only when i & 81 == 16 on a skipping composer. For i = 16 it skips;
        // for i = 80, 80 & 81 = 80, so it composes.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-724987143, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-6.<anonymous> (ScreenUser.kt:407)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.h(companion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.k();
            // Column layout node that holds the cancel text
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), horizontalAlignment, composer, 48);
            // Groups open in this order: the outer replaceable group, this second replaceable
            // group, the reusable node, then the inner replaceable group. They close in exact
            // reverse order below. Adding a start without its matching end, or dropping an end,
            // breaks the composer's group structure.
            composer.startReplaceableGroup(-1323940314);
            // The key hash and the CompositionLocal map are captured before the node is entered,
            // so they reflect this call site and the locals in effect around it.
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 modifierMaterialized = LayoutKt.c(modifier);
            // In the Compose runtime, invalidApplier throws, so composing under a composer whose
            // applier is not an Applier stops here.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the composer is inserting, and a new node is made from
            // ComposeUiNode's constructor. On recomposition, useNode reuses the node already in
            // place.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = Updater.a(composer);
            Updater.c(updaterComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(updaterComposer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is pushed to the node only when needed. On insertion it is always stored
            // and applied. On recomposition with an unchanged hash, rememberedValue equals it and
            // apply is skipped. A changed hash is stored again and reapplied.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            modifierMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            String stringResource = StringResources_androidKt.stringResource(R.string.cancel, composer, 6);
            TextStyle labelStyle = y1_2.a.c(composer, y1_2.b).a();
            float verticalPadding = Dp.n(8);
            // The 16 and 8 Dp values reach the text's modifier here, not the column's. The style
            // read from y1_2 on this composition goes in the seventeenth argument, with 65532 as
            // the last value.
            t3_2.b(stringResource, SizeKt.h(PaddingKt.j(companion, Dp.n(16), verticalPadding), 0.0F, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
