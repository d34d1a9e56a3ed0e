package tips.routes.peakvisor.view.imports

import android.Manifest
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.platform.ComposeView
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.runtime.MutableState
import app.imports.GalleryViewModel
import app.screens.Navigator
import app.viewmodel.PhotoLocation
import app.viewmodel.SharedViewModel
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.arscreen.MediaStoreStandIn
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.model.source.roomdatabase.PurchaseRecord
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.view.arscreen.ARFragment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The gallery lists the device's photos by date; a picked photo is handed on with the place its EXIF names. */
@RunWith(LaunchRunner::class)
class GalleryTest {
    private fun navController(activity: MainActivity): NavController {
        val field = Navigator::class.java.getDeclaredField("navController").apply { isAccessible = true }
        return field.get(activity.mapController) as NavController
    }

    private fun <T> fragment(activity: MainActivity): T {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        @Suppress("UNCHECKED_CAST") return host.childFragmentManager.primaryNavigationFragment as T
    }

    /**
     * Waits for the gallery's scan (written from an IO thread), then composes its screen anew: after some other
     * launch tests in the same JVM no frame reaches a later test's screens here, so what the scan found would not show.
     */
    private fun scanned(activity: MainActivity): GalleryViewModel {
        ProfileApp.idle()
        val gallery = fragment<PhotoSelectFragment>(activity).screen as GalleryViewModel
        ProfileApp.waitFor("the gallery's scan") { gallery.scanning.value && !gallery.loading.value }
        (fragment<PhotoSelectFragment>(activity).view as ComposeView).apply { disposeComposition(); createComposition() }
        ProfileApp.idle()
        return gallery
    }

    /** A JPEG of [width] x [height] in the stand-in media store, geotagged when [place] is given. */
    private fun addPhoto(media: MediaStoreStandIn, width: Int, height: Int, place: LatLng?): Uri {
        val uri = media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("mime_type", "image/jpeg")
            put(MediaStore.Images.Media.DATE_ADDED, 1_699_963_200L) // 2023-11-14 12:00 UTC
            put(MediaStore.Images.Media.WIDTH, width)
            put(MediaStore.Images.Media.HEIGHT, height)
        })
        val file: File = media.row(uri).file
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file)
        if (place != null) ExifInterface(file).apply { setLatLong(place.latitude, place.longitude); saveAttributes() }
        return uri
    }

    @Test
    fun aPickedPhotoIsHandedOnWithItsLocation() {
        val media = MediaStoreStandIn.install()
        val matterhorn = LatLng(45.9763, 7.6586)
        val photo = addPhoto(media, 40, 30, matterhorn)
        val app = PeakVisorApplication.instance
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
        val activity = ProfileApp.start()
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        ProfileApp.db { app.trailDao.insertPurchase(PurchaseRecord("lifetime_pro", 0)) }
        ProfileApp.waitFor("pro unlocked") { !app.peakVisorProManager.proLocked.value }

        // the AR screen's import button: its view model's PHOTO_CHOOSER event, as ViewModelFragment carries it out
        activity.mapController!!.navigateToPhotoChooser()
        ProfileApp.idle()
        assertEquals(R.id.photoSelectFragment, navController(activity).currentDestination?.id)
        val gallery = scanned(activity)
        // the thumbnail's first showing reads the photo's EXIF (to about 1e-7 degrees: EXIF keeps seconds as rationals)
        fun read() = gallery.dateGroups.value?.single()?.photos?.single()?.location?.value
        ProfileApp.waitFor("the photo's EXIF place") { read() != null }
        val place = read()!!
        assertEquals(matterhorn.latitude, place.latitude, 1e-6)
        assertEquals(matterhorn.longitude, place.longitude, 1e-6)
        assertTrue(ComposeNodes.texts().toString(), "November 14, 2023" in ComposeNodes.texts())

        ComposeNodes.click("")
        ProfileApp.idle()
        val picked = Uri.parse(photo.toString() + "?requireOriginal=1")
        assertEquals(PhotoLocation(picked, place), shared.flingEvents.value?.peekContent())
        assertEquals(R.id.main_ar, navController(activity).currentDestination?.id)
        // the AR screen takes the photo to lay the peaks of its place over it
        val ar = fragment<ARFragment>(activity).screen!!
        assertEquals(picked, (ar.javaClass.getMethod("getImageStatus").invoke(ar) as MutableState<*>).value)
    }

    @Test
    fun anEmptyGallerySaysSoAndAWidePhotoIsRefused() {
        val media = MediaStoreStandIn.install()
        val activity = proPhotoChooser()
        assertTrue(ComposeNodes.texts().toString(), activity.getString(R.string.select_photo_placeholder) in ComposeNodes.texts())

        // a panorama of 3:1 or wider is refused: the screen stays and says why
        addPhoto(media, 90, 30, null)
        activity.mapController!!.navigateBack()
        activity.mapController!!.navigateToPhotoChooser()
        scanned(activity)
        assertFirstPhotoRefused(activity)
    }

    /** A photo the media store gives no size (0 x 0) is measured from its own data, so a 3:1 one is refused too. */
    @Test
    fun aWidePhotoWithoutASizeInTheMediaStoreIsRefused() {
        val media = MediaStoreStandIn.install()
        media.row(addPhoto(media, 90, 30, null)).values.apply { put(MediaStore.Images.Media.WIDTH, 0); put(MediaStore.Images.Media.HEIGHT, 0) }
        assertFirstPhotoRefused(proPhotoChooser())
    }

    /** A Pro user's photo chooser, the gallery readable and scanned. */
    private fun proPhotoChooser(): MainActivity {
        val app = PeakVisorApplication.instance
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
        val activity = ProfileApp.start()
        ProfileApp.db { app.trailDao.insertPurchase(PurchaseRecord("lifetime_pro", 0)) }
        ProfileApp.waitFor("pro unlocked") { !app.peakVisorProManager.proLocked.value }
        activity.mapController!!.navigateToPhotoChooser()
        scanned(activity)
        return activity
    }

    /** A tap on the first photo keeps the chooser and says that its aspect ratio is not supported. */
    private fun assertFirstPhotoRefused(activity: MainActivity) {
        ComposeNodes.click("")
        ProfileApp.idle()
        assertEquals(R.id.photoSelectFragment, navController(activity).currentDestination?.id)
        assertEquals(activity.getString(R.string.message_aspect_ratio_is_not_supported), ShadowToast.getTextOfLatestToast())
    }
}
