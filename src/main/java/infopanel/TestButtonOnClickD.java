/*
 * The last callback TestButtonContent passes to moreMenuContent; invoke runs an empty onClick and
 * only returns Unit.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function0;

final class TestButtonOnClickD extends Lambda implements Function0 {
    public static final TestButtonOnClickD INSTANCE = new TestButtonOnClickD();
    
    TestButtonOnClickD() {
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
