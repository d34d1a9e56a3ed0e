/*
 * Drives Google sign-in, then pulls the signed-in user's profile and check-ins from the server
 * into the local trail database. A caller runs configure with an activity first, then
 * launchSignIn, and passes the returned Intent to handleSignInResult. On success that method
 * exchanges the ID token through authorize for a session id and hands it to syncUserInfo.
 * signInClient is the only mutable state, and launchSignIn and signOut share it. Errors come back
 * as message strings, and null means there is no error to show.
 */
package tips.routes.peakvisor.logbook

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import checkins.CheckInsUpdater
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reporting.CrashLogger
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.model.source.network.pojo.AuthorizationData
import tips.routes.peakvisor.model.source.roomdatabase.SummitRegisterImageCache
import app.media.DateUtils
import app.media.Logger
import tips.routes.peakvisor.model.source.roomdatabase.insertTrailDetails
import tips.routes.peakvisor.model.source.roomdatabase.loadAll

class AuthorizationManager{

    private val maxRetries = 12
    /**
     * Google sign-in client
     */
    private var signInClient: GoogleSignInClient? = null
    private val database = PeakVisorApplication.instance.trailDao
    private val tag = "AuthorizationManager"

    /**
     * Returns null for a successful sign-in, a cancellation or a failed task, and a message string
     * only when an ApiException is thrown. A successful account returns straight from authorize,
     * so the service start below runs only on the cancelled, failed or exception paths. A missing
     * token, email or name is passed on as an empty string.
     */
    suspend fun handleSignInResult(data: Intent?): String? {
        Logger.instance.info(tag,"handle authorization")
        val error = try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data)
            val result = account
            if (result.isCanceled) {
                Logger.instance.infoWithThrowable(tag, result.exception!!,"authorization is cancelled")
                null
            } else if (result.isComplete && result.exception != null) {
                Logger.instance.infoWithThrowable(tag, result.exception!!, "authorization is failed")
                null
            } else {
                Logger.instance.info(tag, "authorization is successful")
                val acct = result.result
                return authorize(acct.idToken ?: "", acct.email ?: "", acct.displayName ?: "")
            }
        } catch (e: ApiException) {
            CrashLogger.instance.error(e)
            "Authorisation Failed " + e.localizedMessage
        }
        LogbookSynchronizationService.start(true)
        return error
    }
    /**
     * Null means no error, including when the server response is null or has no session id, in
     * which case nothing is synced. Any exception, including a missing network service, becomes a
     * message.
     */
    private suspend fun authorize(id: String, email: String, name: String): String? {
        return try{
            val api = PeakVisorApplication.instance.networkService!!
            val data = AuthorizationData(id, PeakVisorApplication.instance.repository.getClientInfo())
            val response = api.authorize(data)
            if (response != null) {
                CrashLogger.instance.info("authorization completed ${email}, ${name}")
                response.sessionId?.let {
                    syncUserInfo(it)
                }
            }
            null
        }catch(e:Exception){
            CrashLogger.instance.error(e)
            "Authorization Failed "+e.localizedMessage
        }
    }


    fun configure(activity:Activity){
        val clientId = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .build()
        signInClient = GoogleSignIn.getClient(activity, gso)
    }
    /**
     * Exceptions from the profile request or the avatar download reach the caller, while the
     * logbook part below catches its own.
     */
    suspend fun syncUserInfo(sessionId: String?){
        val api = PeakVisorApplication.instance.networkService!!
        val response = api.getUserInfo(sessionId)
        val user = response.user
        database.insertTrailDetails(sessionId, user?.nickname, user?.email, user?.avatar, user?.proMembership, user?.checkinsVisibility, user?.garminIntegration, user?.id)
        val avatar = user?.avatar
        // The avatar is cached locally only if the user has one and a counter row already exists,
        // and that row is re-inserted with the local path.
        if (user != null && avatar != null){
            val utt = PeakVisorApplication.instance.trailDao.counter
            if (utt!= null){
                val path = SummitRegisterImageCache.downloadUserAvatar(user.id!!, avatar)
                utt.setLocalAvatar(path)
                PeakVisorApplication.instance.trailDao.insertCounter(utt)
            }
        }
        try{
            //save checkins
            val checkins = PeakVisorApplication.instance.networkService!!.getLogbook(sessionId, java.util.Locale.getDefault().language)
            if (checkins != null){
                // A local item with the same poiId as a remote check-in and a timestamp on the
                // same day, for example both on one date for one peak, is passed to
                // updateAchievements before the remote check-in is inserted. The local list is
                // reloaded for every remote check-in.
                for(checkin in checkins.checkins)
                {
                    database.getLogbookItems().forEach {
                        if (it.logbookItem.poiId == checkin.itemId)
                            if (!DateUtils.instance.isDifferentDay(it.logbookItem.timestamp, checkin.timestamp)) {
                                Logger.instance.info(tag,"remove local duplicate of item ${it.logbookItem.poiId}")
                                database.updateAchievements(it.logbookItem)
                            }
                    }
                    database.insertCheckIn(checkin)
                }
                LogbookSynchronizationService.start(true)
            }
            // Runs even when the logbook response is null.
            CheckInsUpdater.instance.update()
        }catch(e:Exception){
            CrashLogger.instance.error(Throwable("AuthorizationManager error", e))
        }

    }

    /**
     * configure must have run first, or the non-null assertion throws.
     */
    fun launchSignIn(resultLauncher: ActivityResultLauncher<Intent>) {
        val signInIntent = signInClient!!.signInIntent
        resultLauncher.launch(signInIntent)
    }
    fun signOut(activity: FragmentActivity) {
        signInClient?.signOut()?.addOnCompleteListener(activity) {
            Toast.makeText(activity, "Signed out",Toast.LENGTH_SHORT).show()
        }
        // Runs on the IO dispatcher in the activity's lifecycle scope and does not wait for the
        // Google sign-out to complete.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            database.loadAll()
        }
    }

}
