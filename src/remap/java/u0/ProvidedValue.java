package u0;
/** = androidx.compose.runtime.ProvidedValue (final: not extended) */
public final class ProvidedValue<T> {
    private ProvidedValue() {}
    public static final int d; // $stable (assigned below, so that javac does not inline it)
    static { d = 0; }
}
