/*
 * Lists the update states that StateParser yields. getEntries returns one object built once from
 * values().
 */
package app.update;

import ub.a_2;
import ub.b_2;

public enum UpdateState {
    ACTUAL,
    UPDATED,
    OUTDATED,
    DELETED,
    CREATED,
    NOT_UPDATED,
    INVALID,
    NOT_FOUND;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
