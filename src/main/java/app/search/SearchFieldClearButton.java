/*
 * Shows content only while the text in textState is non-empty. That content is n1_2.a, given a
 * remembered callback that sets the same text state to an empty string, a modifier built by n_2.a,
 * and a shared ComposableSingletons lambda. Callers reach invoke through q, which casts the
 * arguments and unboxes the int.
 */
package app.search;

import ac.Function0;
import ac.Function1;
import ac.Function2;

import bc.Intrinsics;
import bc.Lambda;

import g2.n_2;

import nb.Unit;

import s0.n1_2;

import u0.k1_2;
import u0.Composer;
import u0.o_2;

final class SearchFieldClearButton extends Lambda implements Function2 {
	final k1_2 textState;

	SearchFieldClearButton(k1_2 textState) {
		super(2);
		this.textState = textState;
	}

	public final void invoke(Composer composer, int changed) {
		// Mask 11 keeps bits 0, 1 and 3. With changed = 2, 2 & 11 is 2, so the body is skipped
		// when composer.u() also holds. With changed = 3, the result is 3, so the body always
		// runs.
		if ((changed & 11) == 2 && composer.u()) {
			composer.B();
			return;
		}
		if (o_2.G()) {
			o_2.S(1365011289, changed, -1, "tips.routes.peakvisor.view.compose.SearchField.<anonymous>.<anonymous>.<anonymous> (SearchField.kt:191)");
		}
		if (SearchField.getTextState(textState).length() > 0) {
			k1_2 state = textState;
			composer.e(1157296644);
			boolean stateChanged = composer.U(state);
			Object remembered = composer.f();
			// The callback is rebuilt only when U reports state as changed or the stored slot
			// equals Composer.a.a(); otherwise the earlier instance is reused.
			if (stateChanged || remembered == Composer.a.a()) {
				remembered = (kotlin.jvm.functions.Function0) () -> {
                    SearchField.setTextState(state, "");
                    return Unit.a;
                };
				composer.L(remembered);
			}
			composer.Q();
			n1_2.a((Function0) remembered, n_2.a(androidx.compose.ui.e_2.a_5, (kotlin.jvm.functions.Function1) semantics -> {
                Intrinsics.i(semantics, "$this$clearAndSetSemantics");
                return Unit.a;
            }), false, null, null, ComposableSingletons.INSTANCE.getSearchFieldLambda1(), composer, 196608, 28);
		}
		if (o_2.G()) {
			o_2.R();
		}
	}

	@Override
    public Object q(Object p1, Object p2) {
		invoke((Composer) p1, ((Number) p2).intValue());
		return Unit.a;
	}
}
