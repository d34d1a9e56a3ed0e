/*
 * Keeps seven short[][] cell matrices and a map of regions by string key, and writes the whole
 * object as JSON to an app-private file. Callers fill it through the setters and the live regions
 * map, then call save with a Context. Each save replaces the file with the current state.
 */
package tips.routes.peakvisor.model;

import android.content.Context;

import androidx.annotation.Keep;

import bc.StringsKt;

import be.GeoResources;

import com.google.gson.Gson;

import ge.Logger;

import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.HashMap;

import tb.Intrinsics;

@Keep
public final class GeoResourcesDatabaseCache implements Serializable {

    public static final int $stable = 8;

    private short[][] sdSatCellsMatrix;
    private short[][] hdSatCellsMatrix;
    private short[][] hdCellsMatrix;
    private short[][] cellsMatrix;
    private short[][] tgdbCellsMatrix;
    private short[][] texCellsMatrix;
    private short[][] trlCellsMatrix;
    /**
     * This map is final and created up front, so getRegions always returns the same map and
     * callers add regions to it directly; there is no setter.
     */
    private final HashMap<String, Region> regions = new HashMap<>();

    public final short[][] getCellsMatrix() {
        return this.cellsMatrix;
    }

    public final short[][] getHdCellsMatrix() {
        return this.hdCellsMatrix;
    }

    public final short[][] getHdSatCellsMatrix() {
        return this.hdSatCellsMatrix;
    }

    public final HashMap<String, Region> getRegions() {
        return this.regions;
    }

    public final short[][] getSdSatCellsMatrix() {
        return this.sdSatCellsMatrix;
    }

    public final short[][] getTexCellsMatrix() {
        return this.texCellsMatrix;
    }

    public final short[][] getTgdbCellsMatrix() {
        return this.tgdbCellsMatrix;
    }

    public final short[][] getTrlCellsMatrix() {
        return this.trlCellsMatrix;
    }

    /**
     * Gson serializes every non-transient field, so all matrices and the regions map go into the
     * JSON; with Gson's default settings, matrices that are null are left out.
     */
    public final void save(Context context) {
        try {
            Intrinsics.i(context, "context");
            String json = new Gson().toJson(this);
            Intrinsics.h(json, "gson.toJson(this)");
            // Mode 0 is Context.MODE_PRIVATE: the file is private to this app and any previous
            // contents are replaced.
            FileOutputStream openFileOutput = context.openFileOutput("geoResourcesDatabaseCache", 0);
            Intrinsics.h(openFileOutput, "context.openFileOutput(g\u2026me, Context.MODE_PRIVATE)");
            try {
                openFileOutput.write(StringsKt.p(json));
            } finally {
                // Closing in finally releases the file handle even when the write throws.
                openFileOutput.close();
            }
            Logger companion = Logger.Companion;
            String TAG = GeoResources.getTAG();
            Intrinsics.h(TAG, "TAG");
            // This is logged only after the write and the close both succeeded.
            companion.log(TAG, "file saved");
        } catch (Throwable throwable) {
            // Any failure, including checked IOExceptions from opening or writing the file,
            // reaches the caller unwrapped even though save declares no exceptions.
            throw sneakyThrow(throwable);
        }
    }

    public final void setCellsMatrix(short[][] cellsMatrix) {
        this.cellsMatrix = cellsMatrix;
    }

    public final void setHdCellsMatrix(short[][] hdCellsMatrix) {
        this.hdCellsMatrix = hdCellsMatrix;
    }

    public final void setHdSatCellsMatrix(short[][] hdSatCellsMatrix) {
        this.hdSatCellsMatrix = hdSatCellsMatrix;
    }

    public final void setSdSatCellsMatrix(short[][] sdSatCellsMatrix) {
        this.sdSatCellsMatrix = sdSatCellsMatrix;
    }

    public final void setTexCellsMatrix(short[][] texCellsMatrix) {
        this.texCellsMatrix = texCellsMatrix;
    }

    public final void setTgdbCellsMatrix(short[][] tgdbCellsMatrix) {
        this.tgdbCellsMatrix = tgdbCellsMatrix;
    }

    public final void setTrlCellsMatrix(short[][] trlCellsMatrix) {
        this.trlCellsMatrix = trlCellsMatrix;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
