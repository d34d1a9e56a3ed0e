/*
 * Uploads a trail string through the app's network service and shares a link to the uploaded
 * trail. It raises the uploading flag and then launches on the IO dispatcher in the shared view
 * model's scope. It sends the trail with the stored user's session id and builds the share link
 * from the returned trail id. A caught exception is logged and shown as a connection toast on the
 * UI thread, and the flag is reset once the try or the catch completes.
 */
package tips.routes.peakvisor.view

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import logging.Logger
import app.media.IntentUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R

class TrailUploadHandler(private val uploading: MutableState<Boolean?>, private val activity: MainActivity) {
    fun onUploadRequested(stringForUpload: String, uId: String) {
        uploading.value = true
        activity.sharedViewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val networkService = PeakVisorApplication.instance.networkService
                val trailDao = PeakVisorApplication.instance.trailDao
                val sessionId = trailDao.user?.sessionId
                // The trail is sent as the multipart form field "data", with the id as its file name
                val body = MultipartBody.Part.createFormData("data", uId ?: "", stringForUpload.toRequestBody())
                val uploadTrailResponse = networkService.uploadTrail(sessionId, body)
                val trailId = uploadTrailResponse.trail_id
                // The link depends on the pro-lock state: when it is not locked the ski-touring
                // page is shared, and when it is locked the hiking map page is shared.
                if (!PeakVisorApplication.instance.peakVisorProManager.proLocked.value) {
                    IntentUtils.shareText(activity, "https://trails.example/ski-touring?routeId=$trailId")
                } else {
                    IntentUtils.shareText(activity, "https://trails.example/hiking-map?routeId=$trailId")
                }
            } catch (e: Exception) {
                Logger.tree.error(e)
                activity.runOnUiThread {
                    Toast.makeText(activity, R.string.subscription_popup___please_check_your_internet_connection, Toast.LENGTH_SHORT).show()
                }
            }
            uploading.value = false
        }
    }
}
