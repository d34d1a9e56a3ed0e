package common

import androidx.lifecycle.b0_2
import app.viewmodel.Event

/**
 * The view model of the screen that shows the info panels, as the brief panel reaches it: the
 * brief panel posts to events when it is shown again, and its photo button imports through it.
 */
interface ScreenViewModel {
    val events: b0_2<Event<Boolean>>?

    fun onImportPhotoClicked()
}
