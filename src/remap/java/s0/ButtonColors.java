package s0;
/** = androidx.compose.material3.ButtonColors */
public final class ButtonColors {
    private ButtonColors() {}
}
