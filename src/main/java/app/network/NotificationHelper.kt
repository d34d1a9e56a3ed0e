/*
 * Builds and posts the app's notifications: map download progress and results, tracking
 * notifications, check-in prompts for a nearby peak, and alerts for saved files, images and
 * videos. Download and tracking notifications use newBuilder, which creates their low-importance
 * channel on every call and returns a platform Notification.Builder. Check-in and saved-file
 * notifications use NotificationCompat on high-importance channels created by createCheckInChannel
 * and createFilesChannel. Every download notification posts under id 777, so progress, success and
 * failure replace one another, and cancelDownloadNotification clears whichever one is showing.
 * Calls on a null manager argument are skipped, but check-in and file notifications still post
 * through NotificationManagerCompat.
 */
package app.network

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.media.Logger
import app.media.SharedFile
import app.media.TextUtils
import com.google.gson.Gson
import kotlin.random.Random
import tips.routes.peakvisor.R
import tips.routes.peakvisor.model.jni.PeakPoint
import tips.routes.peakvisor.view.MainActivity

object NotificationHelper {

    private const val FILE_SAVED_CHANNEL_ID = "FILED_SAVED"
    private const val DOWNLOAD_MAPS_CHANNEL_ID = "DOWNLOAD_MAPS_CHANNEL_ID"
    private const val TRACKING_CHANNEL_ID = "TRACKING_CHANNEL_ID"
    private const val CHECK_IN_SERVICE_CHANNEL_ID = "CHECK_IN_NOTIFICATION_SERVICE_CHANNEL_ID"
    private const val CHECK_IN_CHANNEL_ID = "CHECK_IN_NOTIFICATION_CHANNEL_ID"
    /**
     * This id is shared by showFileSaved, showImageSaved and showVideoSaved, so each new
     * saved-file alert replaces the previous one.
     */
    private const val FILE_NOTIFICATION_ID = 999

