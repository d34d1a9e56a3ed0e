/*
 * A shared, stateless no-argument callback whose invoke calls an empty onClick and returns Unit,
 * so clicks routed to it have no effect.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function0;

final class CheckBoxTwoOnClick extends Lambda implements Function0 {
    public static final CheckBoxTwoOnClick INSTANCE = new CheckBoxTwoOnClick();
    
    CheckBoxTwoOnClick() {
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
