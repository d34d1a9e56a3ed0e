/*
 * Zero-argument callback that forwards to the view model's startTrim.
 */
package peltatia

private class OpenMapAction(
    private val viewModel: PeltaTiaViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.startTrim()
    }
}
