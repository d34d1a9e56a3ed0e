package app.ar;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The click of the controls layer's menu button: while the AR view is explored it opens or closes the
 * button's menu (the open state the menu fades with); in the screen's other states the button stands for
 * onMenuClick and calls it.
 */
final class ShareClickAction extends Lambda implements Function0 {
    private final ArScreenState state;
    private final Function0 onMenuClick;
    private final MutableState openState;

    ShareClickAction(ArScreenState state, Function0 onMenuClick, MutableState openState) {
        super(0);
        this.state = state;
        this.onMenuClick = onMenuClick;
        this.openState = openState;
    }

    @Override
    public Object invoke() {
        if (state == ArScreenState.STATE_EXPLORING_AR) {
            TopLayerContentLambda.setOpen(openState, !((Boolean) openState.getValue()));
        } else {
            onMenuClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
