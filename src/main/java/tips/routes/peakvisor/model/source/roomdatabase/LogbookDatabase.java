/*
 * Room database for the logbook that exposes three DAOs and wraps the multi-step writes that
 * record visited points. addPoint, insertCheckIn and syncCheckIn each store a POI row, then
 * counter items for an "Ultra" category and for the point type, then a logbook entry. addPoint
 * works from a map marker, and the other two work from a server check-in. addStarredPoint stores a
 * POI and a bookmark, createSession clears visits and inserts a user row, and the last two methods
 * read a logbook entry by point id.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import androidx.lifecycle.LiveData;

import bc.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kc.StringsKt;

import ob.ArraysKt;

import tips.routes.peakvisor.model.jni.PeakCategory;
import tips.routes.peakvisor.model.source.network.pojo.CheckIn;

import app.media.Logger;

import y4.RoomDatabase;

import app.peaks.PeakMarker;
import app.peaks.PointTypes;

public abstract class LogbookDatabase extends RoomDatabase {
    /**
     * Log tag used by syncCheckIn.
     */
    private final String tag = "Database";

    /**
     * Room generates the implementations of these DAO accessors.
     */
    public abstract MainDao getDao();

    public abstract PinDao getPinDao();

    public abstract TrailDao getTrailDao();

    // Stores the point, registers its counters and adds a logbook entry for it
    public final LogbookItem addPoint(PeakMarker peakMarker, long timestamp, boolean selfClaimed) {
        String amenities;
        Intrinsics.i(peakMarker, "point");
        // The marker's type becomes a name. That name is stored on the POI and, lowercased, used
        // as the counter value.
        String typeName = PointTypes.INSTANCE.typeName(peakMarker.getType());
        String id = peakMarker.getId();
        double latitude = peakMarker.getLatitude();
        double longitude = peakMarker.getLongitude();
        double altitude = peakMarker.getAltitude();
        int prominence = peakMarker.getProminence();
        String name = peakMarker.getName();
        String webpage = peakMarker.getWebpage();
        String phone = peakMarker.getPhone();
        amenities = peakMarker.getAmenities();
        String capacityText = peakMarker.getCapacityText();
        // Null category or country arrays are stored as empty strings, not as null.
        PoiEntity poiEntity = new PoiEntity(id, typeName, latitude, longitude, altitude, prominence, name, webpage, phone, amenities, capacityText, peakMarker.getCategories() == null ? "" : ArraysKt.V(peakMarker.getCategories(), ";", null, null, 0, null, null, 62, null), peakMarker.getCountries() != null ? ArraysKt.V(peakMarker.getCountries(), ";", null, null, 0, null, null, 62, null) : "");
        getDao().insertSettings(poiEntity);
        // Only the category "Ultra" produces its own counter item. Other categories are kept only
        // in the POI's categories text.
        if (peakMarker.getCategories() != null) {
            PeakCategory[] categories = peakMarker.getCategories();
            if (categories != null) {
                for (PeakCategory peakCategory : categories) {
                    if (Intrinsics.areEqual(peakCategory.category, "Ultra")) {
                        String categoryPoiId = poiEntity.getId();
                        String category = peakCategory.category;
                        Intrinsics.h(category, "category");
                        getDao().insertCounterItem(new CounterItem(categoryPoiId, "counter", category));
                    }
                }
            }
        }
        String poiId = poiEntity.getId();
        String lowerCase = typeName.toLowerCase(Locale.ROOT);
        Intrinsics.h(lowerCase, "toLowerCase(...)");
        // A counter for the point type is always added, so each point counts toward its type even
        // when it has no categories.
        getDao().insertCounterItem(new CounterItem(poiId, "counter", lowerCase));
        // Created with the fourth flag false, whereas the entries built from server check-ins pass
        // true.
        LogbookItem logbookItem = new LogbookItem(poiEntity.getId(), timestamp, selfClaimed, false, false, 24, null);
        logbookItem.setLastSyncTime(getDao().insertLogbookItem(logbookItem));
        return logbookItem;
    }

    public final void insertCheckIn(CheckIn checkIn) {
        Intrinsics.i(checkIn, "checkIn");
        String id = checkIn.getItem().getId();
        // Peak check-ins keep the item type "peak". Any other type is replaced by the item's
        // category, which is why the type counter below is guarded against null.
        String itemType = Intrinsics.areEqual(checkIn.getItemType(), "peak") ? checkIn.getItemType() : checkIn.getItem().getCategory();
        double[] coordinates = checkIn.getItem().getLocation().getCoordinates();
        Intrinsics.checkNotNull(coordinates);
        // The coordinates hold longitude at index 0 and latitude at index 1, so the two are
        // swapped when the POI is filled.
        double latitude = coordinates[1];
        double[] coordinates2 = checkIn.getItem().getLocation().getCoordinates();
        Intrinsics.checkNotNull(coordinates2);
        // The Wikipedia tag fills the webpage field, and phone, amenities and capacity are stored
        // as empty strings.
        PoiEntity poiEntity = new PoiEntity(id, itemType, latitude, coordinates2[0], checkIn.getItem().getElevation(), checkIn.getItem().getProminence(), checkIn.getItem().getName(), checkIn.getItem().getTags().getWikipedia(), "", "", "", checkIn.getItem().getCategories(), checkIn.getItem().getCountries());
        getDao().insertSettings(poiEntity);
        String categories = checkIn.getItem().getCategories();
        if (categories != null) {
            // Categories are checked one by one for "Ultra", the same counter rule that addPoint
            // uses.
            List categoryList = StringsKt.w0(categories, new String[]{";"}, false, 0, 6, null);
            if (categoryList != null) {
                Iterator it = categoryList.iterator();
                while (it.hasNext()) {
                    String category = (String) it.next();
                    if (Intrinsics.areEqual(category, "Ultra")) {
                        getDao().insertCounterItem(new CounterItem(poiEntity.getId(), "counter", category));
                    }
                }
            }
        }
        // Unlike in addPoint, the type counter is skipped when the type is null, and the type is
        // not lowercased.
        if (poiEntity.getType() != null) {
            getDao().insertCounterItem(new CounterItem(poiEntity.getId(), "counter", poiEntity.getType()));
        }
        // A new entry is inserted on every call, with no lookup for an existing one. syncCheckIn
        // is the variant that first looks for a matching entry.
        getDao().insertLogbookItem(new LogbookItem(checkIn.getItemId(), checkIn.getTimestamp(), checkIn.getSelfClaimed(), true, false, 16, null));
    }

    public final void syncCheckIn(CheckIn checkIn) {
        Intrinsics.i(checkIn, "checkIn");
        Logger.instance.info(this.tag, "Add or update logbook item from server");
        String id = checkIn.getItem().getId();
        String itemType = Intrinsics.areEqual(checkIn.getItemType(), "peak") ? checkIn.getItemType() : checkIn.getItem().getCategory();
        double[] coordinates = checkIn.getItem().getLocation().getCoordinates();
        Intrinsics.checkNotNull(coordinates);
        double latitude = coordinates[1];
        double[] coordinates2 = checkIn.getItem().getLocation().getCoordinates();
        Intrinsics.checkNotNull(coordinates2);
        PoiEntity poiEntity = new PoiEntity(id, itemType, latitude, coordinates2[0], checkIn.getItem().getElevation(), checkIn.getItem().getProminence(), checkIn.getItem().getName(), checkIn.getItem().getTags().getWikipedia(), "", "", "", checkIn.getItem().getCategories(), checkIn.getItem().getCountries());
        getDao().insertSettings(poiEntity);
        String categories = checkIn.getItem().getCategories();
        if (categories != null) {
            List categoryList = StringsKt.w0(categories, new String[]{";"}, false, 0, 6, null);
            if (categoryList != null) {
                Iterator it = categoryList.iterator();
                while (it.hasNext()) {
                    String category = (String) it.next();
                    if (Intrinsics.areEqual(category, "Ultra")) {
                        getDao().insertCounterItem(new CounterItem(poiEntity.getId(), "counter", category));
                    }
                }
            }
        }
        if (poiEntity.getType() != null) {
            getDao().insertCounterItem(new CounterItem(poiEntity.getId(), "counter", poiEntity.getType()));
        }
        // The lookup is given both the item id and the timestamp. When it returns nothing, a new
        // entry is inserted.
        LogbookItem existing = getDao().findLogbookItemByPoiId(checkIn.getItemId(), checkIn.getTimestamp());
        if (existing == null) {
            Logger.instance.info(this.tag, "Add logbook item from server");
            getDao().insertLogbookItem(new LogbookItem(checkIn.getItemId(), checkIn.getTimestamp(), checkIn.getSelfClaimed(), true, false, 16, null));
        } else if (existing.isSelfClaimed() != checkIn.getSelfClaimed()) {
            existing.setSelfClaimed(checkIn.getSelfClaimed());
            getDao().updateLogbookItem(existing);
        }
    }

    public final void addStarredPoint(PeakMarker peakMarker) {
        Intrinsics.i(peakMarker, "point");
        // Every starred point gets the star icon and the yellow color. PinDao.updatePin can change
        // both later.
        BookmarkItem bookmarkItem = new BookmarkItem(peakMarker.getId(), PoiIcon.STAR, PinColor.YELLOW);
        String typeName = PointTypes.INSTANCE.typeName(peakMarker.getType());
        String id = peakMarker.getId();
        double latitude = peakMarker.getLatitude();
        double longitude = peakMarker.getLongitude();
        double altitude = peakMarker.getAltitude();
        int prominence = peakMarker.getProminence();
        String name = peakMarker.getName();
        String webpage = peakMarker.getWebpage();
        String phone = peakMarker.getPhone();
        String amenities = peakMarker.getAmenities();
        String capacityText = peakMarker.getCapacityText();
        PoiEntity poiEntity = new PoiEntity(id, typeName, latitude, longitude, altitude, prominence, name, webpage, phone, amenities, capacityText, peakMarker.getCategories() == null ? "" : ArraysKt.V(peakMarker.getCategories(), ";", null, null, 0, null, null, 62, null), peakMarker.getCountries() != null ? ArraysKt.V(peakMarker.getCountries(), ";", null, null, 0, null, null, 62, null) : "");
        // The POI is stored before the bookmark, so a POI row for the bookmark's point id exists
        // when the pin is inserted. No counters or logbook entry are added here.
        getDao().insertSettings(poiEntity);
        getPinDao().insert(bookmarkItem);
    }

    public final UserEntity createSession(String sessionId, String userId, String userName, String email, Boolean premium, String visibility, Boolean verified, String picture) {
        Intrinsics.i(sessionId, "sessionId");
        // A null premium flag counts as not premium, because only Boolean.TRUE sets it.
        boolean isPremium = Intrinsics.areEqual(premium, Boolean.TRUE);
        if (visibility == null) {
            // Missing visibility defaults to "public", and a null verified flag below becomes
            // false.
            visibility = "public";
        }
        UserEntity userEntity = new UserEntity(sessionId, userId, userName, email, null, isPremium, picture, false, false, visibility, verified != null ? verified.booleanValue() : false, 384, null);
        // Visits are cleared before the user row is inserted, so the new session starts with none
        // stored.
        getDao().clearVisits();
        getDao().insertUser(userEntity);
        return userEntity;
    }

    public final LogbookItemWithPoi getPointById(String pointId) {
        Intrinsics.i(pointId, "pointId");
        return getDao().findLogbookItemWithPoi(pointId);
    }

    public final LiveData<LogbookItemWithPoi> observePoint(String pointId) {
        Intrinsics.i(pointId, "pointId");
        // The LiveData comes from a DAO query. Room re-emits such queries to observers when the
        // rows they read change.
        return getDao().observeByPoiId(pointId);
    }
}
