/*
 * Builds one shared composable wrapper per UI block when the class initializes. Each static field
 * wraps a stateless lambda singleton with a fixed int key and false. MenuItemsLambda and
 * TrailsMenuItemLambda read lambda2 and lambda4 through the getters, at call time, as the content
 * of the bar they build.
 */
package sidemenu;

import ac.Function2;
import ac.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons $$INSTANCE = new ComposableSingletons();
    public static final ComposableSingletons INSTANCE = $$INSTANCE;
    /**
     * Each key here is also the first argument its wrapped lambda passes to ComposerKt.S, so
     * changing one means changing the other.
     */
    public static Function2 lambda1 = c1.ComposableLambdaKt.composableLambdaInstance(931399095, false, MenuIconLambda.INSTANCE);
    public static Function3 lambda2 = c1.ComposableLambdaKt.composableLambdaInstance(447542335, false, ContentSampleLambda.INSTANCE);
    public static Function2 lambda3 = c1.ComposableLambdaKt.composableLambdaInstance(-1672746859, false, MenuItemsLambda.INSTANCE);
    public static Function3 lambda4 = c1.ComposableLambdaKt.composableLambdaInstance(-1796321653, false, ContentSampleLambda2.INSTANCE);
    public static Function2 lambda5 = c1.ComposableLambdaKt.composableLambdaInstance(2014607221, false, TrailsMenuItemLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda4() {
        return lambda4;
    }
}
