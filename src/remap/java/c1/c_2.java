/*
 * Offers the same two composable-lambda factories, returning the a_2 lambda type: one is
 * remembered through a Composer and the other is built without one.
 */
package c1;
/** = androidx.compose.runtime.internal.ComposableLambdaKt */
public final class c_2 {
    private c_2() {}
    public static a_2 b(u0.Composer composer, int key, boolean tracked, Object block) { throw null; } // composableLambda
    public static a_2 c(int key, boolean tracked, Object block) { throw null; }                      // composableLambdaInstance
}
