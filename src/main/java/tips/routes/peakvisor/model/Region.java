/*
 * Models a map region: its id, name, shape strings, scale, cell coefficient, status flags, and ten
 * LiveData sizes, one per map kind (general, HD, terrain, trails, satellite) on the server and on
 * disk. The constructor registers one observer per size with the totalVolume mediator, so any
 * change rewrites the "disk/server" text built by getTotalVolumeVal. parseShape uses parseCell to
 * turn the shape strings into grid cells and into a polygon outline in geometry. getShape(boolean)
 * turns a custom region's first shape string back into a scaled "x,y,w,h" text.
 * Companion.createCustomRegion builds a square custom region around a point and fills cells,
 * geometry, shape and id directly.
 */
package tips.routes.peakvisor.model;

import android.text.format.Formatter;

import androidx.annotation.Keep;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import bc.Regex;
import bc.StringsKt;

import com.google.android.gms.maps.model.LatLng;

import hb.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import nd.DebugLog;

import tb.DefaultConstructorMarker;
import tb.Intrinsics;
import tb.StringCompanionObject;

import tips.routes.peakvisor.PeakVisorApplication;

import z9.SerializedName;

import be.GridCell;

/**
 * Keep tells shrinkers to leave the class and its members intact; SerializedName maps the
 * serialized key "ID" onto id, and the transient fields below are left out of serialization.
 */
@Keep
public final class Region {
  public static final Companion Companion = new Companion(null);

  public static final int $stable = 8;

  @SerializedName("ID")
  private String id;
  private String name;
  private List<String> shape;

  private List<LatLng> geometry;
  private List<GridCell> cells;

  /**
   * Grid scale of the shape strings: parseCell multiplies scale-1 coordinates by 3, getShape
   * divides scale-3 coordinates by 3, and createCustomRegion uses 3.
   */
  private int scale;
  /**
   * Cell size added to the far edge of each outline box; when exactly 1f, parseCell keeps only
   * every third grid index and the bounds use the cells' integer coordinates.
   */
  private float coefficient;
  private boolean isCustom;
  private boolean isVicinity;
  private boolean isDownloading;
  private transient boolean isDownloaded;
  private transient int downloadingProgress;

  private transient MutableLiveData<Long> generalDataVolumeOnServer;
  private transient MutableLiveData<Long> hdMapsDataVolumeOnServer;
  private transient MutableLiveData<Long> terrainMapsDataVolumeOnServer;
  private transient MutableLiveData<Long> trailsMapsDataVolumeOnServer;
  private transient MutableLiveData<Long> satelliteMapsDataVolumeOnServer;

  private final transient MutableLiveData<Long> generalDataVolumeOnDisk;
  private final transient MutableLiveData<Long> hdMapsDataVolumeOnDisk;
  private transient MutableLiveData<Long> terrainMapsDataVolumeOnDisk;
  private final transient MutableLiveData<Long> trailsMapsDataVolumeOnDisk;
  private final transient MutableLiveData<Long> satelliteMapsDataVolumeOnDisk;

  private final transient MediatorLiveData<String> totalVolume;

