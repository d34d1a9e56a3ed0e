/*
 * Renders the same sample congratulations dialog as CounterDialogLambda but with a photo: one URL
 * string is passed both as text and, parsed by Uri.parse, as a Uri, next to the five
 * CounterImageAction no-ops and CounterImageNameLambda.
 */
package app.congrats;

import ac.Function2;

import android.net.Uri;

import app.map.AchievementViewModel;

import bc.Lambda;

import app.bitmap.h_2;

import nb.Unit;

import tips.routes.peakvisor.R;

import u0.Composer;
import u0.ComposerKt;

/* compiled from: CongratulationsDialog.kt */
final class CounterDialogWithImageLambda extends Lambda implements Function2 {
    public static final CounterDialogWithImageLambda INSTANCE = new CounterDialogWithImageLambda();

    CounterDialogWithImageLambda() {
        super(2);
    }

    @Override
    public Object q(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // Same skip rule as the other slots: with (i & 11) equal to 2 and composer.u() true, only
        // composer.B() runs.
        if ((i & 11) != 2 || !composer.u()) {
            if (ComposerKt.G()) {
                ComposerKt.S(-708864878, i, -1, "tips.routes.peakvisor.view.popups.congratulations.ComposableSingletons$CongratulationsDialogKt.lambda-6.<anonymous> (CongratulationsDialog.kt:358)");
            }
            String counterText = h_2.a(R.string.check_in_congrats___general_counter_a, composer, 6);
            // Parsing the same literal that goes in as the fifth argument keeps the string and the
            // Uri describing one image.
            Uri photoUri = Uri.parse("https://media.example/photo/Mont-Blanc-Italy-sun-rise.jpeg");
            CongratulationsDialog.CongratulationsDialog("Walais", counterText, "16", "148", "https://media.example/photo/Mont-Blanc-Italy-sun-rise.jpeg", photoUri, new AchievementViewModel.AchievementState(null, 1, null), CounterImageAction1.INSTANCE, CounterImageAction2.INSTANCE, CounterImageAction3.INSTANCE, CounterImageAction4.INSTANCE, CounterImageAction5.INSTANCE, CounterImageNameLambda.INSTANCE, composer, 920939910, 438);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            composer.B();
        }
    }
}
