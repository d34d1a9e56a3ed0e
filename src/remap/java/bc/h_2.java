/*
 * A marker class with only a private constructor, so it cannot be created.
 */
package bc;
/** = kotlin.jvm.internal.DefaultConstructorMarker */
public final class h_2 {
    private h_2() {}
}