  public Region() {
    super();
    this.id = "";
    this.scale = 1;
    // 0.33333334f is 1/3 as a float; parseShape reads the setting again, so a changed setting
    // takes effect on the next parse.
    this.coefficient = PeakVisorApplication.Companion.getInstance().getSettings().isSmallCellsEnabled() ? 0.33333334f : 1f;

    this.cells = new ArrayList<GridCell>();

    // Every size starts at 0 rather than null, because the sum methods and the observers unwrap
    // each value with checkNotNull.
    generalDataVolumeOnServer = new MutableLiveData<Long>(Long.valueOf(0L));
    hdMapsDataVolumeOnServer = new MutableLiveData<Long>(Long.valueOf(0L));
    terrainMapsDataVolumeOnServer = new MutableLiveData<Long>(Long.valueOf(0L));
    trailsMapsDataVolumeOnServer = new MutableLiveData<Long>(Long.valueOf(0L));
    satelliteMapsDataVolumeOnServer = new MutableLiveData<Long>(Long.valueOf(0L));

    generalDataVolumeOnDisk = new MutableLiveData<Long>(Long.valueOf(0L));
    hdMapsDataVolumeOnDisk = new MutableLiveData<Long>(Long.valueOf(0L));
    terrainMapsDataVolumeOnDisk = new MutableLiveData<Long>(Long.valueOf(0L));
    trailsMapsDataVolumeOnDisk = new MutableLiveData<Long>(Long.valueOf(0L));
    satelliteMapsDataVolumeOnDisk = new MutableLiveData<Long>(Long.valueOf(0L));

    totalVolume = new MediatorLiveData<String>();

    // Every volume change on disk or on the server recomputes the total volume text
    GeneralDiskVolumeObserver generalDiskVolumeListener = new GeneralDiskVolumeObserver(this);
    // Each source must already hold a value before registration, since any observer reads all ten
    // sizes; MediatorLiveData only forwards changes while totalVolume itself has an active
    // observer.
    totalVolume.addSource(generalDataVolumeOnDisk, new ObserverAdapter(generalDiskVolumeListener));

    SatelliteDiskVolumeObserver satelliteDiskVolumeListener = new SatelliteDiskVolumeObserver(this);
    totalVolume.addSource(satelliteMapsDataVolumeOnDisk, new ObserverAdapter(satelliteDiskVolumeListener));

    TrailsDiskVolumeObserver trailsDiskVolumeListener = new TrailsDiskVolumeObserver(this);
    totalVolume.addSource(trailsMapsDataVolumeOnDisk, new ObserverAdapter(trailsDiskVolumeListener));

    TerrainDiskVolumeObserver terrainDiskVolumeListener = new TerrainDiskVolumeObserver(this);
    totalVolume.addSource(terrainMapsDataVolumeOnDisk, new ObserverAdapter(terrainDiskVolumeListener));

    HdDiskVolumeObserver hdDiskVolumeListener = new HdDiskVolumeObserver(this);
    totalVolume.addSource(hdMapsDataVolumeOnDisk, new ObserverAdapter(hdDiskVolumeListener));

    GeneralServerVolumeObserver generalServerVolumeListener = new GeneralServerVolumeObserver(this);
    totalVolume.addSource(generalDataVolumeOnServer, new ObserverAdapter(generalServerVolumeListener));

    SatelliteServerVolumeObserver satelliteServerVolumeListener = new SatelliteServerVolumeObserver(this);
    totalVolume.addSource(satelliteMapsDataVolumeOnServer, new ObserverAdapter(satelliteServerVolumeListener));

    TrailsServerVolumeObserver trailsServerVolumeListener = new TrailsServerVolumeObserver(this);
    totalVolume.addSource(trailsMapsDataVolumeOnServer, new ObserverAdapter(trailsServerVolumeListener));

    TerrainServerVolumeObserver terrainServerVolumeListener = new TerrainServerVolumeObserver(this);
    totalVolume.addSource(terrainMapsDataVolumeOnServer, new ObserverAdapter(terrainServerVolumeListener));

    HdServerVolumeObserver hdServerVolumeListener = new HdServerVolumeObserver(this);
    totalVolume.addSource(hdMapsDataVolumeOnServer, new ObserverAdapter(hdServerVolumeListener));
  }

