/*
 * Zero-argument callback that forwards to the view model's toggleTrailVisibility.
 */
package peltatia

private class ShareTrailAction(
    private val viewModel: PeltaTiaViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.toggleTrailVisibility()
    }
}
