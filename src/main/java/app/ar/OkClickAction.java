/*
 * Handles the OK button of the coordinate dialog. When clicked, it parses the latitude, longitude
 * and altitude text currently held in the three states and passes the three doubles to
 * onOkClicked. When useMeters is false, the altitude first goes through
 * UnitFormatter.feetToMeters. The filters store only "0" or text that already parsed as a double,
 * so these parses receive text that parsed before.
 */
package app.ar;

import ac.Function0;
import ac.Function3;

import bc.Lambda;

import nb.Unit;

import u0.MutableState;

import app.media.UnitFormatter;

final class OkClickAction extends Lambda implements ac.a_2 {
    final Function3 onOkClicked;
    final boolean useMeters;
    final MutableState latitude$delegate;
    final MutableState longitude$delegate;
    final MutableState altitude$delegate;

    OkClickAction(Function3 onOkClicked, boolean useMeters, MutableState latitude$delegate, MutableState longitude$delegate, MutableState altitude$delegate) {
        super(0);
        this.onOkClicked = onOkClicked;
        this.useMeters = useMeters;
        this.latitude$delegate = latitude$delegate;
        this.longitude$delegate = longitude$delegate;
        this.altitude$delegate = altitude$delegate;
    }

    @Override
    public Object d() {
        invoke();
        return Unit.a;
    }

    /**
     * Values are read at click time, so a cached instance still sends the latest text. For
     * example, "1000" with useMeters false hands on feetToMeters(1000.0).
     */
    public final void invoke() {
        // altitude typed in feet is handed on converted
        onOkClicked.h(Double.parseDouble(DialogsKt.access$getLatitude(latitude$delegate)),
                Double.parseDouble(DialogsKt.access$getLongitude(longitude$delegate)),
                useMeters ? Double.parseDouble(DialogsKt.access$getAltitude(altitude$delegate))
                        : UnitFormatter.INSTANCE.feetToMeters(Double.parseDouble(DialogsKt.access$getAltitude(altitude$delegate))));
    }
}
