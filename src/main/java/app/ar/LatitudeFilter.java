/*
 * Validates each edit of the latitude field. Empty text stores "0". Other text is stored only if
 * it is under 11 characters, accepted by regex.c, and parses to a value from -90 to 90. Text that
 * fails to parse or falls out of range leaves the state as it was.
 */
package app.ar;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import kc.Regex;

import nb.Unit;

import u0.MutableState;

final class LatitudeFilter extends Lambda implements Function1 {
    final Regex regex;
    final MutableState latitude;

    LatitudeFilter(Regex regex, MutableState latitude) {
        super(1);
        this.regex = regex;
        this.latitude = latitude;
    }

    @Override
    public Object i(Object o) {
        invoke((String) o);
        return Unit.a;
    }

    public final void invoke(String it) {
        Intrinsics.i(it, "it");
        if (it.length() == 0) {
            DialogsKt.access$setLatitude(latitude, "0");
        } else {
            try {
                // Examples: "-90" and "45.5" are stored. "-90.5" is out of range, and
                // "12345678901" has 11 characters, so both are dropped. "12." parses as 12.0 and
                // is kept exactly as typed.
                if (it.length() < 11 && regex.c(it) && Double.parseDouble(it) >= -90.0 && Double.parseDouble(it) <= 90.0) {
                    DialogsKt.access$setLatitude(latitude, it);
                }
            } catch (NumberFormatException e) {
                // partial input such as "-" or "." matches the pattern but is not a number yet
            }
        }
    }
}
