/*
 * Restore half of DrawerState's saver: given the saved DrawerValue, it builds a fresh DrawerState
 * with the confirmStateChange captured when the saver was made, so nothing else from the old state
 * carries over.
 */
package tooltip;

import bc.Intrinsics;
import bc.Lambda;
import ac.Function1;

final class StateRestorer extends Lambda implements Function1 {
        final Function1 val$confirmStateChange;

    StateRestorer(Function1 confirmStateChange) {
        super(1);
        this.val$confirmStateChange = confirmStateChange;
    }

    public final DrawerState restore(DrawerValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new DrawerState(it, val$confirmStateChange);
    }

    @Override
    public Object invoke(Object o) {
        return restore((DrawerValue) o);
    }
}
