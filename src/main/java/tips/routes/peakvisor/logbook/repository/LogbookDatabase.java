/*
 * Writes logbook rows through the DAOs that subclasses implement. Each write method first turns a
 * place into a LogbookItemEntity and inserts it, then adds related rows. addPoint, saveCheckIn and
 * syncCheckIn add counter rows and a check-in, while starPoint adds a star. addPoint and starPoint
 * take a PeakPoint from the map. saveCheckIn and syncCheckIn take a server CheckIn, and
 * syncCheckIn reuses an existing check-in with the same item id and timestamp. createSession
 * clears sessions and stores a new one, and getPoint and observePoint read a point's detail by id.
 */
package tips.routes.peakvisor.logbook.repository;

import androidx.lifecycle.LiveData;

import bc.StringsKt;

import ge.Logger;

import hb.ArraysKt;

import ie.PeakPoint;

import java.util.List;

import s3.v_2;

import tb.Intrinsics;

import tips.routes.peakvisor.model.jni.PeakCategory;
import tips.routes.peakvisor.network.pojo.CheckIn;

import ue.PointTypeMapper;

import wd.CounterEntity;
import wd.ItemDao;
import wd.LogbookCheckInEntity;
import wd.LogbookDao;
import wd.LogbookItemEntity;
import wd.PointDetail;
import wd.SessionEntity;
import wd.StarColor;
import wd.StarDao;
import wd.StarEntity;
import wd.StarKind;

public abstract class LogbookDatabase extends v_2 {

    /**
     * Log tag for syncCheckIn's messages; no other method in this class logs.
     */
    private final String tag = "Database";

    /**
     * All writes below go through getDao except the star row, which goes through getStarDao;
     * getItemDao is not called in this class.
     */
    public abstract LogbookDao getDao();

    public abstract StarDao getStarDao();

    public abstract ItemDao getItemDao();

    /**
     * Records a check-in of a map point: stores the point as a logbook item, adds its counters,
     * then inserts a check-in that refers to the item by the point id.
     */
    public final LogbookCheckInEntity addPoint(PeakPoint point, long checkInTime, boolean selfClaimed) {
        Intrinsics.i(point, "point");

        // PointTypeMapper turns the point's type into the name stored on the item and, lowercased,
        // in its type counter.
        String pointType = PointTypeMapper.Companion.toTypeName(point.getType());
        // Categories and countries are passed to ArraysKt.N with ";"; a null array becomes the
        // empty string rather than null.
        LogbookItemEntity logbookItem = new LogbookItemEntity(
                point.getId(),
                pointType,
                point.getLatitude(),
                point.getLongitude(),
                point.getElevation(),
                point.getProminence(),
                point.getName(),
                point.getWikipedia(),
                point.getLocalInfo(),
                point.getLocalDetails(),
                point.getLocalNotes(),
                (point.getCategories() == null) ? "" :
                        ArraysKt.N(point.getCategories(), ";", null, null, 0, null, null, 62, null),
                (point.getCountries() == null) ? "" :
                        ArraysKt.N(point.getCountries(), ";", null, null, 0, null, null, 62, null)
        );

        LogbookDao dao = getDao();
        // The item row goes in before the counters and the check-in, which refer to it by the
        // point id.
        dao.insertItem(logbookItem);

        // Only categories that Intrinsics.d matches against "Ultra" get a counter named after the
        // category; the rest appear only in the item's category string.
        if (point.getCategories() != null) {
            for (PeakCategory c : point.getCategories()) {
                if (Intrinsics.d(c.category, "Ultra")) {
                    dao.insertCounter(new CounterEntity(
                            logbookItem.getId(),
                            "counter",
                            c.category
                    ));
                }
            }
        }
        // Every point also gets a counter for its type, lowercased here but stored as received in
        // the two check-in methods below.
        dao.insertCounter(new CounterEntity(
                logbookItem.getId(),
                "counter",
                pointType.toLowerCase()
        ));

        // The fourth argument is false here and true in saveCheckIn and syncCheckIn.
        LogbookCheckInEntity logbookCheckIn = new LogbookCheckInEntity(logbookItem.getId(),
                checkInTime, selfClaimed, false, 8, null);
        // The id comes from insertCheckIn's return value, so the returned entity carries the id
        // the DAO assigned.
        logbookCheckIn.setId(dao.insertCheckIn(logbookCheckIn));

        return logbookCheckIn;
    }


