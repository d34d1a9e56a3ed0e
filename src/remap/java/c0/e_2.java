/*
 * Adds maximum width and height accessors, given as Dp floats, to the box-with-constraints scope.
 */
package c0;
/** = androidx.compose.foundation.layout.BoxWithConstraintsScope */
public interface e_2 extends c_2, BoxWithConstraintsScope {
    float b();   // getMaxWidth-D9Ej5fM
    float e();   // getMaxHeight-D9Ej5fM
}
