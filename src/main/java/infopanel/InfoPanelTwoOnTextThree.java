/*
 * The third String callback for the second variant's drawInfoPanel call: null throws from
 * checkNotNullParameter, and non-null text is accepted and dropped.
 */
package infopanel;

import bc.Intrinsics;
import bc.Lambda;
import nb.Unit;
import ac.Function1;

final class InfoPanelTwoOnTextThree extends Lambda implements Function1 {
    public static final InfoPanelTwoOnTextThree INSTANCE = new InfoPanelTwoOnTextThree();
    
    InfoPanelTwoOnTextThree() {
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
