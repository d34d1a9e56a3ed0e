/*
 * Shape outline whose only subclass here wraps an m2_2 path as a generic outline.
 */
package n1;
/** = androidx.compose.ui.graphics.Outline */
public abstract class i2_2 {
    private i2_2() {}
    /** = Outline$Generic */
    public static final class a_2 extends i2_2 {
        public a_2(m2_2 path) {}
    }
}
