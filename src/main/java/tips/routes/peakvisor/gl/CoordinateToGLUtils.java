/*
 * Turns an observer position and a target position, both given in degrees of latitude and
 * longitude plus altitude, into a compass heading and an elevation angle in degrees. The observer
 * position is converted to Earth-centred coordinates on the WGS84 ellipsoid, and small steps in
 * latitude and longitude show how many metres one degree spans there. Those scales flatten the
 * degree differences into a local metric frame. Heading then comes from atan2, and elevation from
 * asin after subtracting the drop caused by Earth curvature, reduced for refraction.
 */
package tips.routes.peakvisor.gl;

import tips.routes.peakvisor.model.jni.PeakPoint;

public class CoordinateToGLUtils {

	public static class Point3D {

		public double x, y, z;

		public Point3D(double x, double y, double z) {
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public Point3D() {

		}
	}

	public static class YawPitch {

		public final double yaw;
		public final double pitch;

		public YawPitch(double yaw, double pitch) {
			this.yaw = yaw;
			this.pitch = pitch;
		}

	}

	private static double kDegToRad = 0.017453292519943295;
	private static double kEarthRadius = 6378137.0;
	/**
	 * Half the inverse radius, so that d squared times this value is the usual d²/2R curvature
	 * drop over a ground distance d.
	 */
	private static double kDVGEarthCurvature = 0.5 / kEarthRadius;

	private static PeakPoint DVGLocationGetDelta(PeakPoint first, PeakPoint second) {
		double deltaLongitude = second.longitude - first.longitude;
		// Wraps the longitude difference into about ±180 degrees. For example, 179 to -179 gives
		// -358, round(-0.994) is -1, and the result becomes 2.
		deltaLongitude -= 360.0 * Math.round(deltaLongitude / 360.0);
		return new PeakPoint(second.latitude - first.latitude, deltaLongitude,
				second.altitude - first.altitude);
	}

	private static double DVGECEFLocationGetProduct(Point3D ecefLocation1, Point3D ecefLocation2) {
		return ecefLocation1.x * ecefLocation2.x + ecefLocation1.y * ecefLocation2.y + ecefLocation1.z
				* ecefLocation2.z;
	}

	private static Point3D DVGECEFLocationGetDelta(Point3D ecefLocation, Point3D ecefLocationOrigin) {

		// Gives origin minus location. Only squared lengths use it, so the sign does not matter.
		return new Point3D(ecefLocationOrigin.x - ecefLocation.x, ecefLocationOrigin.y - ecefLocation.y, ecefLocationOrigin.z
				- ecefLocation.z);
	}

	private static double DVGECEFLocationGetSquaredDistance(Point3D ecefLocation, Point3D ecefLocationOrigin) {
		Point3D p = DVGECEFLocationGetDelta(ecefLocation, ecefLocationOrigin);
		return DVGECEFLocationGetProduct(p, p);
	}

	private static double DVGECEFLocationGetDistance(Point3D ecefLocation, Point3D ecefLocationOrigin) {
		return Math.sqrt(DVGECEFLocationGetSquaredDistance(ecefLocation, ecefLocationOrigin));
	}

	private static Point3D DVGECEFLocationMake(PeakPoint locationGeodetic) {
		Point3D ecefLocation = new Point3D();
		double kWgs84A = kEarthRadius;
		double kWgs84E2 = 0.00669437999014;

		double lat = locationGeodetic.latitude * kDegToRad;
		double sinLat = Math.sin(lat), cosLat = Math.cos(lat);
		// N is the ellipsoid's prime-vertical radius at this latitude, and it grows toward the
		// poles because the ellipsoid is flattened.
		double N = kWgs84A / Math.sqrt(1.0 - kWgs84E2 * sinLat * sinLat);
		ecefLocation.z = (N * (1.0 - kWgs84E2) + locationGeodetic.altitude) * sinLat;
		double xy = (N + locationGeodetic.altitude) * cosLat;
		double lng = locationGeodetic.longitude * kDegToRad;
		ecefLocation.x = xy * Math.cos(lng);
		ecefLocation.y = xy * Math.sin(lng);
		return ecefLocation;
	}

	private static PeakPoint DVGLocationTangentSpaceScale(PeakPoint location) {
		double kDVE = 0.01;
		Point3D exact = DVGECEFLocationMake(location);
		PeakPoint result = new PeakPoint();
		// A copy, so the caller's location is not changed; each step is undone before the next
		// axis is measured.
		PeakPoint deltaed = new PeakPoint(location.latitude, location.longitude, location.altitude);
		deltaed.latitude += kDVE;
		// Gives metres per degree by a finite difference over 0.01 degrees, roughly 111 km per
		// degree of latitude. The longitude value shrinks with the cosine of latitude.
		result.latitude = DVGECEFLocationGetDistance(exact, DVGECEFLocationMake(deltaed)) / kDVE;
		deltaed.latitude -= kDVE;
		deltaed.longitude += kDVE;
		result.longitude = DVGECEFLocationGetDistance(exact, DVGECEFLocationMake(deltaed)) / kDVE;
		deltaed.longitude -= kDVE;
		// Altitude differences are already in metres, so they keep a scale of 1.
		result.altitude = 1.0;
		return result;
	}

	public static YawPitch getYawPitch(PeakPoint location, PeakPoint point) {
		PeakPoint scale = DVGLocationTangentSpaceScale(location);
		PeakPoint delta = DVGLocationGetDelta(location, point);
		delta.latitude *= scale.latitude;
		delta.longitude *= scale.longitude;
		delta.altitude *= scale.altitude;
		double distance = Math.sqrt(delta.latitude * delta.latitude + delta.longitude * delta.longitude + delta.altitude
				* delta.altitude);
		// atan2 measures the angle counterclockwise from east. Subtracting a quarter turn and
		// dividing by a negative factor turns this into degrees clockwise from north: north gives
		// 0, east gives 90 and west gives -90. The result lies in [-90, 270) and is not
		// normalised.
		double heading = (Math.atan2(delta.latitude, delta.longitude) - 0.5 * Math.PI) / -kDegToRad;

		double kRefractionCoeff = 0.75;
		// Uses the straight distance before correction. At 10 km the drop is 1e8 × 0.5 / 6378137 ≈
		// 7.84 m, and with refraction about 5.88 m.
		double kDVCurvatureCompensation = distance * distance * kDVGEarthCurvature * kRefractionCoeff;
		delta.altitude -= kDVCurvatureCompensation;
		// If the two points coincide, distance is 0, and the ratio and the elevation become NaN.
		double declination = Math.asin(delta.altitude / distance) / kDegToRad;
		return new YawPitch(heading, declination);
	}

}
