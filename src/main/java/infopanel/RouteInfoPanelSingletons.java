/*
 * Holds the route info panel's composable lambdas as static fields, each built once by
 * composableLambdaInstance with tracking off and a key matching its trace key. The close-icon
 * lambda is a Function3 for button content, while the two section lambdas are Function2.
 */
package infopanel;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RouteInfoPanelSingletons {
    public static final RouteInfoPanelSingletons INSTANCE = new RouteInfoPanelSingletons();
    /**
     * Only the close-icon lambda has a getter. The section lambdas are reached through their
     * public fields.
     */
    public final Function3 getCloseIconLambda() {
        return closeIconLambda;
    }
    public static Function3 closeIconLambda = ComposableLambdaKt.composableLambdaInstance(
            -1188405399,
            false,
            RouteCloseIconLambda.INSTANCE
    );

    public static Function2 sectionLambda = ComposableLambdaKt.composableLambdaInstance(-727301690, false, RouteSectionLambda.INSTANCE);
    public static Function2 sectionAltLambda = ComposableLambdaKt.composableLambdaInstance(213926000, false, RouteSectionAltLambda.INSTANCE);
}
