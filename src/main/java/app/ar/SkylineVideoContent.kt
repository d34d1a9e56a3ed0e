/*
 * Emits, on each render, a "title" text and a "video" player view whose look follows the progress
 * state and the demoVisible flag. Progress feeds three values: the title scale 1 + 0.5 × progress,
 * the background color factor 1 - progress, and one of the four clip corner values. A
 * PressStateHandler is kept through the composer and reused across renders; it writes demoVisible
 * on press and release, and the video layer gets 1 or 0 from that flag. The player view is built
 * by VideoPlayerFactory and handed three callbacks, of which only PlayerReleaseLogger does any
 * work.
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

class SkylineVideoContent(
    private val videoState: l0_2,
    private val slot: Int,
    private val width: Float,
    private val progress: p3_2<Float>,
    private val demoVisible: k1_2<Boolean>
) : Function2<l_2, Int, Unit> {

    override fun invoke(composer: l_2, changed: Int) {
        renderSkylineVideo(composer, changed)
    }

    fun renderSkylineVideo(composer: l_2, changed: Int) {
        // Skips the content when nothing changed since the last composition
        if ((changed and 0xb) == 0x2 && composer.u()) {
            composer.B()
        } else {
            val text = h_2.a(
                R.string.see_the_skyline,
                composer,
                6
            )

            // Tagged "title"; its size is three fifths of width, so width 300 gives 180.
            val baseModifier = s_2.t(
                a_2.b(
                    e_2.a_5,
                    "title"
                ),
                v2.h_2.n(
                    v2.h_2.n(width * 3f) / 5
                )
            )

            // Progress 0 keeps scale at 1; progress 1 gives 1.5.
            val scale = 1f + (0.5f * progress.value)

            val titleModifier = androidx.compose.foundation.layout.p_2.m(
                k1.m_2.a(baseModifier, scale),
                0f, 0f, 0f, v2.h_2.n(16), 7, null
            )

            // Progress 0.4 gives a color factor of 0.6; only the middle two g_2.e arguments get
            // paddingSmall, and the other two are 0.
            val backgroundModifier = c_2.c(
                titleModifier,
                q1_2.p(
                    y1_2.a.a(composer, y1_2.b).P(),
                    1f - progress.value,
                    0f, 0f, 0f, 14, null
                ),
                g_2.e(0f, ThemeSizes.paddingSmall, ThemeSizes.paddingSmall, 0f, 9, null)
            )

            val textAlign = j_2.b.a()

            val textStyle = y1_2.a.c(composer, y1_2.b).m()

            t3_2.b(
                text,
                backgroundModifier,
                0L,
                v2.w_2.h(16),
                null,
                null,
                null,
                0L,
                null,
                j_2.h(textAlign),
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

            // The "video" layer receives 1f while getDemoVisible reads true and 0f otherwise;
            // 0.75f goes to c_2.b.
            val videoModifier = androidx.compose.foundation.layout.c_2.b(
                k_2.a(
                    a_2.b(
                        e_2.a_5,
                        "video"
                    ),
                    if (BoxConstraintsContent.getDemoVisible(demoVisible)) {
                        1f
                    } else {
                        0f
                    }
                ),
                0.75f,
                false,
                2,
                null
            )

            composer.e(1157296644)

            val changedState = composer.U(demoVisible)

            var rememberedTouchHandler =
                composer.f()

            // A fresh handler is built and passed to composer.L only when composer.U(demoVisible)
            // is true or composer.f() returned the l_2.a.a() marker; otherwise the earlier object
            // is reused.
            if (
                changedState ||
                rememberedTouchHandler ===
                l_2.a.a()
            ) {
                rememberedTouchHandler = PressStateHandler(
                    demoVisible
                )

                composer.L(rememberedTouchHandler)
            }

            composer.Q()

            // The cast holds for any object built above, since PressStateHandler is a
            // Function1<MotionEvent, Unit>.
            @Suppress("UNCHECKED_CAST")
            val touchModifier = x1.l0_2.a(
                videoModifier,
                rememberedTouchHandler as (MotionEvent) -> Unit
            )

            // Each corner value is paddingMedium × 2 except the second, which is scaled by
            // progress: with paddingMedium 8 and progress 0.5, that one is 8 and the rest are 16.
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
