package composelambda;
/** = androidx.compose.runtime.internal.ComposableLambdaKt (members under their real names) */
public final class ComposableLambdas {
    private ComposableLambdas() {}
    public static ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) { throw null; }
}
