/*
 * Turns a lowercase state string into its UpdateState constant. Matching is exact and
 * case-sensitive, so "Actual", "ACTUAL" or any text not listed below gives INVALID.
 */
package app.update;

import bc.p_2;

public abstract class StateParser {
    public static final UpdateState parseState(String state) {
        p_2.i(state, "state");
        switch (state) {
            case "not_updated":
                return UpdateState.NOT_UPDATED;
            case "actual":
                return UpdateState.ACTUAL;
            case "updated":
                return UpdateState.UPDATED;
            case "outdated":
                return UpdateState.OUTDATED;
            case "created":
                return UpdateState.CREATED;
            case "deleted":
                return UpdateState.DELETED;
            case "not_found":
                return UpdateState.NOT_FOUND;
            case "invalid":
                return UpdateState.INVALID;
            // Unknown text maps to INVALID, the same result as the literal "invalid", so a caller
            // cannot tell the two apart.
            default:
                return UpdateState.INVALID;
        }
    }
}
