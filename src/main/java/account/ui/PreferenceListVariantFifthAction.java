/*
 * Empty zero-argument callback. PreferenceListVariant passes its shared instance to
 * UserScreenContent as the seventh of nine callbacks, so invoke only returns Unit.INSTANCE.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreferenceListVariantFifthAction extends Lambda implements Function0 {
    public static final PreferenceListVariantFifthAction instance = new PreferenceListVariantFifthAction();

    PreferenceListVariantFifthAction() {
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
