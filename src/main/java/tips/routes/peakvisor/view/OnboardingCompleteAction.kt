package tips.routes.peakvisor.view

/**
 * Completion callback handed to the onboarding screens.
 */
internal class OnboardingCompleteAction(private val activity: MainActivity) : () -> Unit {
    /**
     * Runs when the onboarding screens report completion; the view model records it.
     */
    override fun invoke() {
        activity.completeOnboarding()
    }
}

private fun MainActivity.completeOnboarding() {
    onboardingViewModel.finishOnboarding()
}
