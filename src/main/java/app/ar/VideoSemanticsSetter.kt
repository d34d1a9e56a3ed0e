/*
 * Passes the scope it receives, together with the stored m0_2 state, to r0_2.a.
 */
package app.ar

import g2.w_2
import z2.m0_2
import z2.r0_2

class VideoSemanticsSetter(
    private val semanticsState: m0_2
) : Function1<w_2, Unit> {

    override fun invoke(
        scope: w_2
    ) {
        r0_2.a(
            scope,
            semanticsState
        )
    }
}
