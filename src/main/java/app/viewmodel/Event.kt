package app.viewmodel

/**
 * A value posted through LiveData that is handled once: getContentIfNotHandled hands it out the
 * first time and null after that; peekContent reads it without handling it.
 */
open class Event<out T>(val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
