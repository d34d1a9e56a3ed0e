/*
 * Receives an a2.q_2 and stores r_2.f(coordinates.a()) into resultState through setIntState,
 * overwriting the previous value on every call; i is the untyped entry that casts and forwards.
 */
package app.search;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

import u0.k1_2;

import v2.r_2;

final class SearchFieldHeightListener extends Lambda implements Function1 {
	final k1_2 resultState;

	SearchFieldHeightListener(k1_2 resultState) {
		super(1);
		this.resultState = resultState;
	}

	public final void invoke(a2.q_2 coordinates) {
		Intrinsics.i(coordinates, "it");
		SearchField.setIntState(resultState, r_2.f(coordinates.a()));
	}

	@Override
    public Object i(Object p1) {
		invoke((a2.q_2) p1);
		return Unit.a;
	}
}
