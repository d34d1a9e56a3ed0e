/*
 * A second shared String callback with the same behaviour. invoke casts its argument to String,
 * and onText throws on null and otherwise does nothing.
 */
package infopanel;

import bc.Intrinsics;
import bc.Lambda;
import nb.Unit;
import ac.Function1;

final class CheckBoxOnTextTwo extends Lambda implements Function1 {
    public static final CheckBoxOnTextTwo INSTANCE = new CheckBoxOnTextTwo();
    
    CheckBoxOnTextTwo() {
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
