/*
 * A final class with only a private constructor, so it cannot be created from outside.
 */
package androidx.compose.ui.platform;
/** = androidx.compose.ui.platform.InspectorInfo */
public final class b2_2 {
    private b2_2() {}
}
