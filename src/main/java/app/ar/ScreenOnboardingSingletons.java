/*
 * Holds the eight content singletons of this package, each wrapped once by c_2.c during class
 * initialization into a public static Function2 or Function3 field. DemoTipsContent and
 * TipsColumnContent read button lambdas through the instance getters.
 */
package app.ar;

import ac.Function2;
import ac.Function3;

import c1.c_2;

public final class ScreenOnboardingSingletons {
    public static final ScreenOnboardingSingletons INSTANCE = new ScreenOnboardingSingletons();

    /**
     * Each key given to c_2.c equals the first number its content passes to o_2.S. For example,
     * -1110889537 is used both here and in TeleportButtonContent, so changing one side leaves them
     * differing.
     */
    public static Function3 teleportButtonLambda = c_2.c(-1110889537, false,
            TeleportButtonContent.INSTANCE);
    public static Function2 emptyStateLambda = c_2.c(-1902268456, false,
            EmptyStateContent.INSTANCE);
    public static Function2 introColumnLambda = c_2.c(1816840450, false,
            IntroColumnContent.INSTANCE);
    public static Function2 demoColumnLambda = c_2.c(1601547702, false,
            DemoColumnContent.INSTANCE);
    public static Function3 dismissButtonLambda = c_2.c(1625748028, false,
            DismissButtonContent.INSTANCE);
    public static Function2 demoTipsLambda = c_2.c(2070486060, false,
            DemoTipsContent.INSTANCE);
    public static Function3 skipButtonLambda = c_2.c(-442544096, false,
            SkipButtonContent.INSTANCE);
    public static Function2 tipsColumnLambda = c_2.c(-232789162, false,
            TipsColumnContent.INSTANCE);

    /**
     * Only the three Function3 fields have getters; the static fields are not final, so a
     * reassignment shows up through these getters.
     */
    public final Function3 getSkipButtonLambda() {
        return skipButtonLambda;
    }

    public final Function3 getTeleportButtonLambda() {
        return teleportButtonLambda;
    }

    public final Function3 getDismissButtonLambda() {
        return dismissButtonLambda;
    }
}
