/*
 * Mutable result of a check-in: an integer ok status, the list of counters it affected, and an
 * optional selected counter. The counter list is guarded against null in the constructor and the
 * setter but may be empty. selectedCounter can be null and is stored as given.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.Intrinsics;

import java.util.List;

@Keep
public final class CheckInResponse {

	public static final int $stable = 8;

	/**
	 * Held as an int rather than a boolean, so any value is accepted; this class attaches no
	 * meaning to particular numbers.
	 */
	private int ok;

	private List<AffectedCounter> affectedCounters;

	private SelectedCounterResponse selectedCounter;

	public CheckInResponse(int ok, List<AffectedCounter> affectedCounters, SelectedCounterResponse selectedCounter) {
		Intrinsics.checkNotNullParameter(affectedCounters, "affectedCounters");
		this.ok = ok;
		this.affectedCounters = affectedCounters;
		this.selectedCounter = selectedCounter;
	}

	public final List<AffectedCounter> getAffectedCounters() {
		return affectedCounters;
	}

	public final int getOk() {
		return ok;
	}

	public final SelectedCounterResponse getSelectedCounter() {
		return selectedCounter;
	}

	public final void setAffectedCounters(List<AffectedCounter> affectedCounters) {
		Intrinsics.checkNotNullParameter(affectedCounters, "<set-?>");
		this.affectedCounters = affectedCounters;
	}

	public final void setOk(int ok) {
		this.ok = ok;
	}

	public final void setSelectedCounter(SelectedCounterResponse selectedCounter) {
		this.selectedCounter = selectedCounter;
	}
}
