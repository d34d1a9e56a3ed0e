package app.ar;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the menu button's place for the menu it opens: each layout stores the button's position in the root and
 * its size (the Pair the controls layer remembers).
 */
final class ButtonPositionTracker extends Lambda implements Function1 {
    private final MutableState buttonPosition;

    ButtonPositionTracker(MutableState buttonPosition) {
        super(1);
        this.buttonPosition = buttonPosition;
    }

    @Override
    public Object invoke(Object coordinates) {
        long position = LayoutCoordinatesKt.positionInRoot((androidx.compose.ui.layout.LayoutCoordinates) coordinates);
        long size = ((a2.LayoutCoordinates) coordinates).a();
        buttonPosition.setValue(new Pair(m1.f_2.d(position), v2.r_2.b(size)));
        return Unit.INSTANCE;
    }
}
