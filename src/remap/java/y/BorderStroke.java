package y;
/** alias of y.g_2 = androidx.compose.foundation.BorderStroke (g_2 extends it; for javac a subtype of the real class, see shadow) */
public class BorderStroke extends androidx.compose.foundation.BorderStroke {
    BorderStroke() {}
}
