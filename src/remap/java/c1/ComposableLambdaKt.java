/*
 * Creates composable lambdas under both short and full names. The Composer variants remember the
 * lambda in the current composition under key, while the instance variants build one without a
 * Composer. tracked selects whether the lambda takes part in recomposition tracking.
 */
package c1;
/** = androidx.compose.runtime.internal.ComposableLambdaKt */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}
    public static ComposableLambda b(u0.Composer composer, int key, boolean tracked, Object block) { throw null; } // composableLambda
    public static ComposableLambda c(int key, boolean tracked, Object block) { throw null; }                      // composableLambdaInstance
    public static ComposableLambda composableLambda(u0.Composer composer, int key, boolean tracked, Object block) { throw null; }
    public static ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) { throw null; }
}
