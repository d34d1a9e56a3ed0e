/*
 * Turns trail geometry into Android bitmaps and canvas drawings. normalizeTrail projects
 * latitude/longitude points with the Mercator formula and fits them into a width-by-height box. It
 * writes 0..1 fractions, elevation samples, positioned POI markers and optional altitude-level
 * segments into lists the caller owns. renderTrailBitmap draws those fractions through
 * drawTrailPath, and drawGradientSlices draws the level segments. renderPairTrailBitmap and
 * drawPairTrail take raw x/y pairs and scale them to the canvas themselves. Paints come from
 * createTrailPaint and are then adjusted per use; the only field is the fixed level count.
 */
package tracking;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.media.Logger;
import app.media.DensityUtils;
import app.media.EarthDistance;
import app.view.custom.PeakMarker;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import tips.routes.peakvisor.R;
import tips.routes.peakvisor.model.jni.PeakPoint;
import tips.routes.peakvisor.model.source.roomdatabase.BoundingBox;
import tips.routes.peakvisor.model.source.roomdatabase.Point;

/**
 * Stateless helper class for rendering trails on Canvas/Bitmap.
 */
public final class TrailRenderer {

	/**
	 * Altitude levels run from 0 to sliceCount - 1. normalizeTrail clamps levels into that range,
	 * and drawGradientSlices maps level 0 to hue 85 and level 7 to about 10.6, so changing this
	 * value rescales both.
	 */
	private final int sliceCount = 8;  // Number of gradient slices for altitude coloring

	/**
	 * Renders trail points as a bitmap with optional frame.
	 *
	 * @param points List of 3D vectors representing the trail in normalized coordinates
	 * @param width  Target bitmap width in pixels
	 * @param height Target bitmap height in pixels
	 * @param context Android context for resources
	 * @param strokeWidth Stroke width in pixels
	 * @param withFrame Whether to draw a frame/border around the trail
	 * @param colorResId Color resource ID for the trail line
	 * @return Rendered bitmap
	 */
	public android.graphics.Bitmap renderTrailBitmap(
			@NonNull ArrayList<EarthDistance.Vector3> points,
			int width,
			int height,
			float strokeWidth,
			boolean withFrame,
			int colorResId,
			@NonNull android.content.Context context) {

		// A new ARGB_8888 bitmap starts fully transparent. The frame, when requested, is drawn
		// first so the trail lies on top of it.
		android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
		android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
		android.graphics.Paint paint = createTrailPaint(context);
		android.graphics.Path linePath = new android.graphics.Path();

		if (withFrame) {
			drawFrame(canvas, context);
		}

		// Points must already be 0..1 fractions, as produced by normalizeTrail. drawTrailPath
		// multiplies them by width and height and also sets the stroke width and color.
		drawTrailPath(canvas, paint, linePath, points, width, height, strokeWidth, context, colorResId);
		return bitmap;
	}

	/**
	 * renderTrailBitmap with bit 16 of mask selecting the default withFrame, false.
	 */
	public static android.graphics.Bitmap renderTrailBitmap$default(TrailRenderer renderer, ArrayList<EarthDistance.Vector3> points, int width, int height, float strokeWidth, boolean withFrame, int colorResId, android.content.Context context, int mask, Object unused) {
		// Apart from bit 16, the mask changes nothing; every other argument is forwarded as given.
		return renderer.renderTrailBitmap(points, width, height, strokeWidth, (mask & 16) != 0 ? false : withFrame, colorResId, context);
	}

	/**
	 * renderPairTrailBitmap with bit 16 of mask selecting the default withFrame, false.
	 */
	public static android.graphics.Bitmap renderPairTrailBitmap$default(TrailRenderer renderer, java.util.List<Pair<Float, Float>> points, int width, int height, float strokeWidth, boolean withFrame, android.content.Context context, int colorResId, int mask, Object unused) {
		return renderer.renderPairTrailBitmap(points, width, height, strokeWidth, (mask & 16) != 0 ? false : withFrame, context, colorResId);
	}

