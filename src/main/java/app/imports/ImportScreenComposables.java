/*
 * Wraps four content singletons once, each through ComposableLambdaKt.c with the same key that
 * singleton's content passes to its trace call. Four getters hand out the stored wrappers.
 */
package app.imports;

import ac.Function2;
import ac.Function3;

import c1.ComposableLambdaKt;

public final class ImportScreenComposables {
  public static final ImportScreenComposables instance = new ImportScreenComposables();
  /**
   * Each key must stay equal to the key in its content's ComposerKt.S call, for example
   * -1081372416 in DisconnectButtonContent.
   */
  public static Function3 lambda1 = ComposableLambdaKt.c(-1081372416, false, DisconnectButtonContent.INSTANCE);
  public static Function3 lambda2 = ComposableLambdaKt.c(-100417602, false, CancelButtonContent.INSTANCE);
  public static Function2 lambda3 = ComposableLambdaKt.c(677443609, false, DisconnectGarminTitleContent.INSTANCE);
  public static Function2 lambda4 = ComposableLambdaKt.c(-979562632, false, DisconnectGarminMessageContent.INSTANCE);

  public final Function3 getDisconnectButton() {
    return lambda1;
  }

  public final Function3 getCancelButton() {
    return lambda2;
  }

  public final Function2 getDisconnectGarminTitle() {
    return lambda3;
  }

  public final Function2 getDisconnectGarminMessage() {
    return lambda4;
  }
}
