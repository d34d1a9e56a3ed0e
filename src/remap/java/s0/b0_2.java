/*
 * Declares the card colours type that c0_2's b returns and e0_2's b accepts.
 */
package s0;
/** = androidx.compose.material3.CardColors */
public final class b0_2 {
    private b0_2() {}
}
