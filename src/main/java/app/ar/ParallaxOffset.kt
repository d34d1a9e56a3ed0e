/*
 * Turns a size into an offset whose x is minus four thirds of r_2.g(size.j()) and whose y is 0, so
 * a value of 90 gives (-120, 0).
 */
package app.ar

import v2.n_2
import v2.o_2
import v2.r_2

internal object ParallaxOffset :
    Function1<r_2, n_2> {

    override fun invoke(
        size: r_2
    ): n_2 {
        return n_2.b(
            calculateOffset(
                size.j()
            )
        )
    }

    fun calculateOffset(
        contentSize: Long
    ): Long {
        val offsetX =
            -(
                    r_2.g(contentSize) *
                            4 /
                            3
                    )

        return o_2.a(
            offsetX,
            0
        )
    }
}
