/*
 * Content transform type with only a private constructor and no members.
 */
package t;
/** = androidx.compose.animation.ContentTransform */
public final class i_2 {
    private i_2() {}
}
