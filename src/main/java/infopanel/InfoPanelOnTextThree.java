/*
 * The third String callback handed to drawInfoPanel: a null argument throws from
 * checkNotNullParameter, and any other text is accepted and dropped.
 */
package infopanel;

import bc.Intrinsics;
import bc.Lambda;
import nb.Unit;
import ac.Function1;

final class InfoPanelOnTextThree extends Lambda implements Function1 {
    public static final InfoPanelOnTextThree INSTANCE = new InfoPanelOnTextThree();
    
    InfoPanelOnTextThree() {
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
