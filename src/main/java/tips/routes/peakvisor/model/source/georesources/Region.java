/*
 * Models a map region whose shape, a list of "{{lat, lon}, {dLat, dLon}}" strings, parseShape
 * expands into grid cells and a closed outline. It also tracks download state and ten live byte
 * volumes, five on disk and five on the server. Every volume feeds two mediators, one holding
 * "disk/server" text and one holding the two byte sums, so observers of either see it refresh on
 * any change. The coefficient, one third or one, is read from the repository and decides the cell
 * step and the outline edges. create builds a square custom region directly, together with a
 * matching shape entry.
 */
package tips.routes.peakvisor.model.source.georesources;

import android.text.format.Formatter;

import androidx.annotation.Keep;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;

import geo.cache.GeoCell;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tips.routes.peakvisor.PeakVisorApplication;

import ya.c_2;

@Keep
public final class Region {

	@c_2("ID")
	private String id;

	private String name;

	/**
	 * One entry per block of cells; it stays null until it is set, and parseShape throws on a null
	 * shape.
	 */
	private List<String> shape;

	/**
	 * A scale of 1 means shape entries count whole degrees and parseCell triples them; any other
	 * value, such as the 3 that create uses, takes them as thirds.
	 */
	private int scale;

	private boolean isDownloading;
	private boolean isCustom;
	private boolean isVicinity;
	/**
	 * The cell side used for parseCell's step and for the outline edges. It is compared exactly
	 * with 1f, so only 1.0 gives whole-degree steps; 0.33333334 or any other value steps by single
	 * thirds.
	 */
	private float coefficient;

	/**
	 * Cells (in thirds of a degree) and the outline that parseShape builds from the shape; runtime
	 * state, not part of the saved form.
	 */
	private transient List<GeoCell> cells = new ArrayList<>();
	/**
	 * Stays null until parseShape or create sets it.
	 */
	private transient List<LatLng> geometry;
	private transient boolean isDownloaded;
	private transient int downloadingProgress;

	/**
	 * All ten volumes start at 0L rather than null, because sum unboxes each value and throws on
	 * null.
	 */
	private final transient MutableLiveData<Long> generalDataVolumeOnServer = new MutableLiveData<>(0L);
	private final transient MutableLiveData<Long> hdMapsDataVolumeOnServer = new MutableLiveData<>(0L);
	private final transient MutableLiveData<Long> terrainMapsDataVolumeOnServer = new MutableLiveData<>(0L);
	private final transient MutableLiveData<Long> trailsMapsDataVolumeOnServer = new MutableLiveData<>(0L);
	private final transient MutableLiveData<Long> satelliteMapsDataVolumeOnServer = new MutableLiveData<>(0L);

	private final transient MutableLiveData<Long> generalDataVolumeOnDisk = new MutableLiveData<>(0L);
	private final transient MutableLiveData<Long> hdMapsDataVolumeOnDisk = new MutableLiveData<>(0L);
	private final transient MutableLiveData<Long> terrainMapsDataVolumeOnDisk = new MutableLiveData<>(0L);
	private final transient MutableLiveData<Long> trailsMapsDataVolumeOnDisk = new MutableLiveData<>(0L);
	private final transient MutableLiveData<Long> satelliteMapsDataVolumeOnDisk = new MutableLiveData<>(0L);

	/**
	 * "disk/server" text, recomputed on every change of a volume.
	 */
	private final transient MediatorLiveData<String> totalVolume = new MediatorLiveData<>();

	/**
	 * The same two sums as bytes, a Pair (on disk, on the server).
	 */
	private final transient MediatorLiveData<Object> volume = new MediatorLiveData<>();

