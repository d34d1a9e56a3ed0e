/*
 * Immutable value of three boolean flags, with value equality, a field-by-field hash and copy
 * helpers that change single flags.
 */
package app.ar;

import bc.DefaultConstructorMarker;

/**
 * Flags of the initial check list: travel logbook, photo import and maps.
 */
public final class InitialCheckList {
    /**
     * Fields are declared in a different order from the constructor parameters (travelLogbook,
     * importPhoto, maps); equals, hashCode, toString and copy all use the constructor order.
     */
    private final boolean importPhoto;
    private final boolean maps;
    private final boolean travelLogbook;

    public InitialCheckList(boolean travelLogbook, boolean importPhoto, boolean maps) {
        this.travelLogbook = travelLogbook;
        this.importPhoto = importPhoto;
        this.maps = maps;
    }

    /**
     * Each set mask bit keeps the current value instead of the argument: bit 1 for travelLogbook,
     * bit 2 for importPhoto, bit 4 for maps. With mask 5, only importPhoto comes from the
     * argument.
     */
    public static InitialCheckList copy$default(InitialCheckList initialCheckList, boolean travelLogbook, boolean importPhoto, boolean maps, int mask, Object marker) {
        if ((mask & 1) != 0) {
            travelLogbook = initialCheckList.travelLogbook;
        }
        if ((mask & 2) != 0) {
            importPhoto = initialCheckList.importPhoto;
        }
        if ((mask & 4) != 0) {
            maps = initialCheckList.maps;
        }
        return initialCheckList.copy(travelLogbook, importPhoto, maps);
    }

    public final InitialCheckList copy(boolean travelLogbook, boolean importPhoto, boolean maps) {
        return new InitialCheckList(travelLogbook, importPhoto, maps);
    }

    public final boolean getImportPhoto() {
        return this.importPhoto;
    }

    public final boolean getMaps() {
        return this.maps;
    }

    public final boolean getTravelLogbook() {
        return this.travelLogbook;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitialCheckList)) {
            return false;
        }
        InitialCheckList initialCheckList = (InitialCheckList) other;
        return this.travelLogbook == initialCheckList.travelLogbook && this.importPhoto == initialCheckList.importPhoto && this.maps == initialCheckList.maps;
    }

    /**
     * Combines the flags in constructor order as base-31 terms of 1 or 0, so true, false, true
     * hashes to (1 × 31 + 0) × 31 + 1 = 962.
     */
    public int hashCode() {
        int result = this.travelLogbook ? 1 : 0;
        result = result * 31 + (this.importPhoto ? 1 : 0);
        return result * 31 + (this.maps ? 1 : 0);
    }

    public String toString() {
        return "InitialCheckList(travelLogbook=" + this.travelLogbook + ", importPhoto=" + this.importPhoto + ", maps=" + this.maps + ")";
    }

    /**
     * Here a set mask bit makes that flag false instead of taking the argument; mask 7 yields all
     * false.
     */
    public InitialCheckList(boolean travelLogbook, boolean importPhoto, boolean maps, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : travelLogbook, (mask & 2) != 0 ? false : importPhoto, (mask & 4) != 0 ? false : maps);
    }
}
