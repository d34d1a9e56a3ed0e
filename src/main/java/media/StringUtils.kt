package media

import java.util.Locale

/** Text helpers of the search rows (the labels of a place's elevation and prominence). */
object StringUtils {
    /** The text with its first letter in upper case, as the device's language writes it. */
    @JvmStatic
    fun capitalize(text: String): String = text.replaceFirstChar { it.titlecase(Locale.getDefault()) }
}
