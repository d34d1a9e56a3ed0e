/*
 * Opaque type with only a private constructor and no members.
 */
package v2;
/** = androidx.compose.ui.unit.IntRect */
public final class p_2 {
    private p_2() {}
}
