/*
 * Response holding altitudes as a mutable list of boxed Floats. The constructor and setter both
 * guard the list against null, and the getter returns the stored list itself, so its elements can
 * be changed in place.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.Intrinsics;

import java.util.ArrayList;

@Keep
public final class AltitudesResponse {

	public static final int $stable = 8;

	private ArrayList<Float> altitudes;

	public AltitudesResponse(ArrayList<Float> altitudes) {
		Intrinsics.checkNotNullParameter(altitudes, "altitudes");
		this.altitudes = altitudes;
	}

	public final ArrayList<Float> getAltitudes() {
		return altitudes;
	}

	public final void setAltitudes(ArrayList<Float> altitudes) {
		Intrinsics.checkNotNullParameter(altitudes, "<set-?>");
		this.altitudes = altitudes;
	}
}
