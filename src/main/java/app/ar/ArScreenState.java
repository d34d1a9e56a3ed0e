/*
 * Lists the screen's fourteen states: waiting for a location or a panorama (plain, or for photo
 * import, teleport or demo), exploring in AR or in 3D for the current place, teleport or demo,
 * photo sharing, selfie, and no location for import.
 */
package app.ar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArScreenState {
    STATE_WAIT_FOR_LOCATION,
    STATE_WAIT_FOR_PANORAMA,
    STATE_PHOTO_SHARING,
    STATE_EXPLORING_AR,
    STATE_WAIT_FOR_PANORAMA_FOR_IMPORT_PHOTO,
    STATE_WAIT_FOR_PANORAMA_FOR_TELEPORT,
    STATE_EXPLORING_AR_IN_TELEPORT,
    STATE_WAIT_FOR_PANORAMA_FOR_DEMO,
    STATE_EXPLORING_AR_IN_DEMO,
    STATE_MAKE_SELFIE,
    STATE_EXPLORING_TELEPORT_IN_3D,
    STATE_EXPLORING_CURRENT_IN_3D,
    STATE_EXPLORING_DEMO_IN_3D,
    STATE_NO_LOCATION_FOR_IMPORT_PHOTO;

    /**
     * Built once from values() and returned unchanged by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
