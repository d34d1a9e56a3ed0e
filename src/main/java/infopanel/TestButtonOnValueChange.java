/*
 * A value-change callback for the first more-menu sample: invoke unboxes its argument as a Number
 * to long, so a non-Number throws, and the value is ignored.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function1;

final class TestButtonOnValueChange extends Lambda implements Function1 {
    public static final TestButtonOnValueChange INSTANCE = new TestButtonOnValueChange();
    
    TestButtonOnValueChange() {
        super(1);
    }
    
    public final void onValueChange(long value) {
    }
    
    @Override
    public Object invoke(Object value) {
        onValueChange(((Number) value).longValue());
        return Unit.INSTANCE;
    }
}
