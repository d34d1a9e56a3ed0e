/*
 * Zero-argument callback that empties the captured name state: d() calls clear(), which writes an
 * empty string into nameText, then returns Unit.INSTANCE.
 */
package sidemenu;

import ac.Function0;

import bc.Lambda;

import nb.Unit;

import u0.k1_2;

final class ClearNameAction extends Lambda implements Function0 {
    final k1_2 nameText;

    ClearNameAction(k1_2 nameText) {
        super(0);
        this.nameText = nameText;
    }

    public final void clear() {
        this.nameText.setValue("");
    }

    @Override
    public Object d() {
        this.clear();
        return Unit.INSTANCE;
    }
}
