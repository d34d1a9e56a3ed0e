package composable;
/** = androidx.compose.runtime.internal.ComposableLambdaKt (members under their real names) */
public final class ComposableLambdas {
    private ComposableLambdas() {}
    public static c1.a_2 composableLambda(androidx.compose.runtime.Composer composer, int key, boolean tracked, Object block) { throw null; }
    public static c1.a_2 composableLambdaInstance(int key, boolean tracked, Object block) { throw null; }
}
