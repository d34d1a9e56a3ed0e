package tips.routes.peakvisor.model.source.georesources.pojo;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import tips.routes.peakvisor.PeakVisorApplication;

import ya.c_2;

@Keep
public final class Region {

	@c_2("ID")
	private String id;

	private String name;

	private List<String> shape;

	private int scale;

	private boolean isDownloading;
	private boolean isCustom;
	private boolean isVicinity;
	/**
	 * This is 1.0, or 0.33333334f (the float nearest 1/3) when the repository reports a reduced
	 * coefficient.
	 */
	private float coefficient;

	/**
	 * This constructor needs the application instance and its repository to exist already, because
	 * the default coefficient is read from there.
	 */
	public Region() {
		id = "";
		scale = 1;
		coefficient = PeakVisorApplication.Companion.getInstance().getRepository().useReducedCoefficient() ? 0.33333334f : 1.0f;
	}

	/**
	 * The coefficient and flags come from the arguments. Any repository setting does not change
	 * the stored value.
	 */
	public Region(String id, String name, List<String> shape, int scale, boolean isDownloading, boolean isCustom, boolean isVicinity, float coefficient) {
		Intrinsics.checkNotNullParameter(id, "id");
		this.id = "";
		this.scale = 1;

		PeakVisorApplication.Companion.getInstance().getRepository().useReducedCoefficient();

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
	 * All flags stay false. The coefficient is derived from the repository setting, as in the
	 * no-argument constructor.
	 */
	public Region(String id, String name, List<String> shape, int scale) {
		Intrinsics.checkNotNullParameter(id, "id");
		this.id = "";
		this.scale = 1;
		this.coefficient = PeakVisorApplication.Companion.getInstance().getRepository().useReducedCoefficient() ? 0.33333334f : 1.0f;

		this.id = id;
		this.name = name;
		this.shape = shape;
		this.scale = scale;
	}

	public final float getCoefficient() {
		return coefficient;
	}

	public final String getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public final int getScale() {
		return scale;
	}

    public final List<String> getShape() {
        return shape;
    }

    public final boolean isCustom() {
        return isCustom;
    }

	public final boolean isDownloading() {
        return isDownloading;
    }

	public final boolean isVicinity() {
		return isVicinity;
	}

	public final void setCoefficient(float coefficient) {
		this.coefficient = coefficient;
	}

	public final void setCustom(boolean isCustom) {
		this.isCustom = isCustom;
	}

	public final void setDownloading(boolean isDownloading) {
		this.isDownloading = isDownloading;
	}

	/**
	 * A null id is rejected, so id keeps its non-null default of "" unless a real value is set.
	 */
	public final void setId(String id) {
		Intrinsics.checkNotNullParameter(id, "<set-?>");
		this.id = id;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setScale(int scale) {
		this.scale = scale;
	}

	public final void setShape(List<String> shape) {
		this.shape = shape;
	}

	public final void setVicinity(boolean isVicinity) {
		this.isVicinity = isVicinity;
	}

	@Override
	public String toString() {
		CharSequence charSequence = name;
		// A null or empty name is shown as "Custom region".
		return (charSequence == null || charSequence.length() == 0) ? "Custom region" : name;
	}
}