    /**
     * This channel has high importance, unlike the low-importance channels from createChannel. If
     * the manager is null, no channel is created.
     */
    private fun createCheckInChannel(notificationManager: NotificationManager?) {
        val channel = NotificationChannel(
            CHECK_IN_CHANNEL_ID,
            "Check-in notifications",
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager?.createNotificationChannel(channel)
    }

    private fun createFilesChannel(notificationManager: NotificationManager?) {
        val channel = NotificationChannel(
            FILE_SAVED_CHANNEL_ID,
            "Files notifications",
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager?.createNotificationChannel(channel)
    }

    /**
     * Creates a low-importance channel with vibration off. It uses the system NotificationManager
     * taken from the context, not one passed in by the caller.
     */
    private fun createChannel(context: Context, channelName: String, channelId: String) {
        val notificationChannel = NotificationChannel(
            channelId, channelName,
            NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.enableVibration(false)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * The channel is created before the builder is returned, so it already exists when a
     * notification built on this channel id is posted.
     */
    private fun newBuilder(
        context: Context,
        channelName: String,
        channelId: String
    ): Notification.Builder {
        createChannel(context, channelName, channelId)
        return Notification.Builder(context, channelId)
    }

    /**
     * Returns the notification without posting it.
     */
    private fun buildNotification(
        context: Context,
        title: String,
        text: String,
        channelName: String,
        channelId: String
    ): Notification {
        val builder = newBuilder(context, channelName, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
        return builder.build()
    }

    /**
     * Only the id is returned. No channel with this id is created in this object.
     */
    fun getCheckInServiceChannelId(): String {
        return CHECK_IN_SERVICE_CHANNEL_ID
    }


    /**
     * The content text is left empty, so only the title shows.
     */
    fun buildDownloadNotification(title: String, context: Context): Notification {
        return buildNotification(context, title, "", "Download maps notifications", DOWNLOAD_MAPS_CHANNEL_ID)
    }

    fun buildTrackingNotification(
        title: String,
        text: String,
        context: Context
    ): Notification {
        return buildNotification(
            context,
            title,
            text,
            "Tracking notifications",
            TRACKING_CHANNEL_ID
        )
    }

    /**
     * Id 777 is the one that every download notification posts under, so this removes progress,
     * success or failure alike.
     */
    fun cancelDownloadNotification(notificationManager: NotificationManager?) {
        notificationManager?.cancel(777)
    }

    fun showCheckInNotification(peakPoint: PeakPoint, context: Context, notificationManager: NotificationManager?, notificationId: Int) {
        Logger.instance.info("notification", "show check-in notification")
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity at the top of the task is reused
        // and receives the intent rather than a new instance being started. The peak travels as
        // JSON under the "check_in_opportunity" extra.
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("check_in_opportunity", Gson().toJson(peakPoint))
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means each later check-in updates the extras of
        // the same pending intent rather than creating a new one.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        createCheckInChannel(notificationManager)
        // nextInt(1, 4) excludes its upper bound, so it yields 1, 2 or 3. Case 3 uses peak_a only
        // when the point's type equals 1, and falls back to universal_a otherwise.
        val pattern = when (Random.nextInt(1, 4))
        {
            1 -> TextUtils.getStringRes(R.string.notification___opportunity_is_nearby___universal_a)
            2 -> TextUtils.getStringRes(R.string.notification___opportunity_is_nearby___universal_b)
            3 -> {
                if (peakPoint.type == 1) {
                    TextUtils.getStringRes(R.string.notification___opportunity_is_nearby___peak_a)
                } else {
                    TextUtils.getStringRes(R.string.notification___opportunity_is_nearby___universal_a)
                }
            }
            else -> TextUtils.getStringRes(R.string.notification___opportunity_is_nearby___universal_a)
        }

        // Every "%@" in the chosen string is replaced by the peak's name. PRIORITY_MAX and
        // DEFAULT_ALL take effect on devices without channels, where the channel importance does
        // not apply.
        val builder = NotificationCompat.Builder(context, CHECK_IN_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(pattern.replace("%@", peakPoint.name))
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
        val managerCompat = NotificationManagerCompat.from(context)
        // The caller's id decides the outcome: distinct ids let several check-ins show at once,
        // while reusing an id replaces the earlier one.
        managerCompat.notify(notificationId, builder.build())
    }

    /**
     * Posting under 777 replaces the progress notification with this success message.
     */
    fun showDownloadSuccess(notificationManager: NotificationManager?, context: Context) {
        val builder = newBuilder(context, "Download maps notifications", DOWNLOAD_MAPS_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.message_download_region_success))
        notificationManager?.notify(777, builder.build())
    }

    fun showDownloadNotification(
        title: String,
        context: Context,
        notificationManager: NotificationManager?
    ) {
        notificationManager?.notify(777, buildDownloadNotification(title, context))
    }

    fun showDownloadFailed(notificationManager: NotificationManager?, context: Context) {
        val builder = newBuilder(context, "Download maps notifications", DOWNLOAD_MAPS_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.message_download_region_fail))
        notificationManager?.notify(777, builder.build())
    }

    fun showFileSaved(fileData: SharedFile, context: Context, notificationManager: NotificationManager?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(fileData.uri, "*/*")
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val pendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        createFilesChannel(notificationManager)
        val builder = NotificationCompat.Builder(context, FILE_SAVED_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("File saved: ${fileData.fileName}")
            .setStyle(NotificationCompat.BigTextStyle())
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
        val managerCompat = NotificationManagerCompat.from(context)
        managerCompat.notify(FILE_NOTIFICATION_ID, builder.build())
    }

    fun showImageSaved(notificationData: NotificationData, context: Context, notificationManager: NotificationManager?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.type = "image/*"
        intent.data = notificationData.uri
        // The uri is placed in the clip data too, with the app name as its label, so the read
        // grant also covers it there.
        intent.clipData = ClipData.newUri(context.contentResolver, context.getString(R.string.app_name), notificationData.uri)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val pendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        createFilesChannel(notificationManager)
        val builder = NotificationCompat.Builder(context, FILE_SAVED_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("File saved: ${notificationData.fileName}")
            .setLargeIcon(notificationData.bitmap)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(notificationData.bitmap))
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
        val managerCompat = NotificationManagerCompat.from(context)
        managerCompat.notify(FILE_NOTIFICATION_ID, builder.build())
    }

    /**
     * This follows the same pattern as showImageSaved, but it sets no clip label text in the title
     * and no preview image.
     */
    fun showVideoSaved(uri: Uri, context: Context, notificationManager: NotificationManager?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.type = "video/*"
        intent.data = uri
        intent.clipData = ClipData.newUri(context.contentResolver, context.getString(R.string.app_name), uri)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val pendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        createFilesChannel(notificationManager)
        val builder = NotificationCompat.Builder(context, FILE_SAVED_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("File saved")
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
        val managerCompat = NotificationManagerCompat.from(context)
        managerCompat.notify(FILE_NOTIFICATION_ID, builder.build())
    }

    /**
     * Draws a determinate bar with a maximum of 100. For example, percent 40 fills 40% of the bar.
     * A Cancel action is added only when cancelIntent is non-null, and the update replaces the
     * earlier notification under 777.
     */
    fun showDownloadProgress(
        percent: Int,
        title: String,
        notificationManager: NotificationManager?,
        cancelIntent: PendingIntent?,
        context: Context,
    ) {
        val builder = newBuilder(context, "Download maps notifications", DOWNLOAD_MAPS_CHANNEL_ID)
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
        builder
            .setContentTitle(title)
            .setProgress(100, percent, false)
        if (cancelIntent != null) {
            builder.addAction(R.drawable.ic_close, context.getString(R.string.button_cancel), cancelIntent)
        }
        notificationManager?.notify(777, builder.build())
    }

    /**
     * Carries a saved image's uri, file name and bitmap, plus optional coordinates that default to
     * null.
     */
    class NotificationData(
        val uri: Uri?,
        val fileName: String,
        val bitmap: Bitmap,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val altitude: Double? = null,
    )

}
