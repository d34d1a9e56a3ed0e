/*
 * The click handler for the second checkbox panel. It flips the captured Boolean state through
 * CheckBoxPanelContentTwo by reading the current value and writing its negation, so successive
 * clicks alternate between true and false.
 */
package infopanel;

import bc.Lambda;
import nb.Unit;
import ac.Function0;
import u0.MutableState;

final class CheckBoxTwoToggleAction extends Lambda implements Function0 {
    final MutableState checkedState;
    
    CheckBoxTwoToggleAction(MutableState checkedState) {
        super(0);
        this.checkedState = checkedState;
    }
    
    public final void onClick() {
        MutableState checkedState = this.checkedState;
        CheckBoxPanelContentTwo.setChecked(checkedState, !CheckBoxPanelContentTwo.isChecked(checkedState));
    }
    
    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }
}
