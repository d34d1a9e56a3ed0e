/*
 * Creates one composable wrapper for each lambda object of the download settings screen. Each
 * wrapper is built once, during static initialization, by
 * ComposableLambdaKt.composableLambdaInstance, with a fixed key and false. Getters expose the
 * three Function3 button wrappers, while the two Function2 wrappers are reached only through their
 * public static fields.
 */
package tallanex;

import ac.Function2;
import ac.Function3;
import c1.ComposableLambdaKt;

/* compiled from: ScreenDownloadSettings.kt */
public final class DownloadSettingsLambdas {
    public static final DownloadSettingsLambdas instance = new DownloadSettingsLambdas();
    /**
     * Each key equals the trace key used inside the wrapped lambda, for example 1901400839 for
     * DownloadSettingsPreviewAltLambda.
     */
    public static Function2 previewDialogAlt = ComposableLambdaKt.composableLambdaInstance(1901400839, false, DownloadSettingsPreviewAltLambda.instance);
    public static Function2 previewDialogDefault = ComposableLambdaKt.composableLambdaInstance(279914253, false, DownloadSettingsPreviewLambda.instance);
    public static Function3 resetButton = ComposableLambdaKt.composableLambdaInstance(397320760, false, ResetButtonLambda.instance);
    public static Function3 removeButton = ComposableLambdaKt.composableLambdaInstance(-1083735869, false, RemoveButtonLambda.instance);
    public static Function3 cancelButton = ComposableLambdaKt.composableLambdaInstance(-556341819, false, CancelButtonLambda.instance);


    /**
     * Returns the static field, so every caller gets the same wrapper object.
     */
    public final Function3 getResetButton() {
        return resetButton;
    }

    public final Function3 getRemoveButton() {
        return removeButton;
    }

    public final Function3 getCancelButton() {
        return cancelButton;
    }
}
