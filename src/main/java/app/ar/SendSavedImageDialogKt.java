/*
 * Shows the share-photo dialog inside a RotatableDialog and owns the remembered don't-ask-again
 * state that the nested lambdas read and write. The composer group opened by r() is ended by y().
 * When y() returns a scope, a Restarter is registered so the same call can rerun with the same
 * arguments. The isDontAskAgain and setDontAskAgain wrappers are the access path the other classes
 * in this package use for that state.
 */
package app.ar;

import ac.a_2;
import ac.l_2;

import android.graphics.Bitmap;

import c0.c_2;
import c0.d_2;

import u0.e2_2;
import u0.f3_2;
import u0.k1_2;
import u0.o2_2;

public abstract class SendSavedImageDialogKt {

    public static final void SendSavedImageDialog(final Bitmap image, final float backgroundAlpha, final l_2 onDismiss, final a_2 onShare, u0.Composer composer, final int changed) {
        final k1_2 dontAskAgain;
        bc.p_2.i(image, "image");
        bc.p_2.i(onDismiss, "onDismiss");
        bc.p_2.i(onShare, "onShare");
        u0.l_2 restartComposer = composer.r(2000512500);
        if (u0.o_2.G()) {
            u0.o_2.S(2000512500, changed, -1, "tips.routes.peakvisor.view.arscreen.SendSavedImageDialog (SendSavedImageDialog.kt:44)");
        }
        // Remembered state of the "don't ask again" checkbox
        restartComposer.e(-492369756);
        Object remembered = restartComposer.f();
        // The state is created once with false, so the box starts unchecked and then keeps its
        // value across recompositions.
        if (remembered == u0.l_2.a.a()) {
            remembered = f3_2.j(false, null, 2, null);
            restartComposer.L(remembered);
        }
        restartComposer.Q();
        dontAskAgain = (k1_2) remembered;

        final class RotatableDialogContent extends bc.q_2 implements ac.q_2 {
            RotatableDialogContent() {
                super(3);
            }

            public final void invoke(c_2 RotatableDialog, u0.l_2 composer2, int changedFlags) {
                bc.p_2.i(RotatableDialog, "$this$RotatableDialog");
                // Bits 16 under mask 81 mean unchanged; with composer2.u() true the content is
                // skipped.
                if ((changedFlags & 81) == 16 && composer2.u()) {
                    composer2.B();
                    return;
                }
                if (u0.o_2.G()) {
                    u0.o_2.S(-1170165445, changedFlags, -1, "tips.routes.peakvisor.view.arscreen.SendSavedImageDialog.<anonymous> (SendSavedImageDialog.kt:49)");
                }
                d_2.a(null, null, false, c1.c_2.b(composer2, -1733108335, true, new DialogBox(image, dontAskAgain, onDismiss, changed, onShare)), composer2, 3072, 7);
                if (u0.o_2.G()) {
                    u0.o_2.R();
                }
            }

            @Override
            public Object h(Object obj, Object obj2, Object obj3) {
                invoke((c_2) obj, (u0.l_2) obj2, ((Number) obj3).intValue());
                return nb.x_2.a;
            }
        }
        // (changed >> 3) & 14 forwards backgroundAlpha's change bits as the first argument's:
        // changed 16 gives 2. NoOpAction is passed as the second argument.
        DialogsKt.RotatableDialog(backgroundAlpha, NoOpAction.INSTANCE, null, c1.c_2.b(restartComposer, -1170165445, true, new RotatableDialogContent()), restartComposer, ((changed >> 3) & 14) | 3120, 4);
        if (u0.o_2.G()) {
            u0.o_2.R();
        }
        // When y() returns null, no Restarter is registered.
        o2_2 scope = restartComposer.y();
        if (scope != null) {
            final class Restarter extends bc.q_2 implements ac.p_2 {
                Restarter() {
                    super(2);
                }

                public final void invoke(u0.l_2 composer3, int changedFlags) {
                    // changed | 1 sets the lowest bit before e2_2.a, and the rerun gets the same
                    // captured arguments.
                    SendSavedImageDialog(image, backgroundAlpha, onDismiss, onShare, composer3, e2_2.a(changed | 1));
                }

                @Override
                public Object q(Object obj, Object obj2) {
                    invoke((u0.l_2) obj, ((Number) obj2).intValue());
                    return nb.x_2.a;
                }
            }
            scope.a(new Restarter());
        }
    }


    /**
     * Unboxes the Boolean held by the state; the cast assumes the state was created with a
     * Boolean.
     */
    private static final boolean readDontAskAgain(k1_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void writeDontAskAgain(k1_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Public wrappers over the private accessors.
     */
    public static final boolean isDontAskAgain(k1_2 state) {
        return readDontAskAgain(state);
    }

    public static final void setDontAskAgain(k1_2 state, boolean value) {
        writeDontAskAgain(state, value);
    }
}
