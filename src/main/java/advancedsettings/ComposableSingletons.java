/*
 * Holds fourteen composable lambda wrappers, each built once at class initialization by passing a
 * numeric key and a stateless lambda singleton to composableLambdaInstance. Each key equals the
 * one the wrapped lambda passes to traceEventStart, so a wrapper and its trace event share an
 * identity. Eight typed getters expose the first eight wrappers, and the remaining six are read as
 * public static fields.
 */
package advancedsettings;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambdas of the advanced settings screen, created once and shared.
public final class ComposableSingletons {
   /**
    * This instance is the receiver for the getters. The class keeps no per-instance state, so
    * every getter returns the same static field whatever receiver is used.
    */
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   /**
    * Lambdas taking only a composer and change bits are Function2. The Function3 fields below also
    * take a LazyItemScope or RowScope receiver as their first argument.
    */
   public static Function2 sendLogLambda = ComposableLambdaKt.composableLambdaInstance(1471706488, false, SendLogLambda1.INSTANCE);
   public static Function3 divider2Lambda = ComposableLambdaKt.composableLambdaInstance(-981449142, false, DividerLambda2.INSTANCE);
   public static Function3 divider3Lambda = ComposableLambdaKt.composableLambdaInstance(-1250614520, false, DividerLambda3.INSTANCE);
   public static Function3 divider4Lambda = ComposableLambdaKt.composableLambdaInstance(-1519779898, false, DividerLambda4.INSTANCE);
   public static Function3 divider5Lambda = ComposableLambdaKt.composableLambdaInstance(251290022, false, DividerLambda5.INSTANCE);
   public static Function3 spacer6Lambda = ComposableLambdaKt.composableLambdaInstance(-1788945276, false, SpacerLambda6.INSTANCE);
   public static Function3 divider7Lambda = ComposableLambdaKt.composableLambdaInstance(-2058110654, false, DividerLambda7.INSTANCE);
   public static Function3 cancelButton8Lambda = ComposableLambdaKt.composableLambdaInstance(1059390794, false, CancelButtonLambda8.INSTANCE);
   /**
    * Lambdas 9 and 10 both compose the whole screen with a fresh view model and no-op callbacks.
    * Lambdas 12 and 13 differ only in their key.
    */
   public static Function2 userId9Lambda = ComposableLambdaKt.composableLambdaInstance(-1878135998, false, UserIdLambda9.INSTANCE);
   public static Function2 userId10Lambda = ComposableLambdaKt.composableLambdaInstance(1889510636, false, UserIdLambda10.INSTANCE);
   public static Function2 distanceUnits11Lambda = ComposableLambdaKt.composableLambdaInstance(2012792874, false, DistanceUnitsLambda11.INSTANCE);
   public static Function2 distanceUnits12Lambda = ComposableLambdaKt.composableLambdaInstance(-1259427910, false, DistanceUnitsLambda12.INSTANCE);
   public static Function2 distanceUnits13Lambda = ComposableLambdaKt.composableLambdaInstance(99054244, false, DistanceUnitsLambda13.INSTANCE);
   public static Function2 deviceSensors14Lambda = ComposableLambdaKt.composableLambdaInstance(1879502400, false, DeviceSensorsLambda14.INSTANCE);

   /**
    * Returns the shared wrapper rather than a new one, so every call site composes the same
    * instance.
    */
   public final Function2 getLambda$1_app_release() {
      return sendLogLambda;
   }

   public final Function3 getLambda$2_app_release() {
      return divider2Lambda;
   }

   public final Function3 getLambda$3_app_release() {
      return divider3Lambda;
   }

   public final Function3 getLambda$4_app_release() {
      return divider4Lambda;
   }

   public final Function3 getLambda$5_app_release() {
      return divider5Lambda;
   }

   public final Function3 getLambda$6_app_release() {
      return spacer6Lambda;
   }

   public final Function3 getLambda$7_app_release() {
      return divider7Lambda;
   }

   public final Function3 getLambda$8_app_release() {
      // Last getter; lambdas 9 to 14 have no accessor here and are read from their static fields.
      return cancelButton8Lambda;
   }
}
