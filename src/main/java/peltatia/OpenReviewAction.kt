/*
 * Zero-argument callback that forwards to the view model's undoTrim.
 */
package peltatia

private class OpenReviewAction(
    private val viewModel: PeltaTiaViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.undoTrim()
    }
}
