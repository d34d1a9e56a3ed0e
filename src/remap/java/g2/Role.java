/*
 * Accessibility role: the companion b gives the button role as a raw int, and h wraps such an int
 * into a Role value.
 */
package g2;
/** = androidx.compose.ui.semantics.Role (the buttons' names) */
public final class Role {
    private Role() {}
    public static final Companion b = null;   // Companion
    public static androidx.compose.ui.semantics.Role h(int value) { throw null; } // box-impl

    /** = androidx.compose.ui.semantics.Role$Companion */
    public static final class Companion {
        private Companion() {}
        public final int a() { throw null; }  // getButton-o7Vup1c
    }
}
