/*
 * Declares a marker class whose private constructor means no code outside it can make an instance.
 */
package runtime;
/** = kotlin.jvm.internal.DefaultConstructorMarker */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {}
}
