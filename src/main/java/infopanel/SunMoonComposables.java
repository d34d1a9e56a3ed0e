/*
 * Wraps the four button-drawing callables with c_2.c at class load, each under the key that
 * callable passes to u0.o_2.S. Its getters return the current values of the static, non-final
 * fields.
 */
package infopanel;

import c1.c_2;

public final class SunMoonComposables {
    public static final SunMoonComposables INSTANCE = new SunMoonComposables();
    public static ac.q_2 timeControlLambda = c_2.c(728028288, false, TimeControlLambda.INSTANCE);
    public static ac.q_2 timeResetLambda = c_2.c(-1276918423, false, TimeResetLambda.INSTANCE);
    public static ac.q_2 arrowLeftLambda = c_2.c(-264407406, false, ArrowLeftLambda.INSTANCE);
    public static ac.q_2 arrowRightLambda = c_2.c(-1170242935, false, ArrowRightLambda.INSTANCE);

    public final ac.q_2 getTimeControlLambda() {
        return timeControlLambda;
    }

    public final ac.q_2 getTimeResetLambda() {
        return timeResetLambda;
    }

    public final ac.q_2 getArrowLeftLambda() {
        return arrowLeftLambda;
    }

    public final ac.q_2 getArrowRightLambda() {
        return arrowRightLambda;
    }
}
