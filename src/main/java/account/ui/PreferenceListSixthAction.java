/*
 * Empty zero-argument callback. PreferenceList passes its shared instance to UserScreenContent as
 * the eighth of nine callbacks, so invoking it only returns Unit.INSTANCE.
 */
package account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreferenceListSixthAction extends Lambda implements Function0 {
    public static final PreferenceListSixthAction instance = new PreferenceListSixthAction();

    PreferenceListSixthAction() {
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
