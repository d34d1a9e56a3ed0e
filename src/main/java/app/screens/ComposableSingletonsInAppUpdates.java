/*
 * Keeps one composable lambda for the in-app updates screen, created once in a static field under
 * key -1548456603, the same key InAppUpdatesLambda1 uses for its trace event.
 */
package app.screens;

import composelambda.ComposableLambdas;

import functions.Function2;

public final class ComposableSingletonsInAppUpdates {

    public static final ComposableSingletonsInAppUpdates INSTANCE = new ComposableSingletonsInAppUpdates();

    public static Function2 lambda1 = ComposableLambdas.composableLambdaInstance(-1548456603, false, InAppUpdatesLambda1.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
