/*
 * One-argument callback that passes the received string to the view model's updateTrailName.
 */
package peltatia

private class SelectTextAction(
    private val viewModel: PeltaTiaViewModel,
) : (String) -> Unit {
    override fun invoke(trailName: String) {
        viewModel.updateTrailName(trailName)
    }
}
