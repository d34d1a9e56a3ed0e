/*
 * Holds one point of interest for the AR and map views, together with its per-frame layout state.
 * The point's data sits in a PeakPoint, built either from a PoiResponse (also computing distance
 * and bearing when an observer position is supplied) or taken as given. The getters and formatters
 * read that PeakPoint. The screen-position fields and flags are set by other code while laying out
 * markers. updateBearing turns the projected screen point into a clockwise angle. Equality and
 * hashing depend only on rank.
 */
package app.peaks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;

import app.media.DensityUtils;
import app.media.GeoUtils;
import app.media.ResourceBitmaps;
import app.media.UnitFormatter;

import app.viewmodel.GeoPoint;

import app.vicinity.GeoResourcesRepository;

import bc.DefaultConstructorMarker;
import bc.Intrinsics;

import camera.Coordinates.Vector2;
import camera.Coordinates.Vector3;

import camera2.CameraController;

import java.util.Iterator;
import java.util.List;

import kc.StringsKt;

import n1.c2_2;
import n1.l0_2;

import app.media.Logger;

import tips.routes.peakvisor.PeakVisorApplication;
import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.jni.PeakCategory;
import tips.routes.peakvisor.model.jni.PeakPoint;
import tips.routes.peakvisor.model.source.network.pojo.Boundary;
import tips.routes.peakvisor.model.source.network.pojo.PoiResponse;
import tips.routes.peakvisor.model.source.roomdatabase.PinColor;
import tips.routes.peakvisor.model.source.roomdatabase.PoiIcon;

import u0.f3_2;
import u0.k1_2;

public final class PeakMarker extends androidx.databinding.a_2 {

    private Rect bounds;

    private PointF pixelPos;

    /**
     * Two-element screen coordinate pair. It starts as a fresh array and is replaced whole through
     * setScreenPos.
     */
    private float[] screenPos;

    private boolean highlighted;

    private k1_2 visibleState;

    /**
     * The only field equals and hashCode compare. It stays 0 until setRank is called.
     */
    private int rank;

    private Vector2 iconPosition;
    private boolean active;
    private Vector2 labelPosition;
    /**
     * Clockwise angle in degrees within [0, 360), measured around the viewport centre. It is only
     * set by updateBearing.
     */
    private float bearing;
    /**
     * Reused output buffer for projectToScreen, so that updateBearing allocates no 2D vector per
     * call.
     */
    private Vector2 scratch;
    private String text;
    private short sortKey;
    private PeakPoint peakData;
    private boolean ready;
    private boolean arVisible;

    /**
     * Builds the PeakPoint from the response's location, elevation, names, categories, prominence
     * and boundaries. Distance is filled in only when geoPoint is given, and bearing only when
     * both geoPoint and cameraController are given. Any exception inside is logged and the
     * constructor returns normally, keeping only the fields assigned before the failure.
     */
    public PeakMarker(PoiResponse poiResponse, CameraController cameraController, GeoPoint geoPoint) {
        super();
        Intrinsics.checkNotNullParameter(poiResponse, "response");

        this.text = "";
        this.labelPosition = new Vector2();
        this.bounds = new Rect();

        this.pixelPos = new PointF();
        this.ready = true;
        this.screenPos = new float[2];
        this.scratch = new Vector2();

        this.iconPosition = new Vector2();
        this.visibleState = f3_2.j(true, null, 2, null);
        try {
            double[] coordinates = poiResponse.getLocation().getCoordinates();
            Intrinsics.checkNotNull(coordinates);
            // Element 1 of the coordinate array is passed as PeakPoint's first argument and
            // element 0 as its second, so the array's order is swapped here.
            double d = coordinates[1];
            double[] coordinates2 = poiResponse.getLocation().getCoordinates();
            Intrinsics.checkNotNull(coordinates2);
            PeakPoint peak_point = new PeakPoint(d, coordinates2[0], poiResponse.getElevation());
            this.peakData = peak_point;
            peak_point.id = poiResponse.getId();
            this.peakData.name = poiResponse.getName();

            String category = poiResponse.getCategory();
            // A missing category falls back to type code 1.
            this.peakData.type = category != null ? PointTypes.INSTANCE.typeCode(category) : 1;
            poiResponse.getTags();
            this.peakData.parseCountries(poiResponse.getCountriesText());

            PeakPoint peakPoint2 = this.peakData;
            String categories = poiResponse.getCategories();
            // A response without categories leaves the point with none.
            if (categories != null) {
                peakPoint2.parseCategories(categories);
            }
            this.peakData.prominence = poiResponse.getProminence();

            PeakPoint peakPoint3 = this.peakData;
            List<Boundary> boundaries = poiResponse.getBoundaries();
            String str = "";
            Object obj4;
            Iterator it = boundaries.iterator();
            // first administrative boundary of level 4
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    Boundary boundary = (Boundary) next;
                    if (Intrinsics.areEqual(boundary.getType(), "ADM")) {
                        Integer level = boundary.getLevel();
                        if (level != null && level.intValue() == 4) {
                            obj4 = next;
                            break;
                        }
                    }
                } else {
                    obj4 = null;
                    break;
                }
            }

