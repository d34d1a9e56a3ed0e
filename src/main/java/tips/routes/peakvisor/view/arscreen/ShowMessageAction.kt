/*
 * Passes the string straight to the fragment's openUri as a URI.
 */
package tips.routes.peakvisor.view.arscreen

class ShowMessageAction(private val fragment: ARFragment) {
    fun showMessage(it: String) {
        fragment.openUri(it)
    }
}
