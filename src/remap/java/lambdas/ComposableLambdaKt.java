/*
 * Wraps composable lambdas so Compose can track and restart them. b and composableLambda tie the
 * wrapper to a composer and key, while composableLambdaInstance builds one without a composer.
 */
package lambdas;
/** = androidx.compose.runtime.internal.ComposableLambdaKt (members under their real names) */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}
    public static c1.ComposableLambda b(androidx.compose.runtime.Composer composer, int key, boolean tracked, Object block) { throw null; } // composableLambda
    public static c1.ComposableLambda composableLambda(androidx.compose.runtime.Composer composer, int key, boolean tracked, Object block) { throw null; }
    public static c1.ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) { throw null; }
}
