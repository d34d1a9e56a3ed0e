/*
 * A shared no-op click callback passed to moreMenuContent by TestButtonContentTwo; invoke calls
 * the empty onClick and returns Unit.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function0;

final class TestButtonTwoOnClickA extends Lambda implements Function0 {
    public static final TestButtonTwoOnClickA INSTANCE = new TestButtonTwoOnClickA();
    
    TestButtonTwoOnClickA() {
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
