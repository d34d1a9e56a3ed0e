package y;
/** = androidx.compose.foundation.BorderStroke */
public final class g_2 {
    private g_2() {}
}
