package y;
/** = androidx.compose.foundation.ScrollState (rememberScrollState's result as the AR screen and ScrollKt's callers hold it) */
public final class u0_2 {
    private u0_2() {}
}
