/*
 * Button elevation type with only a private constructor, so no code outside it can create one.
 */
package s0;
/** = androidx.compose.material3.ButtonElevation */
public final class t_2 {
    private t_2() {}
}
