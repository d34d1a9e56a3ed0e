package tips.routes.peakvisor.shell

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.launch.LaunchRunner
import tooltip.TooltipKt
import tooltip.TooltipPosition

/**
 * The shared tooltip kit (tooltip/) that the info panels show their explanations in: the anchored tooltip (TooltipKt)
 * shows its text over the screen beside its anchor and closes on a tap. (Tooltip.PopupTooltip is a Compose Popup, which
 * polls its place every frame, so the looper never idles under Robolectric: it is left to its screens' tests.)
 * Called by reflection: Kotlin's cast of a composable lambda to the Java signature's FunctionN checks its arity.
 */
@RunWith(LaunchRunner::class)
class TooltipKitTest {
    @Test
    fun anchoredTooltipShowsAndATapHidesIt() {
        val activity = ComposeNodes.start(ComponentActivity::class.java)
        val show = mutableStateOf(true)
        val tip: @Composable () -> Unit = { Text("the tip") }
        val anchor: @Composable BoxScope.() -> Unit = { Text("the anchor") }
        activity.setContent {
            TooltipKt::class.java.methods.single { it.name == "Tooltip" }.invoke(null, show, 0f, 0f, TooltipPosition.TOP, 0L, true,
                null, tip, anchor, currentComposer, 0, 0x7c)
        }
        val texts = ComposeNodes.texts()
        assertTrue(texts.toString(), "the anchor" in texts && "the tip" in texts)
        ComposeNodes.click("the tip")
        assertFalse(show.value)
        assertFalse("the tip" in ComposeNodes.texts())
    }
}
