/*
 * Array-backed map with a public no-argument constructor, so it can be created directly.
 */
package f1;
/** = androidx.collection.ArrayMap */
public class x_2<K, V> extends androidx.collection.ArrayMap<K, V> {
    public x_2() {}
}
