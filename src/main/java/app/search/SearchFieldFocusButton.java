/*
 * Emits o2_2.a only while isFocusState is true for focusState, which SearchTextChangeAction sets
 * to true when it fires a search; otherwise this content draws nothing.
 */
package app.search;

import ac.Function2;

import androidx.compose.foundation.layout.s_2;

import bc.Lambda;

import nb.Unit;

import s0.o2_2;
import s0.y1_2;

import u0.k1_2;
import u0.Composer;
import u0.o_2;

import v2.h_2;

final class SearchFieldFocusButton extends Lambda implements Function2 {
	final k1_2 focusState;

	SearchFieldFocusButton(k1_2 focusState) {
		super(2);
		this.focusState = focusState;
	}

	public final void invoke(Composer composer, int changed) {
		// The early return needs changed & 11 to equal 2, meaning bit 1 is set and bits 0 and 3
		// are clear.
		if ((changed & 11) == 2 && composer.u()) {
			composer.B();
			return;
		}
		if (o_2.G()) {
			o_2.S(1195759704, changed, -1, "tips.routes.peakvisor.view.compose.SearchField.<anonymous>.<anonymous>.<anonymous> (SearchField.kt:182)");
		}
		if (SearchField.isFocusState(focusState)) {
			o2_2.a(s_2.p(androidx.compose.ui.e_2.a_5, h_2.n(20)), y1_2.a.a(composer, y1_2.b).K(), h_2.n(2), 0L, 0, composer, 390, 24);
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
