/*
 * Writes panorama image bytes for one overlay index, but only when the overlay has a non-empty
 * flags collection.
 */
package app.ar

import app.core.OverlayState

/**
 * Selection save coroutine function
 */
suspend fun ARScreenViewModel.selectionSave(overlay: OverlayState, index: Int, bytes: ByteArray?) {
    val overlayFlags = overlay.flags
    if (overlayFlags != null && overlayFlags.size() > 0) {
        settingsStore.updatePanoramaImage(overlay, index, bytes!!)
    }
}
