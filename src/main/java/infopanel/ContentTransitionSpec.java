/*
 * Supplies the subtitle switch's transition through one shared INSTANCE. contentTransform uses
 * a_2.e to combine a g_2.o transition built on u.j_2.m(220, 80) with a g_2.q transition built on
 * u.j_2.m(90, 0); it does not otherwise use its receiver.
 */
package infopanel;

final class ContentTransitionSpec extends bc.q_2 implements ac.l_2 {
    public static final ContentTransitionSpec INSTANCE = new ContentTransitionSpec();

    ContentTransitionSpec() {
        super(1);
    }
    public final t.i_2 contentTransform(androidx.compose.animation.d_2 $this$AnimatedContent) {
        bc.p_2.i($this$AnimatedContent, "$this$AnimatedContent");
        return androidx.compose.animation.a_2.e(androidx.compose.animation.g_2.o(u.j_2.m(220, 80, null, 4, null), 0.0F, 2, null), androidx.compose.animation.g_2.q(u.j_2.m(90, 0, null, 6, null), 0.0F, 2, null));
    }
    @Override
    public Object i(Object obj) {
        return contentTransform((androidx.compose.animation.d_2) obj);
    }
}
