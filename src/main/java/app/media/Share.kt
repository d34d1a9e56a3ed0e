/*
 * Helpers for capturing and sharing screen content from fragments. captureBitmap copies a view's
 * on-screen pixels with PixelCopy and draws them over a gradient drawable. It delivers the bitmap
 * on the main thread, and only when the copy succeeds. saveAndNotify stores a bitmap through
 * MediaExporter, opens a share chooser when a URI comes back, and shows a saved-image notification
 * either way. saveFileAndNotify saves a video file on the IO dispatcher and notifies, without
 * sharing.
 */
package app.media

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.network.NotificationHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tips.routes.peakvisor.R

// Copies the view's pixels from the window and draws them over the gradient background
fun captureBitmap(
    view: View,
    window: Window,
    bitmapCallback: (Bitmap) -> Unit,
) {

    // Both bitmaps take the view's size; a view that is not yet laid out has zero width or height,
    // which createBitmap rejects with an exception.
    val source = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val result =  Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    // The !! throws if the gradient drawable cannot be created.
    val background: Drawable = VectorDrawableCompat.create(view.resources, R.drawable.background_main_gradient, null)!!
    background.setBounds(0, 0, canvas.width, canvas.height)
    background.draw(canvas)

    val locationOfView = IntArray(2)
    // The window position turns the view's bounds into the window-relative rect that PixelCopy
    // needs: a 200×100 view at (0, 300) copies Rect(0, 300, 200, 400).
    view.getLocationInWindow(locationOfView)
    // The copy runs asynchronously, so captureBitmap returns before the callback, which is posted
    // to a handler on the main looper.
    PixelCopy
        .request(
            window,
            Rect(locationOfView[0], locationOfView[1], locationOfView[0] + view.width, locationOfView[1] + view.height),
            source,
            { copyResult ->
                onPixelCopyResult(copyResult, canvas, source, bitmapCallback, result)
            },
            Handler(Looper.getMainLooper())
        )
}

private fun onPixelCopyResult(
    copyResult: Int,
    canvas: Canvas,
    source: Bitmap,
    bitmapCallback: (Bitmap) -> Unit,
    result: Bitmap,
) {
    // Any other result code drops the capture; bitmapCallback is never called, so the caller gets
    // no signal either way.
    if (copyResult == PixelCopy.SUCCESS) {
        // source is drawn at the origin over the gradient already on result's canvas, so
        // transparent pixels in the copy show the gradient.
        canvas.drawBitmap(source, 0f, 0f, null)
        bitmapCallback(result)
    }
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(
        lifecycleOwner,
        object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                // Removing this observer after the first delivery makes it fire at most once; a
                // value the LiveData already holds is delivered once the owner is active.
                removeObserver(this)
            }
        }
    )
}

/**
 * Runs on the caller's dispatcher. requireContext and requireActivity throw if the fragment is
 * detached.
 */
suspend fun Fragment.saveAndNotify(bitmap: Bitmap) {
        val result = MediaExporter.saveImageWithLocation(bitmap, context = requireContext())
        // A null URI skips sharing, but the notification below is still shown, with the null URI
        // passed in.
        result.uri?.let {
            shareImage(it)
        }
        val notificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        NotificationHelper.showImageSaved(NotificationHelper.NotificationData(uri = result.uri, fileName = result.fileName,bitmap = bitmap),requireContext(), notificationManager)
}

suspend fun Fragment.saveFileAndNotify(activity:Activity, file: File) =
    withContext(Dispatchers.IO) {
        // The block's value is what showVideoSaved returns, or null when the gallery save gives no
        // URI.
        val uri = MediaExporter.saveVideoToGallery(file, activity)
        if (uri != null) {
            val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            NotificationHelper.showVideoSaved(uri, activity, notificationManager)
        } else {
            null
        }
    }

fun Fragment.shareImage(imageUri: Uri) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "image/jpeg"
    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
    shareIntent.clipData = ClipData.newUri(requireContext().contentResolver, requireContext().getString(R.string.app_name), imageUri)
    // The read grant lets the chosen app open the content URI; clipData carries the same URI so
    // that the grant applies to it.
    shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    startActivity(Intent.createChooser(shareIntent, getString(R.string.share_chooser)))
}
