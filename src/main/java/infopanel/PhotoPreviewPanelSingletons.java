/*
 * Holds the photo preview panel's four composable lambdas as static fields. Each is created once
 * by composableLambdaInstance from a stateless singleton, with tracking off and a key equal to
 * that lambda's trace key.
 */
package infopanel;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PhotoPreviewPanelSingletons {
    public static final PhotoPreviewPanelSingletons INSTANCE = new PhotoPreviewPanelSingletons();
    /**
     * Getters exist only for the two button-content lambdas. The two Function2 fields are read
     * directly.
     */
    public final Function3 getDetailsButtonLambda() {
        return detailsButtonLambda;
    }
    public final Function3 getHideOthersLambda() {
        return hideOthersLambda;
    }

    public static Function3 detailsButtonLambda = ComposableLambdaKt.composableLambdaInstance(
            131615598, false,
            PhotoPreviewDetailsLambda.INSTANCE
    );
    public static Function3 hideOthersLambda = ComposableLambdaKt.composableLambdaInstance(
            -1874180342, false,
            PhotoPreviewHideOthersLambda.INSTANCE
    );

    /**
     * Both Function2 lambdas render the same sample panel content and differ only in the two
     * boolean flags they pass.
     */
    public static Function2 poiLambda = ComposableLambdaKt.composableLambdaInstance(2139408861, false, PhotoPreviewPoiLambda.INSTANCE);
    public static Function2 poiAltLambda = ComposableLambdaKt.composableLambdaInstance(2142533511, false, PhotoPreviewPoiAltLambda.INSTANCE);
}
