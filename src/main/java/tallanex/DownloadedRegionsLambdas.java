/*
 * Wraps each lambda object of the downloaded regions screen once, during static initialization,
 * through ComposableLambdaKt.composableLambdaInstance, with a fixed key and false. Only the two
 * Function3 button wrappers have getters; the two Function2 wrappers are reached through their
 * public static fields.
 */
package tallanex;

import ac.Function2;
import ac.Function3;
import c1.ComposableLambdaKt;

/* compiled from: ScreenDownloadedRegions.kt */
public final class DownloadedRegionsLambdas {
    public static final DownloadedRegionsLambdas instance = new DownloadedRegionsLambdas();
    /**
     * Each key matches the trace key inside the wrapped lambda, for example 2073235838 for
     * DownloadedRegionsCancelLambda.
     */
    public static Function3 cancelButton = ComposableLambdaKt.composableLambdaInstance(2073235838, false, DownloadedRegionsCancelLambda.instance);
    public static Function2 previewDialogAlt = ComposableLambdaKt.composableLambdaInstance(745706437, false, DownloadedRegionsPreviewAltLambda.instance);
    public static Function2 previewDialogDefault = ComposableLambdaKt.composableLambdaInstance(-520953701, false, DownloadedRegionsPreviewLambda.instance);
    public static Function3 removeButton = ComposableLambdaKt.composableLambdaInstance(-269181504, false, DownloadedRegionsRemoveLambda.instance);


    /**
     * Returns the static wrapper, so all callers share one object.
     */
    public final Function3 getRemoveButton() {
        return removeButton;
    }

    public final Function3 getCancelButton() {
        return cancelButton;
    }
}
