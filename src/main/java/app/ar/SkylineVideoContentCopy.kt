/*
 * Draws a see_the_skyline title tagged "title" and a video view tagged "video", both reshaped by
 * the progress state: as it rises, the title scale grows, the background color factor shrinks and
 * the second clip corner value grows. Touches on the video area go to a PressStateHandler held
 * through the composer, which flips demoVisible on press and release, and that flag picks 1f or 0f
 * for the video layer. VideoPlayerFactory creates and starts the player, PlayerReleaseLogger logs
 * on release, and the two other callbacks do nothing.
 */
package app.ar

import android.view.MotionEvent
import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.ui.e_2
import androidx.compose.ui.layout.a_2
import androidx.compose.ui.viewinterop.f_2
import app.theme.ThemeSizes
import app.bitmap.h_2
import h1.k_2
import i0.g_2
import n1.q1_2
import s0.t3_2
import s0.y1_2
import t2.j_2
import tips.routes.peakvisor.R
import u0.k1_2
import u0.l_2
import u0.p3_2
import z2.l0_2

class SkylineVideoContentCopy(
    private val videoState: l0_2,
    private val slot: Int,
    private val width: Float,
    private val progress: p3_2<Float>,
    private val demoVisible: k1_2<Boolean>
) : Function2<l_2, Int, Unit> {

    override fun invoke(
        composer: l_2,
        changed: Int
    ) {
        renderSkylineVideo(
            composer,
            changed
        )
    }

    fun renderSkylineVideo(
        composer: l_2,
        changed: Int
    ) {
        // Skips the content when nothing changed since the last composition
        if ((changed and 0xb) == 0x2 &&
            composer.u()) {
            composer.B()
        } else {
            val titleText = h_2.a(
                R.string.see_the_skyline,
                composer,
                6
            )

            // Width goes through v2.h_2.n as width × 3 and is then divided by 5: width 200 gives
            // 120.
            val baseModifier = s_2.t(
                a_2.b(
                    e_2.a_5,
                    "title"
                ),
                v2.h_2.n(
                    v2.h_2.n(
                        width * 3f
                    ) / 5
                )
            )

            // Grows linearly: progress 0.2 gives 1.1, and progress 1 gives 1.5.
            val scale = 1f + (
                    0.5f *
                            progress.value
                    )

            val titleModifier = androidx.compose.foundation.layout.p_2.m(
                k1.m_2.a(baseModifier, scale),
                0f,
                0f,
                0f,
                v2.h_2.n(16),
                7,
                null
            )

            // The color factor falls as progress rises, 1 - progress, so 0.25 gives 0.75; the
            // shape puts paddingSmall only in its second and third slots.
            val backgroundModifier = c_2.c(
                titleModifier,
                q1_2.p(
                    y1_2
                        .a
                        .a(composer, y1_2.b)
                        .P(),
                    1f - progress.value,
                    0f,
                    0f,
                    0f,
                    14,
                    null
                ),
                g_2.e(0f, ThemeSizes.paddingSmall, ThemeSizes.paddingSmall, 0f, 9, null)
            )

            val textAlign = j_2.b.a()

            val textStyle = y1_2.a
                .c(composer, y1_2.b)
                .m()

            // backgroundModifier already carries the scale, the 16 value and the background, so
            // all three apply to this text.
            t3_2.b(
                titleText,
                backgroundModifier,
                0L,
                v2.w_2.h(16),
                null,
                null,
                null,
                0L,
                null,
                j_2.h(
                    textAlign
                ),
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                3072,
                0,
                65012
            )

            // Reads demoVisible on every render: true gives 1f to k_2.a, and false gives 0f.
            val gestureModifier = androidx.compose.foundation.layout.c_2.b(
                k_2.a(
                    a_2.b(
                        e_2.a_5,
                        "video"
                    ),
                    if (BoxConstraintsContent.getDemoVisible(demoVisible)) 1f else 0f
                ),
                0.75f,
                false,
                2,
                null
            )

            composer.e(1157296644)
            val stateChanged =
                composer.U(demoVisible)
            var pressHandler =
                composer.f()
            // Reuses the object from composer.f() unless composer.U(demoVisible) reports a change
            // or f() gave back l_2.a.a(); only then is a new PressStateHandler built and stored
            // with composer.L.
            if (stateChanged ||
                pressHandler ===
                l_2.a.a()
            ) {
                pressHandler = PressStateHandler(
                    demoVisible
                )
                composer.L(pressHandler)
            }
            composer.Q()

            // The cast is valid for a PressStateHandler because it implements
            // Function1<MotionEvent, Unit>.
            @Suppress("UNCHECKED_CAST")
            val touchModifier = x1.l0_2.a(
                gestureModifier,
                pressHandler as (MotionEvent) -> Unit
            )

            // Three corner values are fixed at paddingMedium × 2; the second is that amount times
            // progress, so progress 0 makes it 0.
            val clippedModifier = k1.g_2.a(
                touchModifier,
                g_2.d(
                    v2.h_2.n(ThemeSizes.paddingMedium * 2f),
                    v2.h_2.n(
                        v2.h_2.n(ThemeSizes.paddingMedium * 2f) *
                                progress.value
                    ),
                    v2.h_2.n(ThemeSizes.paddingMedium * 2f),
                    v2.h_2.n(ThemeSizes.paddingMedium * 2f)
                )
            )

            // Passes VideoPlayerFactory to build the player, then the three callbacks in order:
            // the empty ready one, the release logger and the empty idle one.
            f_2.a(
                VideoPlayerFactory,
                clippedModifier,
                EmptyPlayerReadyCallback,
                PlayerReleaseLogger,
                EmptyPlayerIdleCallback,
                composer,
                28038,
                0
            )
        }
    }
}
