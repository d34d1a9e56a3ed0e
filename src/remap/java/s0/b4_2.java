/*
 * Declares the top app bar colours type that c4_2's d returns; only it can construct itself.
 */
package s0;
/** = androidx.compose.material3.TopAppBarColors */
public final class b4_2 {
    private b4_2() {}
}
