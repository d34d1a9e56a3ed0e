/*
 * A stateless click callback passed after the third text callback in the second variant; invoke
 * simply returns Unit.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function0;

final class InfoPanelTwoOnClickG extends Lambda implements Function0 {
    public static final InfoPanelTwoOnClickG INSTANCE = new InfoPanelTwoOnClickG();
    
    InfoPanelTwoOnClickG() {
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
