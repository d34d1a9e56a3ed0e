/*
 * Hides the rate dialog by setting the fragment's rateDialogState to false.
 */
package tips.routes.peakvisor.view.arscreen

class HideDialogAction(private val fragment: ARFragment) {
    fun hideDialog() {
        fragment.rateDialogState.value = false
    }
}
