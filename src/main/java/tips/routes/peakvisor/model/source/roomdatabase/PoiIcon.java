/*
 * Lists the icon kinds a BookmarkItem can carry. Each constant is paired with a lowercase string
 * that both getIcon and toString return; for example, SELF_CLAIMED_CHECK_IN gives
 * "self_claimed_check_in".
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import ub.EnumEntries;
import ub.EnumEntriesKt;

public enum PoiIcon {
    FLAG("flag"),
    STAR("star"),
    BOOKMARK("bookmark"),
    WISHLIST("wishlist"),
    CHECKIN("checkin"),
    SELF_CLAIMED_CHECK_IN("self_claimed_check_in");

    public static final EnumEntries getEntries() {
        return ENTRIES;
    }

    private final String icon;
    /**
     * Filled once from values() at class initialization; getEntries returns this same object on
     * every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.a(values());

    private PoiIcon(String _icon) {
        icon = _icon;
    }

    public final String getIcon() {
        return icon;
    }

    @Override
    public String toString() {
        return icon;
    }
}
