/*
 * Composes UserScreenComponents.UserScreenContent just as PreferenceList does, with a user and
 * challenge list from TestData, but with its own nine callbacks that do nothing and its own key.
 * ComposableSingletons wraps the shared instance as preferenceListVariant.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.search.TestData;

final class PreferenceListVariant extends Lambda implements Function2 {
    public static final PreferenceListVariant instance = new PreferenceListVariant();

    PreferenceListVariant() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // The body runs unless i & 11 equals 2 and the composer may skip. For i = 2 it skips; for
        // i = 3 it composes.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1988771745, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-27.<anonymous> (ScreenUser.kt:657)");
            }
            // The callback order matches PreferenceList's: FirstAction, ValueChange, SecondAction,
            // ThirdAction, ItemSelect, FourthAction, FifthAction, SixthAction, Toggle. The
            // TestData getters are called again on each composition that is not skipped, and the
            // two trailing ints are constants.
            UserScreenComponents.UserScreenContent(TestData.getSampleUser(), TestData.getSampleChallenges(), PreferenceListVariantFirstAction.instance, PreferenceListVariantValueChange.instance, PreferenceListVariantSecondAction.instance, PreferenceListVariantThirdAction.instance, PreferenceListVariantItemSelect.instance, PreferenceListVariantFourthAction.instance, PreferenceListVariantFifthAction.instance, PreferenceListVariantSixthAction.instance, PreferenceListVariantToggle.instance, composer, 920350152, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
