/*
 * Mutable record of one counter changed by a check-in. It ties a type and subtype to an optional
 * category and to a boundary given by id, type and name, along with a current value and a total.
 * Every string except category passes through checkNotNullParameter in both the constructor and
 * its setter, so category is the only one that can be null. No relation between value and total is
 * enforced, and each can be changed on its own.
 */
package tips.routes.peakvisor.model.source.network.pojo;

import androidx.annotation.Keep;

import bc.Intrinsics;

@Keep
public final class AffectedCounter {

	public static final int $stable = 8;

	private String type;

	private String subType;

	/**
	 * This is the only nullable string here; neither the constructor nor setCategory checks it.
	 */
	private String category;

	private String boundaryId;

	private String boundaryType;

	private String boundaryName;

	/**
	 * Both value and total are plain ints with no range check; a value above total, or a negative
	 * count, is stored as given.
	 */
	private int value;

	private int total;

	public AffectedCounter(String type, String subType, String category, String boundaryId, String boundaryType, String boundaryName, int value, int total) {
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(subType, "subType");
		Intrinsics.checkNotNullParameter(boundaryId, "boundaryId");
		Intrinsics.checkNotNullParameter(boundaryType, "boundaryType");
		Intrinsics.checkNotNullParameter(boundaryName, "boundaryName");
		this.type = type;
		this.subType = subType;
		this.category = category;
		this.boundaryId = boundaryId;
		this.boundaryType = boundaryType;
		this.boundaryName = boundaryName;
		this.value = value;
		this.total = total;
	}

	public final String getBoundaryId() {
		return boundaryId;
	}

	public final String getBoundaryName() {
		return boundaryName;
	}

	public final String getBoundaryType() {
		return boundaryType;
	}

	public final String getCategory() {
		return category;
	}

	public final String getSubType() {
		return subType;
	}

	public final int getTotal() {
		return total;
	}

	public final String getType() {
		return type;
	}

	public final int getValue() {
		return value;
	}

	public final void setBoundaryId(String boundaryId) {
		Intrinsics.checkNotNullParameter(boundaryId, "<set-?>");
		this.boundaryId = boundaryId;
	}

	public final void setBoundaryName(String boundaryName) {
		Intrinsics.checkNotNullParameter(boundaryName, "<set-?>");
		this.boundaryName = boundaryName;
	}

	public final void setBoundaryType(String boundaryType) {
		Intrinsics.checkNotNullParameter(boundaryType, "<set-?>");
		this.boundaryType = boundaryType;
	}

	public final void setCategory(String category) {
		this.category = category;
	}

	public final void setSubType(String subType) {
		Intrinsics.checkNotNullParameter(subType, "<set-?>");
		this.subType = subType;
	}

	public final void setTotal(int total) {
		this.total = total;
	}

	public final void setType(String type) {
		Intrinsics.checkNotNullParameter(type, "<set-?>");
		this.type = type;
	}

	public final void setValue(int value) {
		this.value = value;
	}
}
