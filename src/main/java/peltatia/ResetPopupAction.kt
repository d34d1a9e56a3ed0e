/*
 * Zero-argument callback that forwards to the view model's cancelTrim.
 */
package peltatia

private class ResetPopupAction(
    private val viewModel: PeltaTiaViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.cancelTrim()
    }
}
