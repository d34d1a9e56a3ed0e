/*
 * Builds a Saver from a save function and a matching restore function.
 */
package e1;
/** = androidx.compose.runtime.saveable.SaverKt */
public final class k_2 {
    private k_2() {}
    public static j_2 a(ac.Function2 save, ac.Function1 restore) { throw null; } // Saver
}
