/*
 * Gets a trail name and calls copyToClipboard with the view model's formatted coordinates first
 * and that name second.
 */
package peltatia

private class CopyCoordinatesAction(
    private val copyToClipboard: (String, String) -> Unit,
    private val viewModel: PeltaTiaViewModel,
) : (String) -> Unit {
    override fun invoke(trailName: String) {
        copyToClipboard(viewModel.formatCoordinates(), trailName)
    }
}