	/**
	 * normalizeTrail with bit 128 of mask selecting the default gradient, null.
	 */
	public static void normalizeTrail$default(TrailRenderer renderer, List<Point> points, ArrayList<PeakPoint> pois, ArrayList<PeakMarker> normalizedPois, ArrayList<EarthDistance.Vector3> normalizedPoints, ArrayList<PointF> normalizedElevations, float width, float height, ArrayList<Pair<Integer, ArrayList<EarthDistance.Vector3>>> gradient, int mask, Object unused) {
		// With bit 128 set, no gradient list is filled, and normalizeTrail then skips all level
		// work.
		renderer.normalizeTrail(points, pois, normalizedPois, normalizedPoints, normalizedElevations, width, height, (mask & 128) != 0 ? null : gradient);
	}

	/**
	 * Renders pair trail as a bitmap with optional frame.
	 *
	 * @param points List of pairs with x and y coordinates
	 * @param width  Target bitmap width in pixels
	 * @param height Target bitmap height in pixels
	 * @param context Android context for resources
	 * @param strokeWidth Stroke width in pixels
	 * @param withFrame Whether to draw a frame/border around the trail
	 * @param colorResId Color resource ID for the trail line
	 * @return Rendered bitmap
	 */
	public android.graphics.Bitmap renderPairTrailBitmap(
			@NonNull java.util.List<Pair<Float, Float>> points,
			int width,
			int height,
			float strokeWidth,
			boolean withFrame,
			@NonNull android.content.Context context,
			int colorResId) {

		android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
		android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);

		if (withFrame) {
			drawFrame(canvas, context);
		}

		android.graphics.Paint paint = createTrailPaint(context);
		android.graphics.Path linePath = new android.graphics.Path();
		// The width is set here because drawPairTrail, unlike drawTrailPath, leaves the stroke
		// width untouched.
		paint.setStrokeWidth(strokeWidth);

