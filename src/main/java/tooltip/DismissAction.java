/*
 * Runs the wrapped val$onDismiss. PopupTooltip caches it, rebuilds it when onDismissRequest
 * changes, and uses it as its popup surface's onClick.
 */
package tooltip;

import nb.x_2;

final class DismissAction extends bc.q_2 implements ac.a_2 {
    final ac.a_2 val$onDismiss;

    DismissAction(ac.a_2 onDismiss) {
        super(0);
        val$onDismiss = onDismiss;
    }

    public final void invoke() {
        val$onDismiss.d();
    }

    @Override
    public Object d() {
        invoke();
        return x_2.a;
    }
}
