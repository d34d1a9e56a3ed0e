/*
 * Provides three label lambdas for a delete confirmation dialog. Each is a singleton registered
 * through c1.c_2.c with the same numeric key it later passes to o_2.S. Two are three-argument
 * button labels taking an m0_2 scope, and one is a two-argument body. All three resolve a string
 * resource through h_2.a and hand it to t3_2.b, and only the delete label sets a colour,
 * ThemeColors.getShadowColor().
 */
package logbook.ui;

import ac.p_2;
import ac.q_2;
import app.theme.ThemeColors;
import c0.m0_2;
import app.bitmap.h_2;
import nb.x_2;
import s0.t3_2;
import tips.routes.peakvisor.R;
import u0.l_2;
import u0.o_2;

// Singleton composable lambdas for the logbook's delete confirmation dialog.
public final class TravelLogbookComposables {
    public static final TravelLogbookComposables instance = new TravelLogbookComposables();

    /**
     * Public, static and not final. The getters below return the current value, so callers pick up
     * any reassignment.
     */
    public static q_2 deleteLabelLambda1 = c1.c_2.c(-1389345766, false, DeleteButtonLabelLambda.INSTANCE);
    public static q_2 cancelLabelLambda2 = c1.c_2.c(1083862044, false, CancelButtonLabelLambda.INSTANCE);
    public static p_2 confirmLabelLambda3 = c1.c_2.c(-1289072478, false, ConfirmDeleteLabelLambda.INSTANCE);

    public final q_2 getDeleteLabelLambda$app_release() {
        return deleteLabelLambda1;
    }

    public final q_2 getCancelLabelLambda$app_release() {
        return cancelLabelLambda2;
    }

    public final p_2 getConfirmLabelLambda$app_release() {
        return confirmLabelLambda3;
    }

    /**
     * h() casts its three untyped arguments to m0_2, l_2 and Number, so a wrong type throws
     * ClassCastException. It always returns x_2.a.
     */
    static final class DeleteButtonLabelLambda extends bc.q_2 implements q_2 {
        public static final DeleteButtonLabelLambda INSTANCE = new DeleteButtonLabelLambda();

        DeleteButtonLabelLambda() {
            super(3);
        }

        @Override
        public Object h(Object scope, Object composer, Object changed) {
            Content((m0_2) scope, (l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }

        public final void Content(m0_2 $this$TextButton, l_2 composer, int $changed) {
            bc.p_2.i($this$TextButton, "$this$TextButton");
            // Skip when nothing changed and the composer allows skipping
            if ((($changed & 81) != 16 || !composer.u())) {
                if (o_2.G()) {
                    o_2.S(-1389345766, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$TravelLogbookFragmentKt.lambda-1.<anonymous> (TravelLogbookFragment.kt:213)");
                }
                // Unlike the other two labels, this call passes ThemeColors.getShadowColor() as
                // the third argument. Its trailing values also differ (384 and 131066 instead of 0
                // and 131070), so keep them with the colour argument when copying this call.
                t3_2.b(h_2.a(R.string.delete, composer, 6), null, ThemeColors.getShadowColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                if (o_2.G()) {
                    o_2.R();
                    return;
                }
                return;
            }
            composer.B();
        }
    }

    /**
     * Cancel label with the same skip test and argument casts as the delete label, but no colour
     * argument.
     */
    static final class CancelButtonLabelLambda extends bc.q_2 implements q_2 {
        public static final CancelButtonLabelLambda INSTANCE = new CancelButtonLabelLambda();

        CancelButtonLabelLambda() {
            super(3);
        }

        @Override
        public Object h(Object scope, Object composer, Object changed) {
            Content((m0_2) scope, (l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }

        public final void Content(m0_2 $this$TextButton, l_2 composer, int $changed) {
            bc.p_2.i($this$TextButton, "$this$TextButton");
            if ((($changed & 81) != 16 || !composer.u())) {
                if (o_2.G()) {
                    o_2.S(1083862044, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$TravelLogbookFragmentKt.lambda-2.<anonymous> (TravelLogbookFragment.kt:224)");
                }
                t3_2.b(h_2.a(R.string.cancel, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (o_2.G()) {
                    o_2.R();
                    return;
                }
                return;
            }
            composer.B();
        }
    }

    /**
     * Two-argument body, so it tests ($changed & 11) against 2 rather than the 81 and 16 test used
     * by the button labels.
     */
    static final class ConfirmDeleteLabelLambda extends bc.q_2 implements p_2 {
        public static final ConfirmDeleteLabelLambda INSTANCE = new ConfirmDeleteLabelLambda();

        ConfirmDeleteLabelLambda() {
            super(2);
        }

        @Override
        public Object q(Object composer, Object changed) {
            Content((l_2) composer, ((Number) changed).intValue());
            return x_2.a;
        }

        public final void Content(l_2 composer, int $changed) {
            if ((($changed & 11) != 2 || !composer.u())) {
                if (o_2.G()) {
                    o_2.S(-1289072478, $changed, -1, "tips.routes.peakvisor.view.profile.logbook.ComposableSingletons$TravelLogbookFragmentKt.lambda-3.<anonymous> (TravelLogbookFragment.kt:206)");
                }
                // Shows R.string.check_in_deletion_confirm___delete with the same trailing
                // arguments as the cancel label.
                t3_2.b(h_2.a(R.string.check_in_deletion_confirm___delete, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (o_2.G()) {
                    o_2.R();
                    return;
                }
                return;
            }
            composer.B();
        }
    }
}
