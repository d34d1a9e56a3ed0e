/*
 * Registry that wraps each composable body singleton once, during class initialization, through
 * c1.c_2.c with a fixed key and false, and keeps the result in a public static field. Previews
 * read overlays back through the getters: PhotoPreviewLambda10 takes lambda9 and
 * PhotoPreviewLambda12 takes lambda11.
 */
package app.ar;

import c1.c_2;

// Holds the composable lambdas used by the photo preview screen and its previews.
public final class PhotoPreviewSingletons {
    public static final PhotoPreviewSingletons INSTANCE = new PhotoPreviewSingletons();
    public static ac.p_2 lambda1;
    public static ac.p_2 lambda10;
    public static ac.q_2 lambda11;
    public static ac.p_2 lambda12;
    public static ac.q_2 lambda13;
    public static ac.p_2 lambda14;
    public static ac.q_2 lambda15;
    public static ac.p_2 lambda16;
    public static ac.p_2 lambda2;
    public static ac.q_2 lambda3;
    public static ac.q_2 lambda4;
    public static ac.q_2 lambda5;
    public static ac.p_2 lambda6;
    public static ac.q_2 lambda7;
    public static ac.p_2 lambda8;
    public static ac.q_2 lambda9;

    static {
        // For the bodies shown, the key equals the number that body passes to u0.o_2.S (2135969714
        // for PhotoPreviewLambda10, 936464891 for PhotoCornerLabelsLambda11), so the two must be
        // kept in step.
        lambda1 = c_2.c(-1666811899, false, PhotoPreviewLambda1.INSTANCE);
        lambda2 = c_2.c(-2009695708, false, PhotoPreviewLambda2.INSTANCE);
        lambda3 = c_2.c(-213195395, false, OutlinedSaveButtonContent.INSTANCE);
        lambda4 = c_2.c(-143628547, false, OutlinedSettingsIconContent.INSTANCE);
        lambda5 = c_2.c(-536991282, false, PhotoPreviewCornerLabelsLambda5.INSTANCE);
        lambda6 = c_2.c(478619052, false, PhotoPreviewContent.INSTANCE);
        lambda7 = c_2.c(45751548, false, CornerLabelsContent.INSTANCE);
        lambda8 = c_2.c(1089706330, false, PhotoPreviewSimpleContent.INSTANCE);
        lambda9 = c_2.c(-1432177452, false, PhotoPreviewCornerLabels2.INSTANCE);
        lambda10 = c_2.c(2135969714, false, PhotoPreviewLambda10.INSTANCE);
        lambda11 = c_2.c(936464891, false, PhotoCornerLabelsLambda11.INSTANCE);
        lambda12 = c_2.c(780984413, false, PhotoPreviewLambda12.INSTANCE);
        lambda13 = c_2.c(79957773, false, PhotoCornerLabelsLambda13.INSTANCE);
        lambda14 = c_2.c(987073775, false, PhotoPreviewLambda14.INSTANCE);
        lambda15 = c_2.c(-1622051787, false, PhotoPreviewCornerLabels.INSTANCE);
        lambda16 = c_2.c(675775383, false, PhotoPreviewLambda16.INSTANCE);
    }

    /**
     * Ten of the sixteen fields have getters; lambda6, 8, 10, 12, 14 and 16 have none and are
     * reachable only as public fields.
     */
    public final ac.p_2 getLambda1$app_release() {
        return lambda1;
    }

    public final ac.q_2 getLambda11$app_release() {
        return lambda11;
    }

    public final ac.q_2 getLambda13$app_release() {
        return lambda13;
    }

    public final ac.q_2 getLambda15$app_release() {
        return lambda15;
    }

    public final ac.p_2 getLambda2$app_release() {
        return lambda2;
    }

    public final ac.q_2 getLambda3$app_release() {
        return lambda3;
    }

    public final ac.q_2 getLambda4$app_release() {
        return lambda4;
    }

    public final ac.q_2 getLambda5$app_release() {
        return lambda5;
    }

    public final ac.q_2 getLambda7$app_release() {
        return lambda7;
    }

    public final ac.q_2 getLambda9$app_release() {
        return lambda9;
    }
}
