/*
 * The last handler InfoPanelSurfaceInnerTwo passes to drawInfoPanel; a click routed here has no
 * effect at all.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function0;

final class InfoPanelTwoOnClickC extends Lambda implements Function0 {
    public static final InfoPanelTwoOnClickC INSTANCE = new InfoPanelTwoOnClickC();
    
    InfoPanelTwoOnClickC() {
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
