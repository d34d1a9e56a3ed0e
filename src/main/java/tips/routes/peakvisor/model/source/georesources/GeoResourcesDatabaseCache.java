/*
 * Holds seven short matrices and a map of regions by key, and writes the whole object as JSON to a
 * private app file named geoResourcesDatabaseCache. The getters and setters hand the arrays over
 * by reference, so a caller that edits a returned matrix edits the cached one, and the change is
 * written at the next save. save serializes with Gson, writes the bytes, closes the stream and
 * then logs. Any failure on that path escapes unchanged through rethrow.
 */
package tips.routes.peakvisor.model.source.georesources;

import android.content.Context;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.HashMap;

import app.media.Logger;

import geo.cache.CacheFileLoader;

import kotlin.text.StringsKt;


@Keep
public final class GeoResourcesDatabaseCache implements Serializable {

	private short[][] cellsMatrix;
	private short[][] hdCellsMatrix;
	private short[][] hdSatCellsMatrix;
	private short[][] sdSatCellsMatrix;
	private short[][] texCellsMatrix;
	private short[][] tgdbCellsMatrix;
	private short[][] trlCellsMatrix;

	/**
	 * Final map that callers fill through getRegions; Gson leaves out transient fields, so each
	 * Region is written without its cells, outline, download state and volumes.
	 */
	private final HashMap<String, Region> regions = new HashMap<>();

	public final HashMap<String, Region> getRegions() {
		return regions;
	}

	public final void save(Context context) throws FileNotFoundException {
		try {
			Intrinsics.checkNotNullParameter(context, "context");

			String jsonString = new Gson().toJson(this);

			Intrinsics.checkNotNullExpressionValue(jsonString, "toJson(...)");
			// MODE_PRIVATE replaces any earlier file of that name rather than appending, so the
			// file holds only the latest save.
			FileOutputStream fos = context.openFileOutput("geoResourcesDatabaseCache", Context.MODE_PRIVATE);

			Intrinsics.checkNotNullExpressionValue(fos, "openFileOutput(...)");
			try {
				// Kotlin's encodeToByteArray encodes the JSON text as UTF-8.
				fos.write(StringsKt.encodeToByteArray(jsonString));
			} finally {
				// Closing in finally releases the file even when write throws; the log line below
				// runs only after a successful write.
				fos.close();
			}

			Logger logger = Logger.INSTANCE;
			String TAG = CacheFileLoader.getTag();

			Intrinsics.checkNotNullExpressionValue(TAG, "access$getTAG$p(...)");

			logger.info(TAG, "file saved");
		} catch (Throwable throwable) {
			// Checked exceptions, such as an IOException from write, leave the method as they are,
			// even though only FileNotFoundException is declared.
			throw rethrow(throwable);
		}
	}

	public final short[][] getCellsMatrix() {
		return cellsMatrix;
	}

	public final void setCellsMatrix(short[][] cellsMatrix) {
		this.cellsMatrix = cellsMatrix;
	}

	public final short[][] getHdCellsMatrix() {
		return hdCellsMatrix;
	}

	public final void setHdCellsMatrix(short[][] hdCellsMatrix) {
		this.hdCellsMatrix = hdCellsMatrix;
	}

	public final short[][] getHdSatCellsMatrix() {
		return hdSatCellsMatrix;
	}

	public final void setHdSatCellsMatrix(short[][] hdSatCellsMatrix) {
		this.hdSatCellsMatrix = hdSatCellsMatrix;
	}

	public final short[][] getSdSatCellsMatrix() {
		return sdSatCellsMatrix;
	}

	public final void setSdSatCellsMatrix(short[][] sdSatCellsMatrix) {
		this.sdSatCellsMatrix = sdSatCellsMatrix;
	}

	public final short[][] getTexCellsMatrix() {
		return texCellsMatrix;
	}

	public final void setTexCellsMatrix(short[][] texCellsMatrix) {
		this.texCellsMatrix = texCellsMatrix;
	}

	public final short[][] getTgdbCellsMatrix() {
		return tgdbCellsMatrix;
	}

	public final void setTgdbCellsMatrix(short[][] tgdbCellsMatrix) {
		this.tgdbCellsMatrix = tgdbCellsMatrix;
	}

	public final short[][] getTrlCellsMatrix() {
		return trlCellsMatrix;
	}

	public final void setTrlCellsMatrix(short[][] trlCellsMatrix) {
		this.trlCellsMatrix = trlCellsMatrix;
	}

	// Rethrows any exception (e.g. an IOException from write) without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so it never fails and the original throwable propagates; the
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
