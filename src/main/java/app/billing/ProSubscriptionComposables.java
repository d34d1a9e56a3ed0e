/*
 * Holds the shared composable lambdas for the subscription screens. Each static field wraps one
 * lambda singleton with ComposableLambdaKt.composableLambdaInstance, keyed by the same number that
 * lambda passes to traceEventStart. Getters on the instance singleton cover closeIconLambda, the
 * three feature lambdas and buttonLabelLambda. The price-card and UnlockProScreen lambdas have no
 * getter here and are read as public static fields.
 */
package app.billing;

import ac.Function2;
import ac.Function3;
import c1.ComposableLambdaKt;

public final class ProSubscriptionComposables {

    public static final ProSubscriptionComposables instance = new ProSubscriptionComposables();

    /**
     * Each key equals the trace key inside its lambda, so changing one without the other breaks
     * that match; every field here passes false as the second argument.
     */
    public static Function2 closeIconLambda = ComposableLambdaKt.composableLambdaInstance(-2046445218, false, ProSubscriptionComposables$CloseIconLambda.INSTANCE);

    /**
     * The three feature lambdas take a lazy item scope, a composer and flags, hence Function3.
     */
    public static Function3 feature1Lambda = ComposableLambdaKt.composableLambdaInstance(827990072, false, ProSubscriptionComposables$Feature1Lambda.INSTANCE);

    public static Function3 feature2Lambda = ComposableLambdaKt.composableLambdaInstance(-1008885073, false, ProSubscriptionComposables$Feature2Lambda.INSTANCE);

    public static Function3 feature3Lambda = ComposableLambdaKt.composableLambdaInstance(1980634480, false, ProSubscriptionComposables$Feature3Lambda.INSTANCE);

    public static Function3 buttonLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1910299030, false, ProSubscriptionComposables$ButtonLabelLambda.INSTANCE);

    /**
     * This and the next four fields take only a composer and flags, hence Function2.
     */
    public static Function2 priceCardUnselectedLambda = ComposableLambdaKt.composableLambdaInstance(942610604, false, ProSubscriptionComposables$PriceCardUnselectedLambda.INSTANCE);

    public static Function2 priceCardSelectedLambda = ComposableLambdaKt.composableLambdaInstance(-1634356967, false, ProSubscriptionComposables$PriceCardSelectedLambda.INSTANCE);

    public static Function2 monthlyPriceCardLambda = ComposableLambdaKt.composableLambdaInstance(574843094, false, ProSubscriptionComposables$MonthlyPriceCardLambda.INSTANCE);

    public static Function2 zeroSpacerLambda = ComposableLambdaKt.composableLambdaInstance(-1798670268, false, ProSubscriptionComposables$ZeroSpacerLambda.INSTANCE);

    public static Function2 progressLambda = ComposableLambdaKt.composableLambdaInstance(-59425682, false, ProSubscriptionComposables$ProgressLambda.INSTANCE);

    /**
     * Each getter returns whatever the static field currently holds.
     */
    public final Function2 getCloseIconLambda() {
        return closeIconLambda;
    }

    public final Function3 getFeature1Lambda() {
        return feature1Lambda;
    }

    public final Function3 getFeature2Lambda() {
        return feature2Lambda;
    }

    public final Function3 getFeature3Lambda() {
        return feature3Lambda;
    }

    public final Function3 getButtonLabelLambda() {
        return buttonLabelLambda;
    }
}
