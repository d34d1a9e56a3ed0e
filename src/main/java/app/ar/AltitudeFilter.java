/*
 * Validates each edit of the altitude text field and writes it to the altitude state only when it
 * passes. Accepted edits are the empty string (stored as "0"), or text under 9 characters that
 * regex.c accepts, that parses as a double and that lies from 0 to 30000 inclusive. Any other text
 * is dropped, and the state keeps its previous text.
 */
package app.ar;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import kc.Regex;

import nb.Unit;

import u0.MutableState;

final class AltitudeFilter extends Lambda implements Function1 {
    final Regex regex;
    final MutableState altitude;

    AltitudeFilter(Regex regex, MutableState altitude) {
        super(1);
        this.regex = regex;
        this.altitude = altitude;
    }

    @Override
    public Object i(Object o) {
        invoke((String) o);
        return Unit.a;
    }

    public final void invoke(String it) {
        Intrinsics.i(it, "it");
        if (it.length() == 0) {
            DialogsKt.access$setAltitude(altitude, "0");
        } else if (it.length() < 9 && regex.c(it)) {
            double parsed;
            try {
                parsed = Double.parseDouble(it);
            } catch (NumberFormatException e) {
                // partial input such as "." matches the pattern but is not a number yet
                return;
            }
            // Example: "30000" is stored, while "30000.5" and "-5" are dropped. "-0" parses as
            // -0.0, which compares equal to 0.0, so it is stored.
            if (0.0 <= parsed && parsed <= 30000.0) {
                DialogsKt.access$setAltitude(this.altitude, it);
            }
        }
    }
}
