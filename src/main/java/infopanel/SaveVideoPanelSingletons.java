/*
 * Holds the save-video panel's composable lambdas as static fields, each created once by
 * composableLambdaInstance with tracking off and a key equal to its trace key. The close-icon
 * lambda fills an OutlinedButton, while the two section lambdas are Function2.
 */
package infopanel;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SaveVideoPanelSingletons {
    public static final SaveVideoPanelSingletons INSTANCE = new SaveVideoPanelSingletons();
    /**
     * Only the close-icon lambda has a getter. The section lambdas are read through their public
     * fields.
     */
    public final Function3 getCloseIconLambda() {
        return closeIconLambda;
    }
    public static Function3 closeIconLambda = ComposableLambdaKt.composableLambdaInstance(
            1505373924,
            false,
            SaveVideoCloseIconLambda.INSTANCE
    );

    public static Function2 sectionLambda = ComposableLambdaKt.composableLambdaInstance(2042939512, false, SaveVideoSectionLambda.INSTANCE);
    public static Function2 sectionAltLambda = ComposableLambdaKt.composableLambdaInstance(-1976935518, false, SaveVideoSectionAltLambda.INSTANCE);
}
