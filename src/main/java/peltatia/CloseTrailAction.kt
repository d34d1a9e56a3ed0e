/*
 * Zero-argument callback that forwards a single call to the held view model.
 */
package peltatia

private class CloseTrailAction(
    private val viewModel: PeltaTiaViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.sendToGarmin()
    }
}
