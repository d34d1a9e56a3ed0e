package infopanel;

import androidx.compose.runtime.MutableState;

/**
 * The number button's tooltip anchor (FullInfoPanelDialogKt.NumberWithBottomTextOutlinedButton, CoordinatesTracker):
 * its size and position states, read as longs and wrapped back on write. The state must hold a v2.r_2 or m1.f_2
 * respectively, or the cast throws.
 */
final class CalloutPopup {
    private CalloutPopup() {
    }

    static long getSize(MutableState state) {
        return ((v2.r_2) state.getValue()).j();
    }

    static void setSize(MutableState state, long value) {
        state.setValue(v2.r_2.b(value));
    }

    static long getPosition(MutableState state) {
        return ((m1.f_2) state.getValue()).x();
    }

    static void setPosition(MutableState state, long value) {
        state.setValue(m1.f_2.d(value));
    }
}
