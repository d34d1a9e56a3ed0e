/*
 * Function1 singleton that accepts every DrawerValue by returning true, used as DrawerState's
 * confirmStateChange when the caller leaves that argument at its default.
 */
package tooltip;

import bc.Intrinsics;
import bc.Lambda;
import ac.Function1;

final class AlwaysConfirm extends Lambda implements Function1 {
    public static final AlwaysConfirm INSTANCE = new AlwaysConfirm();

    AlwaysConfirm() {
        super(1);
    }

    public final Boolean confirm(DrawerValue it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object o) {
        return confirm((DrawerValue) o);
    }
}
