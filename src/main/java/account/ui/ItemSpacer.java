/*
 * Function3 used as a lazy-list item. After null-checking the LazyItemScope receiver, it composes
 * SpacerKt.Spacer with a modifier built by SizeKt.p from Modifier.Companion and Dp.n(16).
 * ComposableSingletons wraps it as itemSpacer.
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

final class ItemSpacer extends Lambda implements Function3 {
    public static final ItemSpacer instance = new ItemSpacer();

    ItemSpacer() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope item, Composer composer, int i) {
        // A null receiver throws here; the receiver is not read afterwards.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Composes unless i & 81 equals 16 and the composer may skip. For i = 16 it skips; for i =
        // 0 it composes.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1674398359, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-3.<anonymous> (ScreenUser.kt:250)");
            }
            // Modifier.Companion is the empty modifier, so SizeKt.p's result is the whole
            // modifier. The 6 is a constant, not derived from i.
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
