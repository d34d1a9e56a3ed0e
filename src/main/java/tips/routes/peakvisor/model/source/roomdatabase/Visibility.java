/*
 * Two visibility values, each carrying a lowercase string from getString; for example, PRIVATE
 * gives "private". Unlike PoiIcon, toString is not overridden, so it still returns the constant
 * name "PRIVATE".
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import ub.EnumEntries;
import ub.EnumEntriesKt;

public enum Visibility {
    PUBLIC("public"),
    PRIVATE("private");

    public static final EnumEntries getEntries() {
        return ENTRIES;
    }

    private final String string;
    private static final EnumEntries ENTRIES = EnumEntriesKt.a(values());

    private Visibility(String _string) {
        string = _string;
    }

    public final String getString() {
        return string;
    }
}
