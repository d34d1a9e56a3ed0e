/*
 * A shared, stateless no-argument callback: invoke runs an empty onClick and returns Unit, so any
 * click routed here has no effect.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function0;

final class CheckBoxOnClick extends Lambda implements Function0 {
    public static final CheckBoxOnClick INSTANCE = new CheckBoxOnClick();
    
    CheckBoxOnClick() {
        super(0);
    }
    
    public final void onClick() {
    }
    
    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
