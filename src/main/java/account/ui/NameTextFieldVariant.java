/*
 * Composes UserScreenComponents.EditNamePopup just as NameTextField does, with the literal "Name",
 * but with its own two empty callbacks and its own key. ComposableSingletons wraps the shared
 * instance as nameTextFieldVariant.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NameTextFieldVariant extends Lambda implements Function2 {
    public static final NameTextFieldVariant instance = new NameTextFieldVariant();

    NameTextFieldVariant() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Skipped only when i & 11 equals 2 and the composer may skip. For i = 2 it skips; for i =
        // 11 the result is 11 and it composes.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1177264385, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-25.<anonymous> (ScreenUser.kt:638)");
            }
            // A literal "Name" rather than a resource, and the constant 438, both as in
            // NameTextField.
            UserScreenComponents.EditNamePopup("Name", NameTextFieldVariantLeadingAction.instance, NameTextFieldVariantOnChange.instance, composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