		drawPairTrail(canvas, paint, linePath, points, width, height, context, colorResId);
		return bitmap;
	}

	/**
	 * Draws a frame around the canvas (border with semi-transparent fill).
	 */
	public void drawFrame(@NonNull android.graphics.Canvas canvas, @NonNull android.content.Context context) {
		// Fill and outline share one Paint. The semi-transparent fill is drawn first, then the
		// same rectangle with 4dp corners is stroked 1dp wide in the primary color. A stroke is
		// centred on the edge, so half of it lies outside the canvas.
		android.graphics.Paint paint = createTrailPaint(context);
		paint.setColor(context.getColor(R.color.blueSemitransparent));
		paint.setStrokeWidth(DensityUtils.dpToPx(1, context));
		paint.setStyle(android.graphics.Paint.Style.FILL);
		canvas.drawRoundRect(0, 0, canvas.getWidth(), canvas.getHeight(), DensityUtils.dpToPx(4, context), DensityUtils.dpToPx(4, context), paint);

		paint.setStyle(android.graphics.Paint.Style.STROKE);
		paint.setColor(context.getColor(R.color.colorPrimary));
		canvas.drawRoundRect(0, 0, canvas.getWidth(), canvas.getHeight(), DensityUtils.dpToPx(4, context), DensityUtils.dpToPx(4, context), paint);
	}

	/**
	 * Draws altitude-based gradient slices for 3D visualization.
	 */
	public void drawGradientSlices(
			@Nullable android.graphics.Canvas canvas,
			@NonNull ArrayList<Pair<Integer, ArrayList<EarthDistance.Vector3>>> slices,
			int width,
			int height,
			float strokeWidth,
			boolean isFirstMap,
			@NonNull android.content.Context context) {

		android.graphics.Paint paint = createTrailPaint(context);
		android.graphics.Path linePath = new android.graphics.Path();
		Logger.INSTANCE.log("onDraw gradient " + isFirstMap);

		if (canvas != null) {
			// Saving before the flip lets the restore at the end undo it. With a null canvas the
			// paths are still built, but nothing is drawn.
			canvas.save();
		}

		if (canvas != null) {
			// The negative y scale flips the drawing vertically about the centre, because
			// projected y grows northward while canvas y grows downward. The factor 0.9 shrinks
			// the drawing to leave a 5% margin on each side.
			canvas.scale(0.9f, -0.9f, width / 2f,height / 2f);
		}

		for (Pair<Integer, ArrayList<EarthDistance.Vector3>> slice : slices) {
			// Alpha is 255 for the first map and 30 otherwise, and it applies to both the outline
			// and the coloured slices.
			int alpha = isFirstMap ? 255 : 30;
			// Level -1 marks the whole-trail outline that normalizeTrail puts at index 0. It is
			// drawn black at full stroke width first. The level slices are drawn over it 4px
			// narrower, so the outline shows as a 2px border on each side.
			if (null == slice.first || slice.first != -1) {
				paint.setStrokeWidth(strokeWidth - 4);
				paint.setStyle(android.graphics.Paint.Style.STROKE);
				// The hue falls by 85*level/8 from 85: level 0 gives 85, level 4 gives 42.5 and
				// level 7 about 10.6, at saturation 0.7 and value 0.95.
				paint.setColor(android.graphics.Color.HSVToColor(alpha, new float[]{85f - slice.first * 85f / sliceCount, 0.7f, 0.95f}));
			} else {
				paint.setStrokeWidth(strokeWidth);
				paint.setStyle(android.graphics.Paint.Style.STROKE);
				paint.setColor(android.graphics.Color.BLACK);
				paint.setAlpha(alpha);
			}

			float x, y;
			x = y = 0;
			// One Path is reused for every slice, so it must be reset before the next slice is
			// built.
			linePath.reset();

			assert slice.second != null;
			int pointsSize = slice.second.size();

			for (int s = 0; s < pointsSize; s++) {
				// Slice points are 0..1 fractions. No neighbour smoothing is applied here, so
				// adjacent slices meet exactly at the point they share.
				x = (float) (slice.second.get(s).getX() * width);
				y = (float) (slice.second.get(s).getY() * height);

				if (s == 0) {
					linePath.moveTo(x, y);
					linePath.lineTo(x, y);  // Add a lineTo to ensure at least two points for paint
				} else if (s < slice.second.size() - 1) {
					EarthDistance.Vector3 nextVector = slice.second.get(s + 1);
					EarthDistance.Vector3 previousVector = slice.second.get(s - 1);
					linePath.lineTo(x, y);
				} else {
					linePath.lineTo(x, y);
				}
			}

			if (canvas != null) {
				canvas.drawPath(linePath, paint);
			}
		}

		if (canvas != null) {
			canvas.restore();
		}
	}

	/**
	 * Draws pair-based trail, scaled to fit the canvas with a 20px margin.
	 */
		public void drawPairTrail(
				@Nullable android.graphics.Canvas canvas,
				@NonNull android.graphics.Paint paint,
				@NonNull android.graphics.Path linePath,
				@NonNull List<Pair<Float, Float>> points,
				int width,
				int height,
				@NonNull android.content.Context context,
				int colorResId) {

		Logger.INSTANCE.log("test trail pair size " + points.size());
		paint.setStyle(android.graphics.Paint.Style.STROKE);
			paint.setColor(context.getColor(colorResId));

		linePath.reset();

		float x, y;
		int s;
		// Each interior point is replaced by the mean of itself and its original neighbours; for
		// example, x values 0, 30, 90 give 40 for the middle point. The first and last points stay
		// raw. The bounds are taken from the smoothed values.
		int pointsSize = points.size();
		float minx = Float.MAX_VALUE;
		float miny = Float.MAX_VALUE;
		float maxx = Float.MIN_VALUE;
		float maxy = Float.MIN_VALUE;
		for (s = 0; s < pointsSize; s++) {
			x = points.get(s).first;
			y = points.get(s).second;
			if (s == 0) {
				linePath.moveTo(x, y);
				linePath.lineTo(x, y);  // Add a lineTo to ensure at least two points for paint
			} else if (s < points.size() - 1) {
				Pair<Float, Float> nextVector = points.get(s + 1);
				Pair<Float, Float> previousVector = points.get(s - 1);
				x = (nextVector.first + previousVector.first + x) / 3;
				y = (nextVector.second + previousVector.second + y) / 3;
				linePath.lineTo(x, y);
			} else {
				linePath.lineTo(x, y);
			}
			if (x < minx) minx = x;
			if (y < miny) miny = y;
			if (x > maxx) maxx = x;
			if (y > maxy) maxy = y;
		}

		// Scale transformation
		Matrix matrix = new Matrix();
		// Scaling starts from the origin, not from the minimum. With width 240 and smoothed x
		// running from 100 to 200, scalex is (240-40)/200 = 1, so x lands at 120..220 after the
		// 20px offset.
		float scalex = (width - 2 * 20) / maxx;
		// maxy starts at Float.MIN_VALUE, the smallest positive float, so scaley falls back to 1
		// when no y exceeds it.
		float scaley = maxy > Float.MIN_VALUE ? (height - 2 * 20) / maxy : 1f;
		matrix.setScale(scalex, scaley);

		// Transform the line path
		linePath.transform(matrix);
		// The offset is applied after scaling, so the margin stays 20px whatever the scale.
		linePath.offset(20f, 20f);

		// Render path
		if (canvas != null) {
			// This flips the drawing about the centre without shrinking it. The flip is not
			// restored, so it stays on the canvas after this method returns.
			canvas.scale(1.0f, -1.0f, width / 2f,height / 2f);
		}

		if (canvas != null) {
			canvas.drawPath(linePath, paint);
		}

		// The endpoint circles use the raw first and last points with the path's scale and offset,
		// and their radius equals the current stroke width. A single point gets no circles.
		if (points.size() > 1) {
			// Enhance start and endpoints
			paint.setStyle(android.graphics.Paint.Style.FILL);
			paint.setColor(context.getColor(R.color.colorTrailPreviewStart));
			if (canvas != null) {
				canvas.drawCircle((points.get(0).first * scalex) + 20, points.get(0).second * scaley + 20, paint.getStrokeWidth(), paint);
			}
			paint.setColor(context.getColor(R.color.colorTrailPreviewEnd));
			if (canvas != null) {
				canvas.drawCircle(points.get(points.size() - 1).first * scalex + 20, points.get(points.size() - 1).second * scaley + 20, paint.getStrokeWidth(), paint);
			}
		}
	}

	/**
	 * Draws single-color trail path (normalized coordinates).
	 */
		private void drawTrailPath(
				@Nullable android.graphics.Canvas canvas,
				@NonNull android.graphics.Paint paint,
				@NonNull android.graphics.Path linePath,
				@NonNull List<EarthDistance.Vector3> points,
				int width,
				int height,
				float strokeWidth,
				@NonNull android.content.Context context,
				int colorResId) {

		Logger.INSTANCE.log("test trail path " + points.size());
		// Overrides the 3px default width from createTrailPaint.
		paint.setStrokeWidth(strokeWidth);
		paint.setStyle(android.graphics.Paint.Style.STROKE);
			paint.setColor(context.getColor(colorResId));

		linePath.reset();

		assert points != null;
		float x, y;
		int s;
		int pointsSize = points.size();
		float minx = Float.MAX_VALUE;
		float miny = Float.MAX_VALUE;
		float maxx = Float.MIN_VALUE;
		float maxy = Float.MIN_VALUE;
		for (s = 0; s < pointsSize; s++) {
			// Fractions are converted to pixels before smoothing. Interior points are averaged
			// with their neighbours' pixel positions, as in drawPairTrail.
			x = (float) (points.get(s).getX() * width);
			y = (float) (points.get(s).getY() * height);
			if (s == 0) {
				linePath.moveTo(x, y);
				linePath.lineTo(x, y);  // Add a lineTo to ensure at least two points for paint
			} else if (s < points.size() - 1) {
				EarthDistance.Vector3 nextVector = points.get(s + 1);
				EarthDistance.Vector3 previousVector = points.get(s - 1);
				x = (float) ((nextVector.getX() * width + previousVector.getX() * width + x) / 3);
				y = (float) ((nextVector.getY() * height + previousVector.getY() * height + y) / 3);
				linePath.lineTo(x, y);
			} else {
				linePath.lineTo(x, y);
			}
			if (x < minx) minx = x;
			if (y < miny) miny = y;
			if (x > maxx) maxx = x;
			if (y > maxy) maxy = y;
		}

		// Render path
		if (canvas != null) {
			// This applies the same flip and 90% shrink as drawGradientSlices, but without
			// save/restore, so the transform stays on the canvas. The endpoint circles drawn next
			// are transformed too and line up with the path.
			canvas.scale(0.9f, -0.9f, width / 2f,height / 2f);
		}
		if (canvas != null) {
			canvas.drawPath(linePath, paint);
		}

		if (points.size() > 1) {
			// Enhance start and endpoints
			paint.setStyle(android.graphics.Paint.Style.FILL);
			paint.setColor(context.getColor(R.color.colorTrailPreviewStart));
			if (canvas != null) {
				// The circles sit on the unsmoothed first and last points, which are also the
				// unsmoothed ends of the path.
				canvas.drawCircle((float) (points.get(0).getX() * width), (float) (points.get(0).getY() * height), paint.getStrokeWidth(), paint);
			}
			paint.setColor(context.getColor(R.color.colorTrailPreviewEnd));
			if (canvas != null) {
				canvas.drawCircle((float) (points.get(points.size() - 1).getX() * width), (float) (points.get(points.size() - 1).getY() * height), paint.getStrokeWidth(), paint);
			}
		}
	}

	/**
	 * Creates a Paint object configured for trail rendering.
	 */
	@NonNull
	public android.graphics.Paint createTrailPaint(@NonNull android.content.Context context) {
		// Defaults are a 3px anti-aliased stroke with round caps and joins. Callers override the
		// width, color and style as they need.
		android.graphics.Paint paint = new android.graphics.Paint();
		paint.setStrokeWidth(3f);
		paint.setPathEffect(null);
		paint.setAntiAlias(true);
			paint.setColor(context.getColor(R.color.colorTrailPreview));
		paint.setStyle(android.graphics.Paint.Style.STROKE);
		paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
		paint.setStrokeJoin(android.graphics.Paint.Join.ROUND);
		return paint;
	}

	/**
	 * Normalizes trail points to a bounding box for consistent rendering.
	 */
	public void normalizeTrail(
			@NonNull List<Point> points,
			@NonNull ArrayList<PeakPoint> pois,
			@NonNull ArrayList<PeakMarker> normalizedPois,
			@NonNull ArrayList<EarthDistance.Vector3> normalizedPoints,
			@NonNull ArrayList<PointF> normalizedElevations,
			float width,
			float height,
			@Nullable ArrayList<Pair<Integer, ArrayList<EarthDistance.Vector3>>> gradient) {

		// The lock is a string literal, which Java interns, so every call on any instance shares
		// one monitor while the output lists are cleared and refilled.
		synchronized ("") {
			normalizedPoints.clear();
			normalizedElevations.clear();
			normalizedPois.clear();
			if (gradient != null) {
				gradient.clear();
			}

			BoundingBox vMinBB = new BoundingBox(-1.0, -1.0);
			BoundingBox vMaxBB = new BoundingBox(-1.0, -1.0);
			EarthDistance.Vector3 vPoi;
			ArrayList<EarthDistance.Vector3> wPoints = new ArrayList<>();

			double mMin = Double.MAX_VALUE;
			double mMax = -Double.MAX_VALUE;

			for (Point point : points) {
				// x is longitude in radians and y is the Mercator ordinate ln(tan(π/4 + lat/2)). z
				// keeps the altitude, or 0 when it is absent.
				EarthDistance.Vector3 vPoint = new EarthDistance.Vector3(
						Math.toRadians(point.getLongitude()),
						Math.log(Math.tan(Math.PI / 4 + 0.5 * Math.toRadians(point.getLatitude()))),
						point.getAltitude() == null ? 0 : point.getAltitude());
				// A value of -1 marks an unset bound, so the first point seeds the minimum.
				vMinBB.setX((vMinBB.getX() == -1) ? vPoint.getX() : Math.min(vMinBB.getX(), vPoint.getX()));
				vMinBB.setY((vMinBB.getY() == -1) ? vPoint.getY() : Math.min(vMinBB.getY(), vPoint.getY()));
				wPoints.add(vPoint);
				// Only points that have an altitude take part in mMin and mMax. If none has one,
				// mMin stays Double.MAX_VALUE and mMax stays -Double.MAX_VALUE.
				if (point.getAltitude() != null && (point.getAltitude() != null ? point.getAltitude() : 0) < mMin) {
					mMin = (point.getAltitude() != null ? point.getAltitude() : 0);
				}
				if (point.getAltitude() != null && (point.getAltitude() != null ? point.getAltitude() : 0) > mMax) {
					mMax = (point.getAltitude() != null ? point.getAltitude() : 0);
				}
			}

			ArrayList<EarthDistance.Vector3> wPois = new ArrayList<>();
			for (Iterator<tips.routes.peakvisor.model.jni.PeakPoint> iter = pois.iterator(); iter.hasNext(); ) {
				tips.routes.peakvisor.model.jni.PeakPoint poi = iter.next();
				// POIs get the same projection as trail points, so they can be placed with the
				// trail's offset and scale.
				vPoi = new EarthDistance.Vector3(
						Math.toRadians(poi.longitude),
						Math.log(Math.tan(Math.PI / 4 + 0.5 * Math.toRadians(poi.latitude))),
						poi.altitude);
				wPois.add(vPoi);
			}

			for (IndexedValue<Point> it : CollectionsKt.withIndex(points)) {
				Point point = it.getValue();
				int index = it.getIndex();
				float y = 0;
				if (point.getAltitude() != null) {
					y = (float) (0f + ((point.getAltitude() != null) ? point.getAltitude() : ((mMin / mMax) + 0)));
				}
				// Elevation y is the raw altitude, or 0 when it is missing. x is index/size, so n
				// points give 0, 1/n, ... (n-1)/n and never reach 1.
				normalizedElevations.add(new PointF(((float) index / (float) (points.size())), y));
			}

			for (EarthDistance.Vector3 wpoint : wPoints) {
				// Shifting by the minimum moves the trail's lower-left corner to 0,0, so the
				// maxima become its extents.
				wpoint.setX(wpoint.getX() - vMinBB.getX());
				wpoint.setY(wpoint.getY() - vMinBB.getY());
				vMaxBB.setX((vMaxBB.getX() == -1) ? wpoint.getX() : Math.max(vMaxBB.getX(), wpoint.getX()));
				vMaxBB.setY((vMaxBB.getY() == -1) ? wpoint.getY() : Math.max(vMaxBB.getY(), wpoint.getY()));
			}

			// A single scale s keeps the aspect ratio. Example: width 200, height 100 and extents
			// 0.02 by 0.005 give sx 10000 and sy 20000, so s is 10000. The trail then spans 200 by
			// 50, and yOffset 25 centres it vertically. A single point makes both ratios infinite
			// and s 0; an east-west line makes only sy infinite, so min picks sx.
			double sx = width / vMaxBB.getX();
			double sy = height / vMaxBB.getY();
			double s = Double.isInfinite(sx) && Double.isInfinite(sy) ? 0 : Math.min(sx, sy);
			double ydiff = (height - s * vMaxBB.getY());
			double yOffset = ydiff / 2;
			double xdiff = (width - s * vMaxBB.getX());
			double xOffset = xdiff / 2;

			ArrayList<EarthDistance.Vector3> segment = new ArrayList<>();
			double range = Math.max(mMax - mMin, 1);
			for (EarthDistance.Vector3 wpoint : wPoints) {
				double xs = wpoint.getX() * s;
				double ys = wpoint.getY() * s;
				double zs = wpoint.getZ();
				EarthDistance.Vector3 normalized = new EarthDistance.Vector3((float) (xOffset + xs) / width, (float) (yOffset + ys) / height, zs);
				normalizedPoints.add(normalized);

				if (gradient != null) {
					// range is at least 1, so a flat trail divides safely. With mMin 1000 and mMax
					// 1800, z 1400 gives floor(400/800*8) = 4, and z 1800 gives 8, which is
					// clamped to 7. With no altitudes at all, every level clamps to 0.
					int level = (int) Math.min(Math.max(Math.floor((wpoint.getZ() - mMin) / range * sliceCount), 0), sliceCount - 1);
					if (-1 == level) {
						segment.add(normalized);
					} else {
						// Each point closes the previous segment and opens a new one tagged with
						// its own level. Every gradient entry therefore holds a point and its
						// successor, coloured by the first point's level. The last entry holds
						// only the final point, and the segment created before the loop is never
						// added.
						segment.add(normalized);
						segment = new ArrayList<>();
						gradient.add(new Pair<>(Integer.valueOf(level), segment));
						segment.add(normalized);
					}
				}
			}

			int index = 0;
			if (gradient != null) {
				// The full normalized trail is inserted at index 0 with level -1, and
				// drawGradientSlices draws it as the black outline beneath the coloured segments.
				gradient.add(0, new Pair<>(-1, normalizedPoints));
			}

			for (EarthDistance.Vector3 poi : wPois) {
				// POIs use the trail's minimum, scale and offsets, so they line up with the path.
				// They are not clamped and can fall outside 0..1.
				double xs = (float) (xOffset + ((poi.getX() - vMinBB.getX()) * s)) / width;
				double ys = (poi.getY() - vMinBB.getY()) * s;
				double zs = poi.getZ();
				EarthDistance.Vector3 normalized = new EarthDistance.Vector3(xs, (float) (yOffset + ys) / height, zs);
				// Assumes that pois are in same order as wPois
				PeakPoint peak = pois.get(index);
				normalizedPois.add(new PeakMarker(peak, (float) normalized.getX(), (float) normalized.getY()));
				index++;
			}
		}
	}
}
