/*
 * Final, non-constructible subtype of y.BorderStroke with no extra members.
 */
package y;
/** = androidx.compose.foundation.BorderStroke */
public final class g_2 extends BorderStroke {
    private g_2() {}
}
