package runtime;
/** = androidx.compose.runtime.ComposablesKt (members under their real names) */
public final class ComposerHash {
    private ComposerHash() {}
    public static int getCurrentCompositeKeyHash(androidx.compose.runtime.Composer composer, int changed) { throw null; }
    public static void invalidApplier() { throw null; }
}
