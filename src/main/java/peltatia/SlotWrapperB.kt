/*
 * A two-argument callable that, unless it takes the skip branch, calls the layout state with the
 * fixed value 8 and then the content.
 */
package peltatia

import ac.p_2
import bc.q_2
import nb.x_2
import u0.l_2
import z2.i0_2

class SlotWrapperB(
    internal val layoutState: i0_2,
    internal val content: p_2,
    internal val parentChanged: Int
) : q_2(2), p_2 {

    fun drawLayerB(composer: l_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed and 0xb) xor 2) == 0 && composer.u()) {
            composer.B()
        } else {
            layoutState.g(composer, 8)
            // The content's flags come from bits 19 to 21 of parentChanged. For example, 0x80000
            // shifts to 2 and stays 2 after the 0xe mask.
            content.q(composer, (parentChanged shr 18) and 0xe)
        }
    }

    override fun q(o: Any?, o1: Any?): Any? {
        drawLayerB(o as l_2, (o1 as Number).toInt())
        return x_2.a
    }
}
