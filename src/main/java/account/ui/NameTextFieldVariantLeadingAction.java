/*
 * Empty zero-argument callback. NameTextFieldVariant passes its one shared instance to
 * EditNamePopup as the second argument, so invoking it has no effect beyond returning
 * Unit.INSTANCE.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NameTextFieldVariantLeadingAction extends Lambda implements Function0 {
    public static final NameTextFieldVariantLeadingAction instance = new NameTextFieldVariantLeadingAction();

    NameTextFieldVariantLeadingAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