	{
		// Each of the ten volumes is a source of both mediators, so a change to any one recomputes
		// the text and the pair. Under LiveData rules a mediator only listens to its sources while
		// it has an active observer.
		for (MutableLiveData<Long> volume : new MutableLiveData[]{generalDataVolumeOnDisk, hdMapsDataVolumeOnDisk,
				terrainMapsDataVolumeOnDisk, trailsMapsDataVolumeOnDisk, satelliteMapsDataVolumeOnDisk,
				generalDataVolumeOnServer, hdMapsDataVolumeOnServer, terrainMapsDataVolumeOnServer,
				trailsMapsDataVolumeOnServer, satelliteMapsDataVolumeOnServer}) {
			totalVolume.addSource(volume, value -> totalVolume.setValue(getTotalVolumeVal()));
			this.volume.addSource(volume, value -> this.volume.setValue(new kotlin.Pair<>(getSize(), getSizeOnServer())));
		}
	}

	public Region() {
		id = "";
		scale = 1;
		// 0.33333334 is one third as a float. Building any Region this way needs
		// PeakVisorApplication to already have an instance.
		coefficient = PeakVisorApplication.Companion.getInstance().getRepository().useReducedCoefficient() ? 0.33333334f : 1.0f;
	}

	/**
	 * A region with no id, name or shape yet, made on the device when isCustom.
	 */
	public Region(boolean isCustom) {
		// Delegates to the no-argument constructor so that id, scale and coefficient get the same
		// defaults before the flag is set.
		this();
		this.isCustom = isCustom;
	}

	/**
	 * Takes every stored field as given, including coefficient, rather than using the repository's
	 * value.
	 */
	public Region(String id, String name, List<String> shape, int scale, boolean isDownloading, boolean isCustom, boolean isVicinity, float coefficient) {
		Intrinsics.checkNotNullParameter(id, "id");
		this.id = "";
		this.scale = 1;

		PeakVisorApplication.Companion.getInstance().getRepository().useReducedCoefficient();

		this.id = id;
		this.name = name;
		this.shape = shape;
		this.scale = scale;
		this.isDownloading = isDownloading;
		this.isCustom = isCustom;
		this.isVicinity = isVicinity;
		this.coefficient = coefficient;
	}

	/**
	 * Sets coefficient from the repository as the no-argument constructor does, then stores the
	 * four given fields; the flags stay false.
	 */
	public Region(String id, String name, List<String> shape, int scale) {
		Intrinsics.checkNotNullParameter(id, "id");
		this.id = "";
		this.scale = 1;
		this.coefficient = PeakVisorApplication.Companion.getInstance().getRepository().useReducedCoefficient() ? 0.33333334f : 1.0f;

		this.id = id;
		this.name = name;
		this.shape = shape;
		this.scale = scale;
	}

	public final float getCoefficient() {
		return coefficient;
	}

	public final String getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public final int getScale() {
		return scale;
	}

    public final List<String> getShape() {
        return shape;
    }

    public final boolean isCustom() {
        return isCustom;
    }

	public final boolean isDownloading() {
        return isDownloading;
    }

	public final boolean isVicinity() {
		return isVicinity;
	}

	public final void setCoefficient(float coefficient) {
		this.coefficient = coefficient;
	}

	public final void setCustom(boolean isCustom) {
		this.isCustom = isCustom;
	}

	public final void setDownloading(boolean isDownloading) {
		this.isDownloading = isDownloading;
	}

