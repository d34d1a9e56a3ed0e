package s0;
/** = androidx.compose.material3.ColorScheme */
public final class k0_2 {
    private k0_2() {}
}