    /**
     * Unlike syncCheckIn, this method does not look for an existing check-in first; use
     * syncCheckIn when the row may already be present.
     */
    public final void saveCheckIn(CheckIn checkIn) {
        Intrinsics.i(checkIn, "checkIn");

        LogbookDao dao = getDao();
        // Type is itemType when Intrinsics.d matches it against "peak", otherwise the item's
        // category. Coordinate index 1 fills the slot addPoint fills with latitude and index 0 the
        // longitude slot, so the array is read longitude first. Local info, details and notes are
        // empty.
        LogbookItemEntity logbookItem = new LogbookItemEntity(
                checkIn.getItem().getId(),
                (Intrinsics.d(checkIn.getItemType(), "peak")) ?
                        checkIn.getItemType() :
                        checkIn.getItem().getCategory(),
                checkIn.getItem().getLocation().getCoordinates()[1],
                checkIn.getItem().getLocation().getCoordinates()[0],
                checkIn.getItem().getElevation(),
                checkIn.getItem().getProminence(),
                checkIn.getItem().getName(),
                checkIn.getItem().getTags().getWikipedia(),
                "",
                "",
                "",
                checkIn.getItem().getCategories(),
                checkIn.getItem().getCountries()
        );
        dao.insertItem(logbookItem);
        String categories = checkIn.getItem().getCategories();
        List<String> tokens;
        // The category string is passed to StringsKt.y0 with ";" and each token is checked against
        // "Ultra", mirroring addPoint's loop over the category array.
        if (categories != null && (tokens = StringsKt.y0(categories, new String[]{";"}, false, 0, 6, null)) != null) {
            for (String token : tokens) {
                if (Intrinsics.d(token, "Ultra")) {
                    dao.insertCounter(new CounterEntity(logbookItem.getId(), "counter", token));
                }
            }
        }

        // The type counter is skipped when neither itemType nor category gave a type, e.g. a
        // non-peak item whose category is null.
        if (logbookItem.getType() != null) {
            dao.insertCounter(new CounterEntity(
                    logbookItem.getId(),
                    "counter",
                    logbookItem.getType()
            ));
        }

        // The check-in references checkIn.getItemId(), not the nested item's id used for the item
        // row.
        dao.insertCheckIn(new LogbookCheckInEntity(
                checkIn.getItemId(),
                checkIn.getTimestamp(),
                checkIn.getSelfClaimed(),
                true
        ));
    }


