/*
 * Reads the theme's large and small corner shapes, both typed as corner-based shapes.
 */
package material;
/** = androidx.compose.material3.Shapes */
public final class Shapes {
    private Shapes() {}
    public shape.CornerBasedShape f() { throw null; } // getLarge
    public shape.CornerBasedShape g() { throw null; } // getSmall
}
