/*
 * Drawing canvas with translate and scale bracketed by save and restore, plus circle and path
 * drawing that use a k2_2 paint. Each save needs a matching restore, which undoes the transforms
 * made since that save.
 */
package n1;
/** = androidx.compose.ui.graphics.Canvas */
public interface i1_2 {
    void i();                                // save
    void s();                                // restore
    void c(float dx, float dy);              // translate
    void f(float sx, float sy);              // scale
    void h(long center, float radius, k2_2 paint); // drawCircle-9KIMszo
    void y(m2_2 path, k2_2 paint);           // drawPath
}
