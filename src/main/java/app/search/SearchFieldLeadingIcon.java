/*
 * Passes iconResId to h_2.a and renders the result through t3_2.b with mostly default arguments;
 * the outer changed bits are captured in changedBits at construction.
 */
package app.search;

import ac.Function2;

import bc.Lambda;

import app.bitmap.h_2;

import nb.Unit;

import s0.t3_2;

import t2.t_2;

import u0.Composer;
import u0.o_2;

final class SearchFieldLeadingIcon extends Lambda implements Function2 {
	final int iconResId;
	final int changedBits;

	SearchFieldLeadingIcon(int iconResId, int changedBits) {
		super(2);
		this.iconResId = iconResId;
		this.changedBits = changedBits;
	}

	public final void invoke(Composer composer, int changed) {
		if ((changed & 11) == 2 && composer.u()) {
			composer.B();
			return;
		}
		if (o_2.G()) {
			o_2.S(1026508119, changed, -1, "tips.routes.peakvisor.view.compose.SearchField.<anonymous>.<anonymous>.<anonymous> (SearchField.kt:175)");
		}
		// changedBits & 14 keeps only bits 1 to 3, so 7 becomes 6 and the low bit of the outer
		// mask never reaches h_2.a.
		t3_2.b(h_2.a(iconResId, composer, changedBits & 14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, t_2.a.b(), false, 1, 0, null, null, composer, 0, 3120, 120830);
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
