/*
 * Shows the splash drawable through x_2.a with an empty string, using the dark variant when
 * ThemeSizes.isAppInDarkTheme is true and the light one otherwise. The modifier starts from
 * columnScope.c with h1.c_2.a.b(), then gets ThemeSizes.sheetMidHeight from s_2.v and a final
 * s_2.f.
 */
package app.ar

import androidx.compose.foundation.layout.s_2
import app.theme.ThemeSizes
import c0.c_2
import t.e_2
import tips.routes.peakvisor.R
import u0.l_2
import y.x_2

internal class SplashLogoContent(
    private val columnScope: c_2
) : Function3<e_2, l_2, Int, Unit> {

    override fun invoke(scope: e_2, composer: l_2, changed: Int) {
        renderSplash(scope, composer, changed)
    }

    fun renderSplash(scope: e_2, composer: l_2, changed: Int) {
        // Both the S call here and the R call at the end run only when u0.o_2.G() is true.
        if (u0.o_2.G()) {
            u0.o_2.S(-175590634, changed, -1, "tips.routes.peakvisor.view.arscreen.DemoTipsScreenContent.<anonymous>.<anonymous>.<anonymous> (ScreenOnboarding.kt:347)")
        }
        // The theme is checked on each render, so a later render after a theme change picks the
        // other drawable.
        val logoResource =
            if (ThemeSizes.isAppInDarkTheme(composer, 0)) {
                R.drawable.ic_splash_screen_dark
            } else {
                R.drawable.ic_splash_screen
            }

        val image = f2.e_2.d(logoResource, composer, 0)
        val alignmentCenter =
            h1.c_2.a.b()

        val modifier =
            s_2.f(
                s_2.v(
                    columnScope.c(
                        androidx.compose.ui.e_2.a_5,
                        h1.c_2.a.b()
                    ),
                    0.0f,
                    ThemeSizes.sheetMidHeight,
                    1,
                    null
                ),
                0.0f,
                1,
                null
            )

        x_2.a(
            image,
            "",
            modifier,
            alignmentCenter,
            null,
            0.0f,
            null,
            composer,
            3128,
            112
        )

        if (u0.o_2.G()) {
            u0.o_2.R()
        }
    }
}
