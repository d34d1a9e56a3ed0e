/*
 * Clears the selected trail by setting the activity's trail id state to null.
 */
package tips.routes.peakvisor.view

class ClearSelectionAction(private val activity: MainActivity) {
    fun invokeAction() {
        activity.trailIdState.value = null
    }
}
