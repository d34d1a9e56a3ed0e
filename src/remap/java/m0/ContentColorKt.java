/*
 * Returns the composition local that holds the current content color.
 */
package m0;
/** = androidx.compose.material.ContentColorKt */
public final class ContentColorKt {
    private ContentColorKt() {}
    public static u0.a2_2 a() { throw null; } // getLocalContentColor
}