  public Region(String id, String name, List<String> shape, int scale,
                boolean isDownloading, boolean isCustom, boolean isVicinity, float coefficient) {
    // this() runs first, so the settings-based coefficient it sets is then replaced by the
    // argument; cells stay empty and geometry stays null until parseShape runs.
    this();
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
   * Expands one shape string of the form "{{x, y}, {w, h}}", as written by createCustomRegion,
   * into grid cells: x and y are the origin and w and h the last offsets, so the size is w+1 by
   * h+1. Cells are generated x-major, so the first cell has the lowest indices and the last the
   * highest, which parseShape uses as box corners. Example: "{{2, 5}, {1, 0}}" at scale 1 gives
   * origin (6, 15) and size 6 by 3; coefficient 1 steps by 3 and yields (6, 15) and (9, 15), while
   * coefficient 1/3 steps by 1 and yields 18 cells.
   */
  private final List<GridCell> parseCell(String str, int scaleFactor) {
    String s1 = StringsKt.replace(str, "{", "", false);
    String s2 = StringsKt.replace(s1, "}", "", false);
    List<String> parts = new Regex(", ").split(s2, 0);
    // Drop trailing empty entries
    List<String> p = CollectionsKt.emptyList();
    if (!parts.isEmpty()) {
      ListIterator<String> li = parts.listIterator(parts.size());
      while (li.hasPrevious()) {
        if (li.previous().length() != 0) {
          // nextIndex() + 1 is the count up to and including the last non-empty entry; if every
          // entry is empty, p stays empty.
          p = CollectionsKt.take(parts, li.nextIndex() + 1);
          break;
        }
      }
    }
    // Fewer than four entries make the indexing below throw ArrayIndexOutOfBoundsException, and a
    // non-numeric entry makes parseInt throw NumberFormatException.
    String[] arr = p.toArray(new String[0]);

    int originX = Integer.parseInt(arr[0]);
    int originY = Integer.parseInt(arr[1]);
    if (scaleFactor == 1) {
      originX *= 3;
      originY *= 3;
    }

    float sizeX = Integer.parseInt(arr[2]) + 1;
    float sizeY = Integer.parseInt(arr[3]) + 1;
    if (scaleFactor == 1) {
      sizeX *= 3.0f;
      sizeY *= 3.0f;
    }

    ArrayList<GridCell> al = new ArrayList<GridCell>();
    int step = 1;
    // Coefficient 1 keeps one cell per three grid indices; the small-cell coefficient keeps every
    // index.
    if (this.coefficient == 1f) step = 3;

    for (int x = 0; x < sizeX; x += step) {
      for (int y = 0; y < sizeY; y += step) {
        al.add(new GridCell(originX + x, originY + y));
      }
    }
    return al;
  }

  public final List<GridCell> getCells() {
    return this.cells;
  }

  public final float getCoefficient() {
    return this.coefficient;
  }

  public final int getDownloadingProgress() {
    return this.downloadingProgress;
  }

  public final MutableLiveData<Long> getGeneralDataVolumeOnDisk() {
    return this.generalDataVolumeOnDisk;
  }

  public final MutableLiveData<Long> getGeneralDataVolumeOnServer() {
    return this.generalDataVolumeOnServer;
  }

  public final List<LatLng> getGeometry() {
    return this.geometry;
  }

  public final MutableLiveData<Long> getHdMapsDataVolumeOnDisk() {
    return this.hdMapsDataVolumeOnDisk;
  }

  public final MutableLiveData<Long> getHdMapsDataVolumeOnServer() {
    return this.hdMapsDataVolumeOnServer;
  }

  public final String getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final MutableLiveData<Long> getSatelliteMapsDataVolumeOnDisk() {
    return this.satelliteMapsDataVolumeOnDisk;
  }

  public final MutableLiveData<Long> getSatelliteMapsDataVolumeOnServer() {
    return this.satelliteMapsDataVolumeOnServer;
  }

  public final int getScale() {
    return this.scale;
  }

  /**
   * Returns the id unless the region is custom. For a custom region it parses the first shape
   * string the way parseCell does and formats origin and size as "x,y,w,h" using Float.toString
   * values. At scale 3 every value is divided by 3, and when needFullShape is false each size is
   * raised to at least 1. Example: "{{30, 60}, {8, 8}}" gives "10.0,20.0,3.0,3.0"; "{{30, 60}, {0,
   * 0}}" gives a size of 0.33333334 with needFullShape true and 1.0 with false.
   */
  public final String getShape(boolean needFullShape) {
    if (this.isCustom) {
      StringCompanionObject companionObject = StringCompanionObject.INSTANCE;
      List<String> list = this.shape;
      // A custom region needs a non-null shape list with at least one entry, or this step or the
      // get below throws.
      Intrinsics.checkNotNull(list);
      String s1 = StringsKt.replace(list.get(0), "{", "", false);
      String s2 = StringsKt.replace(s1, "}", "", false);
      List<String> parts = new Regex(", ").split(s2, 0);
      List<String> p = CollectionsKt.emptyList();
      if (!parts.isEmpty()) {
        ListIterator<String> li = parts.listIterator(parts.size());
        while (li.hasPrevious()) {
          if (li.previous().length() != 0) {
            p = CollectionsKt.take(parts, li.nextIndex() + 1);
            break;
          }
        }
      }
      String[] values = p.toArray(new String[0]);

      float originX = Integer.parseInt(values[0]);
      float originY = Integer.parseInt(values[1]);
      if (this.scale == 3) {
        originX /= 3.0f;
        originY /= 3.0f;
      }

      float sizeX = Integer.parseInt(values[2]) + 1;
      float sizeY = Integer.parseInt(values[3]) + 1;
      if (this.scale == 3) {
        sizeX /= 3.0f;
        sizeX = needFullShape ? sizeX : Math.max(sizeX, 1.0f);
        sizeY /= 3.0f;
        sizeY = needFullShape ? sizeY : Math.max(sizeY, 1.0f);
      }

      Object[] arr2 = new Object[4];
      arr2[0] = Float.valueOf(originX);
      arr2[1] = Float.valueOf(originY);
      arr2[2] = Float.valueOf(sizeX);
      arr2[3] = Float.valueOf(sizeY);
      String str = String.format("%s,%s,%s,%s", Arrays.copyOf(arr2, 4));
      Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
      return str;
    }
    return this.id;
  }

  public final List<String> getShape() {
    return this.shape;
  }

  /**
   * Sums the five on-disk sizes, and each must be non-null or checkNotNull throws; getSizeOnServer
   * does the same for the server sizes.
   */
  public final long getSize() {
    Long l1 = this.generalDataVolumeOnDisk.getValue();
    Intrinsics.checkNotNull(l1);

    Long l2 = this.hdMapsDataVolumeOnDisk.getValue();
    Intrinsics.checkNotNull(l2);
    long hdSize = l1.longValue() + l2.longValue();

    Long l3 = this.terrainMapsDataVolumeOnDisk.getValue();
    Intrinsics.checkNotNull(l3);
    long fsize = hdSize + l3.longValue();

    Long l4 = this.trailsMapsDataVolumeOnDisk.getValue();
    Intrinsics.checkNotNull(l4);
    long ldSize = fsize + l4.longValue();

    Long l5 = this.satelliteMapsDataVolumeOnDisk.getValue();
    Intrinsics.checkNotNull(l5);
    long ssize = ldSize + l5.longValue();

    return ssize;
  }

  public final long getSizeOnServer() {
    Long l1 = this.generalDataVolumeOnServer.getValue();
    Intrinsics.checkNotNull(l1);
    Long l2 = this.hdMapsDataVolumeOnServer.getValue();
    Intrinsics.checkNotNull(l2);

    long hdSizeOnServer = l1.longValue() + l2.longValue();

    Long l3 = this.terrainMapsDataVolumeOnServer.getValue();
    Intrinsics.checkNotNull(l3);
    long fdSizeOnServer = hdSizeOnServer + l3.longValue();

    Long l4 = this.trailsMapsDataVolumeOnServer.getValue();
    Intrinsics.checkNotNull(l4);

    long ldSizeOnServer = fdSizeOnServer + l4.longValue();
    Long l5 = this.satelliteMapsDataVolumeOnServer.getValue();
    Intrinsics.checkNotNull(l5);
    return ldSizeOnServer + l5.longValue();
  }

  public final MutableLiveData<Long> getTerrainMapsDataVolumeOnDisk() {
    return this.terrainMapsDataVolumeOnDisk;
  }

  public final MutableLiveData<Long> getTerrainMapsDataVolumeOnServer() {
    return this.terrainMapsDataVolumeOnServer;
  }

  public final MediatorLiveData<String> getTotalVolume() {
    return this.totalVolume;
  }

  /**
   * Builds "disk/server": both totals go through Formatter.formatShortFileSize, except that a
   * server total of 0 shows as "?", while the disk total is formatted even when it is 0. A null
   * size throws in checkNotNull.
   */
  public final String getTotalVolumeVal() {
    String str;
    Long l1 = this.generalDataVolumeOnServer.getValue();
    Intrinsics.checkNotNull(l1);
    long general = l1.longValue() + 0;

    Long l2 = this.hdMapsDataVolumeOnServer.getValue();
    Intrinsics.checkNotNull(l2);
    long hd = general + l2.longValue();

    Long l3 = this.terrainMapsDataVolumeOnServer.getValue();
    Intrinsics.checkNotNull(l3);
    long flat = hd + l3.longValue();

    Long l4 = this.trailsMapsDataVolumeOnServer.getValue();
    Intrinsics.checkNotNull(l4);
    long trails = flat + l4.longValue();

    Long l5 = this.satelliteMapsDataVolumeOnServer.getValue();
    Intrinsics.checkNotNull(l5);
    long total = trails + l5.longValue();

    if (total == 0) str = "?";
    else str = Formatter.formatShortFileSize(PeakVisorApplication.Companion.getInstance(), total);

    Long l11 = this.generalDataVolumeOnDisk.getValue();
    Intrinsics.checkNotNull(l11);
    long general2 = l11.longValue() + 0;

    Long l22 = this.hdMapsDataVolumeOnDisk.getValue();
    Intrinsics.checkNotNull(l22);
    long hd2 = general2 + l22.longValue();

    Long l33 = this.terrainMapsDataVolumeOnDisk.getValue();
    Intrinsics.checkNotNull(l33);
    long flat2 = hd2 + l33.longValue();

    Long l44 = this.trailsMapsDataVolumeOnDisk.getValue();
    Intrinsics.checkNotNull(l44);
    long trails2 = flat2 + l44.longValue();

    Long l55 = this.satelliteMapsDataVolumeOnDisk.getValue();
    Intrinsics.checkNotNull(l55);

    long total2 = trails2 + l55.longValue();
    String strr = Formatter.formatShortFileSize(PeakVisorApplication.Companion.getInstance(), total2) + "/" + str;
    return strr;
  }

  public final MutableLiveData<Long> getTrailsMapsDataVolumeOnDisk() {
    return this.trailsMapsDataVolumeOnDisk;
  }

  public final MutableLiveData<Long> getTrailsMapsDataVolumeOnServer() {
    return this.trailsMapsDataVolumeOnServer;
  }

  public final boolean isCustom() {
    return this.isCustom;
  }

  public final boolean isDownloaded() {
    return this.isDownloaded;
  }

  public final boolean isDownloading() {
    return this.isDownloading;
  }

  public final boolean isVicinity() {
    return this.isVicinity;
  }

  /**
   * Rebuilds cells and geometry from shape, which must be non-null. Each shape part's cells are
   * appended to cells, and its box runs from its first cell to its last cell plus coefficient. The
   * right-hand corners (minLat, maxLon) and (maxLat, maxLon) go to points, and the left-hand
   * corners (minLat, minLon) and (maxLat, minLon) go to entrances, which are reversed and appended
   * at the end so the outline runs up one side and back down the other. Example with parts A and B
   * at different starting latitudes: A(min,max), A(max,max), B(min,max), B(max,max), B(max,min),
   * B(min,min), A(max,min), A(min,min).
   */
  public final void parseShape() {
    // Overrides any coefficient set by a constructor or setCoefficient with the current setting.
    this.coefficient = PeakVisorApplication.Companion.getInstance().getSettings().isSmallCellsEnabled() ? 0.33333334f : 1f;

    if (isDownloaded()) DebugLog.log("stop");

    this.cells = new ArrayList();
    List points = new ArrayList();
    ArrayList entrances = new ArrayList();

    int previousCellsCount = 0;
    List<GridCell> parsedCell;
    List<String> shapeVar = this.shape;
    Intrinsics.checkNotNull(shapeVar);
    int shapeSize = shapeVar.size();

    for (int i = 0; i < shapeSize; i++) {
      parsedCell = parseCell(shapeVar.get(i), this.scale);

      // Bounding box of the parsed shape part
      double minLat = parsedCell.get(0).getLatitude();
      // The comparison is exact, so only a coefficient of exactly 1f switches the box to the
      // cells' integer coordinates.
      if (this.coefficient == 1f) minLat = parsedCell.get(0).getIntLatitude();
      double minLon = parsedCell.get(0).getLongitude();
      if (this.coefficient == 1f) minLon = parsedCell.get(0).getIntLongitude();
      double maxLat = parsedCell.get(parsedCell.size() - 1).getLatitude();
      if (this.coefficient == 1f) maxLat = parsedCell.get(parsedCell.size() - 1).getIntLatitude();
      // Adding the coefficient moves the far edge past the last cell; for example, a last cell at
      // latitude 10 with coefficient 1 gives a maxLat of 11.
      maxLat += this.coefficient;
      double maxLon = parsedCell.get(parsedCell.size() - 1).getLongitude();
      if (this.coefficient == 1f) maxLon = parsedCell.get(parsedCell.size() - 1).getIntLongitude();
      maxLon += this.coefficient;

      // previousCellsCount is the index in cells of the previous part's first cell, recorded below
      // before that part was appended.
      if (i != 0) {
        List<GridCell> cellList = this.cells;
        Intrinsics.checkNotNull(cellList);
        GridCell previousCell = cellList.get(previousCellsCount);
        double previousLat = this.coefficient == 1f
                ? (double) previousCell.getIntLatitude() : previousCell.getLatitude();
        // A part starting at the same latitude as the previous part widens the outline: the
        // previous part's two right-hand points are replaced by this part's right-hand corners,
        // and no left-hand corners are added.
        if (previousLat == minLat) {
          points.set(points.size() - 1, new LatLng(maxLat, maxLon));
          points.set(points.size() - 2, new LatLng(minLat, maxLon));
        } else {
          entrances.add(new LatLng(minLat, minLon));
          entrances.add(new LatLng(maxLat, minLon));
          points.add(new LatLng(minLat, maxLon));
          points.add(new LatLng(maxLat, maxLon));
        }
      } else {
        entrances.add(new LatLng(minLat, minLon));
        entrances.add(new LatLng(maxLat, minLon));
        points.add(new LatLng(minLat, maxLon));
        points.add(new LatLng(maxLat, maxLon));
      }
      List<GridCell> cellList = this.cells;
      Intrinsics.checkNotNull(cellList);
      // This is recorded before addAll, so on the next iteration it points at the first cell of
      // this part.
      previousCellsCount = cellList.size();

      cellList = this.cells;
      Intrinsics.checkNotNull(cellList);
      cellList.addAll(parsedCell);
    }
    Collections.reverse(entrances);
    points.addAll(entrances);

    this.geometry = points;
  }

  /**
   * cells must be non-null; parseShape and createCustomRegion replace the list rather than
   * clearing it.
   */
  public final void setCells(List<GridCell> cells) {
    Intrinsics.checkNotNullParameter(cells, "<set-?>");
    this.cells = cells;
  }

  public final void setCoefficient(float coefficient) {
    this.coefficient = coefficient;
  }

  public final void setCustom(boolean isCustom) {
    this.isCustom = isCustom;
  }

  public final void setDownloaded(boolean isDownloaded) {
    this.isDownloaded = isDownloaded;
  }

  public final void setDownloading(boolean isDownloading) {
    this.isDownloading = isDownloading;
  }

  public final void setDownloadingProgress(int downloadingProgress) {
    this.downloadingProgress = downloadingProgress;
  }

  /**
   * Replaces the LiveData object itself: the sum methods read the new object, but totalVolume
   * keeps observing the object registered in the constructor. The same holds for the other volume
   * setters below.
   */
  public final void setGeneralDataVolumeOnServer(MutableLiveData<Long> generalDataVolumeOnServer) {
    Intrinsics.checkNotNullParameter(generalDataVolumeOnServer, "<set-?>");
    this.generalDataVolumeOnServer = generalDataVolumeOnServer;
  }

  public final void setGeometry(List<LatLng> geometry) {
    this.geometry = geometry;
  }

  public final void setHdMapsDataVolumeOnServer(MutableLiveData<Long> hdMapsDataVolumeOnServer) {
    Intrinsics.checkNotNullParameter(hdMapsDataVolumeOnServer, "<set-?>");
    this.hdMapsDataVolumeOnServer = hdMapsDataVolumeOnServer;
  }

  public final void setId(String id) {
    Intrinsics.checkNotNullParameter(id, "<set-?>");
    this.id = id;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setSatelliteMapsDataVolumeOnServer(MutableLiveData<Long> satelliteMapsDataVolumeOnServer) {
    Intrinsics.checkNotNullParameter(satelliteMapsDataVolumeOnServer, "<set-?>");
    this.satelliteMapsDataVolumeOnServer = satelliteMapsDataVolumeOnServer;
  }

  public final void setScale(int scale) {
    this.scale = scale;
  }

  public final void setShape(List<String> shape) {
    this.shape = shape;
  }

  public final void setTerrainMapsDataVolumeOnDisk(MutableLiveData<Long> terrainMapsDataVolumeOnDisk) {
    Intrinsics.checkNotNullParameter(terrainMapsDataVolumeOnDisk, "<set-?>");
    this.terrainMapsDataVolumeOnDisk = terrainMapsDataVolumeOnDisk;
  }

  public final void setTerrainMapsDataVolumeOnServer(MutableLiveData<Long> terrainMapsDataVolumeOnServer) {
    Intrinsics.checkNotNullParameter(terrainMapsDataVolumeOnServer, "<set-?>");
    this.terrainMapsDataVolumeOnServer = terrainMapsDataVolumeOnServer;
  }

  public final void setTrailsMapsDataVolumeOnServer(MutableLiveData<Long> trailsMapsDataVolumeOnServer) {
    Intrinsics.checkNotNullParameter(trailsMapsDataVolumeOnServer, "<set-?>");
    this.trailsMapsDataVolumeOnServer = trailsMapsDataVolumeOnServer;
  }

  public final void setVicinity(boolean isVicinity) {
    this.isVicinity = isVicinity;
  }

  @Override
  public String toString() {
    // Falls back to "Custom region" when name is null or empty.
    return (this.name == null || this.name.length() == 0) ? "Custom region" : this.name;
  }

  public static final class Companion {
    private Companion() {
      super();
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Builds a custom region at scale 3 with a side of cellsCountRoot units around (x, y) and
     * cells koeff wide. cellsCount is half the side and shifts the start so the square is
     * centered; it is 0 for a side of 1. The number of cells per side is side / koeff when the
     * side exceeds 1, and the side itself otherwise. Example: side 3 with koeff 1/3 gives an
     * offset of 1.5 and 9 cells per side, so 81 cells start at (x - 1.5, y - 1.5) in steps of 1/3;
     * side 1 gives one cell at (x, y). A side of 0 creates no cells, and reading the first cell
     * then throws.
     */
    public final Region createCustomRegion(double x, double y, int cellsCountRoot, float koeff) {
      float cellsPerSide;

      Region reg = new Region();
      reg.setCustom(true);
      reg.setScale(3);
      reg.setCoefficient(koeff);

      DebugLog.log("cells count %s", Integer.valueOf(cellsCountRoot));

      reg.setCells(new ArrayList());

      float sideCount = cellsCountRoot;
      float cellsCount = sideCount / 2;
      if (!(cellsCount >= 1f)) {
        cellsCount = 0f;
      }

      if (cellsCountRoot > 1) cellsPerSide = sideCount / koeff;
      else cellsPerSide = sideCount;
      for (float x1 = 0f; x1 < cellsPerSide; x1++) {
        for (int y1 = 0; y1 < cellsPerSide; y1++) {
          GridCell cell = new GridCell(x1 * koeff + (x - cellsCount), (y - cellsCount) + y1 * koeff);
          reg.getCells().add(cell);
        }
      }

      // As in parseShape, the outline box runs from the first cell to the last cell plus the
      // coefficient, using integer coordinates only when koeff is exactly 1f.
      double minLon = reg.getCells().get(0).getLongitude();
      if (koeff == 1f) {
        minLon = reg.getCells().get(0).getIntLongitude();
      }

      double minLat = reg.getCells().get(0).getLatitude();
      if (koeff == 1f) {
        minLat = reg.getCells().get(0).getIntLatitude();
      }

      int lastIndex = reg.getCells().size() - 1;
      double maxLon = reg.getCells().get(lastIndex).getLongitude() + reg.getCoefficient();
      if (koeff == 1f) {
        maxLon = reg.getCells().get(lastIndex).getIntLongitude() + reg.getCoefficient();
      }
      double maxLat = reg.getCells().get(lastIndex).getLatitude() + reg.getCoefficient();
      if (koeff == 1f) {
        maxLat = reg.getCells().get(lastIndex).getIntLatitude() + reg.getCoefficient();
      }

      reg.setGeometry(new ArrayList());
      LatLng corner = new LatLng(minLat, maxLon);
      reg.getGeometry().add(corner);

      reg.getGeometry().add(new LatLng(maxLat, maxLon));
      reg.getGeometry().add(new LatLng(maxLat, minLon));
      reg.getGeometry().add(new LatLng(minLat, minLon));

      reg.setShape(new ArrayList<String>());

      // The shape's last offset is side × scale − 1 for sides above 1 and side − 1 otherwise, so
      // getShape's division by 3 gives the side back. Side 3 gives "{{gx, gy}, {8, 8}}" and a
      // width of 9 / 3 = 3, while side 1 gives offset 0 and a width of 1/3, which is raised to 1
      // when needFullShape is false.
      float coefVar = (float) reg.getScale();
      if (cellsCountRoot > 1) coefVar = sideCount * coefVar;
      else coefVar = cellsCountRoot;

      List<String> shape = reg.getShape();
      int gridX = reg.getCells().get(0).getGridX();
      int gridY = reg.getCells().get(0).getGridY();
      int lastOffset = ((int) coefVar) - 1;

      shape.add("{{" + gridX + ", " + gridY + "}, {" + lastOffset + ", " + lastOffset + "}}");

      // The id depends only on the first cell's grid indices, so two custom regions starting at
      // the same cell get the same id.
      reg.setId("customRegion" + reg.getCells().get(0).getGridX() + ";" + reg.getCells().get(0).getGridY());

      DebugLog.log("custom region shape %s", reg.getShape());

      return reg;
    }
  }
}