    /**
     * Writes the same item and counter rows as saveCheckIn, but matches the check-in on item id
     * and timestamp. A missing check-in is inserted; an existing one is only updated when its
     * selfClaimed flag differs. Repeated syncs of the same server data therefore add no second
     * check-in.
     */
    public final void syncCheckIn(CheckIn checkIn) {
        Intrinsics.i(checkIn, "checkIn");

        Logger.Companion.log(tag, "Add or update logbook item from server");

        LogbookDao dao = getDao();
        LogbookItemEntity logbookItem = new LogbookItemEntity(
                checkIn.getItem().getId(),
                (Intrinsics.d(checkIn.getItemType(), "peak")) ?
                        checkIn.getItemType() :
                        checkIn.getItem().getCategory(),
                checkIn.getItem().getLocation().getCoordinates()[1],
                checkIn.getItem().getLocation().getCoordinates()[0],
                checkIn.getItem().getElevation(),
                checkIn.getItem().getProminence(),
                checkIn.getItem().getName(),
                checkIn.getItem().getTags().getWikipedia(),
                "",
                "",
                "",
                checkIn.getItem().getCategories(),
                checkIn.getItem().getCountries()
        );
        dao.insertItem(logbookItem);
        String categories = checkIn.getItem().getCategories();
        List<String> tokens;
        if (categories != null && (tokens = StringsKt.y0(categories, new String[]{";"}, false, 0, 6, null)) != null) {
            for (String token : tokens) {
                if (Intrinsics.d(token, "Ultra")) {
                    dao.insertCounter(new CounterEntity(logbookItem.getId(), "counter", token));
                }
            }
        }

        if (logbookItem.getType() != null) {
            dao.insertCounter(new CounterEntity(
                    logbookItem.getId(),
                    "counter",
                    logbookItem.getType()
            ));
        }

        LogbookCheckInEntity logbookCheckIn = dao.findCheckIn(
                checkIn.getItemId(),
                checkIn.getTimestamp()
        );
        if (logbookCheckIn == null) {
            Logger.Companion.log(tag, "Add logbook item from server");
            dao.insertCheckIn(new LogbookCheckInEntity(
                    checkIn.getItemId(),
                    checkIn.getTimestamp(),
                    checkIn.getSelfClaimed(),
                    true
            ));
        } else if (logbookCheckIn.getSelfClaimed() != checkIn.getSelfClaimed()) {
            // Only selfClaimed is copied, because item and timestamp already match by the lookup;
            // e.g. a stored false against a server true causes one update, and equal flags cause
            // none.
            logbookCheckIn.setSelfClaimed(checkIn.getSelfClaimed());
            dao.updateCheckIn(logbookCheckIn);
        }

    }


    /**
     * Stores the point as a logbook item with the same fields addPoint uses, then a yellow STAR
     * row keyed by the point id; no counters or check-in are written.
     */
    public final void starPoint(PeakPoint point) {
        Intrinsics.i(point, "point");

        StarEntity star = new StarEntity(
                point.getId(),
                StarKind.STAR,
                StarColor.YELLOW
        );
        String pointType = PointTypeMapper.Companion.toTypeName(point.getType());
        LogbookItemEntity logbookItem = new LogbookItemEntity(
                point.getId(),
                pointType,
                point.getLatitude(),
                point.getLongitude(),
                point.getElevation(),
                point.getProminence(),
                point.getName(),
                point.getWikipedia(),
                point.getLocalInfo(),
                point.getLocalDetails(),
                point.getLocalNotes(),
                (point.getCategories() == null) ? "" :
                        ArraysKt.N(point.getCategories(), ";", null, null, 0, null, null, 62, null),
                (point.getCountries() == null) ? "" :
                        ArraysKt.N(point.getCountries(), ";", null, null, 0, null, null, 62, null)
        );

        LogbookDao dao = getDao();
        dao.insertItem(logbookItem);

        getStarDao().insertStar(star);
    }


    /**
     * Null isPublished becomes false and null visibility becomes "public"; only sessionId goes
     * through Intrinsics.i. clearSessions runs before insertSession, so existing session rows are
     * cleared before the new one is added. The entity returned is the one built here, not one read
     * back.
     */
    public final SessionEntity createSession(String sessionId, String title, String date,
                                             String geojson, Boolean isPublished,
                                             String visibility, String note) {
        Intrinsics.i(sessionId, "sessionId");

        SessionEntity session = new SessionEntity(
                sessionId,
                title,
                date,
                geojson,
                null,
                (isPublished == null) ? false : isPublished,
                note,
                false,
                false,
                (visibility == null) ? "public" : visibility,
                384,
                null);

        LogbookDao dao = getDao();
        dao.clearSessions();
        dao.insertSession(session);

        return session;
    }


    public final PointDetail getPoint(String pointId) {
        Intrinsics.i(pointId, "pointId");
        return getDao().getPointDetail(pointId);
    }


    /**
     * Unlike getPoint, which returns the row as it is now, this returns the DAO's LiveData, which
     * delivers the detail to observers and again when it changes.
     */
    public final LiveData<PointDetail> observePoint(String pointId) {
        Intrinsics.i(pointId, "pointId");
        return getDao().observePointDetail(pointId);
    }


}
