/*
 * Another stateless click callback for drawInfoPanel; its onClick body is empty, so invoking it
 * only returns Unit.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function0;

final class InfoPanelOnClickB extends Lambda implements Function0 {
    public static final InfoPanelOnClickB INSTANCE = new InfoPanelOnClickB();
    
    InfoPanelOnClickB() {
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
