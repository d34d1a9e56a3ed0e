/*
 * Zero-argument lambda that returns the progress fraction captured at construction, boxed as a
 * Float on each call.
 */
package tooltip;

import bc.Lambda;
import ac.Function0;

final class ProgressProvider extends Lambda implements Function0 {
    final float val$progress;

    ProgressProvider(float progress) {
        super(0);
        this.val$progress = progress;
    }

    @Override
    public final Float invoke() {
        return val$progress;
    }
}
