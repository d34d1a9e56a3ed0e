/*
 * One-argument callback for the name field: each new text is written into nameText and nameError
 * is reset to false, so a shown error clears as soon as the text is edited. i() casts its argument
 * to String.
 */
package sidemenu;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

import u0.k1_2;

final class NameChangeHandler extends Lambda implements Function1 {
    final k1_2 nameText;
    final k1_2 nameError;

    NameChangeHandler(k1_2 nameText, k1_2 nameError) {
        super(1);
        this.nameText = nameText;
        this.nameError = nameError;
    }

    public final void onNameChanged(String it) {
        Intrinsics.i(it, "it");
        this.nameText.setValue(it);
        this.nameError.setValue(Boolean.FALSE);
    }

    @Override
    public Object i(Object p1) {
        this.onNameChanged((String)p1);
        return Unit.INSTANCE;
    }
}
