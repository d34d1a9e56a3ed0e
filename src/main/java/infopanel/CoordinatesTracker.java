/*
 * Layout callback that, for each LayoutCoordinates it receives, stores the node's size and
 * position in captured MutableState holders. From those stored values it derives an anchor PointF,
 * and it builds a Pair from the coordinates, writing each into its own state so readers of those
 * states recompose.
 */
package infopanel;

import ac.Function1;

import android.graphics.PointF;

import bc.Intrinsics;
import bc.Lambda;

import nb.Pair;
import nb.Unit;

import u0.MutableState;

final class CoordinatesTracker extends Lambda implements Function1 {
    final MutableState pointState;
    final MutableState pairState;
    final MutableState sizeState;
    final MutableState positionState;

    CoordinatesTracker(MutableState pointState, MutableState pairState, MutableState sizeState, MutableState positionState) {
        super(1);
        this.pointState = pointState;
        this.pairState = pairState;
        this.sizeState = sizeState;
        this.positionState = positionState;
    }

    public final void updatePosition(a2.LayoutCoordinates coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        CalloutPopup.setSize(sizeState, coordinates.a());
        // Size and position must be stored first, because the anchor on the next line reads them
        // back through the CalloutPopup getters.
        CalloutPopup.setPosition(positionState, a2.LayoutCoordinatesKt.e(coordinates));
        // Anchor at the horizontal centre of the node's top edge.
        pointState.setValue(new PointF(m1.Offset.o(CalloutPopup.getPosition(positionState)) + v2.IntSize.g(CalloutPopup.getSize(sizeState)) / 2, m1.Offset.p(CalloutPopup.getPosition(positionState))));
        // pairState is built straight from the coordinates, not from the stored size and position
        // states.
        pairState.setValue(new Pair(m1.Offset.d(a2.LayoutCoordinatesKt.e(coordinates)), v2.IntSize.b(coordinates.a())));
    }

    @Override
    public Object invoke(Object obj) {
        updatePosition((a2.LayoutCoordinates) obj);
        return Unit.INSTANCE;
    }
}
