/*
 * Function3 lazy-list item that null-checks its LazyItemScope receiver and composes
 * SpacerKt.Spacer. Its body matches ItemSpacer's, including the 16 passed to Dp.n, so both items
 * produce the same spacer and only the key differs. ComposableSingletons wraps it as
 * itemSpacerLarge.
 */
package account.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemSpacerLarge extends Lambda implements Function3 {
    public static final ItemSpacerLarge instance = new ItemSpacerLarge();

    ItemSpacerLarge() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope item, Composer composer, int i) {
        // Throws if the receiver is null; nothing else reads it.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skipped only when i & 81 equals 16 on a skipping composer. For i = 17, 17 & 81 = 17, so
        // the spacer composes.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(344557586, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-4.<anonymous> (ScreenUser.kt:260)");
            }
            // The same SizeKt.p modifier on Modifier.Companion with Dp.n(16) as in ItemSpacer. The
            // 6 passed with the composer is fixed.
            SpacerKt.Spacer(SizeKt.p(Modifier.Companion, Dp.n(16)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
