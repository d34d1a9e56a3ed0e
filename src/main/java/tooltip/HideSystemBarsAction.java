/*
 * PopupTooltip's popup body builds this action around the current View and hands it to k0_2.g. d
 * forwards to invoke and returns x_2.a.
 */
package tooltip;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import nb.x_2;

/**
 * Hides the system bars of the view's window on API 30 and newer.
 */
final class HideSystemBarsAction extends bc.q_2 implements ac.a_2 {
    final View val$view;

    HideSystemBarsAction(View view) {
        super(0);
        val$view = view;
    }

    public final void invoke() {
        // getWindowInsetsController exists only from API 30, so on older versions invoke does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = val$view.getWindowInsetsController();
            // When the controller is null, the bars are left as they are.
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.systemBars());
            }
        }
    }

    @Override
    public Object d() {
        invoke();
        return x_2.a;
    }
}
