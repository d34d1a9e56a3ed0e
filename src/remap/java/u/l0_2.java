/*
 * Non-instantiable type whose only member is a public constant zero.
 */
package u;
/** = androidx.compose.animation.core.InfiniteRepeatableSpec */
public final class l0_2 {
    private l0_2() {}
    public static final int d = 0; // $stable
}
