/*
 * Holds fifteen composable lambdas in public static fields. Each is built once, at class
 * initialization, by passing a fixed key, false and one Lambda INSTANCE to ComposableLambdaKt.c,
 * and each key equals the one the wrapped lambda passes to ComposerKt.S. Other lambdas read some
 * of these fields at run time, forming chains. For example, dateRow wraps DateRowLambda, which
 * passes on dateChip, whose DateChipLambda calls showMoreMenuContent; likewise canvas leads to
 * sampleTrailAlt, and bitmapImage to sampleTrail.
 */
package peltatia;

import ac.Function2;
import ac.Function3;

import c1.ComposableLambdaKt;

/** Composable lambdas of the trail popup, created once and shared. */
public final class PeltaTiaSingletons {
  /**
   * INSTANCE is declared first, so it exists before the fields below are built. The getters are
   * instance methods, reached through it.
   */
  public static final PeltaTiaSingletons INSTANCE = new PeltaTiaSingletons();

  /**
   * None of these fields is final, so any code can replace one. Each getter returns the current
   * value, not the one built at class load, and a field set to null yields null.
   */
  public static Function3 fadeContent = ComposableLambdaKt.c(139707021, false, FadeContentLambda.INSTANCE);

  public static Function3 shareText = ComposableLambdaKt.c(-201741194, false, ShareTextLambda.INSTANCE);

  public static Function3 closeIcon = ComposableLambdaKt.c(731496923, false, CloseIconLambda.INSTANCE);

  public static Function3 teleportText = ComposableLambdaKt.c(-394300993, false, TeleportTextLambda.INSTANCE);

  public static Function3 moreIcon = ComposableLambdaKt.c(141541061, false, MoreIconLambda.INSTANCE);

  public static Function3 trimText = ComposableLambdaKt.c(146954642, false, TrimTextLambda.INSTANCE);

  public static Function3 cancelText = ComposableLambdaKt.c(-634024823, false, CancelTextLambda.INSTANCE);

  /**
   * sampleTrailAlt must hold the lambda CanvasLambda expects, since CanvasLambda reads it through
   * getSampleTrailAlt on every run.
   */
  public static Function2 sampleTrailAlt = ComposableLambdaKt.c(-681032705, false, SampleTrailAltLambda.INSTANCE);

  /**
   * This class has no getter for canvas, bitmapImage, dateRow or dateRowAlt, so those are reached
   * through the fields.
   */
  public static Function2 canvas = ComposableLambdaKt.c(-874065180, false, CanvasLambda.INSTANCE);

  public static Function2 sampleTrail = ComposableLambdaKt.c(400176945, false, SampleTrailLambda.INSTANCE);

  public static Function2 bitmapImage = ComposableLambdaKt.c(1502328748, false, BitmapImageLambda.INSTANCE);

  /**
   * dateChip and dateChipAlt are the lambdas DateRowLambda and DateRowAltLambda hand to
   * SurfaceOnPlaneBackground.
   */
  public static Function2 dateChip = ComposableLambdaKt.c(-790803353, false, DateChipLambda.INSTANCE);

  public static Function2 dateRow = ComposableLambdaKt.c(-1768973575, false, DateRowLambda.INSTANCE);

  public static Function2 dateChipAlt = ComposableLambdaKt.c(1089372617, false, DateChipAltLambda.INSTANCE);

  public static Function2 dateRowAlt = ComposableLambdaKt.c(1196366071, false, DateRowAltLambda.INSTANCE);

  public final Function3 getFadeContent() {
    return fadeContent;
  }

  public final Function2 getSampleTrail() {
    return sampleTrail;
  }

  public final Function2 getDateChip() {
    return dateChip;
  }

  public final Function2 getDateChipAlt() {
    return dateChipAlt;
  }

  public final Function3 getShareText() {
    return shareText;
  }

  public final Function3 getCloseIcon() {
    return closeIcon;
  }

  public final Function3 getTeleportText() {
    return teleportText;
  }

  public final Function3 getMoreIcon() {
    return moreIcon;
  }

  public final Function3 getTrimText() {
    return trimText;
  }

  public final Function3 getCancelText() {
    return cancelText;
  }

  public final Function2 getSampleTrailAlt() {
    return sampleTrailAlt;
  }
}
