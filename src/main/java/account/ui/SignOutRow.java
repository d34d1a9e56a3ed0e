/*
 * Function2 that builds one Column layout node by hand and places the localized sign-out string
 * inside it in the shadow theme color. Unlike CancelCard, the 16 and 8 Dp values go through
 * PaddingKt.j on the column's own modifier, while the text's modifier comes from SizeKt.h on the
 * empty Modifier.Companion. It takes no receiver scope, and ComposableSingletons wraps it as
 * signOutRow.
 */
package account.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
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
import app.theme.ThemeColors;
import tips.routes.peakvisor.R;

final class SignOutRow extends Lambda implements Function2 {
    public static final SignOutRow instance = new SignOutRow();

    SignOutRow() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Skipped only when i & 11 equals 2 on a skipping composer. For i = 2 it jumps to
        // skipToGroupEnd; for i = 0 it builds the column.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1980960844, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-5.<anonymous> (ScreenUser.kt:276)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.h(PaddingKt.j(companion, Dp.n(16), Dp.n(8)), 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.k();
            // Column layout node that holds the sign-out text
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), horizontalAlignment, composer, 48);
            // Groups open in this order: the outer replaceable group, this one, the reusable node,
            // then the inner group. They close in exact reverse order below. Adding a start
            // without its matching end, or dropping an end, breaks the composer's group structure.
            composer.startReplaceableGroup(-1323940314);
            // The key hash and the CompositionLocal map are captured before the node is entered,
            // so they reflect this call site and its surrounding locals.
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 modifierMaterialized = LayoutKt.c(modifier);
            // In the Compose runtime, invalidApplier throws, so a composer whose applier is not an
            // Applier stops composition here.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the composer is inserting, and the node is created from
            // ComposeUiNode's constructor. On recomposition, useNode reuses the existing node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = Updater.a(composer);
            Updater.c(updaterComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.c(updaterComposer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash reaches the node only when needed. While inserting it is always stored and
            // applied. On recomposition, an unchanged hash makes rememberedValue equal it, so
            // apply is skipped; a changed hash is stored and applied again.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            modifierMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            String stringResource = StringResources_androidKt.stringResource(R.string.sign_out, composer, 6);
            TextStyle bodyStyle = y1_2.a.c(composer, y1_2.b).b();
            long color = ThemeColors.getShadowColor();
            // The shadow color goes in the third argument, and 432 replaces the 0 that the
            // default-colored labels pass. The style from y1_2.a.c(composer, y1_2.b).b() is read
            // again on each composition.
            t3_2.b(stringResource, SizeKt.h(companion, 0.0F, 1, null), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 432, 0, 65528);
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
