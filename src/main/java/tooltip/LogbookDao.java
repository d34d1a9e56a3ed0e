package tooltip;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/**
 * Animation of the drawer's moves between Closed and Open (DrawerState): a 256 ms tween with the
 * fast-out-slow-in curve.
 */
public final class LogbookDao {
    private static final u.i_2 animationSpec = (u.i_2) (Object) new TweenSpec(256, 0, EasingKt.getFastOutSlowInEasing());

    private LogbookDao() {
    }

    public static u.i_2 getAnimationSpec() {
        return animationSpec;
    }
}
