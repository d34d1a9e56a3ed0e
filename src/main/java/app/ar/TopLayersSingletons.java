/*
 * Builds each composable lambda once, as a static field, by wrapping a lambda singleton with c_2.c
 * under the same key that lambda's body passes to o_2.S. Three lambdas read entries from here at
 * run time through getEmptyLambda4, getMarker and getEmptyLambda8. Six getters expose fields, and
 * the other fields are read directly.
 */
package app.ar;

import ac.p_2;

import c1.c_2;

// Holds the composable lambdas shared by the TopLayers screen and its previews.
public final class TopLayersSingletons {
    /**
     * Assigned in the static block, which runs after the field initializers written above it, so
     * these three are null only while the class is still initializing.
     */
    public static p_2 emptyLambda4;
    public static p_2 emptyLambda8;
    public static p_2 marker;
    public static final TopLayersSingletons INSTANCE = new TopLayersSingletons();
    /**
     * The key given to c_2.c must equal the one the wrapped lambda passes to o_2.S, for example
     * -1673260779 for PhotoCircleIconLambda.
     */
    public static p_2 photoCircleIcon = c_2.c(-1673260779, false, PhotoCircleIconLambda.INSTANCE);
    public static p_2 photoIcon = c_2.c(1592675201, false, PhotoIconLambda.INSTANCE);
    public static p_2 selfieButton = c_2.c(-857968746, false, SelfieButtonLambda.INSTANCE);
    public static p_2 placeMarker = c_2.c(-285828467, false, PlaceMarkerLambda.INSTANCE);
    public static p_2 emptyIconLambda = c_2.c(1139954035, false, EmptyIconLambda.INSTANCE);
    public static p_2 boxLambda = c_2.c(1489151888, false, BoxLambda.INSTANCE);
    public static p_2 switchLabelLambda = c_2.c(329770192, false, SwitchLabelLambda.INSTANCE);
    public static p_2 captionLambda = c_2.c(-2053200449, false, CaptionLambda.INSTANCE);
    public static p_2 rotatedCaptionLambda = c_2.c(-2108969855, false, RotatedCaptionLambda.INSTANCE);
    public static p_2 toggleRowLambda = c_2.c(-674652818, false, ToggleRowLambda.INSTANCE);
    public static p_2 rotatedToggleRowLambda = c_2.c(1971301042, false, RotatedToggleRowLambda.INSTANCE);

    static {
        p_2 composableLambda = c_2.c(1439909004, false, EmptyLambda4.INSTANCE);
        emptyLambda4 = composableLambda;
        marker = c_2.c(380270478, false, MarkerLambda.INSTANCE);
        emptyLambda8 = c_2.c(-37232647, false, EmptyLambda8.INSTANCE);
    }

    /**
     * The fields are public and not final, so each getter returns whatever was last stored there,
     * which is not necessarily the value built at class initialization.
     */
    public final p_2 getPhotoCircleIcon() {
        return photoCircleIcon;
    }

    public final p_2 getPhotoIcon() {
        return photoIcon;
    }

    public final p_2 getSelfieButton() {
        return selfieButton;
    }

    public final p_2 getEmptyLambda4() {
        return emptyLambda4;
    }

    public final p_2 getMarker() {
        return marker;
    }

    public final p_2 getEmptyLambda8() {
        return emptyLambda8;
    }
}
