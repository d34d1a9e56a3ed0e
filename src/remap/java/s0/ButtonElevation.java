/*
 * Declares the button elevation type, which only it can construct; ButtonDefaults.c returns it.
 */
package s0;
/** = androidx.compose.material3.ButtonElevation */
public final class ButtonElevation {
    private ButtonElevation() {}
}
