/*
 * Cannot be constructed; its sole member is constant f, zero.
 */
package u;
/** = androidx.compose.animation.core.InfiniteTransition */
public final class m0_2 {
    private m0_2() {}
    public static final int f = 0; // $stable
}
