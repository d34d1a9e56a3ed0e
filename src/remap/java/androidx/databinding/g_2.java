/*
 * A PropertyChangeRegistry subclass that adds only a public no-argument constructor.
 */
package androidx.databinding;
/** = androidx.databinding.PropertyChangeRegistry */
public class g_2 extends PropertyChangeRegistry {
    public g_2() {}
}
