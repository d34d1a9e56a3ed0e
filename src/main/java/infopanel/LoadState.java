/*
 * Lists the loading, ready and error phases of panel data, with entries cached once from values()
 * in declaration order.
 */
package infopanel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState {
    LOADING,
    READY,
    ERROR;

    private static final EnumEntries<LoadState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoadState> getEntries() {
        return entries;
    }
}
