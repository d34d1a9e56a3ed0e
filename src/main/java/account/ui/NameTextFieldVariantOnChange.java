/*
 * String callback that NameTextFieldVariant passes to EditNamePopup as the third argument. It only
 * checks that the new text is not null.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NameTextFieldVariantOnChange extends Lambda implements Function1 {
    public static final NameTextFieldVariantOnChange instance = new NameTextFieldVariantOnChange();

    NameTextFieldVariantOnChange() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Casting to String first means a value of another type throws ClassCastException before
        // the null check.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
