/*
 * Save half of DrawerState's saver: a singleton that null-checks its e1.l_2 receiver, otherwise
 * ignores it, and returns the drawer's current DrawerValue for StateRestorer to rebuild from.
 */
package tooltip;

import bc.Intrinsics;
import bc.Lambda;
import ac.Function2;

final class StateSaver extends Lambda implements Function2 {
    public static final StateSaver INSTANCE = new StateSaver();

    StateSaver() {
        super(2);
    }

    public final DrawerValue save(e1.l_2 $this$Saver, DrawerState it) {
        Intrinsics.checkNotNullParameter($this$Saver, "$this$Saver");
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getCurrentValue();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return save((e1.l_2) o, (DrawerState) o1);
    }
}
