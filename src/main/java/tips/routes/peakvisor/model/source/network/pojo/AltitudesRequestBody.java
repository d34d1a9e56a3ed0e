/*
 * Request body carrying points as a two-dimensional array of boxed Floats; only the outer array is
 * guarded against null, and row lengths and elements are not checked.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.Intrinsics;

@Keep
public final class AltitudesRequestBody {

	public static final int $stable = 8;

	private final Float[][] points;

	public AltitudesRequestBody(Float[][] points) {
		Intrinsics.checkNotNullParameter(points, "points");
		this.points = points;
	}

	public final Float[][] getPoints() {
		return points;
	}
}
