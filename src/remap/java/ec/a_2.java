/*
 * Read-only property delegate whose a returns the value for the given owner and property.
 */
package ec;
/** = kotlin.properties.ReadOnlyProperty */
public interface a_2 extends kotlin.properties.ReadOnlyProperty {
    Object a(Object thisRef, kotlin.reflect.KProperty property); // getValue
}
