/*
 * Stores every edit of the place-name field into the placeName state as is. There is no filtering,
 * so empty text is stored too. PlaceNameContent caches one instance per state.
 */
package app.ar;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import nb.Unit;

import u0.MutableState;

final class PlaceNameChange extends Lambda implements Function1 {
    final MutableState placeName;

    PlaceNameChange(MutableState placeName) {
        super(1);
        this.placeName = placeName;
    }

    @Override
    public Object i(Object v) {
        onPlaceNameChanged((String) v);
        return Unit.a;
    }

    public final void onPlaceNameChanged(String updated) {
        Intrinsics.i(updated, "it");
        this.placeName.setValue(updated);
    }
}
