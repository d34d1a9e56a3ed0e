/*
 * Holds one map region: its id, name, list of shape strings, scale, flags for downloading, custom
 * and vicinity state, and a float coefficient. Gson reads the id from the JSON key "ID" and every
 * other field by its own name, while @Keep stops shrinking from renaming or removing the class so
 * that reflection still finds the fields. The no-argument and four-argument constructors take the
 * coefficient from the application settings, and the full constructor takes it from the caller.
 * Every field can be changed later through its setter.
 */
package tips.routes.peakvisor.model.pojo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tips.routes.peakvisor.PeakVisorApplication;

@Keep
public final class Region {
    @SerializedName(value="ID")
    private String id;
    private String name;
    private List<String> shape;
    private int scale;
    private boolean isDownloading;
    private boolean isCustom;
    private boolean isVicinity;
    private float coefficient;

    /**
     * Gson uses this no-argument constructor when it deserializes, so JSON without ID or scale
     * leaves id as the empty string and scale as 1.
     */
    public Region() {
        this.id = "";
        this.scale = 1;
        // The application instance and its settings must already exist when a Region is built:
        // reduced mode gives 0.33333334f and otherwise the value is 1.0f.
        this.coefficient = PeakVisorApplication.Companion.getInstance().getSettings().useReducedCoefficient() ? 0.33333334f : 1.0f;
    }

    public Region(String id, String name, List<String> shape, int scale) {
        // A null id throws here, while name and shape may stay null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = "";
        this.scale = 1;
        this.coefficient = PeakVisorApplication.Companion.getInstance().getSettings().useReducedCoefficient() ? 0.33333334f : 1.0f;
        this.id = id;
        this.name = name;
        this.shape = shape;
        this.scale = scale;
    }

    public Region(String id, String name, List<String> shape, int scale, boolean isDownloading, boolean isCustom, boolean isVicinity, float coefficient) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = "";
        this.scale = 1;
        PeakVisorApplication.Companion.getInstance().getSettings().useReducedCoefficient();
        this.id = id;
        this.name = name;
        this.shape = shape;
        this.scale = scale;
        this.isDownloading = isDownloading;
        this.isCustom = isCustom;
        this.isVicinity = isVicinity;
        // The caller's coefficient is stored as given, whatever the settings say.
        this.coefficient = coefficient;
    }

    public final float getCoefficient() {
        return this.coefficient;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getScale() {
        return this.scale;
    }

    public final List<String> getShape() {
        return this.shape;
    }

    public final boolean isCustom() {
        return this.isCustom;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    public final boolean isVicinity() {
        return this.isVicinity;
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

    public final void setId(String id) {
        // Null ids are refused here as well, so getId keeps returning a non-null value.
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
        // A null or empty name yields "Custom region", and a name such as "Alps" is returned
        // unchanged.
        String name = this.name;
        if (name != null) {
            boolean empty = name.length() == 0;
            if (!empty) {
                return this.name;
            }
        }
        return "Custom region";
    }
}
