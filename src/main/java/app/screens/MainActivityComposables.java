/*
 * Keeps the two main-activity composable lambdas as static singletons. lambda1 wraps
 * ButtonOkLambda under key 1525503861 and lambda2 wraps CongratulationsLambda under key
 * -1285994308, so each key matches its lambda's trace key.
 */
package app.screens;

import composelambda.ComposableLambdas;

import functions.Function2;
import functions.Function3;

public final class MainActivityComposables {

    public static final MainActivityComposables INSTANCE = new MainActivityComposables();

    public static Function3 lambda1 = ComposableLambdas.composableLambdaInstance(1525503861, false, ButtonOkLambda.INSTANCE);
    public static Function2 lambda2 = ComposableLambdas.composableLambdaInstance(-1285994308, false, CongratulationsLambda.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
