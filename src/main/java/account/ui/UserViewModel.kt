/*
 * Exposes the signed-in user's profile and check-in summary as repository LiveData, and offers
 * actions that change that profile or the account. Each edit runs on Dispatchers.Default, changes
 * the current profile object, marks it changed, saves it with insertCounter and then starts
 * LogbookSynchronizationService. Results go back to observers as Event values sent with postValue.
 * A share-URL request sets a flag, and a later flushPendingSync call uses up that flag.
 */
package account.ui

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import debug.DebugLog
import app.media.Logger
import app.viewmodel.Event
import app.viewmodel2.NavigationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.model.source.roomdatabase.LogbookRepository
import tips.routes.peakvisor.model.source.roomdatabase.SummitRegisterImageCache
import tips.routes.peakvisor.model.source.roomdatabase.Visibility

/**
 * Reads come from the injected repository, while every write below goes through
 * PeakVisorApplication.instance.trailDao.
 */
class UserViewModel(
    repository: LogbookRepository = PeakVisorApplication.instance.trailDao,
) : NavigationViewModel() {

    /**
     * Receives true only when the delete response is successful, and false for a null or failed
     * response.
     */
    val deleteAccountResult = MutableLiveData<Event<Boolean>>()
    val userProfile = repository.getUserLiveData()
    val profileSummary = repository.observeCheckIns()
    val shareUrl = MutableLiveData<Event<String>>()

    // Set when a website-login URL was generated; flushPendingSync then starts a sync.
    private var needsSync: Boolean = false

    /**
     * Requests a one-time website-login URL and publishes it via [shareUrl].
     */
    fun requestShareUrl() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val sessionId       = userProfile.value?.sessionId
                // With no profile or session id, no request is sent and nothing is posted; a null
                // token likewise posts nothing and leaves needsSync unchanged.
                val loginWithToken  = sessionId?.let { PeakVisorApplication.instance.networkService.getOneTimeTokenToBrowseWebsite(it) }
                loginWithToken?.let {
                    shareUrl.postValue(Event("https://app.example/auth/${it.token}"))
                    needsSync = true
                }
            } catch (e: Exception) {
                Logger.e(e)
                message.postValue(Event(R.string.subscription_popup___please_check_your_internet_connection))
            }
        }
    }

    /**
     * Schedules sync if [requestShareUrl] produced a new URL since the last call.
     */
    fun flushPendingSync() {
        if (needsSync) {
            LogbookSynchronizationService.start(sendLogbook = true, notificationId = 3)
            // Clearing the flag after starting means repeated calls start only one sync for each
            // generated URL.
            needsSync = false
        }
    }

    fun updateProfilePhoto(bitmap: Bitmap) {
        viewModelScope.launch(Dispatchers.Default) {
            // If the profile LiveData has no value yet, nothing is saved, but the sync below still
            // starts.
            userProfile.value?.let {
                it.localAvatar  = SummitRegisterImageCache.saveUserAvatar(it.sessionId, bitmap)
                it.isChangedImage = true
                PeakVisorApplication.instance.trailDao.insertCounter(it)
            }
            LogbookSynchronizationService.start(sendLogbook = true)
        }
    }

    /**
     * Only switches between the two visibility strings: true on a PUBLIC profile makes it PRIVATE,
     * and false on a PRIVATE one makes it PUBLIC. A null value, or one that matches the current
     * state, changes nothing and starts no sync.
     */
    fun togglePrivacy(value: Boolean?) {
        viewModelScope.launch(Dispatchers.Default) {
            userProfile.value?.let {
                if (value == true && it.checkinsVisibility == Visibility.PUBLIC.string) {
                    it.checkinsVisibility = Visibility.PRIVATE.string
                    it.isChangedData        = true
                    PeakVisorApplication.instance.trailDao.insertCounter(it)
                    LogbookSynchronizationService.start(sendLogbook = true)
                } else if (value == false && it.checkinsVisibility == Visibility.PRIVATE.string) {
                    it.checkinsVisibility = Visibility.PUBLIC.string
                    it.isChangedData        = true
                    PeakVisorApplication.instance.trailDao.insertCounter(it)
                    LogbookSynchronizationService.start(sendLogbook = true)
                }
            }
        }
    }

    fun updateUserName(newText: String) {
        DebugLog.log("UserViewModel", "new name $newText")
        viewModelScope.launch(Dispatchers.Default) {
            userProfile.value?.let {
                it.name        = newText
                it.isChangedData = true
                PeakVisorApplication.instance.trailDao.insertCounter(it)
            }
            LogbookSynchronizationService.start(sendLogbook = true)
        }
    }

    fun deleteAccount() {
        viewModelScope.launch(Dispatchers.Default) {
            // Without a session id the coroutine returns early, so deleteAccountResult receives
            // nothing.
            val sessionId = userProfile.value?.sessionId ?: return@launch
            val response  = PeakVisorApplication.instance.networkService.deleteAccount(sessionId)
            // Exceptions from deleteAccount are not caught here.
            if (response?.isSuccessful == true) deleteAccountResult.postValue(Event(true))
            else deleteAccountResult.postValue(Event(false))
        }
    }
}
