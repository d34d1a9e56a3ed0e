/*
 * Mutable holder for a single altitude, stored as a double with no unit conversion or range check.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

@Keep
public final class AltitudeResponse {

	public static final int $stable = 8;

	private double altitude;

	public AltitudeResponse(double altitude) {
		this.altitude = altitude;
	}

	public final double getAltitude() {
		return altitude;
	}

	public final void setAltitude(double altitude) {
		this.altitude = altitude;
	}
}
