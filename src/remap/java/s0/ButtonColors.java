/*
 * Declares the button colour holder, whose two getters return packed colour longs for the
 * container and for the content.
 */
package s0;
/** = androidx.compose.material3.ButtonColors */
public final class ButtonColors {
    private ButtonColors() {}
    public long e() { throw null; } // getContainerColor-0d7_KjU
    public long f() { throw null; } // getContentColor-0d7_KjU
}
