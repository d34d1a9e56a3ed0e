/*
 * Wraps twenty-three composable singletons: each static field passes a singleton's INSTANCE to
 * ComposableLambdaKt.composableLambdaInstance with a fixed key and tracked set to false, and each
 * key equals the traceEventStart key inside that singleton. Fields lambda1 to lambda3 and lambda9
 * to lambda13 are Function3 button contents, and the rest are Function2. Seventeen fields are read
 * through getters on INSTANCE, while lambda15, 17, 18, 19, 21 and 23 have no getter and are read
 * as public static fields. Static initialization runs in source order, INSTANCE first and then
 * each field, loading each referenced singleton class.
 */
package app.ar;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Singleton composable lambdas used by the dialogs.
public final class DialogComposables {
    /**
     * The getters are instance methods, so callers go through this object, as the four
     * surface-drawing composables do with getLambda14, 16, 20 and 22.
     */
    public static final DialogComposables INSTANCE = new DialogComposables();

    /**
     * The fields are public and not final, so a later assignment changes what the matching getter
     * returns; each is non-null once class initialization completes.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-822847097, false, DialogCancelButton.INSTANCE);
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(2052041768, false, PlaceNameCancelButton.INSTANCE);
    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(1684149471, false, OkButtonAlt.INSTANCE);
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-793374167, false, LatitudeLabel.INSTANCE);
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-815515130, false, DegreeSymbol.INSTANCE);
    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(-1555497632, false, LongitudeLabel.INSTANCE);
    public static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(-1358126595, false, DegreeSymbolAlt.INSTANCE);
    public static Function2 lambda8 = ComposableLambdaKt.composableLambdaInstance(839553185, false, ElevationLabel.INSTANCE);
    public static Function3 lambda9 = ComposableLambdaKt.composableLambdaInstance(1082093999, false, CoordinatesCancelButton.INSTANCE);
    public static Function3 lambda10 = ComposableLambdaKt.composableLambdaInstance(-357393370, false, DialogOkButton.INSTANCE);
    public static Function3 lambda11 = ComposableLambdaKt.composableLambdaInstance(2088252838, false, ManualCoordinatesButton.INSTANCE);
    public static Function3 lambda12 = ComposableLambdaKt.composableLambdaInstance(-1192424561, false, MapSelectButton.INSTANCE);
    public static Function3 lambda13 = ComposableLambdaKt.composableLambdaInstance(305021550, false, DialogCancelButtonAlt.INSTANCE);
    /**
     * lambda14, 16, 20 and 22 wrap bodies that only trace; StatusImageContent,
     * StatusImageContentAlt, PhotoStatusContent and InputPlaceNameSample read them through getters
     * and pass them to SurfaceKt.a.
     */
    public static Function2 lambda14 = ComposableLambdaKt.composableLambdaInstance(2026234520, false, EmptyDialogContent.INSTANCE);
    public static Function2 lambda15 = ComposableLambdaKt.composableLambdaInstance(-1124800835, false, StatusImageContent.INSTANCE);
    public static Function2 lambda16 = ComposableLambdaKt.composableLambdaInstance(1801719350, false, EmptyDialogContentAlt.INSTANCE);
    public static Function2 lambda17 = ComposableLambdaKt.composableLambdaInstance(-1391096143, false, StatusImageContentAlt.INSTANCE);
    public static Function2 lambda18 = ComposableLambdaKt.composableLambdaInstance(551620746, false, CoordinatesContent.INSTANCE);
    public static Function2 lambda19 = ComposableLambdaKt.composableLambdaInstance(1255705888, false, CoordinatesContentAlt.INSTANCE);
    public static Function2 lambda20 = ComposableLambdaKt.composableLambdaInstance(1377497031, false, EmptyDialogContentAlt2.INSTANCE);
    public static Function2 lambda21 = ComposableLambdaKt.composableLambdaInstance(2137180588, false, PhotoStatusContent.INSTANCE);
    public static Function2 lambda22 = ComposableLambdaKt.composableLambdaInstance(-650117914, false, EmptyDialogContentAlt3.INSTANCE);
    public static Function2 lambda23 = ComposableLambdaKt.composableLambdaInstance(1314050657, false, InputPlaceNameSample.INSTANCE);

    /**
     * Each getter returns the static field's current value without caching, so repeated calls
     * yield the same object while the field is unchanged.
     */
    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }

    public final Function2 getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda6() {
        return lambda6;
    }

    public final Function2 getLambda7() {
        return lambda7;
    }

    public final Function2 getLambda8() {
        return lambda8;
    }

    public final Function3 getLambda9() {
        return lambda9;
    }

    public final Function3 getLambda10() {
        return lambda10;
    }

    public final Function3 getLambda11() {
        return lambda11;
    }

    public final Function3 getLambda12() {
        return lambda12;
    }

    public final Function3 getLambda13() {
        return lambda13;
    }

    public final Function2 getLambda14() {
        return lambda14;
    }

    public final Function2 getLambda16() {
        return lambda16;
    }

    public final Function2 getLambda20() {
        return lambda20;
    }

    public final Function2 getLambda22() {
        return lambda22;
    }
}
