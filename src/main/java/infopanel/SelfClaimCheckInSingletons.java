/*
 * Holds one composable-lambda wrapper per content class in this package, each built once at class
 * initialization by ComposableLambdaKt.composableLambdaInstance. Each wrapper is built from that
 * class's INSTANCE and the same numeric key that class passes to traceEventStart. Callers such as
 * DividerContent and IndicatorContent read them through the getters on INSTANCE, while the public
 * static fields can also be read or reassigned directly. Because the fields are static, every
 * caller shares the same wrappers.
 */
package infopanel;

import ac.Function2;
import ac.Function3;

import c0.RowScope;

import c1.ComposableLambdaKt;

import nb.Unit;

import u0.Composer;

/* compiled from: SelfClaimCheckInDialog.kt */
public final class SelfClaimCheckInSingletons {
    /**
     * The getters are instance methods, so callers go through this singleton even though the
     * fields they return are static.
     */
    public static final SelfClaimCheckInSingletons INSTANCE = new SelfClaimCheckInSingletons();

    /* renamed from: lambda-1 */
    public static Function3<RowScope, Composer, Integer, Unit> cancelButtonLambda = ComposableLambdaKt.composableLambdaInstance(8447481, false, CancelButtonContent.INSTANCE);

    /* renamed from: lambda-2 */
    public static Function3<RowScope, Composer, Integer, Unit> okButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1993840542, false, OkButtonContent.INSTANCE);

    /* renamed from: lambda-3 */
    public static Function3<RowScope, Composer, Integer, Unit> dialogCancelButtonLambda = ComposableLambdaKt.composableLambdaInstance(-674558993, false, DialogCancelButtonContent.INSTANCE);

    /* renamed from: lambda-4 */
    public static Function3<RowScope, Composer, Integer, Unit> dialogOkButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1136023912, false, DialogOkButtonContent.INSTANCE);

    /* renamed from: lambda-5 */
    public static Function2<Composer, Integer, Unit> emptyContentLambda = ComposableLambdaKt.composableLambdaInstance(-1117546851, false, EmptyContent.INSTANCE);

    /* renamed from: lambda-6 */
    public static Function2<Composer, Integer, Unit> dividerContentLambda = ComposableLambdaKt.composableLambdaInstance(1713906520, false, DividerContent.INSTANCE);

    /* renamed from: lambda-7 */
    public static Function2<Composer, Integer, Unit> emptyContentAltLambda = ComposableLambdaKt.composableLambdaInstance(1381751751, false, EmptyContentAlt.INSTANCE);

    /* renamed from: lambda-8 */
    public static Function2<Composer, Integer, Unit> indicatorContentLambda = ComposableLambdaKt.composableLambdaInstance(-1203399934, false, IndicatorContent.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getCancelButtonLambda() {
        return cancelButtonLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getOkButtonLambda() {
        return okButtonLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getDialogCancelButtonLambda() {
        return dialogCancelButtonLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getDialogOkButtonLambda() {
        return dialogOkButtonLambda;
    }

    /**
     * Returns the EmptyContent wrapper that DividerContent places inside its Surface.
     */
    public final Function2<Composer, Integer, Unit> getEmptyContentLambda() {
        return emptyContentLambda;
    }

    /**
     * Returns the wrapper around EmptyContentAlt, which IndicatorContent uses as its Surface
     * content.
     */
    public final Function2<Composer, Integer, Unit> getIndicatorLambda() {
        return emptyContentAltLambda;
    }
}
