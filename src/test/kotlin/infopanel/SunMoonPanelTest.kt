package infopanel

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.cpp.CppBridge
import tips.routes.peakvisor.launch.LaunchRunner

/**
 * The rules of the sun and moon panel's date and time stepper over the native sun and moon positions, after the app's
 * start (the panel from a long press in the AR view, and another date's times: LongPressTest).
 */
@RunWith(LaunchRunner::class)
class SunMoonPanelTest {
    private fun panelAt(year: Int, month: Int, day: Int, hour: Int) = SunMoonPanel().apply {
        val time = Calendar.getInstance().apply { set(year, month - 1, day, hour, 0, 0) }.timeInMillis / 1000
        setSunMoonData(PeakVisorApplication.instance, true, CppBridge.updateSunMoonPosition(time), true)
    }

    private fun SunMoonPanel.date() = listOf(year.value, month.value, day.value, hour.value)

    @Test
    fun stepsWrapWithinTheirFieldTheDayStaysInTheMonthAndTheYearInItsWindow() {
        val panel = panelAt(2024, 4, 30, 0)
        panel.selectedField.value = 3 // day: the last day wraps to the 1st of the same month
        panel.increment()
        assertEquals(listOf(2024, 4, 1, 0), panel.date())
        panel.decrement() // and back from the 1st to the month's last day
        assertEquals(listOf(2024, 4, 30, 0), panel.date())
        panel.selectedField.value = 1 // hour: midnight wraps to 23:00 of the same day
        panel.decrement()
        assertEquals(listOf(2024, 4, 30, 23), panel.date())
        panel.selectedField.value = 5 // year: 15 years either side of the data's year
        assertEquals(2039, panel.maxValue)
        assertTrue(panel.setFieldValue(2039))
        assertFalse(panel.canIncrease.value as Boolean)
        assertTrue(panel.canDecrease.value as Boolean)
        assertFalse(panel.setFieldValue(2039))

        val march = panelAt(2024, 3, 31, 10)
        march.selectedField.value = 4 // month: 31 March becomes 30 April, the day held in the month
        march.increment()
        assertEquals(listOf(2024, 4, 30, 10), march.date())
    }
}
