/*
 * Holds the single composable lambda, wrapping ComposableSingletonLambda, that
 * rememberAnimatedVectorPainter passes as its render content.
 */
package animation;

import internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

public final class ComposableSingletons {
  public static final ComposableSingletons INSTANCE = new ComposableSingletons();
  public static Function4 animatedVectorLambda = ComposableLambdaKt.composableLambdaInstance(-869223072, false, ComposableSingletonLambda.INSTANCE);

  public final Function4 getAnimatedVectorLambda() {
    return animatedVectorLambda;
  }
}
