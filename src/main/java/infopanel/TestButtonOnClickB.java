/*
 * The second click callback in TestButtonContent's call; its onClick is empty, so invoking it has
 * no effect.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function0;

final class TestButtonOnClickB extends Lambda implements Function0 {
    public static final TestButtonOnClickB INSTANCE = new TestButtonOnClickB();
    
    TestButtonOnClickB() {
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
