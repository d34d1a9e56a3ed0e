/*
 * Factories returning RoundedCornerShape, both throwing null. One builds from an int percent. d
 * builds from four dp floats ordered topStart, topEnd, bottomEnd, bottomStart.
 */
package shape;
/** = androidx.compose.foundation.shape.RoundedCornerShapeKt */
public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {}
    public static RoundedCornerShape RoundedCornerShape(int percent) { throw null; }
    public static RoundedCornerShape d(float topStart, float topEnd, float bottomEnd, float bottomStart) { throw null; } // RoundedCornerShape-a9UjIt4
}
