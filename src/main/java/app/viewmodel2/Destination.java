/*
 * Lists the screens a NavigationEvent can target; getEntries returns one object built from
 * values() when the enum class initializes.
 */
package app.viewmodel2;

import ub.a_2;

public enum Destination {
    LOCAL_SEARCH,
    PHOTO_CHOOSER,
    MAP_COVERAGE,
    LOCATION_CHOOSER_FOR_IMPORT_PHOTO,
    MAIN_AR,
    DEMO,
    BACK,
    UNLOCK_PRO,
    USER,
    TRAVEL_LOGBOOK,
    RETURN_TO_MAIN_SCREEN;

    private static final a_2 $ENTRIES = ub.b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }


}
