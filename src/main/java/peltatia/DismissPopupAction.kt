/*
 * Zero-argument callback that forwards to the view model's trimTrail.
 */
package peltatia

private class DismissPopupAction(
    private val viewModel: PeltaTiaViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.trimTrail()
    }
}
