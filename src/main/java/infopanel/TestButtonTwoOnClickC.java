/*
 * A stateless callback passed after the second sample's value-change handler; a click routed here
 * has no effect at all.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function0;

final class TestButtonTwoOnClickC extends Lambda implements Function0 {
    public static final TestButtonTwoOnClickC INSTANCE = new TestButtonTwoOnClickC();
    
    TestButtonTwoOnClickC() {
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
