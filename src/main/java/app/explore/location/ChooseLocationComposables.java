/*
 * Holds the prebuilt composable lambdas of the choose-location screen, created once when the class
 * loads and shared through static fields.
 */
package app.explore.location;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ChooseLocationComposables {
  public static final ChooseLocationComposables INSTANCE = new ChooseLocationComposables();
  /**
   * Only the hint and OK button lambdas have getters; the title and subtitle lambdas are read
   * through these fields directly.
   */
  public static Function2 hintLambda;
  public static Function2 okButtonLambda;
  public static Function2 titleLambda;
  public static Function2 subtitleLambda;

  public final Function2 getHintLambda() {
    return hintLambda;
  }

  public final Function2 getOkButtonLambda() {
    return okButtonLambda;
  }

  static {
    // Each wrapper gets a fixed key equal to the trace key used inside its body, and the false
    // argument creates it untracked.
    hintLambda = ComposableLambdaKt.composableLambdaInstance(-1560249821, false, ChooseLocationHint.INSTANCE);
    okButtonLambda = ComposableLambdaKt.composableLambdaInstance(688547064, false, ChooseLocationOkButton.INSTANCE);
    titleLambda = ComposableLambdaKt.composableLambdaInstance(-1482430264, false, ChooseLocationTitle.INSTANCE);
    subtitleLambda = ComposableLambdaKt.composableLambdaInstance(1508891870, false, ChooseLocationSubtitle.INSTANCE);
  }
}
