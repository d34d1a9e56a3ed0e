package s0;
/** = androidx.compose.material3.ButtonColors */
public final class r_2 {
    private r_2() {}
}
