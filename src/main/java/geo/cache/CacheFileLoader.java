/*
 * Reads the geo resources cache from the app's private files with Gson. It returns the cache only
 * if all seven cell matrices came through deserialization, and null in every other case. getTag
 * supplies the log tag for both the success message and the missing-file message.
 */
package geo.cache;

import android.content.Context;

import bc.p_2;

import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;

import tips.routes.peakvisor.model.source.georesources.GeoResourcesDatabaseCache;

import app.media.Logger;

public abstract class CacheFileLoader {
    /**
     * The tag is the simple name of the cache class rather than of this loader, so these log lines
     * read as coming from the cache.
     */
    private static final String logTag = GeoResourcesDatabaseCache.class.getSimpleName();

    final public static String getTag() {
        return logTag;
    }

    /**
     * Null comes back when the file is absent, when reading or parsing throws (the exception goes
     * to a_2.a.e, not to the caller), or when any matrix is null. geoData is only assigned after
     * all seven checks pass, so a partly filled cache is never returned.
     */
    final static public GeoResourcesDatabaseCache loadCache(Context context) {
        p_2.i(context, "context");

        GeoResourcesDatabaseCache geoData = null;

        // Only this fixed file name in the app's private storage is read.
        try (FileInputStream fis = context.openFileInput("geoResourcesDatabaseCache");
             InputStreamReader reader = new InputStreamReader(fis)) {
            p_2.h(fis, "openFileInput(...)");

            Object json = new Gson().fromJson(reader, GeoResourcesDatabaseCache.class);
            p_2.h(json, "fromJson(...)");
            GeoResourcesDatabaseCache geoResourcesDatabaseCache = (GeoResourcesDatabaseCache) json;
            reader.close();
            fis.close();
            Logger.INSTANCE.info(getTag(), "file is loaded regions size " + geoResourcesDatabaseCache.getRegions().size());

            // the cache is only usable when all matrices are present
            if (
                    (
                            geoResourcesDatabaseCache.getCellsMatrix() != null &&
                                    geoResourcesDatabaseCache.getHdCellsMatrix() != null &&
                                    geoResourcesDatabaseCache.getHdSatCellsMatrix() != null &&
                                    geoResourcesDatabaseCache.getSdSatCellsMatrix() != null &&
                                    geoResourcesDatabaseCache.getTexCellsMatrix() != null &&
                                    geoResourcesDatabaseCache.getTgdbCellsMatrix() != null &&
                                    geoResourcesDatabaseCache.getTrlCellsMatrix() != null
                    )
            ) {
                geoData = geoResourcesDatabaseCache;
            }
        } catch (FileNotFoundException ignored) {
            Logger.INSTANCE.info(getTag(), "file not found");
        } catch (Exception e) {
            ae.a_2.a.e(e);
        }

        return geoData;
    }
}
