/*
 * Renders a sample congratulations dialog without a photo: invoke resolves the general counter
 * string and calls CongratulationsDialog.CongratulationsDialog with fixed sample text, null image
 * arguments, a new AchievementState, the five no-op CounterAction callbacks and CounterNameLambda,
 * unless the int and composer.u() lead it to only call composer.B().
 */
package app.congrats;

import ac.Function2;

import app.map.AchievementViewModel;

import bc.Lambda;

import app.bitmap.h_2;

import nb.Unit;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

/* compiled from: CongratulationsDialog.kt */
final class CounterDialogLambda extends Lambda implements Function2 {
    public static final CounterDialogLambda INSTANCE = new CounterDialogLambda();

    CounterDialogLambda() {
        // Passes 2 to Lambda, matching the two arguments q casts.
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.u()) {
            if (ComposerKt.G()) {
                ComposerKt.S(-1989654916, i, -1, "tips.routes.peakvisor.view.popups.congratulations.ComposableSingletons$CongratulationsDialogKt.lambda-5.<anonymous> (CongratulationsDialog.kt:336)");
            }
            String counterText = h_2.a(R.string.check_in_congrats___general_counter_a, composer, 6);
            // The five CounterAction singletons go in order one to five, so every dialog action
            // does nothing here.
            CongratulationsDialog.CongratulationsDialog("Walais", counterText, "16", "148", null, null, new AchievementViewModel.AchievementState(null, 1, null), CounterAction1.INSTANCE, CounterAction2.INSTANCE, CounterAction3.INSTANCE, CounterAction4.INSTANCE, CounterAction5.INSTANCE, CounterNameLambda.INSTANCE, composer, 920874374, 438);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            composer.B();
        }
    }
}