            // With no matching boundary, or a matching one without a name, boundariesText stays
            // the empty string.
            Boundary boundary2 = (Boundary) obj4;
            if (boundary2 != null) {
                String name = boundary2.getName();
                if (name != null) {
                    str = name;
                }
            }
            peakPoint3.boundariesText = str;
            if (geoPoint != null) {
                PeakPoint peakPoint4 = this.peakData;
                // getLatitude and getLongitude read peakData, so this call must come after
                // peakData is assigned above.
                peakPoint4.distance = GeoUtils.distance3D(geoPoint.getLatitude(), getLatitude(), geoPoint.getLongitude(), getLongitude(), geoPoint.getAltitude(), poiResponse.getElevation());
                if (cameraController != null) {
                    // The observer vector is built in the same latitude, longitude, altitude order
                    // that updateBearing uses for the peak.
                    updateBearing(cameraController, new Vector3((float) geoPoint.getLatitude(), (float) geoPoint.getLongitude(), (float) geoPoint.getAltitude()));
                }
            }
        } catch (Exception e) {
            Logger.instance.error(e);
        }
    }

    /**
     * Default-argument constructor. Bit value 2 in i replaces cameraController with null, and bit
     * value 4 replaces geoPoint with null.
     */
    public /* synthetic */ PeakMarker(PoiResponse poiResponse, CameraController cameraController, GeoPoint geoPoint, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(poiResponse, (i & 2) != 0 ? null : cameraController, (i & 4) != 0 ? null : geoPoint);
    }

    /**
     * Lays out a strip that is one icon high, about 24 dp. An optional bookmark or check-in icon
     * is drawn at x=0, and the category icons are stacked toward the right edge. It returns null
     * only if the computed width is not positive.
     */
    private final Bitmap drawCategoryBitmap(String str, PinColor pinColor, Context context) {
        Logger.instance.debug("draw categorie drawable " + getName() + " " + str + " " + pinColor);
        int dpToPx = DensityUtils.dpToPx(24, context);
        int dpToPx2 = DensityUtils.dpToPx(6, context);
        int dpToPx3 = DensityUtils.dpToPx(6, context);

        // Worked example at density 2, where icon=48, step=12 and margin=12. Three categories give
        // 3·12+48=84, and adding the margin gives 96. If str matches one of the six PoiIcon icons,
        // the width grows to 144.
        int categoriesWidth = getCategories() == null ? 0 : getCategories().length * dpToPx2 + dpToPx;
        int i = categoriesWidth + dpToPx3;

        boolean z = false;
        if (str != null && (StringsKt.K(str, PoiIcon.CHECKIN.getIcon(), false, 2, null) || StringsKt.K(str, PoiIcon.SELF_CLAIMED_CHECK_IN.getIcon(), false, 2, null) || StringsKt.K(str, PoiIcon.BOOKMARK.getIcon(), false, 2, null) || StringsKt.K(str, PoiIcon.STAR.getIcon(), false, 2, null) || StringsKt.K(str, PoiIcon.FLAG.getIcon(), false, 2, null) || StringsKt.K(str, PoiIcon.WISHLIST.getIcon(), false, 2, null))) {
            z = true;
        }
        if (z) {
            i += dpToPx;
        }
        if (i <= 0) {
            return null;
        }
        Bitmap createBitmap = Bitmap.createBitmap(i, dpToPx, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");

        Canvas canvas = new Canvas(createBitmap);

        if (str != null) {
            if (StringsKt.K(str, PoiIcon.CHECKIN.getIcon(), false, 2, null)) {
                BookmarkIconPainter.INSTANCE.drawCheckIn(context, canvas, dpToPx, 0, 0, false, true);
            } else if (StringsKt.K(str, PoiIcon.SELF_CLAIMED_CHECK_IN.getIcon(), false, 2, null)) {
                BookmarkIconPainter.INSTANCE.drawCheckIn(context, canvas, dpToPx, 0, 0, true, true);
            } else if (StringsKt.K(str, PoiIcon.BOOKMARK.getIcon(), false, 2, null)) {
                // Bookmark, star and flag use the given pin color, or yellow when none is given.
                // Wishlist below always uses red.
                BookmarkIconPainter.INSTANCE.drawBookmarkIcon(PoiIcon.BOOKMARK, pinColor == null ? PinColor.YELLOW : pinColor, context, canvas, dpToPx);
            } else if (StringsKt.K(str, PoiIcon.STAR.getIcon(), false, 2, null)) {
                BookmarkIconPainter.INSTANCE.drawBookmarkIcon(PoiIcon.STAR, pinColor == null ? PinColor.YELLOW : pinColor, context, canvas, dpToPx);
            } else if (StringsKt.K(str, PoiIcon.FLAG.getIcon(), false, 2, null)) {
                BookmarkIconPainter.INSTANCE.drawBookmarkIcon(PoiIcon.FLAG, pinColor == null ? PinColor.YELLOW : pinColor, context, canvas, dpToPx);
            } else if (StringsKt.K(str, PoiIcon.WISHLIST.getIcon(), false, 2, null)) {
                BookmarkIconPainter.INSTANCE.drawBookmarkIcon(PoiIcon.WISHLIST, PinColor.RED, context, canvas, dpToPx);
            }
        }
        if (!(getCategories() == null || getCategories().length == 0)) {
            // Categories are drawn from last to first, so the first category lands on top.
            // Category k is drawn at x = width − icon − k·step − margin. With the 144-wide
            // example, category 0 is at 84 and category 2 at 60. Each icon is shifted one step
            // left and overlaps its neighbour.
            for (int length2 = getCategories().length - 1; -1 < length2; length2--) {
                PeakCategory peakCategory = getCategories()[length2];
                int categoryDrawableForPopup = peakCategory.getCategoryDrawableForPopup();
                // -1 means the category has no drawable. Its slot stays empty, and an error is
                // logged only when the category name is non-empty.
                if (categoryDrawableForPopup != -1) {
                    canvas.drawBitmap(ResourceBitmaps.createBitmapFromResource(categoryDrawableForPopup, dpToPx, dpToPx, context), (createBitmap.getWidth() - dpToPx) - (length2 * dpToPx2) - dpToPx3, 0.0f, null);
                } else {
                    String str2 = peakCategory.category;
                    if (!(str2 == null || str2.length() == 0)) {
                        Logger.instance.error(new Throwable("Not found category image for peak " + peakCategory.category));
                    }
                }
            }
        }
        return createBitmap;
    }

    /**
     * Both arguments are checked non-null here, so passing null throws instead of falling back to
     * a default unit system.
     */
    public final String formatAltitude(Boolean bool, Context context) {
        UnitFormatter unitFormatter = UnitFormatter.INSTANCE;
        double altitude = getAltitude();
        Intrinsics.checkNotNull(bool);
        boolean booleanValue = bool.booleanValue();
        Intrinsics.checkNotNull(context);
        return unitFormatter.formatDistance(altitude, false, false, true, booleanValue, context);
    }

    public final String getName() {
        return this.peakData.name == null ? "" : this.peakData.name;
    }

    public final String getPhone() {
        // A missing phone number is returned as an empty string, never null.
        if (this.peakData.phone == null) {
            return "";
        }
        String str2 = this.peakData.phone;
        Intrinsics.checkNotNullExpressionValue(str2, "phone");
        return str2;
    }

    public final PointF getPixelPos() {
        return this.pixelPos;
    }

    public final int getProminence() {
        return this.peakData.prominence;
    }

    public final Rect getBounds() {
        return this.bounds;
    }

    public final Vector2 getIconPosition() {
        return this.iconPosition;
    }

    public final Vector2 getLabelPosition() {
        return this.labelPosition;
    }

    public final k1_2 getVisibleState() {
        return this.visibleState;
    }

    public final int getType() {
        return this.peakData.type;
    }

    public final int getTypeColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return PointTypes.INSTANCE.typeColor(getType(), true, context);
    }

    public final int getTypeIconRes() {
        return PointTypes.INSTANCE.typeImageRes(getType(), false);
    }

    public final int getRank() {
        return this.rank;
    }

    public final String getWebpage() {
        return this.peakData.webpage;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final boolean isArVisible() {
        return this.arVisible;
    }

    /**
     * With no repository, the altitude is formatted with imperial units turned off.
     */
    public final String formatAltitudeForUser(Context context, GeoResourcesRepository geoResourcesRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        return UnitFormatter.INSTANCE.formatDistance(getAltitude(), false, false, true, geoResourcesRepository != null ? geoResourcesRepository.isImperialUnits() : false, context);
    }

    /**
     * The array itself is stored, not copied, so later writes to it by the caller show through
     * getScreenPos.
     */
    public final void setScreenPos(float[] fArr) {
        Intrinsics.checkNotNullParameter(fArr, "<set-?>");
        this.screenPos = fArr;
    }

    public final void setSortKey(short s) {
        this.sortKey = s;
    }

    public final void setReady(boolean z) {
        this.ready = z;
    }

    public final void setHighlighted(boolean z) {
        this.highlighted = z;
    }

    public final void setActive(boolean z) {
        this.active = z;
    }

    public final void setArVisible(boolean z) {
        this.arVisible = z;
    }

    public final void setRank(int i) {
        this.rank = i;
    }

    /**
     * Projects the peak, relative to the observer, onto the screen into scratch. It then measures
     * that point's angle around the viewport centre, with 0 straight up and values increasing
     * clockwise. It reads peakData, so the PeakPoint must already be set.
     */
    public final void updateBearing(CameraController cameraController, Vector3 observerPosition) {
        Intrinsics.checkNotNullParameter(cameraController, "arPosition");
        Vector3 peakPosition = new Vector3((float) this.peakData.latitude, (float) this.peakData.longitude, (float) this.peakData.altitude);
        Intrinsics.checkNotNull(observerPosition);
        cameraController.projectToScreen(cameraController.calculateCoordinates2(observerPosition, peakPosition), this.scratch);
        float f = this.scratch.y - (cameraController.getViewportHeight() / 2f);
        Vector2 vector2 = this.scratch;
        // Adding 90 moves atan2's zero from the right to the top. A point directly above centre
        // (smaller y) gives atan2(-h, 0) = -90, plus 90 = 0. A point to the right gives 90. A
        // point to the left gives 180+90 = 270.
        float degrees = ((float) Math.toDegrees(Math.atan2(f, vector2.x - (cameraController.getViewportWidth() / 2f)))) + 90;
        this.bearing = degrees;
        // atan2 lies in [-180, 180], so the sum lies in [-90, 270]. Adding 360 to negative results
        // keeps bearing in [0, 360).
        if (degrees < 0.0f) {
            this.bearing = degrees + 360.0f;
        }
    }

    public final double getAltitude() {
        return this.peakData.altitude;
    }

    public final String getAmenities() {
        if (this.peakData.amenities == null) {
            return "";
        }
        String str2 = this.peakData.amenities;
        Intrinsics.checkNotNullExpressionValue(str2, "amenities");
        return str2;
    }

    public final String getBoundariesText() {
        String str = this.peakData.boundariesText;
        Intrinsics.checkNotNullExpressionValue(str, "boundariesText");
        return str;
    }

    public final String getCapacityText() {
        CharSequence charSequence2 = this.peakData.capacity;
        // Null and empty capacity both yield an empty string.
        if ((charSequence2 == null || charSequence2.length() == 0) || this.peakData.capacity == null) {
            return "";
        }
        // The capacity string resource is appended directly, with no separator. A capacity of "40"
        // gives "40" followed by the resource text.
        return this.peakData.capacity + PeakVisorApplication.Companion.getInstance().getString(R.string.capacity);
    }

    /**
     * Two markers are equal when their ranks match, whatever their points are. Markers that were
     * never ranked all share rank 0 and compare equal, which matters for sets and maps keyed by
     * markers.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof PeakMarker) && this.rank == ((PeakMarker) obj).rank;
    }

    @Override
    public int hashCode() {
        return this.rank;
    }

    public final PeakCategory[] getCategories() {
        return this.peakData.categories;
    }

    /**
     * Returns null when the point has no categories or no bitmap is drawn. Otherwise the strip is
     * drawn with an empty icon string and no pin color, then passed to l0_2.c.
     */
    public final c2_2 getCategoryIcon(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (getCategories() == null || getCategories().length <= 0) {
            return null;
        }
        Bitmap categoryBitmap = drawCategoryBitmap("", null, context);
        if (categoryBitmap != null) {
            return l0_2.c(categoryBitmap);
        }
        return null;
    }

    public final float[] getScreenPos() {
        return this.screenPos;
    }

    public final String[] getCountries() {
        String[] strArr = this.peakData.countries;
        Intrinsics.checkNotNullExpressionValue(strArr, "countries");
        return strArr;
    }

    /**
     * Height of the key col, the peak's altitude less its prominence; 0 when no prominence is
     * known.
     */
    public final int getColHeight() {
        return this.peakData.prominence > 0 ? (int) (this.peakData.altitude - this.peakData.prominence) : 0;
    }

    /**
     * The country names parseCountries built from the response's countries text.
     */
    public final String getCountriesText() {
        return this.peakData.countriesText;
    }

    public final String getText() {
        return this.text;
    }

    public final short getSortKey() {
        return this.sortKey;
    }

    public final float getBearing() {
        return this.bearing;
    }

    public final double getDistance() {
        return this.peakData.distance;
    }

    /**
     * Unlike formatDistanceWithUnits, the unit choice here comes from UnitFormatter's stored
     * preferences instead of a parameter.
     */
    public final String formatDistance() {
        return UnitFormatter.INSTANCE.formatDistanceFromPrefs(this.peakData.distance, true, false, true);
    }

    public final String formatDistanceWithUnits(boolean z, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return UnitFormatter.INSTANCE.formatDistance(this.peakData.distance, true, false, true, z, context);
    }

    /**
     * Height of the parent peak as the peak data gives it; 0 when unknown.
     */
    public final int getParentHeight() {
        return this.peakData.parentHeight;
    }

    public final int getDrop() {
        return this.peakData.drop;
    }

    public final String getFavoriteCategoryName() {
        return this.peakData.favoriteCategoryName;
    }

    public final boolean isHighlighted() {
        return this.highlighted;
    }

    /**
     * Only the transparent placeholder and the default peak drawable count as no custom icon.
     * Every other type image counts as custom.
     */
    public final Boolean hasCustomIcon() {
        int typeIconRes = getTypeIconRes();
        return Boolean.valueOf((typeIconRes == R.color.transparent || typeIconRes == R.drawable.ic_peak) ? false : true);
    }

    public final String getId() {
        String str = this.peakData.id;
        Intrinsics.checkNotNullExpressionValue(str, "id");
        return str;
    }

    public final double getLatitude() {
        return this.peakData.latitude;
    }

    public final int getLength() {
        return this.peakData.length;
    }

    public final double getLongitude() {
        return this.peakData.longitude;
    }

    /**
     * Reads the unit setting and the context from the application singleton, so it needs no
     * arguments.
     */
    public final String formatAltitudeDefault() {
        return UnitFormatter.INSTANCE.formatDistance(getAltitude(), false, false, true, PeakVisorApplication.Companion.getInstance().getRepository().isImperialUnits(), PeakVisorApplication.Companion.getInstance());
    }

    /**
     * Wraps an existing PeakPoint by reference, so changes to that point show through this marker.
     * Distance and bearing are not computed here, and bearing stays 0 until updateBearing is
     * called.
     */
    public PeakMarker(PeakPoint peakPoint) {
        super();
        Intrinsics.checkNotNullParameter(peakPoint, "peakPoint");
        this.text = "";
        this.labelPosition = new Vector2();
        this.bounds = new Rect();
        this.pixelPos = new PointF();
        this.ready = true;
        this.screenPos = new float[2];
        this.scratch = new Vector2();
        this.iconPosition = new Vector2();
        this.visibleState = f3_2.j(true, null, 2, null);
        this.peakData = peakPoint;
    }
}
