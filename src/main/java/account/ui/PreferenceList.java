/*
 * Function2 that composes UserScreenComponents.UserScreenContent with a user and a challenge list
 * from TestData plus nine callback singletons, each of which does nothing. ComposableSingletons
 * wraps its shared instance as preferenceList.
 */
package account.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.search.TestData;

final class PreferenceList extends Lambda implements Function2 {
    public static final PreferenceList instance = new PreferenceList();

    PreferenceList() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Skipped only when i & 11 equals 2 and the composer may skip. For i = 2 it skips; for i =
        // 1 it composes.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(780031223, i, -1, "tips.routes.peakvisor.view.profile.user.ComposableSingletons$ScreenUserKt.lambda-26.<anonymous> (ScreenUser.kt:646)");
            }
            // Both TestData getters run on every composition that is not skipped. The callbacks go
            // in the order FirstAction, ValueChange, SecondAction, ThirdAction, ItemSelect,
            // FourthAction, FifthAction, SixthAction, Toggle, and that order decides which
            // parameter each fills. 920350152 and 6 are constants.
            UserScreenComponents.UserScreenContent(TestData.getSampleUser(), TestData.getSampleChallenges(), PreferenceListFirstAction.instance, PreferenceListValueChange.instance, PreferenceListSecondAction.instance, PreferenceListThirdAction.instance, PreferenceListItemSelect.instance, PreferenceListFourthAction.instance, PreferenceListFifthAction.instance, PreferenceListSixthAction.instance, PreferenceListToggle.instance, composer, 920350152, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
