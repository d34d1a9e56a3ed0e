/*
 * A shared String callback for the second checkbox panel: invoke casts its argument to String, and
 * onText only rejects null, otherwise ignoring the text.
 */
package infopanel;

import bc.Intrinsics;
import bc.Lambda;
import nb.Unit;
import ac.Function1;

final class CheckBoxTwoOnText extends Lambda implements Function1 {
    public static final CheckBoxTwoOnText INSTANCE = new CheckBoxTwoOnText();
    
    CheckBoxTwoOnText() {
        super(1);
    }
    
    public final void onText(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
    
    @Override
    public Object invoke(Object text) {
        onText((String) text);
        return Unit.INSTANCE;
    }
}
