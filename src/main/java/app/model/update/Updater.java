/*
 * One-method contract: update takes a value plus a continuation and returns an object.
 */
package app.model.update;

import ic.j_2;

public interface Updater {
    Object update(Object value, j_2 continuation);
}
