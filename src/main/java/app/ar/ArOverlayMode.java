/*
 * Lists four overlay modes; getEntries returns an EnumEntries list built once from values().
 */
package app.ar;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum ArOverlayMode {
    FULL_AR,
    SILHOUETTES_AND_LABELS,
    LABELS,
    WITHOUT_CAMERA;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
