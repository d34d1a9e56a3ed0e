/*
 * Caches rendered trail map bitmaps as PNG files in the trails cache directory, one file per id,
 * named prefix_id_vN, for example map_42_v1. saveMapToCache deletes every file for the id before
 * it writes version 1. hasMapVersion checks that exactly one version-1 file exists, and
 * getMapFromCache tries version 1 and then version 0. Each helper creates the directory if it is
 * missing. The shared instance holds no state; everything lives on disk.
 */
package tracking;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

import app.media.Logger;
import app.media.MediaExporter;
import app.vicinity.GeoResourcesRepository;
import kotlin.text.StringsKt;

public final class TrailImageCache {
    public static final TrailImageCache instance = new TrailImageCache();

    private TrailImageCache() {
    }

    private final String buildCacheName(String prefix, long id, int version) {
        return prefix + "_" + id + "_v" + version;
    }

    private final Bitmap loadCachedBitmap(String fileName) {
        File cacheDir = new File(GeoResourcesRepository.Companion.getTrailsCacheDir());
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        File file = new File(cacheDir, fileName);
        if (file.exists()) {
            Logger.INSTANCE.info("TrailImagesCache", "extract placeholder from cache");
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        return null;
    }

    private final boolean hasCachedFile(String prefix, long id, int version) {
        File cacheDir = new File(GeoResourcesRepository.Companion.getTrailsCacheDir());
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // The id prefix ends with an underscore, so id 42 does not match files of id 421. The
        // prefix test ignores case, while the version suffix test does not.
        String[] matches = cacheDir.list((dir, name) ->
                StringsKt.startsWith(name, prefix + "_" + id + "_", true) && StringsKt.endsWith(name, "v" + version, false));

        // A null listing counts as absent, and so do two or more matching files.
        return matches != null && matches.length == 1;
    }

    private final void storeCachedBitmap(String prefix, long id, int version, Bitmap bitmap) throws IOException {
        File cacheDir = new File(GeoResourcesRepository.Companion.getTrailsCacheDir());
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        Logger.INSTANCE.info("TrailImagesCache", "Delete old files");
        // Every version stored for this id is removed, so only the new file remains after a save.
        String[] existing = cacheDir.list((dir, name) ->
                StringsKt.startsWith(name, prefix + "_" + id + "_", true));

        if (existing != null) {
            for (String name : existing) {
                new File(cacheDir, name).delete();
            }
        }

        MediaExporter.INSTANCE.writePng(new File(cacheDir, buildCacheName(prefix, id, version)), bitmap);
    }

    public final Bitmap getMapFromCache(long mediaId) {
        Logger.INSTANCE.info("TrailImagesCache", "Get map from cache for " + mediaId);
        // Tries v1 first and falls back to v0. A file that is present but cannot be decoded gives
        // null from decodeFile, and the loop moves on.
        for (int index = 1; index > -1; index--) {
            Bitmap bitmap = loadCachedBitmap(buildCacheName("map", mediaId, index));
            if (bitmap != null) {
                return bitmap;
            }
        }
        return null;
    }

    public final boolean hasMapVersion(long id) {
        Logger.INSTANCE.info("TrailImagesCache", "Get last map version for " + id);
        return hasCachedFile("map", id, 1);
    }

    public final void saveMapToCache(Bitmap bitmap, long id) throws IOException {
        Logger.INSTANCE.info("TrailImagesCache", "save to cache map image for " + id);
        storeCachedBitmap("map", id, 1, bitmap);
    }
}
