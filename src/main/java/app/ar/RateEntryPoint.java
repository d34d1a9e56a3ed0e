/*
 * Three places a rating prompt can come from, with a list of entries cached once.
 */
package app.ar;

import ub.a_2;
import ub.b_2;

public enum RateEntryPoint {
    ENTRY,
    ROUTE,
    SAVE_VIDEO;

    private static final a_2 ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
