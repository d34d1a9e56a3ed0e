/*
 * Builds four shared c_2.c wrappers once during static initialization, each from a fixed integer
 * key and one icon or label lambda singleton, and exposes them through getters.
 */
package infopanel;

import ac.q_2;

import c1.c_2;

/* compiled from: BriefInfoPanel.kt */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Each key matches the one its wrapped lambda passes to u0.o_2.S, so changing a key means
     * changing both places.
     */
    public static q_2 lambda1 = c_2.c(-597803031, false, DetailsButtonIconLambda.INSTANCE);
    public static q_2 lambda2 = c_2.c(-740914350, false, ArrowUpIconLambda.INSTANCE);
    public static q_2 lambda3 = c_2.c(2138888087, false, RouteFromLabelLambda.INSTANCE);
    public static q_2 lambda4 = c_2.c(966413696, false, RouteToLabelLambda.INSTANCE);

    // Lambda/Function accessors for composable usage
    public final q_2 getLambda1() { return lambda1; }
    public final q_2 getLambda2() { return lambda2; }
    public final q_2 getLambda3() { return lambda3; }
    public final q_2 getLambda4() { return lambda4; }
}
