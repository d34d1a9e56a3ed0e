package tutorialscreen

import app.viewmodel2.BaseViewModel
import tips.routes.peakvisor.PeakVisorApplication

/** The tutorial screen's view model (view/tutorial/TutorialFragment creates it): the screen needs only the app's repository. */
class TutorialViewModel : BaseViewModel(PeakVisorApplication.instance.repository)
