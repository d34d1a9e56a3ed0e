package infopanel

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.cpp.CppBridge
import tips.routes.peakvisor.launch.ComposeTexts
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.shell.ComposeNodes

/** The sun and moon panel's date and time stepper over the native sun and moon positions, after the app's start. */
@RunWith(LaunchRunner::class)
class SunMoonPanelTest {
    private fun panelAt(year: Int, month: Int, day: Int, hour: Int) = SunMoonPanel().apply {
        val time = Calendar.getInstance().apply { set(year, month - 1, day, hour, 0, 0) }.timeInMillis / 1000
        setSunMoonData(PeakVisorApplication.instance, true, CppBridge.updateSunMoonPosition(time), true)
    }

    private fun SunMoonPanel.date() = listOf(year.value, month.value, day.value, hour.value)

    @Test
    fun sunAndMoonTimesForAnotherDate() {
        val panel = panelAt(2024, 3, 31, 10)
        assertEquals(listOf(2024, 3, 31, 10), panel.date())
        val before = panel.sunTimes.value
        panel.selectedField.value = 4 // month: 31 March becomes 30 April, the day held in the month
        panel.increment()
        assertEquals(listOf(2024, 4, 30, 10), panel.date())
        assertTrue(panel.sunTimes.value as String, (panel.sunTimes.value as String).contains(" \u2013 "))
        assertTrue(before != panel.sunTimes.value)
        assertTrue((panel.sunElevation.value as String).endsWith("°"))
    }

    @Test
    fun stepsWrapWithinTheirFieldAndTheYearStaysInItsWindow() {
        val panel = panelAt(2024, 4, 30, 0)
        panel.selectedField.value = 3 // day: the last day wraps to the 1st of the same month
        panel.increment()
        assertEquals(listOf(2024, 4, 1, 0), panel.date())
        panel.decrement() // and back from the 1st to the month's last day
        assertEquals(listOf(2024, 4, 30, 0), panel.date())
        panel.selectedField.value = 1 // hour: one before midnight is 23:00 of the day before
        panel.decrement()
        assertEquals(listOf(2024, 4, 29, 23), panel.date())
        panel.selectedField.value = 5 // year: 15 years either side of the data's year
        assertEquals(2039, panel.maxValue)
        assertTrue(panel.setFieldValue(2039))
        assertFalse(panel.canIncrease.value as Boolean)
        assertTrue(panel.canDecrease.value as Boolean)
        assertFalse(panel.setFieldValue(2039))
    }

    /** The clickable nodes of the activity's Compose content, in their order on screen. */
    private fun clickables(activity: ComponentActivity): List<SemanticsNode> {
        ComposeNodes.idle()
        val nodes = mutableListOf<SemanticsNode>()
        fun visit(n: SemanticsNode) { if (SemanticsActions.OnClick in n.config) nodes += n; n.children.forEach { visit(it) } }
        fun walk(v: View) {
            if (v is RootForTest) visit(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return nodes
    }

    private fun List<SemanticsNode>.click(index: Int) {
        this[index].config[SemanticsActions.OnClick].action!!.invoke()
        Snapshot.sendApplyNotifications() // the write reaches the recomposer (Compose's Main dispatcher may be an earlier test's)
        ComposeNodes.idle()
    }

    @Test
    fun thePanelStepsTheSelectedFieldWithItsArrows() {
        val panel = panelAt(2024, 6, 10, 12)
        val visible = mutableStateOf(true)
        val activity = ComposeNodes.start(ComponentActivity::class.java)
        activity.setContent { SunMoonInfoPanel(visible, panel) }
        assertTrue(ComposeTexts.of(activity).toString(), ComposeTexts.of(activity).any { it.contains(panel.sunTimes.value as String) })
        clickables(activity).click(0) // time control, reset, then the stepper: left arrow, the five fields, right arrow
        assertEquals(9, clickables(activity).size)
        clickables(activity).click(5) // the day
        clickables(activity).click(8) // the right arrow
        assertEquals(listOf(2024, 6, 11, 12), panel.date())
        assertTrue(ComposeTexts.of(activity).contains("11"))
        clickables(activity).click(2) // back through the left arrow
        assertEquals(listOf(2024, 6, 10, 12), panel.date())
        visible.value = false
        Snapshot.sendApplyNotifications()
        assertTrue(clickables(activity).isEmpty())
    }
}
