package y;
/** alias of y.g_2 = androidx.compose.foundation.BorderStroke (g_2 extends it) */
public class BorderStroke {
    BorderStroke() {}
}
