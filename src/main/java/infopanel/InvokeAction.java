/*
 * Forwards invoke() to action.d(). BriefInfoPanelCard remembers it around onExpandButtonClicked
 * for the expand button.
 */
package infopanel;

import nb.x_2;

final class InvokeAction extends bc.q_2 implements ac.a_2 {
    final ac.a_2 action;

    InvokeAction(ac.a_2 action) {
        super(0);
        this.action = action;
    }
    public final void invoke() {
        action.d();
    }
    @Override
    public Object d() {
        invoke();
        return x_2.a;
    }
}
