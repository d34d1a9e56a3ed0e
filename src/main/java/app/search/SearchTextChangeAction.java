/*
 * Handles each new input string: it may trigger onSearch and set focus, then always stores the
 * string and sets openState to true.
 */
package app.search;

import ac.Function1;
import ac.Function2;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

import u0.k1_2;

final class SearchTextChangeAction extends Lambda implements Function1 {
	final Function2 onSearch;
	final k1_2 textState;
	final k1_2 focusState;
	final k1_2 openState;

	SearchTextChangeAction(Function2 onSearch, k1_2 textState, k1_2 focusState, k1_2 openState) {
		super(1);
		this.onSearch = onSearch;
		this.textState = textState;
		this.focusState = focusState;
		this.openState = openState;
	}

	public final void invoke(String str) {
		Intrinsics.i(str, "it");
		// Searches from three characters up, or at exactly two when hasSpecialCharacters accepts
		// the string, so "abc" searches. onSearch receives the previous text first, because
		// textState is only updated afterwards.
		if (str.length() > 2 || (str.length() > 1 && SearchField.access$hasSpecialCharacters(str))) {
			onSearch.q(SearchField.getTextState(textState), str);
			SearchField.setFocusState(focusState, true);
		}
		SearchField.setTextState(textState, str);
		SearchField.setOpenState(openState, true);
	}

	@Override
    public Object i(Object p1) {
		invoke((String) p1);
		return Unit.a;
	}
}
