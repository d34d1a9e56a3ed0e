/*
 * Links or unlinks a Garmin account from the import screen, running the network calls on the IO
 * dispatcher and reporting results through LiveData. Both startGarminAuth and checkGarminImport
 * lead into handleGarminAuth. That method either posts an auth page to authPage2 or deletes the
 * integration and starts a logbook sync. Posting a page sets waitForAuthReturn, so the next
 * markResumed starts one sync and clears the flag. Network failures are reported and shown as an
 * internet-connection message.
 */
package app.imports

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.Logger
import app.network.ApiResponse
import app.media.Logger as ErrorReporter
import app.vicinity.GeoResourcesRepository
import app.viewmodel.Event
import app.viewmodel2.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.model.source.network.pojo.GarminAuthResponse
import tips.routes.peakvisor.model.source.roomdatabase.PeakvisorDao
import tips.routes.peakvisor.model.source.roomdatabase.UserEntity

/**
 * signIn runs from checkGarminImport when no observed user is available; by default it does
 * nothing.
 */
class GarminImportViewModel(
    geoRepository: GeoResourcesRepository = (PeakVisorApplication.instance.repository),
    logbookRepository: PeakvisorDao = (PeakVisorApplication.instance.trailDao),
    private val signIn: () -> Unit = {}
) : BaseViewModel(geoRepository) {
    // Carries the auth page string from GarminAuthResponse; set with postValue because it is
    // written from an IO coroutine.
    val authPage2 = MutableLiveData<Event<String>>()

    private val repository = logbookRepository

    // Its current value is read directly in checkGarminImport, where null sends the flow to signIn
    // instead of handleGarminAuth.
    val garminAuth: LiveData<UserEntity> = logbookRepository.observeUser()

    // Without a linked Garmin account this requests a Garmin auth page; with one, it deletes the
    // integration and syncs.
    private suspend fun handleGarminAuth(user: UserEntity) {
        if (!user.isGarminIntegration()) {
            Logger.instance.info("ImportFragment", "Start garmin integration")
            try {
                val garminAuthResponse: GarminAuthResponse = PeakVisorApplication.instance.networkService
                        .garminAuthRequest(user.getSessionId())
                authPage2.postValue(Event(garminAuthResponse.authPage))
                // Set only after the page was posted successfully, so a failed request never
                // triggers the sync in markResumed.
                waitForAuthReturn = true
            } catch (e: Exception) {
                ErrorReporter.instance.e(Throwable("Garmin integration exception", e))
                message.postValue(
                    Event(
                        R.string.subscription_popup___please_check_your_internet_connection
                    )
                )
            }
        } else {
            try {
                val deleteResponse: ApiResponse = PeakVisorApplication.instance.networkService
                    .deleteGarminAuth(user.getSessionId())
                if (deleteResponse.isSuccessful()) {
                    // A sync runs only when the server accepts the deletion; a non-success
                    // response is reported with its code and nothing is shown to the user.
                    LogbookSynchronizationService.startSync(true, 3)
                } else {
                    ErrorReporter.instance.e(Throwable("can't delete Garmin integration " + deleteResponse.code()))
                }
            } catch (e: Exception) {
                ErrorReporter.instance.e(Throwable("delete Garmin integration exception", e))
                message.postValue(Event(R.string.subscription_popup___please_check_your_internet_connection))
            }
        }
    }

    private var waitForAuthReturn = false

    override fun markResumed() {
        super.markResumed()
        // The flag is cleared after the sync starts, so later resumes do not sync again until a
        // new auth page is requested.
        if (waitForAuthReturn) {
            LogbookSynchronizationService.startSync(true, 3)
            waitForAuthReturn = false
        }
    }

    fun startGarminAuth() {
        viewModelScope.launch(Dispatchers.IO) {
            // This path gets the user from the DAO's counter, while checkGarminImport uses the
            // observed garminAuth value.
            val user = repository.counter
            if (user != null) {
                handleGarminAuth(user)
            } else {
                Logger.instance.info("ImportFragment", "Authorisation failed?")
            }
        }
    }

    fun checkGarminImport() {
        // While syncState is 1, the call returns without starting auth or sign-in.
        if (LogbookSynchronizationService.syncState.getValue() == 1) {
            return;
        }

        if (garminAuth.value == null) {
            signIn();
        } else {
            viewModelScope.launch(Dispatchers.IO) {
               handleGarminAuth(garminAuth.value!!)
            }
        }
    }
}
