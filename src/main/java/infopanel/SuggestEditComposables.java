/*
 * Keeps one wrapped callable per suggest-edit drawing class in a static field. Each is built by
 * c_2.c at class load from a key, false, and that class's singleton, and each key equals the one
 * that class passes to u0.o_2.S. The getters return the fields' current values. PoiNameLambda6 and
 * PoiNameRotatedLambda8 reach the two empty lambdas through getEmptyLambda5 and getEmptyLambda7.
 */
package infopanel;

import c1.c_2;

public final class SuggestEditComposables {
    public static final SuggestEditComposables INSTANCE = new SuggestEditComposables();
    /**
     * These initializers run once, in declaration order, when the class loads. The fields are not
     * final, so each getter returns whatever value was last assigned.
     */
    public static ac.q_2 closeButtonLambda = c_2.c(-1872671916, false, CloseButtonLambda.INSTANCE);
    public static ac.p_2 addDescriptionLambda = c_2.c(-839510825, false, AddDescriptionLambda.INSTANCE);
    public static ac.p_2 captureFromCameraLambda = c_2.c(1974023397, false, CaptureFromCameraLambda.INSTANCE);
    public static ac.p_2 selectFromLibraryLambda = c_2.c(80874012, false, SelectFromLibraryLambda.INSTANCE);
    public static ac.p_2 emptyLambda5 = c_2.c(1332705519, false, EmptyLambda5.INSTANCE);
    public static ac.p_2 poiNameLambda6 = c_2.c(-1078025366, false, PoiNameLambda6.INSTANCE);
    public static ac.p_2 emptyLambda7 = c_2.c(-1711776507, false, EmptyLambda7.INSTANCE);
    public static ac.p_2 poiNameRotatedLambda8 = c_2.c(-1587031552, false, PoiNameRotatedLambda8.INSTANCE);

    public final ac.q_2 getCloseButtonLambda() {
        return closeButtonLambda;
    }

    public final ac.p_2 getAddDescriptionLambda() {
        return addDescriptionLambda;
    }

    public final ac.p_2 getCaptureFromCameraLambda() {
        return captureFromCameraLambda;
    }

    public final ac.p_2 getSelectFromLibraryLambda() {
        return selectFromLibraryLambda;
    }

    public final ac.p_2 getEmptyLambda5() {
        return emptyLambda5;
    }

    public final ac.p_2 getEmptyLambda7() {
        return emptyLambda7;
    }
}
