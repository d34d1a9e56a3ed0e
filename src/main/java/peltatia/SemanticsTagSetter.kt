/*
 * Holds one layout state, and when called with a scope, passes that scope and the state to r0_2.a,
 * then returns x_2.a.
 */
package peltatia

import ac.l_2
import bc.p_2
import bc.q_2
import g2.w_2
import nb.x_2
import z2.i0_2
import z2.r0_2

class SemanticsTagSetter(
    internal val layoutState: i0_2
) : q_2(1), l_2 {

    fun drawSemanticsChild(semanticsScope: w_2) {
        p_2.i(semanticsScope, "\$this\$semantics")
        r0_2.a(semanticsScope, layoutState)
    }

    override fun i(o: Any?): Any? {
        drawSemanticsChild(o as w_2)
        return x_2.a
    }
}
