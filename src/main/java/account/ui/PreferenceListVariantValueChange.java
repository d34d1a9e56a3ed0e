/*
 * String callback, second of PreferenceListVariant's nine, that only checks its argument is not
 * null before returning.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PreferenceListVariantValueChange extends Lambda implements Function1 {
    public static final PreferenceListVariantValueChange instance = new PreferenceListVariantValueChange();

    PreferenceListVariantValueChange() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The cast to String runs before the null check, so an argument of another type fails with
        // ClassCastException.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
