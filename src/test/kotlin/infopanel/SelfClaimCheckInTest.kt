/*
 * Checks the claim dialog's limits through PastDateSelectableDates and ConfirmTimeAction, with now
 * set to 10:30 today. confirmTime invokes the action on a date picker state, that now, a time
 * picker state and two Compose states, checks that it closed the picker and filled the shown text,
 * then returns the Calendar it set.
 */
package infopanel

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.launch.LaunchRunner
import java.util.Calendar
import java.util.Locale

/** The claim dialog's rules: only past dates, and on today's date no time past now. */
@RunWith(LaunchRunner::class)
@OptIn(ExperimentalMaterial3Api::class)
class SelfClaimCheckInTest {
    /**
     * The default 23:59 is the day's latest time, so on today's date it is always past 10:30 and
     * must be cut back.
     */
    private fun confirmTime(now: Calendar, dayMillis: Long, hour: Int = 23, minute: Int = 59): Calendar {
        val selected = Calendar.getInstance()
        val shown = mutableStateOf("")
        val pickerOpen = mutableStateOf(true)
        ConfirmTimeAction(DatePickerState(Locale.US, dayMillis), now, selected, TimePickerState(hour, minute, true), shown, pickerOpen).invoke()
        assertFalse(pickerOpen.value)
        assertTrue(shown.value.isNotEmpty())
        return selected
    }

    @Test
    fun onlyThePastCanBeClaimed() {
        val now = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 30) }
        val dates = PastDateSelectableDates(now)
        // One millisecond either side of now: just before is selectable, just after is not.
        assertTrue(dates.isSelectableDate(now.timeInMillis - 1))
        assertFalse(dates.isSelectableDate(now.timeInMillis + 1))
        // today: 23:59 is cut back to 10:30
        val today = confirmTime(now, now.timeInMillis)
        assertEquals(10, today.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, today.get(Calendar.MINUTE))
        // an earlier day keeps the picked time
        val earlier = confirmTime(now, now.timeInMillis - 3 * 86_400_000L)
        assertEquals(23, earlier.get(Calendar.HOUR_OF_DAY))
        assertEquals(59, earlier.get(Calendar.MINUTE))
    }

    @Test
    fun onTodaysDateAnEarlierHourKeepsItsMinute() {
        val now = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 30) }
        // 9:45 is before 10:30, so nothing is cut, and its minute 45 stays although it exceeds
        // now's 30.
        val today = confirmTime(now, now.timeInMillis, 9, 45)
        assertEquals(9, today.get(Calendar.HOUR_OF_DAY))
        assertEquals(45, today.get(Calendar.MINUTE))
    }
}
