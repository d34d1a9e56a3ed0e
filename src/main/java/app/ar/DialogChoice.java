/*
 * Three dialog outcomes; getEntries returns an a_2 built once from values().
 */
package app.ar;

import ub.a_2;
import ub.b_2;

enum DialogChoice {
    INITIAL,
    POSITIVE,
    NEGATIVE;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
