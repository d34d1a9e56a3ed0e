/*
 * Abstract subclass only this class can construct. Its c pairs a value with this local as a
 * ProvidedValue.
 */
package u0;
/** = androidx.compose.runtime.ProvidableCompositionLocal */
public abstract class a2_2<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    private a2_2() { super(null); }
    public final ProvidedValue<T> c(T value) { throw null; } // provides
}
