package openinghours

import java.time.LocalDateTime
import java.util.Locale

/**
 * Reads the common form of OSM opening_hours texts: rules separated by ";", each an optional
 * weekday selection ("Mo-Fr", "Sa,Su", "Mo-We,Fr") followed by time spans ("09:00-12:00,13:00-18:00")
 * or "off"/"closed"; "24/7" is open around the clock. A later rule replaces the earlier ones for
 * the days it names. Public holiday, month and week selections are not read: a rule with them is
 * skipped.
 */
object OpeningHoursParser {

    enum class Status { OPEN, CLOSED, UNDEFINED }

    private val dayNames = listOf("Mo", "Tu", "We", "Th", "Fr", "Sa", "Su")
    private val timeSpan = Regex("""(\d{1,2}:\d{2})-(\d{1,2}:\d{2})""")

    /** Today and tomorrow are taken from now; status tells whether the place is open at now. */
    fun parse(text: String?, now: LocalDateTime = LocalDateTime.now()): OpeningHours {
        if (text.isNullOrBlank()) return OpeningHours(Status.UNDEFINED, null)
        val week = arrayOfNulls<List<String>>(7)
        var understood = false
        for (rawRule in text.split(";")) {
            val rule = rawRule.trim()
            if (rule.isEmpty()) continue
            if (rule == "24/7") {
                for (day in 0..6) week[day] = listOf("00:00", "24:00")
                understood = true
                continue
            }
            val firstSpace = rule.indexOf(' ')
            val head = if (firstSpace > 0) rule.substring(0, firstSpace) else rule
            val days = parseDays(head)
            val rest = if (days != null) rule.substring(head.length).trim() else rule
            val selected = days ?: (0..6).toList()
            val spans = rest.split(",").map { it.trim() }
            val times = when {
                rest == "off" || rest == "closed" -> emptyList()
                spans.any { !timeSpan.matches(it) } -> null
                else -> spans.flatMap { timeSpan.matchEntire(it)!!.destructured.toList().map(::pad) }
            }
            if (times == null) continue
            for (day in selected) week[day] = times
            understood = true
        }
        if (!understood) return OpeningHours(Status.UNDEFINED, null)
        val today = now.dayOfWeek.value - 1
        val hours = listOf(today, (today + 1) % 7).map { (week[it] ?: emptyList()).toTypedArray() }
        val clock = String.format(Locale.ROOT, "%02d:%02d", now.hour, now.minute)
        val open = hours[0].toList().chunked(2).any { span ->
            span.size == 2 && clock >= span[0] && (span[1] < span[0] || clock < span[1])
        }
        return OpeningHours(if (open) Status.OPEN else Status.CLOSED, hours)
    }

    // "Mo-Fr,Su" gives 0..4 and 6; null when the text is no weekday selection.
    private fun parseDays(text: String): List<Int>? {
        val days = ArrayList<Int>()
        for (part in text.split(",")) {
            val ends = part.split("-")
            val first = dayNames.indexOf(ends[0])
            val last = if (ends.size == 2) dayNames.indexOf(ends[1]) else first
            if (ends.size > 2 || first < 0 || last < 0) return null
            var day = first
            while (true) {
                days.add(day)
                if (day == last) break
                day = (day + 1) % 7
            }
        }
        return days
    }

    private fun pad(time: String) = if (time.length == 4) "0$time" else time
}
