/*
 * A shared String callback for the second info panel variant: invoke casts to String, and onText
 * throws on null and ignores anything else.
 */
package infopanel;

import bc.Intrinsics;
import bc.Lambda;
import nb.Unit;
import ac.Function1;

final class InfoPanelTwoOnText extends Lambda implements Function1 {
    public static final InfoPanelTwoOnText INSTANCE = new InfoPanelTwoOnText();
    
    InfoPanelTwoOnText() {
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
