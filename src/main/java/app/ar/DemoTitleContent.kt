/*
 * Renders a column holding a title text and a three-part description, and passes both to k1.a_2.a
 * with one factor: 1 minus the sum of the enter and exit progress values. invoke only forwards to
 * renderTitle, so the two p3_2<Float> states are read each time the content renders, not when the
 * object is built. Node setup for the column, covering its measure policy, locals and hash,
 * finishes before measureBlocks runs and before either text is emitted. The description is
 * assembled in annotatedStringBuilder and emitted only after its last piece is appended.
 */
package app.ar

import androidx.compose.foundation.layout.s_2
import c0.b_2
import c0.g_2
import app.bitmap.h_2
import i2.d_2
import s0.t3_2
import s0.y1_2
import t.e_2
import t2.j_2
import tips.routes.peakvisor.R
import u0.i_2
import u0.l_2
import u0.p3_2
import u0.q2_2
import u0.u3_2

internal class DemoTitleContent(
    private val enterProgress: p3_2<Float>,
    private val exitProgress: p3_2<Float>
) : Function3<e_2, l_2, Int, Unit> {

    override fun invoke(
        scope: e_2,
        composer: l_2,
        changed: Int
    ) {
        renderTitle(scope, composer, changed)
    }

    fun renderTitle(scope: e_2, composer: l_2, changed: Int) {
        // The S call here and the R call at the end each run only when u0.o_2.G() returns true.
        if (u0.o_2.G()) {
            u0.o_2.S(
                -1309615791,
                changed,
                -1,
                "tips.routes.peakvisor.view.arscreen.DemoTipsScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScreenOnboarding.kt:384)"
            )
        }

        val rowAlignment =
            h1.c_2.a.g()

        val fillWidth =
            s_2.h(
                androidx.compose.ui.e_2.a_5,
                0.0f,
                1,
                null
            )

        val enterState = enterProgress
        val exitState = exitProgress
        // The five numbered composer.e calls in this method are closed in reverse order by the
        // five composer.Q calls further down; add or remove them only in matching pairs.
        composer.e(-483455358)
        val verticalArrangement =
            b_2.a.h()

        val columnMeasurePolicy =
            g_2.a(
                verticalArrangement,
                rowAlignment,
                composer,
                48
            )

        composer.e(-1323940314)
        val compositionHash =
            i_2.a(
                composer,
                0
            )

        val locals =
            composer.G()

        val nodeFactory =
            c2.g_2.c_4
                .a()

        val measureBlocks =
            a2.v_2.c(
                fillWidth
            )

        if (!(composer.w() is u0.e_2<*>)) {
            i_2.c()
        }

        composer.t()

        // nodeFactory reaches composer.A only when composer.o() is true; on the other path
        // composer.K() runs and the factory is not used.
        if (composer.o()) {
            composer.A(nodeFactory)
        } else {
            composer.K()
        }

        // Applies the measure policy and locals to the column node
        val nodeUpdater =
            u3_2.a(composer)

        u3_2.c(
            nodeUpdater,
            columnMeasurePolicy,
            c2.g_2.c_4.e()
        )

        u3_2.c(
            nodeUpdater,
            locals,
            c2.g_2.c_4.g()
        )

        val setCompositeKeyHash =
            c2.g_2.c_4.b()

        // L and l run only when nodeUpdater.o() is true or nodeUpdater.f() differs from
        // compositionHash, so an unchanged hash skips both calls.
        if (
            nodeUpdater.o() ||
            nodeUpdater.f() != compositionHash
        ) {
            nodeUpdater.L(compositionHash)
            nodeUpdater.l(
                compositionHash,
                setCompositeKeyHash
            )
        }

        // Runs only after the node updates above, with a wrapper built from composer by q2_2.b
        // then q2_2.a.
        measureBlocks.invoke(
            q2_2
                .a(
                    q2_2.b(composer)
                ),
            composer,
            0
        )

        composer.e(2058660585)

        val titleText = h_2.a(
            R.string.onboarding_demo_title,
            composer,
            6
        )

        val textDefaults =
            y1_2.a

        // Title and description read their styles from the same textDefaults.c result, i() here
        // and m() below.
        val titleTextStyle =
            textDefaults.c(
                composer,
                y1_2.b
            ).i()

        // Factor example: enter 0.25 and exit 0.5 give 1 - 0.75 = 0.25; only when both are 0 does
        // it reach 1.
        t3_2.b(
            titleText,
            k1.a_2.a(
                androidx.compose.ui.e_2.a_5,
                1.0f - (
                        enterState.value +
                                exitState.value
                        )
            ),
            0L,
            0L,
            null,
            n2.a0_2.w.a(),
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleTextStyle,
            composer,
            196608,
            0,
            65500
        )

        composer.e(1247415377)

        val annotatedStringBuilder =
            d_2.a_2(
                0,
                1,
                null
            )

        annotatedStringBuilder.h(
            h_2.a(
                R.string.onboarding_demo_description,
                composer,
                6
            )
        )

        composer.e(1247415530)

        // Only the padded name gets this i2.a0_2 style: the index returned by l marks where it
        // starts and goes back to j once the name is in.
        val spanStartIndex =
            annotatedStringBuilder
                .l(
                    i2.a0_2(
                        0L,
                        0L,
                        n2.a0_2.w.a(),
                        null,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        null,
                        65531,
                        null
                    )
                )

        // finally hands spanStartIndex to j on both the normal and the throwing path of h, so a
        // call to l that returned is never left without its matching j.
        try {
            // Spaces on both sides separate the styled name from its neighbours, giving
            // description + " name " + postfix.
            annotatedStringBuilder.h(
                " " +
                        h_2.a(
                            R.string.demo_funes_name,
                            composer,
                            6
                        ) +
                        " "
            )
        } finally {
            annotatedStringBuilder.j(
                spanStartIndex
            )
        }

        composer.Q()

        annotatedStringBuilder.h(
            h_2.a(
                R.string.onboarding_demo_description_postfix,
                composer,
                6
            )
        )

        // m() runs after the postfix is appended, so descriptionText holds all three parts in
        // append order.
        val descriptionText =
            annotatedStringBuilder.m()

        composer.Q()

        val descriptionTextStyle =
            textDefaults.c(
                composer,
                y1_2.b
            ).m()

        // Same factor as the title, applied around the v2.h_2.n(16) wrapper; unlike the title,
        // this passes the built descriptionText to t3_2.c.
        t3_2.c(
            descriptionText,
            k1.a_2.a(
                androidx.compose.foundation.layout.p_2.i(
                    androidx.compose.ui.e_2.a_5,
                    v2.h_2.n(16)
                ),
                1.0f - (
                        enterState.value +
                                exitState.value
                        )
            ),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            j_2.h(
                j_2.b.a()
            ),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            descriptionTextStyle,
            composer,
            0,
            0,
            130556
        )

        // Closes the three e calls still open, innermost first, with composer.R after the first of
        // these Q calls.
        composer.Q()
        composer.R()
        composer.Q()
        composer.Q()

        if (u0.o_2.G()) {
            u0.o_2.R()
        }
    }
}
