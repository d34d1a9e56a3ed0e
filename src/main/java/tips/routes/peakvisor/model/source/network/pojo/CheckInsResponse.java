/*
 * Response wrapping the list of CheckIn records. The list is guarded against null in the
 * constructor and the setter, and the getter returns the same mutable ArrayList that was stored.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.Intrinsics;

import java.util.ArrayList;

@Keep
public final class CheckInsResponse {

	public static final int $stable = 8;

	private ArrayList<CheckIn> checkins;

	public CheckInsResponse(ArrayList<CheckIn> checkins) {
		Intrinsics.checkNotNullParameter(checkins, "checkins");
		this.checkins = checkins;
	}

	public final ArrayList<CheckIn> getCheckins() {
		return checkins;
	}

	public final void setCheckins(ArrayList<CheckIn> checkins) {
		Intrinsics.checkNotNullParameter(checkins, "<set-?>");
		this.checkins = checkins;
	}
}
