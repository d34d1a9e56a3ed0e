/*
 * Applies a chosen SuggestionItem: writes its body into textState, passes the item to onSelect,
 * then sets openState to false.
 */
package app.search;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

import tips.routes.peakvisor.model.source.network.pojo.SuggestionItem;

import u0.k1_2;

final class SuggestionSelectAction extends Lambda implements Function1 {
	final Function1 onSelect;
	final k1_2 textState;
	final k1_2 openState;

	SuggestionSelectAction(Function1 onSelect, k1_2 textState, k1_2 openState) {
		super(1);
		this.onSelect = onSelect;
		this.textState = textState;
		this.openState = openState;
	}

	public final void invoke(SuggestionItem item) {
		Intrinsics.i(item, "it");
		String body = item.getBody();
		// A null body is stored as an empty string, so this path never writes null into textState.
		SearchField.setTextState(textState, body == null ? "" : body);
		onSelect.i(item);
		SearchField.setOpenState(openState, false);
	}

	@Override
    public Object i(Object p1) {
		invoke((SuggestionItem) p1);
		return Unit.a;
	}
}
