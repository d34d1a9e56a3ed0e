/*
 * Validates each edit of the longitude field. Empty text stores "0". Other text is stored only if
 * it is under 11 characters, accepted by regex.c, and parses to a value from -180 to 180. Any
 * other edit leaves the state unchanged.
 */
package app.ar;

import ac.Function1;

import bc.Intrinsics;
import bc.Lambda;

import kc.Regex;

import nb.Unit;

import u0.MutableState;

final class LongitudeFilter extends Lambda implements Function1 {
    final Regex regex;
    final MutableState longitude;

    LongitudeFilter(Regex regex, MutableState longitude) {
        super(1);
        this.regex = regex;
        this.longitude = longitude;
    }

    @Override
    public Object i(Object o) {
        invoke((String) o);
        return Unit.a;
    }

    public final void invoke(String it) {
        Intrinsics.i(it, "it");
        if (it.length() == 0) {
            DialogsKt.access$setLongitude(longitude, "0");
        } else {
            try {
                // Examples: "-180" and "179.99" are stored, while "180.1" and "-181" are dropped.
                // "-" reaches parseDouble, throws, and is ignored by the catch below.
                if (it.length() < 11 && regex.c(it) && Double.parseDouble(it) >= -180.0
                        && Double.parseDouble(it) <= 180.0) {
                    DialogsKt.access$setLongitude(longitude, it);
                }
            } catch (NumberFormatException e) {
                // partial input such as "-" or "." matches the pattern but is not a number yet
            }
        }
    }
}
