/*
 * The click handler for the first checkbox panel. On each invoke it writes the negation of the
 * captured state's current value, so true becomes false and the next click restores true.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function0;
import u0.MutableState;

final class CheckBoxToggleAction extends Lambda implements Function0 {
    final MutableState checkedState;
    
    CheckBoxToggleAction(MutableState checkedState) {
        super(0);
        this.checkedState = checkedState;
    }
    
    public final void onClick() {
        MutableState checkedState = this.checkedState;
        CheckBoxPanelContent.setChecked(checkedState, !CheckBoxPanelContent.isChecked(checkedState));
    }
    
    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