	/**
	 * checkNotNullParameter throws on null, which keeps id non-null as the constructors do.
	 */
	public final void setId(String id) {
		Intrinsics.checkNotNullParameter(id, "<set-?>");
		this.id = id;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setScale(int scale) {
		this.scale = scale;
	}

	public final void setShape(List<String> shape) {
		this.shape = shape;
	}

	public final void setVicinity(boolean isVicinity) {
		this.isVicinity = isVicinity;
	}

	/**
	 * Returns the live list. parseShape replaces it with a new one, so a list fetched before that
	 * call keeps the old cells.
	 */
	public final List<GeoCell> getCells() {
		return cells;
	}

	public final List<LatLng> getGeometry() {
		return geometry;
	}

	public final boolean isDownloaded() {
		return isDownloaded;
	}

	public final void setDownloaded(boolean isDownloaded) {
		this.isDownloaded = isDownloaded;
	}

	public final int getDownloadingProgress() {
		return downloadingProgress;
	}

	public final void setDownloadingProgress(int downloadingProgress) {
		this.downloadingProgress = downloadingProgress;
	}

	public final MutableLiveData<Long> getGeneralDataVolumeOnDisk() {
		return generalDataVolumeOnDisk;
	}

	public final MutableLiveData<Long> getHdMapsDataVolumeOnDisk() {
		return hdMapsDataVolumeOnDisk;
	}

	public final MutableLiveData<Long> getTerrainMapsDataVolumeOnDisk() {
		return terrainMapsDataVolumeOnDisk;
	}

	public final MutableLiveData<Long> getTrailsMapsDataVolumeOnDisk() {
		return trailsMapsDataVolumeOnDisk;
	}

	public final MutableLiveData<Long> getSatelliteMapsDataVolumeOnDisk() {
		return satelliteMapsDataVolumeOnDisk;
	}

	public final MutableLiveData<Long> getGeneralDataVolumeOnServer() {
		return generalDataVolumeOnServer;
	}

	public final MutableLiveData<Long> getHdMapsDataVolumeOnServer() {
		return hdMapsDataVolumeOnServer;
	}

	public final MutableLiveData<Long> getTerrainMapsDataVolumeOnServer() {
		return terrainMapsDataVolumeOnServer;
	}

	public final MutableLiveData<Long> getTrailsMapsDataVolumeOnServer() {
		return trailsMapsDataVolumeOnServer;
	}

	public final MutableLiveData<Long> getSatelliteMapsDataVolumeOnServer() {
		return satelliteMapsDataVolumeOnServer;
	}

	public final MediatorLiveData<String> getTotalVolume() {
		return totalVolume;
	}

	public final MediatorLiveData<Object> getVolume() {
		return volume;
	}

	/**
	 * Sum of the five on-disk volumes in bytes.
	 */
	public final long getSize() {
		return sum(generalDataVolumeOnDisk, hdMapsDataVolumeOnDisk, terrainMapsDataVolumeOnDisk,
				trailsMapsDataVolumeOnDisk, satelliteMapsDataVolumeOnDisk);
	}

	/**
	 * Sum of the five server volumes in bytes.
	 */
	public final long getSizeOnServer() {
		return sum(generalDataVolumeOnServer, hdMapsDataVolumeOnServer, terrainMapsDataVolumeOnServer,
				trailsMapsDataVolumeOnServer, satelliteMapsDataVolumeOnServer);
	}

	/**
	 * "disk/server"; the server part is "?" while the server volumes sum to 0.
	 */
	public final String getTotalVolumeVal() {
		// formatShortFileSize is given the application as its Context, so the units follow the
		// device locale.
		PeakVisorApplication app = PeakVisorApplication.Companion.getInstance();
		long onServer = getSizeOnServer();
		String server = onServer == 0 ? "?" : Formatter.formatShortFileSize(app, onServer);
		return Formatter.formatShortFileSize(app, getSize()) + "/" + server;
	}

	/**
	 * Adds the current values of the given volumes; for example 100 + 200 + 0 + 0 + 0 gives 300. A
	 * null value set by a caller makes checkNotNull throw.
	 */
	private static long sum(MutableLiveData<Long>... volumes) {
		long total = 0;
		for (MutableLiveData<Long> volume : volumes) {
			Long value = volume.getValue();
			Intrinsics.checkNotNull(value);
			total += value;
		}
		return total;
	}

	/**
	 * Expands one shape entry "{{lat, lon}, {dLat, dLon}}" into cells in thirds of a degree. Scale 1
	 * entries count whole degrees and are tripled; the second pair is the last offset. Whole-degree
	 * regions (coefficient 1) step by 3, one cell a degree.
	 */
	private List<GeoCell> parseCell(String entry, int scaleFactor) {
		// Braces are stripped and the rest is split on ", ", so "{{10, 20}, {1, 2}}" gives 10, 20,
		// 1, 2. A comma without its space leaves "10,20" in one part, and parseInt then throws
		// NumberFormatException.
		String[] parts = entry.replace("{", "").replace("}", "").split(", ");
		int originLat = Integer.parseInt(parts[0].trim());
		int originLon = Integer.parseInt(parts[1].trim());
		// Offsets are last indices, so one is added to get a count: offsets 1 and 2 give 2 rows
		// and 3 columns. An offset of -1 yields no cells, and parseShape then fails on get(0).
		int sizeLat = Integer.parseInt(parts[2].trim()) + 1;
		int sizeLon = Integer.parseInt(parts[3].trim()) + 1;
		// Continuing the example at scale 1, the origin becomes 30, 60 and the sizes become 6, 9,
		// all in thirds.
		if (scaleFactor == 1) {
			originLat *= 3;
			originLon *= 3;
			sizeLat *= 3;
			sizeLon *= 3;
		}
		// With step 3 the example gives x of 0 and 3 and y of 0, 3 and 6: six cells from (30, 60)
		// to (33, 66). With step 1 it gives all 6 × 9 = 54 thirds.
		int step = coefficient == 1f ? 3 : 1;
		List<GeoCell> result = new ArrayList<>();
		// Cells are added row by row with longitude varying fastest, so the first cell is the
		// lowest corner and the last is the highest; parseShape relies on this order.
		for (int x = 0; x < sizeLat; x += step) {
			for (int y = 0; y < sizeLon; y += step) {
				result.add(new GeoCell(originLat + x, originLon + y));
			}
		}
		return result;
	}

	private double cellLat(GeoCell cell) {
		// Degree accessors are used only when coefficient equals 1f exactly, the same test that
		// picks step 3 in parseCell.
		return coefficient == 1f ? cell.getLatDegrees() : cell.getLatitude();
	}

	private double cellLon(GeoCell cell) {
		return coefficient == 1f ? cell.getLonDegrees() : cell.getLongitude();
	}

	/**
	 * Rebuilds cells and the outline from shape. The coefficient is read from the repository again
	 * first, because the cell step and the edge offsets depend on it. Entries that share their
	 * first latitude with the entry before widen it; others add a step to the outline.
	 */
	public final void parseShape() {
		// Read again so the current repository setting applies; this also overwrites a coefficient
		// set by a constructor or by create.
		coefficient = PeakVisorApplication.Companion.getInstance().getRepository().useReducedCoefficient() ? 0.33333334f : 1.0f;
		cells = new ArrayList<>();
		// points collects the east edge going north, block by block, and entrances collects the
		// west edge. Reversing entrances and appending it walks back south, which closes the ring.
		List<LatLng> points = new ArrayList<>();
		List<LatLng> entrances = new ArrayList<>();
		// Holds the index in cells of the previous entry's first cell, because it is taken before
		// that entry's cells are appended.
		int previousCellsCount = 0;
		List<String> entries = shape;
		// A null shape throws here; an empty one leaves cells and geometry as empty lists.
		Intrinsics.checkNotNull(entries);
		for (int i = 0; i < entries.size(); i++) {
			List<GeoCell> parsed = parseCell(entries.get(i), scale);
			double minLat = cellLat(parsed.get(0));
			double minLon = cellLon(parsed.get(0));
			// One cell side is added to the last cell so the outline covers it: if the last cell
			// reads 11 with coefficient 1, the edge is 12.
			double maxLat = cellLat(parsed.get(parsed.size() - 1)) + coefficient;
			double maxLon = cellLon(parsed.get(parsed.size() - 1)) + coefficient;
			// i != 0 is tested first so that cells.get is never called on the empty list. When the
			// previous entry starts at the same latitude, this entry is taken as its eastward
			// continuation: the last two east-edge points move to this entry's maxLon, and the
			// west edge of the earlier entry is kept.
			if (i != 0 && cellLat(cells.get(previousCellsCount)) == minLat) {
				points.set(points.size() - 1, new LatLng(maxLat, maxLon));
				points.set(points.size() - 2, new LatLng(minLat, maxLon));
			} else {
				entrances.add(new LatLng(minLat, minLon));
				entrances.add(new LatLng(maxLat, minLon));
				points.add(new LatLng(minLat, maxLon));
				points.add(new LatLng(maxLat, maxLon));
			}
			previousCellsCount = cells.size();
			cells.addAll(parsed);
		}
		Collections.reverse(entrances);
		points.addAll(entrances);
		geometry = points;
	}

	/**
	 * A square custom region of cellsCountRoot cells a side around (lat, lon), at scale 3, with its
	 * cells, outline and one shape entry; its id names its first cell.
	 */
	public static Region create(double lat, double lon, int cellsCountRoot, float koeff) {
		Region region = new Region();
		region.setCustom(true);
		region.setScale(3);
		region.setCoefficient(koeff);
		float side = cellsCountRoot;
		// The offset centres the square on (lat, lon): side 2 gives offset 1, so cells start at
		// lat - 1. Side 1 gives 0.5, which is under 1, so the single cell starts at (lat, lon)
		// itself.
		float offset = side / 2 >= 1f ? side / 2 : 0f;
		// Squares with more than one cell count their sides in koeff units. Side 2 with koeff
		// 0.33333334 gives 6.0 as a float, and so a 6 × 6 grid of 36 cells; with koeff 1 it stays
		// 2.
		float cellsPerSide = cellsCountRoot > 1 ? side / koeff : side;
		for (int x = 0; x < cellsPerSide; x++) {
			for (int y = 0; y < cellsPerSide; y++) {
				// Cells go in row order, so the first is the south-west cell and the last is the
				// north-east cell that the outline uses.
				region.cells.add(new GeoCell(x * koeff + (lat - offset), (lon - offset) + y * koeff));
			}
		}
		// A cellsCountRoot of 0 or less adds no cells, and get(0) then throws
		// IndexOutOfBoundsException.
		GeoCell first = region.cells.get(0);
		GeoCell last = region.cells.get(region.cells.size() - 1);
		double minLat = region.cellLat(first);
		double minLon = region.cellLon(first);
		double maxLat = region.cellLat(last) + koeff;
		double maxLon = region.cellLon(last) + koeff;
		List<LatLng> outline = new ArrayList<>();
		// Uses the same corner order as parseShape: the east edge from south to north, then the
		// west edge from north to south.
		outline.add(new LatLng(minLat, maxLon));
		outline.add(new LatLng(maxLat, maxLon));
		outline.add(new LatLng(maxLat, minLon));
		outline.add(new LatLng(minLat, minLon));
		region.geometry = outline;
		// The offset is in thirds to match scale 3. Side 2 gives 2 × 3 - 1 = 5, so parseCell later
		// reads six thirds a side; side 1 gives 0, a single third.
		int lastOffset = (cellsCountRoot > 1 ? (int) (side * region.getScale()) : cellsCountRoot) - 1;
		List<String> entries = new ArrayList<>();
		entries.add("{{" + first.getLatThirds() + ", " + first.getLonThirds() + "}, {" + lastOffset + ", " + lastOffset + "}}");
		region.setShape(entries);
		// The id is "customRegion" plus the first cell's values, so two squares with the same
		// first cell get the same id.
		region.setId("customRegion" + first.getLatThirds() + ";" + first.getLonThirds());
		return region;
	}

	@Override
	public String toString() {
		CharSequence charSequence = name;
		// A null or empty name prints as "Custom region".
		return (charSequence == null || charSequence.length() == 0) ? "Custom region" : name;
	}
}
