/*
 * Runs routeFromClicked through first.d() and then onDismissButtonClick through second.d(), in the
 * same order as CombinedActionBottom does for the other route button.
 */
package infopanel;

import nb.x_2;

final class CombinedActionTop extends bc.q_2 implements ac.a_2 {
    final ac.a_2 first;
    final ac.a_2 second;
    CombinedActionTop(ac.a_2 first, ac.a_2 second) {
        super(0);
        this.first = first;
        this.second = second;
    }
    public final void invoke() {
        first.d();
        second.d();
    }
    @Override
    public Object d() {
        invoke();
        return x_2.a;
    }
}
