/*
 * Function2 that composes UserScreenComponents.EditNamePopup with the literal "Name" and two
 * callbacks that do nothing, NameTextFieldLeadingAction and NameTextFieldOnChange.
 * ComposableSingletons wraps its shared instance as nameTextField.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NameTextField extends Lambda implements Function2 {
    public static final NameTextField instance = new NameTextField();

    NameTextField() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // The body runs unless i & 11 equals 2 and the composer may skip. For i = 2 it skips; for
        // i = 4 it composes.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-708352425, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-24.<anonymous> (ScreenUser.kt:630)");
            }
            // "Name" is a fixed literal, not a string resource like the labels, so it does not
            // follow the device locale. 438 is passed unchanged.
            UserScreenComponents.EditNamePopup("Name", NameTextFieldLeadingAction.instance, NameTextFieldOnChange.instance, composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
