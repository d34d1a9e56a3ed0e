/*
 * String callback, second of PreferenceList's nine, that only checks its argument is not null.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PreferenceListValueChange extends Lambda implements Function1 {
    public static final PreferenceListValueChange instance = new PreferenceListValueChange();

    PreferenceListValueChange() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The cast to String comes before the null check, so a non-String argument fails with
        // ClassCastException.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
