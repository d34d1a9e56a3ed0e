/*
 * Keeps a session GeoPoint, a summit id and a map of SummitInfo entries; findSummitInfo tries the
 * beautiful key, then id, and never returns null.
 */
package app.vicinity;

import app.viewmodel.GeoPoint;

import bc.Intrinsics;

import java.util.HashMap;
import java.util.List;

import ub.a_2;
import ub.b_2;

public final class SummitRegistry {
    private GeoPoint session;
    private Long summitId;
    private HashMap statuses = new HashMap();

    public enum SummitStatus {
        OPEN,
        PREPARING,
        SCHEDULED,
        CLOSED,
        UNDEFINED;

        /**
         * Built once from values() when the enum loads; getEntries returns that same object on
         * every call.
         */
        private static final a_2 $ENTRIES = b_2.a(values());

        public static a_2 getEntries() {
            return $ENTRIES;
        }
    }

    public final GeoPoint getSession() {
        return this.session;
    }

    public final SummitInfo findSummitInfo(String id, String beautiful) {
        Intrinsics.i(id, "id");
        SummitInfo summitInfo = (SummitInfo)this.statuses.get(beautiful);
        // When neither key has an entry, a new SummitInfo with null name, url and photos and
        // UNDEFINED status is returned; a null beautiful is fine, since HashMap accepts a null
        // key.
        if (summitInfo == null && (summitInfo = (SummitInfo)this.statuses.get(id)) == null) {
            summitInfo = new SummitInfo((String)null, (String)null, SummitStatus.UNDEFINED, (List)null);
        }
        return summitInfo;
    }

    public final Long getSummitId() {
        return this.summitId;
    }

}
