/*
 * Callback that only checks that its AchievementWithCheckIns argument is not null.
 * PreferenceListVariant passes it to UserScreenContent as the fifth of nine callbacks.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns;

final class PreferenceListVariantItemSelect extends Lambda implements Function1 {
    public static final PreferenceListVariantItemSelect instance = new PreferenceListVariantItemSelect();

    PreferenceListVariantItemSelect() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The cast comes first, so a value of another type throws ClassCastException before the
        // null check can run.
        invoke((AchievementWithCheckIns) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AchievementWithCheckIns it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
