/*
 * Saves a trail string as a file in the trails directory through the static writer field and
 * returns only the file name. It uses the caller's name or a generated one. Any exception deletes
 * a partially written file, is logged, and yields null instead of propagating.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import logging.Logger;
import bc.DefaultConstructorMarker;
import bc.Intrinsics;
import kc.Charsets;
import app.vicinity.GeoResourcesRepository;
import yb.FilesKt;

import java.io.File;

public final class TrailFiles {
    public static final TrailFiles.Writer writer = new TrailFiles.Writer((DefaultConstructorMarker)null);

    public static final class Writer {
        // Applies the default file name argument selected by the bit mask
        public static String saveTrailFileDefault(Writer writer, String data, String preferredName, int mask, Object unused) {
            // Bit value 2 drops preferredName in favour of a generated name. Example: mask 2 with
            // "a.gpx" uses TrailFileKt.newFileName(), while mask 0 keeps "a.gpx".
            return writer.saveTrailFile(data, (mask & 2) != 0 ? null : preferredName);
        }

        public final String saveTrailFile(String data, String preferredName) {
            Intrinsics.i(data, "data");
            // Declared before the try so the catch block can see it. It stays null if the
            // exception happens before the File is built, and then nothing is deleted.
            File result = (File)null;

            try {
                File dir = new File(GeoResourcesRepository.Companion.getTrailsDirStatic());
                dir.mkdirs();
                result = new File(dir, preferredName == null ? TrailFileKt.newFileName() : preferredName);
                byte[] bytes = data.getBytes(Charsets.b);
                Intrinsics.h(bytes, "getBytes(...)");
                FilesKt.e(result, bytes);
                // Returns the bare name, not the path, so callers must resolve it against the
                // trails directory again.
                return result.getName();
            } catch (Exception exception) {
                if (result != null && result.exists()) {
                    result.delete();
                }

                Logger logger = Logger.INSTANCE;
                Throwable error = new Throwable("can't save a trail file", (Throwable)exception);
                logger.error(error);
                return null;
            }
        }

        private Writer() {
        }

        public Writer(DefaultConstructorMarker marker) {
            this();
        }
    }
}
