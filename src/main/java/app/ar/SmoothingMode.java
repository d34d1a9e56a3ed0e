/*
 * Three smoothing settings, OFF, ON and ON_AND_SMOOTH; getEntries returns a list built once.
 */
package app.ar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SmoothingMode {
    OFF, ON, ON_AND_SMOOTH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
