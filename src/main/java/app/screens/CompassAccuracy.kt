package app.screens

/**
 * Back-press handler a screen hands to MainActivity (its backHandlerState): onBackPressed returns
 * true when the screen consumed the press.
 */
interface CompassAccuracy {
    fun onBackPressed(): Boolean
}
