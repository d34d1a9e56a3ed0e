/*
 * Reads two body text styles, large and medium, from the theme's type scale.
 */
package material;
/** = androidx.compose.material3.Typography */
public final class Typography {
    private Typography() {}
    public text.TextStyle a() { throw null; } // getBodyLarge
    public text.TextStyle b() { throw null; } // getBodyMedium
}
