/*
 * Holder whose getValue computes its value on the first read and returns that same value
 * afterwards.
 */
package nb;
/** = kotlin.Lazy */
public interface Lazy<T> {
    T getValue();
}
