/*
 * Composes the trailing icon of the name field from two states: an error icon while nameError is
 * true, a clear button while nameText is non-empty, and nothing otherwise. The clear button's
 * action is a remembered ClearNameAction, so tapping it empties nameText.
 */
package sidemenu;

import ac.Function0;
import ac.Function2;

import bc.Lambda;

import nb.Unit;

import p0.h_2;

import s0.n1_2;
import s0.o1_2;
import s0.y1_2;

import u0.Composer;
import u0.k1_2;
import u0.o_2;

final class NameFieldTrailingIcon extends Lambda implements Function2 {
    final k1_2 nameError;
    final k1_2 nameText;
    final int changedFlags;

    NameFieldTrailingIcon(k1_2 nameError, k1_2 nameText, int changedFlags) {
        super(2);
        this.nameError = nameError;
        this.nameText = nameText;
        this.changedFlags = changedFlags;
    }

    public final void composeTrailingIcon(Composer composer, int changed) {
        // With changed = 2, 2 & 11 = 2 and the body returns early if composer.u() is true; a set
        // force bit, as in 3, gives 3 & 11 = 3 and the icon is composed.
        if ((changed & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (o_2.G()) {
            o_2.S(-1026220414, changed, -1, "tips.routes.peakvisor.view.sidemenu.SaveTrailDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Menu.kt:603)");
        }
        // Error icon while the name is invalid, otherwise a clear button for non-empty text
        if ((Boolean) this.nameError.getValue()) {
            composer.e(-1006264576);
            o1_2.c(h_2.a(n0.a_2.b_2.a), "error", null, y1_2.a.a(composer, y1_2.b).s(), composer, 48, 4);
            composer.Q();
        } else if (((CharSequence) this.nameText.getValue()).length() > 0) {
            composer.e(-1006264286);
            k1_2 text = this.nameText;
            composer.e(1157296644);
            boolean changedText = composer.U(text);
            Object clearAction = composer.f();
            // A new ClearNameAction is built and stored with composer.L only when composer.U(text)
            // reports a change or the slot still holds Composer.a.a(); otherwise the stored
            // instance is reused.
            if (changedText || clearAction == Composer.a.a()) {
                clearAction = new ClearNameAction(text);
                composer.L(clearAction);
            }
            composer.Q();
            n1_2.a((Function0) clearAction, null, false, null, null, MenuComposables.INSTANCE.getClearTextLambda(), composer, 196608, 30);
            composer.Q();
        } else {
            // The empty branch still opens and closes its own group, so all three branches keep
            // the same structure.
            composer.e(-1006264091);
            composer.Q();
        }
        if (o_2.G()) {
            o_2.R();
        }
    }

    @Override
    public Object q(Object p1, Object p2) {
        this.composeTrailingIcon((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
